/*
 * Supplier that defers a call to one of two AsynchronousMediaCodecAdapter.Factory static methods,
 * chosen by kind, with a stored index.
 */
package app.mediacodec;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;

public final class MediaCodecAdapterSupplier implements Supplier {
    public final int kind;
    public final int index;

    /**
     * Arguments come in index-then-kind order, the reverse of the field order.
     */
    public MediaCodecAdapterSupplier(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int kind = this.kind;
        int index = this.index;
        // Only kind 0 takes the first call, and any other value, such as 1 or -1, takes the
        // second; kind 0 with index 2 calls Factory.a(2).
        switch (kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.a(index);
            default:
                return AsynchronousMediaCodecAdapter.Factory.b(index);
        }
    }
}
