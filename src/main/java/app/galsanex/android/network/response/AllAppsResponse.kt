/*
 * A mutable model whose snake_case names mirror the response keys; every field may be null.
 */
package app.galsanex.android.network.response

/** One page of an admin's apps (user/user-app). */
class AllAppsResponse {
    var data: List<AppItem>? = null
    var total: Int? = null

    class AppItem {
        var app_name: String? = null
        var client_id: String? = null
        var client_secret: String? = null
        var app_icon: String? = null
    }
}
