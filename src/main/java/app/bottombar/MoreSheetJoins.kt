/*
 * Adapts the sheet's arguments to TileGridContent and RowListContent, and wraps what they return
 * as a receiver lambda for a LazyGridScope or LazyListScope. Each call makes a new, empty
 * colour-filter ref for the content. The highlight ref is accepted but never passed on.
 */
package app.bottombar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import app.gradient.LinearGradientShader
import kotlin.jvm.internal.Ref

/*
 * The names MoreSheetContent, RowListContent and TileGridContent use for each other. The sheet
 * hands a colour ref and an int icon size where the contents take a colour-filter ref (which they
 * fill before reading) and a float size.
 */

fun MoreGridContent(
    fragment: MoreSheetFragment, textColorRef: Ref.LongRef, selectedText: Long, text: Long,
    borderColorRef: Ref.LongRef, selectedBorder: Long, border: Long, backgroundRef: Ref.ObjectRef<Brush?>,
    selectedBackground: LinearGradientShader?, background: LinearGradientShader, iconColorRef: Ref.LongRef,
    selectedIcon: Long, icon: Long, @Suppress("UNUSED_PARAMETER") highlight: Ref.ObjectRef<Color?>,
    iconSize: Ref.IntRef, textStyle: Ref.ObjectRef<TextStyle>,
): LazyGridScope.() -> Unit {
    // The icon size is copied into a new FloatRef only once, so a later change to iconSize.element
    // never reaches this content. For example, 24 becomes 24.0f.
    val content = TileGridContent(
        fragment, textColorRef, selectedText, text, borderColorRef, selectedBorder, border, backgroundRef,
        selectedBackground, background, iconColorRef, selectedIcon, icon, Ref.ObjectRef<ColorFilter?>(),
        Ref.FloatRef().apply { element = iconSize.element.toFloat() }, textStyle
    )
    // TileGridContent runs once per MoreGridContent call, and its result is invoked with the grid
    // scope each time the returned lambda runs.
    return { content.invoke(this) }
}

fun MoreListContent(
    fragment: MoreSheetFragment, textColorRef: Ref.LongRef, selectedText: Long, text: Long,
    iconColorRef: Ref.LongRef, selectedIcon: Long, icon: Long, @Suppress("UNUSED_PARAMETER") highlight: Ref.ObjectRef<Color?>,
): LazyListScope.() -> Unit {
    val content = RowListContent(
        fragment, textColorRef, selectedText, text, iconColorRef, selectedIcon, icon, Ref.ObjectRef<ColorFilter?>()
    )
    // Wraps the content the same way for the list scope. RowListContent receives no border,
    // background, icon-size or text-style refs.
    return { content.invoke(this) }
}
