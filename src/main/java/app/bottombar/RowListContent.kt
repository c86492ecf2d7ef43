/*
 * Fills a lazy list with one row per entry of the more-sheet fragment's moreList, each row showing
 * an optional icon and title. The selected row is the one whose position equals the fragment's
 * selectedIndex, and it takes the selected fill and border values passed in while the others take
 * the normal ones. Each row writes its colors into the shared Ref holders and reads them back
 * while building that same row, so afterwards the holders keep only the most recently composed
 * row's values. Clicking a row stores its index, rebuilds the sheet content and then tells the
 * fragment's click listener.
 */
package app.bottombar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class RowListContent(
    private val menuFragment: MoreSheetFragment,
    private val fillColorRef: Ref.LongRef,
    private val selectedFill: Long,
    private val fill: Long,
    private val borderColorRef: Ref.LongRef,
    private val selectedBorder: Long,
    private val border: Long,
    private val tintRef: Ref.ObjectRef<ColorFilter?>
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    /**
     * Called with the list scope; moreList must be non-null here, or the !! throws before any row
     * is added.
     */
    override fun invoke(scope: LazyListScope) {

        scope.items(menuFragment.moreList!!.size) { index ->


            // With no selection yet (-1), the item flagged as default becomes selected.
            if (menuFragment.selectedIndex != null && menuFragment.selectedIndex == -1 && menuFragment.moreList!![index].defaultSelected == 1) {
                // Once one row takes the selection, selectedIndex is no longer -1, so later rows
                // flagged as default are not selected.
                menuFragment.selectedIndex = index
            }
            // The Long color values are read as packed Compose colors through toULong; for
            // example, with selectedIndex 2, row 2 gets selectedFill and selectedBorder and every
            // other row gets fill and border.
            fillColorRef.element = if (menuFragment.selectedIndex != index) fill else selectedFill
            borderColorRef.element =
                if (menuFragment.selectedIndex != index) border else selectedBorder
            // The icon tint follows the border color, so a selected row's icon takes
            // selectedBorder; items without applyTint keep their own colors because the filter is
            // null.
            tintRef.element = if (menuFragment.moreList!![index].applyTint) ColorFilter.tint(Color(borderColorRef.element.toULong())) else null
            Box(
                modifier = Modifier
                    .clickable {
                        // The index is stored before setContent so the rebuilt MoreSheetContent
                        // reads the new selection and moves the highlight; the listener is called
                        // last and is skipped when it is null.
                        menuFragment.selectedIndex = index
                        val item = menuFragment.moreList!![index]
                        menuFragment.composeView!!.setContent {
                            MoreSheetContent(
                                menuFragment
                            )
                        }

                        menuFragment.itemClickListener?.onItemClick(item,index)

                    }
                    .padding(4.dp),
                contentAlignment = Alignment.Center
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // Throws if moreBottomBar is null; when showIcon is false, the icon and the
                    // spacer after it are both left out.
                    if (menuFragment.moreBottomBar!!.showIcon) {


                        Image(
                            cc.e_2.O(menuFragment.moreList!![index].iconUrl!!),
                            contentDescription = "Javascript",
                            modifier = Modifier.size(20.dp),
                            colorFilter = tintRef.element
                        )
                        Spacer(modifier = Modifier.padding(9.dp))
                    }
                    if (menuFragment.moreBottomBar!!.showTitle) {
                        // The title uses the fill color and is cut to one line with an ellipsis.
                        Text(
                            text = menuFragment.moreList!![index].title.toString(),
                            color = Color(fillColorRef.element.toULong()),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = menuFragment.textStyles.h1

                        )
                    }
                }
            }
        }
    }
}
