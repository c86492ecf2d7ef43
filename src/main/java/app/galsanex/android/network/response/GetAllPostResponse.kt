/*
 * PostsPagingSource compares total with the posts loaded so far to decide whether another page
 * follows.
 */
package app.galsanex.android.network.response

/** One page of posts of the content API. */
class GetAllPostResponse {
    var data: List<GetAllPagesResponseList>? = null
    var total: Int? = null
}
