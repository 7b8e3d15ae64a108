/*
 * An AdLayoutParams preset built with arguments 1 and 0, whose maxValue is then set to 255.
 */
package color.mapping;

import model.AdLayoutParams;

public final class FullRangeScale extends AdLayoutParams {
    public FullRangeScale() {
        super(1, 0);
        maxValue = 255;
    }

}
