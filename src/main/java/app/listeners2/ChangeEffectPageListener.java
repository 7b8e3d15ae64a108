/*
 * Keeps ChangeEffectActivity's effect list and its pager in step when the user swipes to a new
 * page. For each selected page it scrolls the effect list to the same index, marks only the effect
 * at that index as active, and refreshes both adapters. This relies on page index and effect index
 * following the same order.
 */
package app.listeners2;


import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.getApiData.allModel.TypeEffectModel;

import java.util.List;

import app.audio.list.EffectAdapter;
import app.binding.VideoPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeEffectPageListener implements ViewPager.OnPageChangeListener {
    public final ChangeEffectActivity activity;

    public ChangeEffectPageListener(ChangeEffectActivity activity) {
        this.activity = activity;
    }

    /**
     * Only page selection is acted on; scroll state and scroll offsets are ignored.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        ChangeEffectActivity activity = this.activity;
        ((VideoPlayerBinding) activity.getDataBinding()).audioEffectList.smoothScrollToPosition(i);
        // The effect adapter may not be set yet; in that case only the pager refresh below runs.
        EffectAdapter effectAdapter = activity.effectAdapter;
        if (effectAdapter != null) {
            List<TypeEffectModel> list = effectAdapter.effects;
            try {
                // An index past the end of the list throws and is caught, leaving every active
                // flag unchanged. Example: with three effects and page 1 selected, effect 1
                // becomes active and effects 0 and 2 inactive. areEqual compares with equals, so
                // any model equal to the selected one is also marked active.
                TypeEffectModel typeEffectModel = list.get(i);
                for (TypeEffectModel typeEffectModel2 : list) {
                    typeEffectModel2.setActive(Intrinsics.areEqual(typeEffectModel2, typeEffectModel));
                }
                effectAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PagerAdapter adapter = ((VideoPlayerBinding) activity.getDataBinding()).pager.getAdapter();
        if (adapter != null) {
            // Notifying the pager adapter makes the pager ask for its pages again.
            adapter.notifyDataSetChanged();
        }
        // Pages 0 to 4 are set again as the current item; any other index skips this step.
        if (i == 0) {
            ((VideoPlayerBinding) activity.getDataBinding()).pager.setCurrentItem(0);
            return;
        }
        if (i == 1) {
            ((VideoPlayerBinding) activity.getDataBinding()).pager.setCurrentItem(1);
            return;
        }
        if (i == 2) {
            ((VideoPlayerBinding) activity.getDataBinding()).pager.setCurrentItem(2);
        } else if (i == 3) {
            ((VideoPlayerBinding) activity.getDataBinding()).pager.setCurrentItem(3);
        } else if (i == 4) {
            ((VideoPlayerBinding) activity.getDataBinding()).pager.setCurrentItem(4);
        }
    }
}
