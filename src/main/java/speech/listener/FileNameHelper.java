package speech.listener;

import java.io.File;

/** File-name helpers of the voice changer. */
public final class FileNameHelper {
    private FileNameHelper() {
    }

    /** The index of the extension's dot in a file name, or -1. */
    public static int extensionDotIndex(String fileName) {
        int dot = fileName.lastIndexOf('.');
        int separator = fileName.lastIndexOf(File.separatorChar);
        return dot > separator ? dot : -1;
    }

    /** The name without its extension. */
    public static String stripExtension(String fileName) {
        int dot = extensionDotIndex(fileName);
        return dot == -1 ? fileName : fileName.substring(0, dot);
    }

    /** The file name of a path, without folder and extension ("" for null). */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return stripExtension(new File(path).getName());
    }

    public static String getBaseName(String path) {
        return getFileName(path);
    }
}
