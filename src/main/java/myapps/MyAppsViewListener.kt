/*
 * Neither callback takes an argument; which one is called names the layout.
 */
package myapps

/** The my-apps view's layout toggle reports which layout it now shows. */
interface MyAppsViewListener {
    fun onListSelected()
    fun onGridSelected()
}
