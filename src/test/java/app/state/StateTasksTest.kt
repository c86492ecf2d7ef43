/*
 * Tests the app.state task classes: a SessionRecord that may only be used on its scheduler's
 * worker, cache writes through ServiceHandler, a ConnectTask that attaches a service once, and a
 * PrefValue that caches its first read. Work that must run on the worker goes through onWorker,
 * which blocks until the worker finishes and rethrows any failure.
 */
package app.state

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StateTasksTest {
    private val scheduler = Scheduler()
    private val runtime = AppRuntime(Logger("test"), scheduler)

    /**
     * Submits the block to the scheduler's executor and waits for it. The original cause is
     * rethrown so that assertion errors and expected exceptions look as if they were thrown here.
     */
    private fun <T> onWorker(block: () -> T): T =
        try {
            scheduler.executor.submit(Callable { block() }).get()
        } catch (e: ExecutionException) {
            throw e.cause!!
        }

    @Test
    fun sessionRecordTracksRealChangesOnItsWorkerOnly() {
        // The record is created on the worker too. The final assertions show that reading it from
        // the test thread throws IllegalStateException.
        val record = onWorker { SessionRecord(runtime, "app.pkg") }
        val events = arrayListOf<Any>("open")
        onWorker {
            // Setting install time 0 or an empty name does not set changed; only "Name" does.
            record.setInstallTime(0)
            record.setAppName("")
            assertFalse(record.changed)
            record.setAppName("Name")
            assertTrue(record.changed)
            record.changed = false
            // Setting the same name a second time leaves changed false.
            record.setAppName("Name")
            assertFalse(record.changed)
            record.setSessionToken("token")
            assertEquals("token", record.getSessionToken())
            // The session token can be read only once, and the second read returns null.
            assertNull(record.getSessionToken())
            record.setEvents(events)
            events.add("close")
            // Adding to the list after setEvents does not change the record's events.
            assertEquals(listOf("open"), record.events)
        }
        // A negative trial period is rejected with IllegalArgumentException, even from the test
        // thread.
        assertThrows(IllegalArgumentException::class.java) { record.setTrialPeriod(-1) }
        assertThrows(IllegalStateException::class.java) { record.getAppName() }
    }

    @Test
    fun cacheWriteSetsOrRemovesByAttributeValue() {
        // The engine is marked ready and already knows "app.pkg", which are the conditions under
        // which the writes land.
        val engine = Engine().apply { ready = true; apps["app.pkg"] = AppInfo("app.pkg") }
        val handler = ServiceHandler(engine)
        CacheWriteTask(handler, PropertyRequest("app.pkg", PropertyRequest.Attribute("k", 1))).run()
        // A write for a package the engine doesn't know changes nothing.
        CacheWriteTask(handler, PropertyRequest("other", PropertyRequest.Attribute("k", 2))).run()
        assertEquals(mapOf("k" to 1), engine.apps["app.pkg"]!!.properties)
        // A null attribute value removes the key rather than storing null.
        CacheWriteTask(handler, PropertyRequest("app.pkg", PropertyRequest.Attribute("k", null))).run()
        assertTrue(engine.apps["app.pkg"]!!.properties.isEmpty())
    }

    @Test
    fun connectTaskAttachesOnce() {
        val client = ServiceClient(runtime)
        // The connector starts in the connecting state that ConnectTask expects.
        val connector = ServiceConnector(client).apply { connecting = true }
        var started = 0
        // This action is queued before the first attach and runs exactly once when the attach
        // happens.
        client.pending.add { started++ }
        val first = object : RemoteService {}
        onWorker {
            ConnectTask(connector, first).run()
            client.pending.add { started++ }
            connector.connecting = true
            // A second task with a new service keeps the first service and does not run the action
            // queued in between. It still clears connecting.
            ConnectTask(connector, object : RemoteService {}).run()
        }
        assertSame(first, client.service)
        assertEquals(1, started)
        assertFalse(connector.connecting)
    }

    @Test
    fun prefValueReadsOnceAndSeesItsOwnWrite() {
        // PrefValue keeps its first read. Later writes made directly to the store are not seen,
        // while its own write updates both its cached value and the store.
        val store = PrefsStore(RuntimeEnvironment.getApplication(), "state-test")
        store.getPreferences().edit().putString("k", "first").commit()
        val value = PrefValue(store, "k")
        assertEquals("first", value.value)
        store.getPreferences().edit().putString("k", "second").commit()
        assertEquals("first", value.value)
        value.value = "third"
        assertEquals("third", value.value)
        assertEquals("third", store.getPreferences().getString("k", null))
    }
}
