/*
 * Declares suspending HTTP calls by endpoint: get with an optional headers string, post, put and
 * patch with a JSON body, and delete, each returning an HttpResponse.
 */
package network

import org.json.JSONObject

interface HttpClient {

    suspend fun get(endPoint : String, headers: String? = null): HttpResponse

    suspend fun post(endPoint: String, jsonObject: JSONObject): HttpResponse

    suspend fun put(endPoint : String, jsonObject : JSONObject) : HttpResponse

    suspend fun patch(endPoint : String, jsonObject : JSONObject) : HttpResponse

    suspend fun delete(endPoint : String) : HttpResponse
}
