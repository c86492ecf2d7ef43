/*
 * Checks the order in which FlagCache.resolve picks a value: a non-null user value always wins.
 * With null, it returns the default while c2.e_2.u is unset, and still on the main thread once it
 * is set. From a worker thread the provider is reached: that call returns "fresh2", a later
 * main-thread call gets "fresh1", and the provider has run twice in all.
 */
package app.state

import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FlagCacheTest {
    @After
    fun reset() {
        // c2.e_2.u and the registry are static, so both are reset to keep this flag and context
        // out of later tests.
        c2.e_2.u = null
        FlagRegistry.flags.clear()
    }

    @Test
    fun userWinsThenDefaultCacheOrRefresh() {
        var loads = 0
        val flag = FlagCache("k", "default", "stale", ValueProvider { "fresh${++loads}" })
        @Suppress("UNCHECKED_CAST")
        (FlagRegistry.flags as MutableList<Any>).add(flag)
        assertEquals("user", flag.resolve("user"))
        assertEquals("default", flag.resolve(null))
        c2.e_2.u = RuntimeEnvironment.getApplication()
        assertEquals("default", flag.resolve(null))
        var onWorker: Any? = null
        thread { onWorker = flag.resolve(null) }.join()
        assertEquals("fresh2", onWorker)
        assertEquals("fresh1", flag.resolve(null))
        assertEquals(2, loads)
    }
}
