package app.bitset;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ten int slots. Bit i of mask marks slot i as set, so the low ten bits are the only meaningful
 * ones.
 */
public final class MaskedIntArray {
    public int mask;
    public final int[] slots = new int[10];

    // Slot 7 if its bit is set, otherwise 65535.
    public final int getSlot7() {
        return (this.mask & 128) != 0 ? this.slots[7] : 65535;
    }

    // Copies every slot whose bit is set in the other mask.
    public final void mergeFrom(MaskedIntArray maskedIntArray) {
        Intrinsics.checkNotNullParameter(maskedIntArray, "other");
        int i = 0;
        while (true) {
            int i2 = i + 1;
            // Only slots the other mask marks are copied. Slots it leaves unset keep this array's
            // values.
            if ((maskedIntArray.mask & (1 << i)) != 0) {
                setSlot(i, maskedIntArray.slots[i]);
            }
            if (i2 >= 10) {
                return;
            }
            i = i2;
        }
    }

    public final void setSlot(int i, int i2) {
        // An index outside 0..9 is silently ignored and leaves mask unchanged.
        if (i >= 0 && i < this.slots.length) {
            this.mask = (1 << i) | this.mask;
            this.slots[i] = i2;
        }
    }
}
