/*
 * Checks how AppThemeManager turns colour data from the settings into brushes, how it fills the
 * ThemeStyle singleton, and how its tree helpers flatten children and search focus states. The
 * brush tests call createGradientBrush and createSolidBrush directly. ThemeStyle and the
 * bottom-menu getters keep whatever the last applySettings call wrote, so each settings test
 * applies its own settings first. The tree tests build nodes by hand with node().
 */
package app.state

import app.galsanex.android.R
import app.galsanex.android.network.response.settingsResponse.*
import org.junit.Assert.*
import org.junit.Test
import style.ThemeStyle
import z0.FocusStateImpl.*

class AppThemeManagerTest {
    // Every colour gets alpha 0.5, angle 30 and the two locations "0" and "40". A third colour
    // therefore has no location of its own.
    private fun gradient(type: String?, vararg hex: String?) =
        ColorObject(AppData(hex.map { Color(it, 0.5f) }, listOf("0", "40"), 30f, type))

    @Test
    fun gradientsTakeStopsAngleAndTypeFromTheAppData() {
        val brush = AppThemeManager.createGradientBrush(gradient("linear", "#111111", "#222222", "#333333").app_data)
        // Types map as "linear" to 2 and "circle" to 3, with everything else giving 1. That
        // includes "Linear" in another case, "radial" and null, so the match is case-sensitive.
        assertEquals(listOf(2, 3, 1, 1, 1), listOf("linear", "circle", "Linear", "radial", null)
            .map { AppThemeManager.createGradientBrush(gradient(it, "#111111").app_data).type })
        assertEquals(30f, brush.angle)
        assertEquals(listOf("#111111", "#222222", "#333333"), brush.colorStops.map { it.hex })
        // Stops beyond the two given locations get a null location.
        assertEquals(listOf("0", "40", null), brush.colorStops.map { it.location })
        assertEquals(0.5f, brush.colorStops[2].alpha)
        // With no app data at all, the brush is a single "#FFFFFF" stop.
        assertEquals("#FFFFFF", AppThemeManager.createGradientBrush(null).colorStops.single().hex)
    }

    @Test
    fun solidBrushesExpandShortHexAndTurnColoursWithoutHashGrey() {
        // A three-digit hex has each digit doubled, so "#a1c" becomes "#aa11cc". A solid brush has
        // type 1, angle 0, alpha 1 and an empty location.
        val solid = AppThemeManager.createSolidBrush("#a1c", "1")
        assertEquals(listOf(1, 0f, "#aa11cc", 1f, ""),
            listOf(solid.type, solid.angle, solid.colorStops[0].hex, solid.colorStops[0].alpha, solid.colorStops[0].location))
        // A value without '#' is replaced by "#a1a1a1" whatever it contains, while an eight-digit
        // hex with '#' is kept as it is.
        assertEquals("#a1a1a1", AppThemeManager.createSolidBrush("ff0000", "1").colorStops[0].hex)
        assertEquals("#12345678", AppThemeManager.createSolidBrush("#12345678", "1").colorStops[0].hex)
    }

    @Test
    fun missingSettingsFallBackToWhiteBlackAndTheDefaultFont() {
        // An empty response falls back to black text and header, white button and bar background,
        // and size 16 in Poppins-Regular. The border colour is "-1" and the border alpha is 1.
        AppThemeManager.applySettings(SettingsResponse())
        assertEquals("#000000", ThemeStyle.headerSecondaryBrush.colorStops[0].hex)
        assertEquals("#000000", ThemeStyle.buttonTextBrush.colorStops[0].hex)
        assertEquals("#FFFFFF", ThemeStyle.buttonBrush.colorStops[0].hex)
        assertEquals("#FFFFFF", AppThemeManager.getBottomMenuBackgroundBrush().colorStops[0].hex)
        assertEquals(listOf(16f, "Poppins-Regular", R.font.poppinsregular),
            listOf(ThemeStyle.textSize, ThemeStyle.fontName, ThemeStyle.fontRes))
        assertEquals(listOf("#000000", "#000000", "-1"), listOf(AppThemeManager.getBottomMenuTextColor(),
            AppThemeManager.getBottomMenuSelectedIconColor(), AppThemeManager.getBottomMenuBorderColor()))
        assertEquals(1f, AppThemeManager.getBottomMenuBorderAlpha())
    }

