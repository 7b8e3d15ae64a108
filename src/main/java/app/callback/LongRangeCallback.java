package app.callback;

/**
 * Forwards an analytics event that carries an (int, long, long) tuple to
 * one of two collector methods, selected by {@code kind}.
 */
public final class LongRangeCallback implements com.applovin.exoplayer2.l.p_2.a {

    public final int kind;            // selects the collector method to call
    public final com.applovin.exoplayer2.a.b.a target;
    public final int index;
    public final long start;
    public final long end;

    /**
     * kind comes last in the argument list, after the index and the two longs.
     */
    public LongRangeCallback(com.applovin.exoplayer2.a.b.a target, int index, long start, long end, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object receiver) {
        // Only kind 0 reaches D, and every other value goes to a0. The receiver is cast without a
        // check, so a receiver of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a.D(target, index, start, end, (com.applovin.exoplayer2.a.b) receiver);
                break;
            default:
                com.applovin.exoplayer2.a.a.a0(target, index, start, end, (com.applovin.exoplayer2.a.b) receiver);
                break;
        }
    }
}
