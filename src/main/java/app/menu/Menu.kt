/*
 * The aliases add no types: app.menu.MenuConfig and models.MenuConfig are the same class.
 */
package app.menu

/** The bar's names for the menu models (one set with models.*) and for its colours (a settings brush). */
typealias MenuConfig = models.MenuConfig
typealias MenuItem = models.MenuItem
typealias BottomBarColor = brush.GradientBrush
