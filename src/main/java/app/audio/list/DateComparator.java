/*
 * Orders AudioModel items by their creation date using Kotlin compareValues, which ranks null
 * below any non-null value. compare casts both arguments, so every element sorted must be an
 * AudioModel.
 */
package app.audio.list;

import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// compares audio models by creation date; mode 0 gives the reverse order
public final class DateComparator implements Comparator {
    public final int mode;

    public DateComparator(int i) {
        this.mode = i;
    }

    public final int compareByDate(AudioModel audioModel, AudioModel audioModel2) {
        switch (this.mode) {
            case 0:
                // Swapping the arguments flips the sign of the result, so larger dates come first.
                return ComparisonsKt.compareValues(audioModel2.getDateCreate(), audioModel.getDateCreate());
            default:
                return ComparisonsKt.compareValues(audioModel.getDateCreate(), audioModel2.getDateCreate());
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return compareByDate((AudioModel) obj, (AudioModel) obj2);
    }
}
