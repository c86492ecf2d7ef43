/*
 * Three callbacks without arguments, one for each side-menu control.
 */
package sidemenu

/** Taps in the side menu: its logo, its close button and its search entry. */
interface SideMenuListener {
    fun onLogoClicked()
    fun onCloseClicked()
    fun onSearchClicked()
}
