/*
 * Checks that ByteTableReader reads a slot only when the slot lies inside the table's vtable, and
 * returns 0 otherwise or when there is no buffer.
 */
package tablereader

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteTableReaderTest {
    @Test
    fun readsSlotsInsideTheVtableOnly() {
        // Table at 100 whose int 12 points back to a 6-byte vtable at 88; slot 4 holds 24.
        val buffer = ByteBuffer.allocate(128).putShort(88, 6).putShort(92, 24).putInt(100, 12)
        val reader = ByteTableReader()
        reader.init(100, buffer)
        assertEquals(24, reader.readSlotOffset(4))
        // Slot 6 equals the vtable length of 6, so it lies outside and gives 0 rather than
        // whatever follows.
        assertEquals(0, reader.readSlotOffset(6))
        // With a null buffer every slot reads 0.
        reader.init(100, null)
        assertEquals(0, reader.readSlotOffset(4))
    }
}
