/*
 * Static wrappers around Android platform APIs, mostly MediaParser. They cover setting named
 * parser parameters, reading from and measuring an InputReader, and advancing a parser, plus
 * loading resources from a table, creating a CloseGuard and creating an in-memory file descriptor.
 * Each method forwards its arguments unchanged and lets the platform's exceptions propagate. None
 * of them checks the Android version.
 */
package app.helpers;

import android.content.res.loader.ResourcesProvider;
import android.media.MediaParser;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class MediaParserHelper {
    public static void setIgnoreTimestampOffset(MediaParser parser, Boolean value) {
        // Each parameter setter passes a fixed string key with the boxed value. The key must match
        // the platform's spelling exactly, including case.
        parser.setParameter("android.media.mediaparser.ignoreTimestampOffset", value);
    }
    public static void setIgnoreSpliceInfoStream(MediaParser parser, Boolean value) {
        parser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", value);
    }
    public static void setIgnoreAacStream(MediaParser parser, Boolean value) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAacStream", value);
    }

    public static int readInput(MediaParser.InputReader inputReader, byte[] bytes, int offset, int capacity) throws IOException {
        // Bytes are written starting at offset, and the returned count may be less than capacity.
        return inputReader.read(bytes, offset, capacity);
    }
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Loads from a table file descriptor with a null AssetsProvider.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static MediaParser.InputReader castInputReader(Object object) {
        // Unchecked cast. An argument that is not a reader throws ClassCastException here rather
        // than in the caller.
        return (MediaParser.InputReader) object;
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Creates an anonymous memory-backed file with no flags. The name is only a label, and the
        // caller owns closing the returned descriptor.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static void setHlsMode(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void advance(MediaParser parser, MediaParser.SeekableInputReader reader) throws IOException {
        // Each call processes only part of the input, so a parser is advanced repeatedly until its
        // input is used up.
        parser.advance(reader);
    }

    public static void setIgnoreAvcStream(MediaParser parser, Boolean value) {
        parser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", value);
    }

    /**
     * Takes an Object rather than a Boolean, so any value type is forwarded. This key spells
     * mediaParser with a capital P, unlike the other keys in this class.
     */
    public static void setExposeCaptionFormats(MediaParser parser, Object value) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", value);
    }

    public static void openResponseBodyGuard(CloseGuard closeGuard) {
        // The string passed is the close call that the guard names in its warning if it is
        // finalized while still open.
        closeGuard.open("response.body().close()");
    }
}
