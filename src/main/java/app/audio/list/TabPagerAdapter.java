/*
 * Stores a mode from its constructor; b() returns 1 when the mode is 0 or 1 and 5 for any other
 * mode.
 */
package app.audio.list;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.w_2;

public final class TabPagerAdapter extends w_2 {
    public final int mode;

    public TabPagerAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager);
        this.mode = i;
    }

    @Override
    public final int b() {
        switch (mode) {
            case 0:
            case 1:
                return 1;
            default:
                return 5;
        }
    }
}
