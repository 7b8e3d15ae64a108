/*
 * Seek bar listener for RecordFragment's scrolling script text: variant 0 turns progress into the
 * text size, and any other variant turns it into the scroll speed. Work happens only in
 * onProgressChanged, and the fromUser flag is ignored, so progress set from code applies in the
 * same way as a drag. Nothing is done when the fragment's binding or its scrollText view is null.
 */
package app.prompter.listeners;

import android.widget.SeekBar;

import com.tools.prompter.fragments.RecordFragment;
import com.tools.prompter.helper.ScrollTextView;

/**
 * @see com.tools.prompter.fragments.RecordFragment
 **/
public final class RecordSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int variant;
    public final RecordFragment fragment;

    public RecordSeekBarListener(final RecordFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        switch (this.variant) {
            case 0:
                ScrollTextView textView = null;
                if (this.fragment.binding != null) {
                    textView = this.fragment.binding.scrollText;
                }
                if (textView != null) {
                    // The progress value is passed straight through as the size.
                    textView.setTextSize(n);
                    break;
                }
                break;
            default:
                // Speed is four times the progress, e.g. progress 5 gives a speed of 20.0.
                final float size = n * 4.0f;
                ScrollTextView textView2 = null;
                if (this.fragment.binding != null) {
                    textView2 = this.fragment.binding.scrollText;
                }
                if (textView2 != null) {
                    textView2.setSpeed(size);
                }
                if (seekBar != null) {
                    seekBar.getProgress();
                    break;
                }
                break;
        }
    }

    /**
     * Required by the interface; nothing is needed at touch start or end because each progress
     * value is applied as it arrives.
     */
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
