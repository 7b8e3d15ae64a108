/*
 * Immutable holder of one output File with value equality, so two instances naming equal files
 * compare and hash alike; toString labels it OutputOptions.
 */
package signals;

import java.io.File;
import java.util.Objects;

/** Output options of a recording: the file it is written to. */
public final class PendingSignals {
    public final File outputFile;

    public PendingSignals(File outputFile) {
        this.outputFile = outputFile;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals treats two null files as equal, which matches hashCode giving 0 for a
        // null file.
        return this == obj || (obj instanceof PendingSignals && Objects.equals(outputFile, ((PendingSignals) obj).outputFile));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(outputFile);
    }

    @Override
    public String toString() {
        return "OutputOptions(outputFile=" + outputFile + ")";
    }
}
