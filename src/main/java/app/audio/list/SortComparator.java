/*
 * Sorts AudioModel lists by a key fixed at construction. Key 0 puts the newest creation date first
 * and key 1 the oldest first. Key 2 orders file names Z to A, and any other key A to Z. Names are
 * lower-cased first, so letter case does not affect the order.
 */
package app.audio.list;

import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// helpers for sort
public final class SortComparator implements Comparator {
    public final int key;

    public SortComparator(int i) {
        this.key = i;
    }

    public final int compareByKey(AudioModel audioModel, AudioModel audioModel2) {
        switch (this.key) {
            case 0:
                return ComparisonsKt.compareValues(audioModel2.getDateCreate(), audioModel.getDateCreate());
            case 1:
                return ComparisonsKt.compareValues(audioModel.getDateCreate(), audioModel2.getDateCreate());
            case 2:
                // Comparing the second name against the first gives descending order: under key 2
                // Banana sorts before apple, while under the default key apple sorts before
                // Banana.
                String fileName1a = audioModel.getFileName().toLowerCase();
                String fileName2a = audioModel2.getFileName().toLowerCase();
                return ComparisonsKt.compareValues(fileName2a, fileName1a);
            default:
                String fileName2b = audioModel.getFileName().toLowerCase();
                String fileName1b = audioModel2.getFileName().toLowerCase();
                return ComparisonsKt.compareValues(fileName2b, fileName1b);
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Every key goes through compareByKey, so this switch never changes the result.
        switch (this.key) {
            case 0:
                return compareByKey((AudioModel) obj, (AudioModel) obj2);
            case 1:
                return compareByKey((AudioModel) obj, (AudioModel) obj2);
            case 2:
                return compareByKey((AudioModel) obj, (AudioModel) obj2);
            default:
                return compareByKey((AudioModel) obj, (AudioModel) obj2);
        }
    }
}
