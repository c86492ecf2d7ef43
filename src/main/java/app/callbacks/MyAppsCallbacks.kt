/*
 * Adds the screen's actions to MyAppsViewListener and routes its two layout choices to
 * setupGridView and setupListView, so implementers write only those two.
 */
package app.callbacks

import myapps.MyAppsViewListener

/**
 * What the my-apps view asks of its screen. A layout switch starts filling the adapter of the
 * layout now shown.
 */
interface MyAppsCallbacks : MyAppsViewListener {
    fun openWebsite()
    fun setupGridView()
    fun setupListView()
    fun loadData()
    fun onSearchTextChanged(text: String)
    fun onStartMainActivity()
    fun onLogoutClicked()
    fun onSearchCleared()

    override fun onGridSelected() = setupGridView()

    override fun onListSelected() = setupListView()
}
