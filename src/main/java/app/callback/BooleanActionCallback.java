package app.callback;

/**
 * Forwards an analytics event that carries one boolean value to one of
 * four collector methods, selected by {@code kind}.
 */
public final class BooleanActionCallback implements com.applovin.exoplayer2.l.p_2.a {

    public final int kind;          // selects the collector method to call
    public final com.applovin.exoplayer2.a.b.a target;
    public final boolean flag;

    public BooleanActionCallback(com.applovin.exoplayer2.a.b.a target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object receiver) {
        com.applovin.exoplayer2.a.b.a t = target;
        boolean f = flag;

        // Kinds 0, 1 and 2 each pick their own collector method, and every other value, including
        // negatives, goes to i. The receiver is cast without a check, so a receiver of any other
        // type throws ClassCastException.
        switch (kind) {
            case 0: com.applovin.exoplayer2.a.a.A(t, f, (com.applovin.exoplayer2.a.b) receiver); break;
            case 1: com.applovin.exoplayer2.a.a.O(t, f, (com.applovin.exoplayer2.a.b) receiver); break;
            case 2: com.applovin.exoplayer2.a.a.Y(t, f, (com.applovin.exoplayer2.a.b) receiver); break;
            default: com.applovin.exoplayer2.a.a.i(t, f, (com.applovin.exoplayer2.a.b) receiver); break;
        }
    }
}
