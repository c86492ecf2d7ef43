/*
 * Passes only the refresh load state of a paging adapter to the view, so append and prepend loads
 * never reach showLoadState here.
 */
package myapps

import androidx.paging.CombinedLoadStates
import com.appmysite.baselibrary.myapp.AMSMyAppsView

/** Load-state listener of the view's adapters: the view shows loading and failure of a (re)load. */
class MyAppsGridObserver(private val view: AMSMyAppsView) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        view.showLoadState(states.refresh)
    }
}
