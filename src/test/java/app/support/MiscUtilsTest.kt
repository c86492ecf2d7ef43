/*
 * Checks how MiscUtils.appendTo writes null, text, characters and other values, with and without a
 * transform.
 */
package app.support

import org.junit.Assert.assertEquals
import org.junit.Test

class MiscUtilsTest {
    @Test
    fun appendToWritesNullTextCharsAndOtherValues() {
        val out = StringBuilder()
        // Worked result: null gives "null", "ab" and 'c' are written as they are, 12 gives "12",
        // and a list gives "[3]". Together these make "nullabc12[3]".
        listOf(null, "ab", 'c', 12, listOf(3)).forEach { MiscUtils.appendTo(out, it, null) }
        MiscUtils.appendTo(out, 7, { it: Any -> "<$it>" })
        assertEquals("nullabc12[3]<7>", out.toString())
    }
}
