/*
 * Builds the Compose body of the more sheet. It pulls the item list and MenuConfig from the
 * fragment's provider into the fragment and turns the config's colour strings into brushes and
 * packed colour values. It then lays the items out as a fixed-column grid or as a single column.
 * Current colours live in Ref holders that start at the unselected values. These holders go, with
 * the selected and default values, to MoreGridContent or MoreListContent.
 */
package app.bottombar

import android.graphics.Color
import android.util.Log

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Ref

import utils.ComposeStyleUtils
import utils.UiUtils

/**
 * Renders nothing when the fragment has no provider; otherwise every config field read below with
 * !! must be non-null or composition throws NullPointerException.
 */
@Composable
fun MoreSheetContent(fragment: MoreSheetFragment) {
    val moreProvider = fragment.moreProvider
    if (moreProvider != null) {
        // Results are stored on the fragment, so each recomposition fetches them again and
        // overwrites the previous list and config.
        fragment.moreList = moreProvider.getMoreList()
        fragment.moreBottomBar = fragment.moreProvider!!.getMoreBottomBar()

        // Colours the surrounding view outside Compose only when a view background is configured;
        // languageRoot is assigned in onCreateView before setContent, so it is non-null here.
        if (fragment.moreBottomBar?.moreViewBackgroundColor != null) {
            Log.i("Base Library", "Inside View ------- bottomBarValue?.moreViewBackgroundColor")
            fragment.languageRoot!!.setBackgroundColor(
                UiUtils.toColorInt(fragment.moreBottomBar?.moreViewBackgroundColor!!)
            )
        }

        val sheetBackground = ComposeStyleUtils.toBrush(fragment.moreBottomBar?.sheetBackgroundColor!!)
        val selectedItemBackground = ComposeStyleUtils.toBrush(fragment.moreBottomBar?.selectedItemBackgroundColor!!)
        val gridSelectedTextColor = ComposeStyleUtils.toColorLong(fragment.moreBottomBar?.gridSelectedTextColor!!)
        val selectedIconColor = ComposeStyleUtils.toColorLong(fragment.moreBottomBar?.selectedIconColor!!)
        val selectedTextColor = ComposeStyleUtils.toColorLong(fragment.moreBottomBar?.selectedTextColor!!)

        // Values shared with the item content, which may change them
        val highlightColor = Ref.ObjectRef<ComposeColor?>()

        val textColor = ComposeStyleUtils.toColorLong(fragment.moreBottomBar?.textColor!!)
        val iconColor = ComposeStyleUtils.toColorLong(fragment.moreBottomBar?.iconColor!!)
        val gridTextColor = ComposeStyleUtils.toColorLong(fragment.moreBottomBar?.gridTextColor!!)
        val itemBackground = ComposeStyleUtils.toBrush(fragment.moreBottomBar?.itemBackgroundColor!!)

        // Each current holder begins at its unselected value; the content builders get the
        // current, selected and default values so they can swap between them.
        val currentItemBackground = Ref.ObjectRef<Brush?>()
        currentItemBackground.element = itemBackground
        val currentGridTextColor = Ref.LongRef()
        currentGridTextColor.element = gridTextColor
        val currentIconColor = Ref.LongRef()
        currentIconColor.element = iconColor
        val currentTextColor = Ref.LongRef()
        currentTextColor.element = textColor

        // Also serves as the grid column count; a missing value falls back to two columns.
        val layoutOrientation: Int = fragment.moreBottomBar?.layoutOrientation ?: 2

        val handleColor = ComposeColor(Color.parseColor("#e4e4e4"))

        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .background(sheetBackground!!)
        ) {
            Column {
                // Small rounded drag handle, 40dp by 4dp, centred at the top of the sheet.
                Box(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp, end = 8.dp, bottom = 8.dp)
                        .width(40.dp)
                        .height(4.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(7))
                        .background(handleColor)
                ) {
                    // The colour is read from currentTextColor once, when this text composes, and
                    // the Long is taken as a packed Compose colour value.
                    Text(
                        text = "Sample",
                        modifier = Modifier.padding(4.dp),
                        color = ComposeColor(currentTextColor.element.toULong())
                    )
                }

                // isGridLayout must be set in the config; a null value throws here.
                if (fragment.moreBottomBar?.isGridLayout!!) {
                    val textStyle = Ref.ObjectRef<TextStyle>()
                    textStyle.element = fragment.textStyles.h2
                    val iconSize = Ref.IntRef()
                    iconSize.element = 32
                    // Text style and icon size follow the column count: 2 columns give h3 (16sp)
                    // and 37, 3 give h1 (14sp) and 35, and any other count keeps h2 (11sp) and 32.
                    if (layoutOrientation == 2) {
                        textStyle.element = fragment.textStyles.h3
                        iconSize.element = 37
                    } else if (layoutOrientation == 3) {
                        textStyle.element = fragment.textStyles.h1
                        iconSize.element = 35
                    }

                    // Extra bottom space goes only to longer lists: with 2 columns, 7 items give
                    // 50dp and 6 give 10dp; with 3 columns, 16 items give 50dp and 15 give 10dp;
                    // other column counts always get 10dp.
                    val twoColumnBottomPadding =
                        if (fragment.moreList!!.size > 6 && layoutOrientation == 2) 50.dp else 10.dp
                    val bottomPadding =
                        if (fragment.moreList!!.size > 15 && layoutOrientation == 3) 50.dp else twoColumnBottomPadding

                    // The grid builder gets the current, selected and default values of text, grid
                    // text, item background and icon colour, plus the shared highlight, icon size
                    // and text style holders.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(layoutOrientation),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                            .wrapContentHeight(),
                        contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = bottomPadding),
                        content = MoreGridContent(
                            fragment, currentTextColor, selectedTextColor, textColor,
                            currentGridTextColor, gridSelectedTextColor, gridTextColor,
                            currentItemBackground, selectedItemBackground, itemBackground,
                            currentIconColor, selectedIconColor, iconColor,
                            highlightColor, iconSize, textStyle
                        )
                    )
                } else {
                    // List mode ignores the column count: more than 15 items get 50dp of bottom
                    // padding, otherwise 10dp.
                    val bottomPadding = if (fragment.moreList!!.size > 15) 50.dp else 10.dp
                    // The list builder receives only text and icon colours plus the highlight, and
                    // its items are spaced 2dp apart from the top.
                    LazyColumn(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp),
                        contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = bottomPadding),
                        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
                        content = MoreListContent(
                            fragment, currentTextColor, selectedTextColor, textColor,
                            currentIconColor, selectedIconColor, iconColor, highlightColor
                        )
                    )
                }
            }
        }
    }
}
