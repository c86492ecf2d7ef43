/*
 * Fills a lazy grid with one square tile per entry of the more-sheet fragment's moreList, each
 * tile holding an optional icon and title. One tile shape is chosen per call from
 * moreBottomBar.tileShape and shared by every tile. Each tile picks its border, gradient
 * background, text color and tint by comparing its position with the fragment's selectedIndex. It
 * writes those values into the shared Ref holders and reads them back while building the same
 * tile. Clicking a tile stores its index, rebuilds the sheet through MoreSheetContent and then
 * notifies the fragment's click listener, so the tile grid is drawn again with the new selection.
 */
package app.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.gradient.LinearGradientShader
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TileGridContent(
    private val menuFragment: MoreSheetFragment,
    private val fillColorRef: Ref.LongRef,
    private val selectedFill: Long,
    private val fill: Long,
    private val borderColorRef: Ref.LongRef,
    private val selectedBorder: Long,
    private val border: Long,
    private val contentColorRef: Ref.ObjectRef<Brush?>,
    private val selectedConfig: LinearGradientShader?,
    private val config: LinearGradientShader,
    private val textColorRef: Ref.LongRef,
    private val selectedText: Long,
    private val text: Long,
    private val tintRef: Ref.ObjectRef<ColorFilter?>,
    private val iconSize: Ref.FloatRef,
    private val labelStyleRef: Ref.ObjectRef<TextStyle>
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {

        // A tileShape of 3 gives 20dp rounded corners and 2 gives a rectangle. Any other value
        // gives a circle, and so does a missing moreBottomBar, because the safe call then compares
        // null.
        val shape = Ref.ObjectRef<Shape>()
        shape.element = RoundedCornerShape(20.dp)
        if (menuFragment.moreBottomBar?.tileShape == 3) {
            shape.element = RoundedCornerShape(20.dp)
        } else if (menuFragment.moreBottomBar?.tileShape == 2) {
            shape.element = RectangleShape
        } else {
            shape.element = CircleShape
        }


        SentryLogcatAdapter.d("Base Library", "Tile Shape---- ${shape.element}------")


        // moreList must be non-null here; a null list throws before any tile is added.
        scope.items(menuFragment.moreList!!.size) { index ->

            fillColorRef.element =
                if (menuFragment.selectedIndex == index) selectedFill else fill
            borderColorRef.element =
                if (menuFragment.selectedIndex == index) selectedBorder else border
            // A selected tile falls back to the normal gradient when no selected gradient is
            // given, so this holder is never null and the !! in background holds.
            contentColorRef.element =
                if (menuFragment.selectedIndex == index) selectedConfig ?: config else config
            textColorRef.element =
                if (menuFragment.selectedIndex != index) text else selectedText

            // Items with applyTint get their icon tinted in the text color, for example
            // selectedText on the selected tile; the others keep their own colors.
            tintRef.element = if (menuFragment.moreList!![index].applyTint) ColorFilter.tint(Color(textColorRef.element.toULong())) else null

            // Outer padding comes first, so the 8dp gap lies outside the border; aspectRatio(1f)
            // makes each tile square. Border, background and clip use the same shape, and because
            // clip comes before clickable, the click ripple stays inside that shape.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .aspectRatio(1f)
                    .border(1.dp, Color(borderColorRef.element.toULong()), shape.element)
                    .background(contentColorRef.element!!, shape.element)
                    .clip(shape.element)
                    .clickable {
                        // The selection is stored before setContent so the rebuilt sheet shows it;
                        // the listener, if any, hears about the click afterwards.
                        menuFragment.selectedIndex = index
                        val item = menuFragment.moreList!![index]
                        menuFragment.composeView!!.setContent {
                            MoreSheetContent(
                                menuFragment
                            )
                        }
                        menuFragment.itemClickListener?.onItemClick(item, index)
                    },
                contentAlignment = Alignment.Center
            ) {

                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(5.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Throws if moreBottomBar is null. A tile gets an icon only when showIcon is
                    // on and the item has an iconUrl.
                    if (menuFragment.moreBottomBar!!.showIcon && menuFragment.moreList!![index].iconUrl != null) {
                        menuFragment.moreList!![index].iconUrl!!.let {

                            // Urls ending with a slash carry no image file.
                            if (!it.endsWith("/")) {

                                SentryLogcatAdapter.d("Base Library", "Image Url---- ${menuFragment.moreList!![index].iconUrl!!}------")
                                Image(
                                    cc.e_2.O(menuFragment.moreList!![index].iconUrl!!),
                                    contentDescription = "Javascript",
                                    modifier = Modifier.size(iconSize.element.dp)
                                        .padding(5.dp),
                                    colorFilter = tintRef.element
                                )
                                // The 6dp gap above the title is added only when an icon is drawn,
                                // so tiles without an icon have no gap at the top.
                                Spacer(modifier = Modifier.height(6.dp))
                            }
                        }
                    }

                    // Titles take the fill color and the shared label style, and are cut to one
                    // line with an ellipsis.
                    if (menuFragment.moreBottomBar!!.showTitle) {
                        Text(
                            text = menuFragment.moreList!![index].title.toString(),
                            modifier = Modifier
                                .padding(1.dp),
                            color = Color(fillColorRef.element.toULong()),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = labelStyleRef.element
                        )
                    }
                }
            }
        }
    }
}
