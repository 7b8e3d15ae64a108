// Stand-in for the BASS audio library's com.un4seen.bass.BASS (proprietary native library, not
// served). A stream here is a recipe, not decoded audio: a source file plus the reverse, tempo,
// pitch and effect settings set on it (BASS_FX, BASS_ChannelSetFX). When an encoder is attached
// (BASSenc.BASS_Encode_Start), the first BASS_ChannelGetData runs Debian's `ffmpeg` program once
// with the matching audio filters (areverse, rubberband, aecho, chorus, ...) and writes the
// encoder's file; later reads report the end (-1).
package com.un4seen.bass;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handles come from one counter shared by streams and effects, and the error code is one static
 * value for every thread, unlike BASS, which keeps it per thread.
 */
public class BASS {
    public static final int BASS_STREAM_DECODE = 0x200000;

    public static final int BASS_OK = 0;
    public static final int BASS_ERROR_FILEOPEN = 2;
    public static final int BASS_ERROR_HANDLE = 5;
    public static final int BASS_ERROR_ILLPARAM = 20;
    public static final int BASS_ERROR_ENDED = 45;
    public static final int BASS_ERROR_CREATE = 33;
    public static final int BASS_ERROR_UNKNOWN = -1;

    // Effect types for BASS_ChannelSetFX. BASS_FXSetParameters takes a float[] whose first value is
    // the effect's level: chorus/phaser decay (0..1), compressor ratio, distortion mix (0..1),
    // echo decay (0..1) with params[1] the delay in ms, flanger depth (0..1), reverb decay (0..1),
    // equaliser gain in dB with params[1] the centre Hz, auto-wah rate in Hz, rotate rate in Hz,
    // volume factor, low-pass cut-off in Hz.
    public static final int BASS_FX_DX8_CHORUS = 0;
    public static final int BASS_FX_DX8_COMPRESSOR = 1;
    public static final int BASS_FX_DX8_DISTORTION = 2;
    public static final int BASS_FX_DX8_ECHO = 3;
    public static final int BASS_FX_DX8_FLANGER = 4;
    public static final int BASS_FX_DX8_PARAMEQ = 7;
    public static final int BASS_FX_DX8_REVERB = 8;

    /** A stream's recipe, shared by the streams built on it (reverse, tempo). */
    public static final class Chain {
        public final String source;
        public float tempoPercent;
        public float pitchSemitones;
        public float reverseDirection = 1f;
        public final Map<Integer, float[]> effects = new LinkedHashMap<>();
        public final Map<Integer, Integer> effectTypes = new LinkedHashMap<>();
        public String encodeFile;
        public int encodeFlags;
        public boolean ended;
        public String log = "";

        Chain(String source) {
            this.source = source;
        }
    }

    static final Map<Integer, Chain> streams = new ConcurrentHashMap<>();
    static final Map<Integer, Chain> fxOwners = new ConcurrentHashMap<>();
    static int nextHandle = 1;
    static int error = BASS_OK;

    static synchronized int newHandle() {
        return nextHandle++;
    }

    static int register(Chain chain) {
        int handle = newHandle();
        streams.put(handle, chain);
        return handle;
    }

    public static Chain chainOf(int handle) {
        return streams.get(handle);
    }

    public static int BASS_ErrorGetCode() {
        return error;
    }

    /**
     * Opens no device and returns true on every call, unlike BASS, which fails when already
     * initialised.
     */
    public static boolean BASS_Init(int device, int freq, int flags) {
        return true;
    }

    /**
     * Offset, length and flags are ignored and the file's format is not checked; only a missing or
     * non-regular file fails.
     */
    public static int BASS_StreamCreateFile(String file, long offset, long length, int flags) {
        if (file == null || !new File(file).isFile()) {
            error = BASS_ERROR_FILEOPEN;
            return 0;
        }
        error = BASS_OK;
        return register(new Chain(file));
    }

