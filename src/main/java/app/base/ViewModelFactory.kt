/*
 * Ignores which class is asked for and always builds an AdminViewModel over api.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.UserApi
import splash.AdminViewModel

/** Builds the admin view model over the given admin API. */
class ViewModelFactory(private val api: UserApi) : ViewModelProvider.Factory {
    /**
     * cast throws ClassCastException unless modelClass is AdminViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(AdminViewModel(api))!!
}
