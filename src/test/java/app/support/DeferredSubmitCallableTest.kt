/*
 * Checks that DeferredSubmitCallable queues its background task only when built with true, and
 * that running the queued task passes the settings object to core.
 */
package app.support

import ec.w_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DeferredSubmitCallableTest {
    @Test
    fun queuesTheBackgroundInitOnlyWhenEnabled() {
        val queued = mutableListOf<Runnable>()
        // The lambda collects each Runnable it receives instead of running it, so the test decides
        // when queued work runs.
        val core = w_2 { queued.add(it) }
        val settings = object : lc.e_2 {}
        DeferredSubmitCallable(false, core, settings).call()
        assertTrue(queued.isEmpty())
        DeferredSubmitCallable(true, core, settings).call()
        assertEquals(1, queued.size)
        queued[0].run()
        assertSame(settings, core.settings)
    }
}
