package ui.slots

import org.junit.Assert.*
import org.junit.Test
import ui.collection.ValueSet

class SlotLambdasTest {
    private val rememberManager = object : RememberManager {}

    @Test
    fun applyAllWritesChildrenThroughTheTablesWriterAndInsertsTheAnchoredGroup() {
        val insertTable = SlotTable()
        // The group in the source table is created with key "state" and anchored. The writer is
        // closed before the anchor is used.
        val anchor = insertTable.openWriter().run { group(1, "state").also { close() } }
        val target = SlotTable()
        val slots = target.openWriter()
        val writers = mutableListOf<SlotWriter>()
        val child: (Applier<*>, SlotWriter, RememberManager) -> Unit = { _, writer, _ -> writers += writer; writer.group(2) }
        // Both children are invoked, each given a writer for the target table.
        ApplyAllLambda(insertTable, anchor, listOf(child, child)).invoke(NoApplier, slots, rememberManager)
        assertEquals(2, writers.size)
        // Both children get the same writer, which is not the caller's slots writer and is closed
        // once they finish.
        assertTrue(writers.all { it === writers[0] && it !== slots && it.closed })
        // The anchored group moves into the target at index 0 and is no longer found in the
        // source.
        assertEquals(0, target.anchorIndex(anchor))
        assertEquals(-1, insertTable.anchorIndex(anchor))

        val next = insertTable.openWriter().run { group(3).also { close() } }
        ApplyAnchorLambda(insertTable, next).invoke(NoApplier, slots, rememberManager)
        // An anchored group inserted afterwards lands at index 1, after the first one.
        assertEquals(1, target.anchorIndex(next))
    }

    @Test
    fun drainRecordsEveryItemOnce() {
        val (a, b) = listOf(Any(), Any())
        // a is added twice but held once. Draining writes each item once, in the order first
        // added.
        val set = ValueSet<Any>().apply { add(a); add(b); add(a) }
        val sink = ValueSink()
        DrainLambda(sink, set).invoke()
        assertEquals(listOf(a, b), sink.written)
    }

    /**
     * An Applier that answers null to every method.
     */
    private val NoApplier = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Applier::class.java)) { _, _, _ -> null } as Applier<*>
}
