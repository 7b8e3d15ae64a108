/*
 * Immutable value pairing a success flag with an output path, compared and hashed by both fields
 * so that equal results share a hash.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

public final class Result2 {
    public final String outputPath;
    public final boolean isSuccess;

    public Result2(boolean isSuccess, String outputPath) {
        this.isSuccess = isSuccess;
        this.outputPath = outputPath;
    }

    // equals() equivalent to data class behavior
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so this instanceof check is an exact type test and equality stays
        // symmetric.
        if (!(object instanceof Result2)) {
            return false;
        }

        Result2 otherObject = (Result2) object;

        if (this.isSuccess != otherObject.isSuccess) {
            return false;
        }

        // The path comparison tolerates nulls, so two results with null paths and the same flag
        // are equal.
        if (!Intrinsics.areEqual(this.outputPath, otherObject.outputPath)) {
            return false;
        }

        return true;
    }

    // hashCode() equivalent to data class behavior
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isSuccess);
        // For example, isSuccess true with a null path gives 31 * 1231 + 0 = 38161.
        result = 31 * result + (this.outputPath == null ? 0 : this.outputPath.hashCode());
        return result;
    }

    // toString() equivalent to data class behavior
    @Override
    public final String toString() {
        return "Result(isSuccess=" + this.isSuccess +
                ", outputPath=" + this.outputPath +
                ")";
    }
}
