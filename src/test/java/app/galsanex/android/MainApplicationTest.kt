/*
 * Checks that Robolectric's application is MainApplication and that its prefs property reads the
 * MY_NEW_PREFERENCES file: a value committed there directly is read back through it.
 */
package app.galsanex.android

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun startsAsMainApplicationWithItsPreferences() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.getSharedPreferences("MY_NEW_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("AMS_CLIENT_ID", "id-1").commit()
        assertEquals("id-1", app.prefs.getString("AMS_CLIENT_ID", ""))
    }
}
