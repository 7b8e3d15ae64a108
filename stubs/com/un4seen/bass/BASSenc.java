// Stand-in for the BASSenc add-on's com.un4seen.bass.BASSenc (proprietary native library, not
// served). Starting an encoder names the file that the stream's first read renders (see BASS):
// with BASS_ENCODE_PCM a WAV file, else the format ffmpeg picks from the file name.
package com.un4seen.bass;

public class BASSenc {
    public static final int BASS_ENCODE_PCM = 0x40;
    public static final int BASS_ENCODE_AUTOFREE = 0x40000;

    public static int BASS_Encode_Start(int handle, String file, int flags, Object proc, Object user) {
        BASS.Chain chain = BASS.streams.get(handle);
        if (chain == null || file == null) {
            BASS.error = BASS.BASS_ERROR_HANDLE;
            return 0;
        }
        chain.encodeFile = file;
        chain.encodeFlags = flags;
        chain.ended = false;
        BASS.error = BASS.BASS_OK;
        return BASS.newHandle();
    }
}