    public static boolean BASS_StreamFree(int handle) {
        Chain chain = streams.remove(handle);
        if (chain == null) {
            error = BASS_ERROR_HANDLE;
            return false;
        }
        error = BASS_OK;
        return true;
    }

    /** Attributes: BASS_FX's tempo (percent), tempo pitch (semitones), reverse direction (-1/1). */
    public static boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        Chain chain = streams.get(handle);
        if (chain == null) {
            error = BASS_ERROR_HANDLE;
            return false;
        }
        if (attrib == BASS_FX.BASS_ATTRIB_TEMPO) {
            chain.tempoPercent = value;
        } else if (attrib == BASS_FX.BASS_ATTRIB_TEMPO_PITCH) {
            chain.pitchSemitones = value;
        } else if (attrib == BASS_FX.BASS_ATTRIB_REVERSE_DIR) {
            chain.reverseDirection = value;
        } else {
            // Volume, pan and the other attributes BASS accepts fail here with
            // BASS_ERROR_ILLPARAM.
            error = BASS_ERROR_ILLPARAM;
            return false;
        }
        error = BASS_OK;
        return true;
    }

    /**
     * Priority is ignored: effects apply in the order they were added, not by priority as in BASS.
     */
    public static int BASS_ChannelSetFX(int handle, int type, int priority) {
        Chain chain = streams.get(handle);
        if (chain == null) {
            error = BASS_ERROR_HANDLE;
            return 0;
        }
        int fx = newHandle();
        chain.effectTypes.put(fx, type);
        chain.effects.put(fx, new float[]{0f, 0f});
        fxOwners.put(fx, chain);
        error = BASS_OK;
        return fx;
    }

    public static boolean BASS_FXSetParameters(int fx, float[] params) {
        Chain chain = fxOwners.get(fx);
        if (chain == null || params == null) {
            error = BASS_ERROR_HANDLE;
            return false;
        }
        chain.effects.put(fx, params.clone());
        error = BASS_OK;
        return true;
    }

    /**
     * The channel handle is ignored; the effect handle alone finds its stream.
     */
    public static boolean BASS_ChannelRemoveFX(int handle, int fx) {
        Chain chain = fxOwners.remove(fx);
        if (chain == null) {
            error = BASS_ERROR_HANDLE;
            return false;
        }
        chain.effects.remove(fx);
        chain.effectTypes.remove(fx);
        error = BASS_OK;
        return true;
    }

    /**
     * With an encoder attached, the first read renders the whole stream into the encoder's file and
     * returns the bytes written (at most length); then -1. Without one, -1.
     */
    public static int BASS_ChannelGetData(int handle, ByteBuffer buffer, int length) {
        Chain chain = streams.get(handle);
        if (chain == null) {
            error = BASS_ERROR_HANDLE;
            return -1;
        }
        if (chain.ended || chain.encodeFile == null) {
            error = BASS_ERROR_ENDED;
            return -1;
        }
        chain.ended = true;
        int rc = render(chain);
        if (rc != 0) {
            error = BASS_ERROR_CREATE;
            return -1;
        }
        error = BASS_OK;
        long size = new File(chain.encodeFile).length();
        // Returns a byte count of the encoded file, capped at length and at least 1, and leaves
        // the buffer untouched, unlike BASS, which copies sample data into it.
        return (int) Math.max(1, Math.min(size, length));
    }

    /** The ffmpeg audio filter chain for a stream's settings (empty: none). */
    public static String filters(Chain chain) {
        List<String> f = new ArrayList<>();
        if (chain.reverseDirection < 0) {
            f.add("areverse");
        }
        if (chain.tempoPercent != 0f || chain.pitchSemitones != 0f) {
            double tempo = Math.max(0.05, 1.0 + chain.tempoPercent / 100.0);
            double pitch = Math.pow(2.0, chain.pitchSemitones / 12.0);
            f.add(String.format(Locale.US, "rubberband=tempo=%.4f:pitch=%.4f", tempo, pitch));
        }
        for (Map.Entry<Integer, float[]> e : chain.effects.entrySet()) {
            String filter = effectFilter(chain.effectTypes.get(e.getKey()), e.getValue());
            if (filter != null) {
                f.add(filter);
            }
        }
        return String.join(",", f);
    }

    static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    static String effectFilter(Integer type, float[] p) {
        if (type == null) {
            return null;
        }
        float level = p.length > 0 ? p[0] : 0f;
        float second = p.length > 1 ? p[1] : 0f;
        switch (type) {
            case BASS_FX_DX8_CHORUS:
                return String.format(Locale.US, "chorus=0.7:0.9:55:%.2f:0.25:2", clamp(level, 0.01f, 1f));
            case BASS_FX_DX8_COMPRESSOR:
                return String.format(Locale.US, "acompressor=threshold=0.1:ratio=%.2f", clamp(level, 1f, 20f));
            case BASS_FX_DX8_DISTORTION:
                return String.format(Locale.US, "acrusher=bits=6:mode=log:mix=%.2f", clamp(level, 0f, 1f));
            case BASS_FX_DX8_ECHO:
                return String.format(Locale.US, "aecho=0.8:0.88:%d:%.2f", (int) clamp(second, 1f, 5000f), clamp(level, 0.01f, 1f));
            case BASS_FX_DX8_FLANGER:
                return String.format(Locale.US, "flanger=depth=%.2f", clamp(level * 10f, 0f, 10f));
            case BASS_FX_DX8_PARAMEQ:
                return String.format(Locale.US, "equalizer=f=%.0f:t=q:w=1:g=%.2f", clamp(second, 20f, 20000f), clamp(level, -30f, 30f));
            case BASS_FX_DX8_REVERB:
                float d = clamp(level, 0.01f, 1f);
                return String.format(Locale.US, "aecho=0.8:0.9:40|70|100:%.2f|%.2f|%.2f", d, d * 0.7f, d * 0.5f);
            case BASS_FX.BASS_FX_BFX_PHASER:
                return String.format(Locale.US, "aphaser=decay=%.2f", clamp(level, 0.01f, 0.99f));
            case BASS_FX.BASS_FX_BFX_AUTOWAH:
                return String.format(Locale.US, "vibrato=f=%.2f:d=0.5", clamp(level, 0.1f, 20000f));
            case BASS_FX.BASS_FX_BFX_ROTATE:
                return String.format(Locale.US, "apulsator=hz=%.2f", clamp(level, 0.01f, 100f));
            case BASS_FX.BASS_FX_BFX_VOLUME:
                return String.format(Locale.US, "volume=%.2f", clamp(level, 0f, 20f));
            case BASS_FX.BASS_FX_BFX_LPF:
                return String.format(Locale.US, "lowpass=f=%.0f", clamp(level, 20f, 20000f));
            default:
                return null;
        }
    }

    /** Runs ffmpeg for the chain into its encoder's file; returns ffmpeg's exit code (-1: not run). */
    static int render(Chain chain) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-nostdin");
        cmd.add("-hide_banner");
        cmd.add("-i");
        cmd.add(chain.source);
        cmd.add("-vn");
        String af = filters(chain);
        if (!af.isEmpty()) {
            cmd.add("-af");
            cmd.add(af);
        }
        if ((chain.encodeFlags & BASSenc.BASS_ENCODE_PCM) != 0) {
            cmd.add("-f");
            cmd.add("wav");
            cmd.add("-c:a");
            cmd.add("pcm_s16le");
        }
        cmd.add(chain.encodeFile);
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            StringBuilder out = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    out.append(line).append('\n');
                }
            }
            chain.log = out.toString();
            return p.waitFor();
        } catch (Exception e) {
            chain.log = String.valueOf(e);
            return -1;
        }
    }
}
