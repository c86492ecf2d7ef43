/*
 * Checks that isSuccess is true for 200, 201, 202 and 304, and false for 204, 404 and 500.
 */
package network

import org.junit.Assert.assertEquals
import org.junit.Test

class HttpResponseTest {
    @Test
    fun onlyTheListedCodesCountAsSuccess() {
        val codes = listOf(200, 201, 202, 304, 204, 404, 500)
        assertEquals(
            listOf(true, true, true, true, false, false, false),
            codes.map { HttpResponse(it, null).isSuccess }
        )
    }
}
