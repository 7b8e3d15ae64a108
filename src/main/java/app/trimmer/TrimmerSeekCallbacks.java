package app.trimmer;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.gowtham.library.ui.ActVideoTrimmer;
import com.gowtham.library.ui.seekbar.widgets.CrystalSeekbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

import seekbarlisteners.RangeChangeListener;
import seekbarlisteners.SeekListener;
import seekbarlisteners.SeekbarListener;

/**
 * One object serves all three seek bar listener interfaces and keeps playback within the trim
 * range lastMinValue..lastMaxValue.
 */
public final class TrimmerSeekCallbacks implements SeekbarListener, RangeChangeListener, SeekListener {
    public final ActVideoTrimmer trimmer;

    public TrimmerSeekCallbacks(ActVideoTrimmer activity) {
        this.trimmer = activity;
    }

    /**
     * value must be a Long. Any other Number subtype throws ClassCastException.
     */
    @Override
    public final void onSeek(Number value) {
        ActVideoTrimmer activity = this.trimmer;
        long timeVideo = ((Long) value).longValue();
        long timeStartVideo = activity.lastMinValue;
        long timeEndVideo = activity.lastMaxValue;
        // Seeks only when strictly inside the range. A value exactly equal to lastMinValue or
        // lastMaxValue matches no branch and does nothing.
        if (timeVideo < timeEndVideo && timeVideo > timeStartVideo) {
            activity.seekTo(timeVideo);
        } else if (timeVideo > timeEndVideo) {
            // Past the end, the thumb snaps back to lastMaxValue. The int cast truncates values above
            // Integer.MAX_VALUE.
            int timeSec2 = (int) timeEndVideo;
            CrystalSeekbar seekbar2 = activity.seekbarController;
            seekbar2.minStartValue = timeSec2;
            seekbar2.apply();
        } else if (timeVideo < timeStartVideo) {
            // Before the start, the thumb snaps back to lastMinValue. The player seeks to
            // lastMinValue only while playWhenReady is true.
            int timeSec3 = (int) timeStartVideo;
            CrystalSeekbar seekbar3 = activity.seekbarController;
            seekbar3.minStartValue = timeSec3;
            seekbar3.apply();
            if (activity.videoPlayer.getPlayWhenReady()) {
                activity.seekTo(activity.lastMinValue);
            } else {
                return;
            }
        }
    }

    /**
     * Both values must be Long. The first is the new start and the second the new end.
     */
    @Override
    public final void onRangeChanged(Number f, Number maxValue) {
        ActVideoTrimmer activity = this.trimmer;
        activity.rangeChanged = Boolean.TRUE;
        long timeMinutes = ((Long) f).longValue();
        long timeSec = ((Long) maxValue).longValue();
        // Seeks and hides seekbarController only when the start moved. A change to only the end
        // leaves playback where it is.
        if (activity.lastMinValue != timeMinutes) {
            activity.seekTo(Long.valueOf(timeMinutes));
            activity.seekbarController.setVisibility(4);
        }
        // lastMinValue is updated after the comparison above, which must see the old start.
        activity.lastMinValue = timeMinutes;
        activity.lastMaxValue = timeSec;
        activity.txtStartDuration.setText(ViewFinder.formatTime(timeMinutes));
        activity.txtEndDuration.setText(ViewFinder.formatTime(timeSec));
        // The shown length is end minus start. For example, 12000 and 4000 give 8000.
        activity.txtRangeDuration.setText(ViewFinder.formatTime(timeSec - timeMinutes));
        ViewFinder.formatTime(timeSec - timeMinutes);
        // The menu icon tint changes only when trimType is 3.
        if (activity.trimType == 3) {
            try {
                MenuItem menuItem = activity.menuDone;
                if (menuItem != null) {
                    // An empty or inverted range gives a colorWhite icon and sets E true.
                    // Otherwise the icon is colorWhiteLt and E is false. A null icon throws inside
                    // the try and is only printed.
                    boolean z = (timeSec - timeMinutes) <= 0;
                    if (z) {
                        Drawable icon = menuItem.getIcon();
                        icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.colorWhite), PorterDuff.Mode.SRC_IN));
                        activity.isRangeEmpty = true;
                        return;
                    }
                    Drawable icon2 = menuItem.getIcon();
                    icon2.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.colorWhiteLt), PorterDuff.Mode.SRC_IN));
                    activity.isRangeEmpty = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
