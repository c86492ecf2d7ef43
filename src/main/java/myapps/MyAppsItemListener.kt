/*
 * Reads the view's itemListener at tap time, so a listener set later still gets taps; with none
 * set, the tap is dropped.
 */
package myapps

import app.models.AmsItem
import app.models.AmsItemListener
import com.appmysite.baselibrary.myapp.AMSMyAppsView

/** Hands an app tapped in one of the view's adapters on to the view's item listener. */
class MyAppsItemListener(private val view: AMSMyAppsView) : AmsItemListener {
    override fun onItemClick(amsItem: AmsItem) {
        view.itemListener?.onItemClick(amsItem)
    }
}
