/*
 * Handles pull-to-refresh on a post list and incoming page results through one object whose
 * untyped target must be an AMSPostListView for onRefresh and a PagesFragment for onChanged; any
 * other target makes the cast throw ClassCastException.
 */
package app.fragments.apps

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.Result
import app.galsanex.android.network.response.GetAllPagesResponseList
import com.appmysite.baselibrary.custompost.AMSPostListAdapter
import com.appmysite.baselibrary.custompost.AMSPostListView
import com.google.gson.Gson

// One callback object for two targets: an AMSPostListView on pull-to-refresh, a PagesFragment on page results
class PostListCallbacks(val target: Any) : SwipeRefreshLayout.OnRefreshListener, Observer<Any?> {

    override fun onRefresh() {
        val ams = target as AMSPostListView
        ams.refreshLayout?.isRefreshing = false
        val context = ams.context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        // Only Wi-Fi or cellular counts as online; no active network, no capabilities, or only
        // other transports such as Ethernet lead to the offline view.
        val net = activeNetwork != null &&
                cm.getNetworkCapabilities(activeNetwork)
                    ?.let { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) } ?: false
        if (net) {
            ams.showRefreshLayout()
            ams.offlineView?.visibility = View.GONE
            ams.loader?.show()
            ams.showList()

            Log.i("Base Library", false.toString())
            Log.e("-------------->", false.toString())
            (ams.recyclerView?.adapter as AMSPostListAdapter).refresh()
            ams.scrollToTop()
        } else {
            ams.showOffline()
        }
    }

    override fun onChanged(value: Any?) {
        val fragment = target as PagesFragment
        // A null value matches neither Success nor Failure and falls to the error branch.
        when (val result = value as Result<*>?) {
            is Result.Success -> {
                val gson = Gson()
                // The JSON round trip converts whatever object Success holds into
                // GetAllPagesResponseList field by field.
                val response = gson.fromJson(gson.toJson(result.value), GetAllPagesResponseList::class.java)
                fragment.pagesResponse = response
                fragment.showPages(response)
            }
            is Result.Failure -> fragment.showError()
            else -> fragment.showError()
        }
        // Runs after every branch, so the progress bar hides on success and error alike.
        fragment.binding.progressBar.visibility = View.GONE
    }
}
