// Stand-in for the BASS_FX add-on's com.un4seen.bass.BASS_FX (proprietary native library, not
// served). Reverse and tempo streams share the recipe of the stream they wrap (see BASS); their
// attributes become ffmpeg's areverse and rubberband filters.
package com.un4seen.bass;

public class BASS_FX {
    public static final int BASS_ATTRIB_TEMPO = 0x10000;
    public static final int BASS_ATTRIB_TEMPO_PITCH = 0x10001;
    public static final int BASS_ATTRIB_REVERSE_DIR = 0x11000;

    public static final int BASS_FX_BFX_ROTATE = 0x10000;
    public static final int BASS_FX_BFX_VOLUME = 0x10003;
    public static final int BASS_FX_BFX_PHASER = 0x10005;
    public static final int BASS_FX_BFX_AUTOWAH = 0x10009;
    public static final int BASS_FX_BFX_LPF = 0x1000c;

    static int wrap(int handle) {
        BASS.Chain chain = BASS.streams.get(handle);
        if (chain == null) {
            BASS.error = BASS.BASS_ERROR_HANDLE;
            return 0;
        }
        BASS.error = BASS.BASS_OK;
        return BASS.register(chain);
    }

    /** A stream that can play its source backwards; direction starts forward (attribute 1). */
    public static int BASS_FX_ReverseCreate(int handle, float decodingBlockSeconds, int flags) {
        return wrap(handle);
    }

    public static int BASS_FX_TempoCreate(int handle, int flags) {
        return wrap(handle);
    }
}
