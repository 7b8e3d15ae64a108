/*
 * Splits a file's own name, ignoring its directory, at the last dot: one method returns the part
 * before the dot, the other the part after it.
 */
package file.names;

import java.io.File;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import util.Preconditions2;

public abstract class FileUtils extends Preconditions2 {
    public static final String nameWithoutExtension(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Searching backward from the last index finds the final dot, so "a.tar.gz" gives "a.tar",
        // and a name with no dot is returned whole.
        int dotIndex = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);
        if (dotIndex != -1) {
            // A leading dot gives an empty result; ".bashrc" becomes "".
            String trimmed = name.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
            name = trimmed;
        }
        return name;
    }

    public static final String extension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Returns the empty string when the name has no dot, so "README" gives "" and "a.tar.gz"
        // gives "gz".
        return StringsKt.substringAfterLast(name, '.', "");
    }
}
