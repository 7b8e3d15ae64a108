package app.util.security;

public final class Md5Digest {
    public long byteCount;
    public boolean ready = true;
    public final int[] state = new int[4];
    public final byte[] buffer = new byte[64];

    public Md5Digest() {
        reset();
    }

    // loads the MD5 initial state and clears the byte count
    public final void reset() {
        int[] state = this.state;
        state[0] = 1732584193;
        state[1] = -271733879;
        state[2] = -1732584194;
        state[3] = 271733878;
        this.byteCount = 0L;
    }
}
