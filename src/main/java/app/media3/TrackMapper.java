/*
 * Adapts Mp4Extractor.a to a Guava Function by casting each input to Track and returning the
 * call's result.
 */
package app.media3;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final class TrackMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return Mp4Extractor.a((Track) obj);
    }
}
