// Stands in for emoji2's EmojiMetadata under the machine name u5.t_2 (emoji2 is on the build, but its EmojiMetadata
// keeps the cached flags and the flatbuffer item private, which EmailRequest reads as c and b()):
// c = cached flags (low two bits: 0 unchecked, 1 the paint lacks the glyph, 2 it has it; bit 4 kept), b() = its
// flatbuffer item.
package u5;

import java.nio.ByteBuffer;

public final class t_2 {
    /** A flatbuffer table: d = the buffer, a = the table's position in it. */
    public static final class Item {
        public int a;
        public ByteBuffer d;

        /** The field offset stored in the table's vtable slot vtableOffset, 0 when the field is absent. */
        public int a(int vtableOffset) {
            int vtable = a - d.getInt(a);
            return vtableOffset < d.getShort(vtable) ? d.getShort(vtable + vtableOffset) : 0;
        }
    }

    public int c;
    public final Item item;

    public t_2(Item item) {
        this.item = item;
    }

    public Item b() {
        return item;
    }
}
