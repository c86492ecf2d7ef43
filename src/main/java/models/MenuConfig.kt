package models

import brush.GradientBrush

/**
 * How a menu is drawn: the bottom bar's tabs or the "more" sheet's items, their colours (brushes
 * from the settings' bottom menu), the sheet's layout (grid or list, columns, tile shape) and
 * whether icons and titles show.
 */
class MenuConfig(
    var menuItems: List<MenuItem>? = null,
    var isGridLayout: Boolean? = null,
    var layoutOrientation: Int? = null,
    var tileShape: Int? = null,
    var showIcon: Boolean = true,
    var showTitle: Boolean = true,
    var textColor: GradientBrush? = null,
    var selectedTextColor: GradientBrush? = null,
    var iconColor: GradientBrush? = null,
    var selectedIconColor: GradientBrush? = null,
    var gridTextColor: GradientBrush? = null,
    var gridSelectedTextColor: GradientBrush? = null,
    var borderColor: GradientBrush? = null,
    var moreViewBackgroundColor: GradientBrush? = null,
    var sheetBackgroundColor: GradientBrush? = null,
    var itemBackgroundColor: GradientBrush? = null,
    var selectedItemBackgroundColor: GradientBrush? = null,
)
