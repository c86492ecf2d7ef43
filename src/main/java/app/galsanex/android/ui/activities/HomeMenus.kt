/*
 * Turns the settings' bottom menu into the MenuConfig objects the bar takes, all coloured alike.
 * bottomMenuConfig and moreMenuConfig both map items through menuItems and pass the result through
 * coloured; defaultTab picks the tab HomeActivity selects on a fresh start and on a logo click.
 */
package app.galsanex.android.ui.activities

import app.galsanex.android.network.response.settingsResponse.BottomMenu
import app.galsanex.android.network.response.settingsResponse.BottomMenuItem
import app.state.AppThemeManager
import models.MenuConfig
import models.MenuItem

/** The bottom bar's tabs from the settings' bottom menu, coloured by the theme's bottom-menu getters. */
fun bottomMenuConfig(menu: BottomMenu?): MenuConfig = coloured(MenuConfig(menuItems(menu?.bottom_menu_items)))

/** The "more" sheet's items and layout from the settings' bottom menu, in the bar's colours. */
fun moreMenuConfig(menu: BottomMenu?): MenuConfig {
    // A null style leaves the grid off but icons and titles shown: those two compare with != 0, so
    // null counts as shown, while the grid needs exactly 1.
    val style = menu?.more_menu_style
    return coloured(
        MenuConfig(
            menuItems(menu?.more_menu_items), isGridLayout = style?.grid_layout == 1, layoutOrientation = style?.columns,
            tileShape = style?.tile_shape, showIcon = style?.show_icon != 0, showTitle = style?.show_title != 0,
        )
    )
}

/** The first item flagged as default, else the first. */
fun defaultTab(config: MenuConfig): Int = config.menuItems.orEmpty().indexOfFirst { it.defaultSelected == 1 }.coerceAtLeast(0)

/**
 * Maps items in order; a null list gives none. apply_tint becomes true only at 1, and is_default
 * passes through unchanged. defaultTab then takes the first item whose flag is 1: flags [0, null,
 * 1, 1] give tab 2, while no 1 at all gives -1, which is raised to 0, as is an empty list.
 */
private fun menuItems(items: List<BottomMenuItem>?): List<MenuItem> =
    items.orEmpty().map { MenuItem(it.item_name, it.item_icon, it.item_type, it.is_default, it.apply_tint == 1, it.item_url) }

/**
 * Texts and icons take the bottom-menu colours; backgrounds the bottom-menu brush; the tiles'
 * borders and the bar's top line the border colour ("-1": none given, the tiles then use the text colour).
 */
private fun coloured(config: MenuConfig): MenuConfig = config.apply {
    // Every solid brush here uses alpha "1"; only the border takes its alpha from the theme.
    textColor = AppThemeManager.createSolidBrush(AppThemeManager.getBottomMenuTextColor(), "1")
    selectedTextColor = AppThemeManager.createSolidBrush(AppThemeManager.getBottomMenuSelectedTextColor(), "1")
    iconColor = AppThemeManager.createSolidBrush(AppThemeManager.getBottomMenuIconColor(), "1")
    selectedIconColor = AppThemeManager.createSolidBrush(AppThemeManager.getBottomMenuSelectedIconColor(), "1")
    val border = AppThemeManager.getBottomMenuBorderColor()
    // A border colour of "-1" means none was set, and borderColor stays null.
    borderColor = if (border == "-1") null else AppThemeManager.createSolidBrush(border, AppThemeManager.getBottomMenuBorderAlpha().toString())
    // Grid titles use the border colour when there is one, else the plain text colour.
    gridTextColor = borderColor ?: textColor
    gridSelectedTextColor = selectedTextColor
    // The sheet and the items, selected or not, share one background brush, so selection shows
    // only in text and icon colours.
    val background = AppThemeManager.getBottomMenuBackgroundBrush()
    sheetBackgroundColor = background
    itemBackgroundColor = background
    selectedItemBackgroundColor = background
}
