/*
 * Mutable holder for one page or post; PagesPagingSource and PostsPagingSource both yield it, and
 * any field absent from the JSON stays null.
 */
package app.galsanex.android.network.response

/** A page or post of the content API. */
class GetAllPagesResponseList {
    var id: String? = null
    var title: String? = null
    var status: String? = null
    var parent: String? = null
    var content: String? = null
    var date: String? = null
    var categories: List<String>? = null
    var tags: List<String>? = null
}
