package tablereader;

import java.nio.ByteBuffer;

public class ByteTableReader {
    public int position;

   public  ByteBuffer buffer;
    public int vtableStart;
   public  int vtableLength;


    // Returns the offset stored in the given vtable slot, or 0 when the slot lies outside the vtable.
    public final int readSlotOffset(int position) {
        if(position >= this.vtableLength) {
            return 0;
        } else {
            return  this.buffer.getShort(this.vtableStart + position);
        }
    }

    /**
     * Points the reader at the table at position. A null buffer zeroes every field, so
     * readSlotOffset then returns 0 for any slot of zero or more.
     */
    public final void init(int position, ByteBuffer bb) {
        this.buffer = bb;
        if(bb != null) {
            this.position = position;
            int offsetToVtable = this.buffer.getInt(position);
            // The int stored at position is subtracted: position 100 holding 12 gives vtableStart
            // 88, whose first short is the vtable length.
            this.vtableStart = position - offsetToVtable;
            this.vtableLength = this.buffer.getShort(this.vtableStart);
        } else {
            this.position = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }

    }

    public ByteTableReader() {
        // Creates the shared instance on first use.
        if(tb.b_2.v == null) {
            tb.b_2.v = new tb.b_2();
        }

    }
}
