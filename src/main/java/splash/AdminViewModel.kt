/*
 * Builds one Pager whose factory creates a new UserAppsPagingSource for each load cycle, with the
 * bearer header and the search that are current at that moment. Setting lastQuery invalidates the
 * latest source, so paging starts over with the new search.
 */
package splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.UserApi
import app.callbacks.MyAppsCallbacks
import app.galsanex.android.network.response.LogOutResponse
import app.models.AmsItem
import app.paging.UserAppsPagingSource
import app.state.AppSession
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * The admin's apps (with the admin token of AppSession) as paged data filtered by lastQuery, and
 * the answer of the logout call.
 */
class AdminViewModel(private val api: UserApi) : ViewModel() {
    var listener: MyAppsCallbacks? = null

    private var source: UserAppsPagingSource? = null

    /** The search the list shows; a new one loads the list again. */
    var lastQuery: String = ""
        set(value) {
            field = value
            source?.invalidate()
        }

    val state: Flow<PagingData<AmsItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            // The source is kept so lastQuery can invalidate it; before the first load it is null,
            // and a new query then only updates the field.
            UserAppsPagingSource(api, headers(), lastQuery).also { source = it }
        }.flow.cachedIn(viewModelScope)

    val logoutResult = MutableLiveData<Response<LogOutResponse>>()

    suspend fun logout() {
        logoutResult.value = api.logout(headers())
    }

    private fun headers(): Map<String, String?> = mapOf("Authorization" to "Bearer " + AppSession.adminToken)

    companion object {
        const val PAGE_SIZE = 10
    }
}