    @Test
    fun applySettingsFillsThemeStyleFromObjectsAndHexValues() {
        AppThemeManager.applySettings(SettingsResponse(appearance = Appearance(
            BaseStyle("Roboto", header_primary_color_object = gradient("circle", "#010101", "#020202"),
                header_secondary_color = "#abc", button_color = "red",
                button_text_color_object = gradient("linear", "#030303")),
            BottomMenu(BottomMenuStyle(bottom_menu_bg_colour = "#fff", bottom_menu_icon_and_text_colour = "#444444",
                bottom_menu_border_colour_object = gradient(null, null))))))
        // The "circle" gradient object gives type 3 and keeps both of its stops.
        assertEquals(3, ThemeStyle.headerPrimaryBrush.type)
        assertEquals(listOf("#010101", "#020202"), ThemeStyle.headerPrimaryBrush.colorStops.map { it.hex })
        assertEquals("#aabbcc", ThemeStyle.headerSecondaryBrush.colorStops[0].hex)
        // "red" has no '#', so the button turns grey, just as "ff0000" did.
        assertEquals("#a1a1a1", ThemeStyle.buttonBrush.colorStops[0].hex)
        assertEquals(1, ThemeStyle.buttonTextBrush.type)
        assertEquals("Roboto", ThemeStyle.fontName)
        // "#fff" is expanded in lower case, which differs from the "#FFFFFF" fallback.
        assertEquals("#ffffff", AppThemeManager.getBottomMenuBackgroundBrush().colorStops[0].hex)
        assertEquals("#444444", AppThemeManager.getBottomMenuTextColor())
        // a border object whose first colour has no hex gives no border colour; its alpha is read all the same
        assertEquals("-1", AppThemeManager.getBottomMenuBorderColor())
        assertEquals(0.5f, AppThemeManager.getBottomMenuBorderAlpha())
    }

    @Test
    fun colourObjectsWithoutColoursFallBackAndTheFontStillApplies() {
        // AppData with no arguments carries no colours. Each object then falls back exactly as
        // missing settings do, while the font name given alongside is still applied.
        val empty = ColorObject(AppData())
        AppThemeManager.applySettings(SettingsResponse(appearance = Appearance(BaseStyle("Lato",
            header_secondary_color_object = empty, button_color_object = empty, button_text_color_object = empty))))
        assertEquals(listOf("#000000", "#000000", "#FFFFFF"), listOf(ThemeStyle.headerSecondaryBrush,
            ThemeStyle.buttonTextBrush, ThemeStyle.buttonBrush).map { it.colorStops.single().hex })
        assertEquals("Lato", ThemeStyle.fontName)
    }

    // Children are linked in argument order, which the expected order of flat's result relies on.
    private fun node(state: z0.FocusStateImpl, vararg children: z0.k) = z0.k(state).apply {
        children.forEach { v.d(it); it.u = this }
    }

    // Copies the result into a Kotlin list so that assertEquals can compare it.
    private fun flat(node: z0.k) = AppThemeManager.flattenChildren(node).let { v -> (0 until v.v).map { v.t[it] } }

    @Test
    fun flattenChildrenSplicesDeactivatedChildrenInOrder() {
        val (a, b, c, d) = List(4) { node(Inactive) }
        // Deactivated and DeactivatedParent children are replaced in place by their own children,
        // recursively, so the result reads a, b, c, d.
        val root = node(Active, a, node(Deactivated, b, node(DeactivatedParent, c)), d)
        assertEquals(listOf(a, b, c, d), flat(root))
        val plain = node(Active, a, d)
        // When no child needs splicing, the node's own collection is returned as the same instance
        // rather than a copy.
        assertSame(plain.v, AppThemeManager.flattenChildren(plain))
    }

    @Test
    fun activeNodeAndAncestorFollowTheFocusStates() {
        val leaf = node(Captured)
        val middle = node(ActiveParent, leaf).apply { x = leaf }
        val root = node(DeactivatedParent, middle).apply { x = middle }
        // The search follows the links from a DeactivatedParent root through an ActiveParent to
        // the Captured leaf. An ActiveParent with no link set, or an Inactive node, gives null.
        assertSame(leaf, AppThemeManager.findActiveNode(root))
        assertNull(AppThemeManager.findActiveNode(node(ActiveParent)))
        assertNull(AppThemeManager.findActiveNode(node(Inactive)))
        // From the leaf, the nearest ancestor found is middle. A node with no parent gives null.
        assertSame(middle, AppThemeManager.findActiveAncestor(leaf))
        assertNull(AppThemeManager.findActiveAncestor(node(ActiveParent)))
    }
}
