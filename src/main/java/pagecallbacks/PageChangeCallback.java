package pagecallbacks;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.binding.TabPagerBinding;

/**
 * Keeps a tutorial's controls in step with its pages: on the last page the action button reads
 * "Finish" and skip is hidden. Mode 1 is the voice changer's tutorial (4 pages), mode 2 the
 * prompter's (3 pages).
 */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TabPagerBinding binding;
    public final Activity activity;
    public final int mode;

    public PageChangeCallback(TabPagerBinding binding, Activity activity, int mode) {
        this.binding = binding;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageSelected(int position) {
        int last = mode == 1 ? 3 : 2;
        boolean isLast = position >= last;
        binding.actionButton.setText(isLast ? R.string.vc_finish : R.string.next);
        binding.textView.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }
}
