/*
 * Keeps one BASS stream and a map from effect name to the FX handle BASS returned for it, so each
 * setter can replace its own effect. Within this class the handle is only replaced by
 * prepareReverse and zeroed by release, so the stream comes in through the public field; 0 means
 * no stream.
 */
package player;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

import java.util.HashMap;
import java.util.Map;

/**
 * The BASS stream of one voice file and the effects set on it. Each setter puts its effect on the
 * current stream (a level of 0 takes it off); release frees the stream.
 */
public class AudioEffectPlayer {
    public final String sourcePath;
    public int streamHandle;
    /** True once the stream has been made a reversible one by prepareReverse. */
    public boolean reversed;
    /**
     * Keyed by setter name rather than FX type, so echo1, echo and echo4 (all DX8 echo) or eq2 and
     * eq3 stay separate effects.
     */
    private final Map<String, Integer> effects = new HashMap<>();

    public AudioEffectPlayer(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void prepareReverse() {
        // The returned reverse stream's handle replaces the current one, and the setters and
        // release then act on it.
        streamHandle = BASS_FX.BASS_FX_ReverseCreate(streamHandle, 2.0F, BASS.BASS_STREAM_DECODE);
        reversed = true;
    }

    /** Plays backwards or forwards (the stream must be a reversible one). */
    public void setReverse(boolean reverse) {
        if (streamHandle != 0) {
            BASS.BASS_ChannelSetAttribute(streamHandle, BASS_FX.BASS_ATTRIB_REVERSE_DIR, reverse ? -1f : 1f);
        }
    }

    private void setEffect(String key, int type, float level, float second) {
        // The old FX is taken off before any check, so a level of 0 or a missing stream still
        // removes it; for example, setEcho(0.5f) adds a DX8 echo with {0.5, 250}, and a later
        // setEcho(0f) only removes it.
        Integer old = effects.remove(key);
        if (old != null) {
            BASS.BASS_ChannelRemoveFX(streamHandle, old);
        }
        if (streamHandle == 0 || level == 0f) {
            return;
        }
        int fx = BASS.BASS_ChannelSetFX(streamHandle, type, 0);
        // A failed BASS_ChannelSetFX returns 0 and is not recorded, so no later call tries to
        // remove it.
        if (fx != 0) {
            BASS.BASS_FXSetParameters(fx, new float[]{level, second});
            effects.put(key, fx);
        }
    }

    public void setCompressor(float v) { setEffect("compressor", BASS.BASS_FX_DX8_COMPRESSOR, v, 0f); }
    public void setEcho1(float v) { setEffect("echo1", BASS.BASS_FX_DX8_ECHO, v, 100f); }
    public void setEq2(float v) { setEffect("eq2", BASS.BASS_FX_DX8_PARAMEQ, v, 1000f); }
    public void setEq3(float v) { setEffect("eq3", BASS.BASS_FX_DX8_PARAMEQ, v, 8000f); }
    public void setPhaser(float v) { setEffect("phaser", BASS_FX.BASS_FX_BFX_PHASER, v, 0f); }
    public void setAutoWah(float v) { setEffect("autowah", BASS_FX.BASS_FX_BFX_AUTOWAH, v, 0f); }
    public void setReverb(float v) { setEffect("reverb", BASS.BASS_FX_DX8_REVERB, v, 0f); }
    public void setEcho4(float v) { setEffect("echo4", BASS.BASS_FX_DX8_ECHO, v, 500f); }
    public void setEcho(float v) { setEffect("echo", BASS.BASS_FX_DX8_ECHO, v, 250f); }
    public void setFilter(float v) { setEffect("filter", BASS_FX.BASS_FX_BFX_LPF, v, 0f); }
    public void setFlange(float v) { setEffect("flange", BASS.BASS_FX_DX8_FLANGER, v, 0f); }
    public void setChorus(float v) { setEffect("chorus", BASS.BASS_FX_DX8_CHORUS, v, 0f); }
    public void setAmplify(float v) { setEffect("amplify", BASS_FX.BASS_FX_BFX_VOLUME, v, 0f); }
    public void setDistort(float v) { setEffect("distort", BASS.BASS_FX_DX8_DISTORTION, v, 0f); }
    public void setRotate(float v) { setEffect("rotate", BASS_FX.BASS_FX_BFX_ROTATE, v, 0f); }

    public void release() {
        if (streamHandle != 0) {
            BASS.BASS_StreamFree(streamHandle);
            streamHandle = 0;
        }
        // Clearing the map keeps the FX handles of the freed stream from being passed to
        // BASS_ChannelRemoveFX later.
        effects.clear();
    }
}
