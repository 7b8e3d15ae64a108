package dialogs;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.click.ClickDispatcher;
import app.recorder2.OverlayCountdownTimer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewbinding.TutorialPageItemBinding;

/**
 * The 3-second countdown shown over other apps before a recording starts (recording_countdown_overlay
 * as an overlay window). The title shows the seconds left; the sub-title starts at once (TRUE), the
 * icon cancels (FALSE); otherwise OverlayCountdownTimer removes the overlay and reports TRUE.
 * Without overlay permission the window can't be added and the callback gets TRUE straight away.
 */
public final class ConfirmDialog {
    public final Context context;
    public final Function1<Boolean, Unit> callback;
    public final TutorialPageItemBinding binding;
    public final OverlayCountdownTimer timer;
    private WindowManager windowManager;

    public ConfirmDialog(Context context, Function1<Boolean, Unit> callback) {
        this.context = context;
        this.callback = callback;
        // The overlay binding has a LinearLayout root (variant 0), as OverlayCountdownTimer removes it.
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.recording_countdown_overlay, null);
        this.binding = new TutorialPageItemBinding(root, root.findViewById(R.id.countdown_cancel),
                root.findViewById(R.id.countdown_seconds), root.findViewById(R.id.countdown_start_now), 0);
        this.timer = new OverlayCountdownTimer(this);
        ClickDispatcher clicks = new ClickDispatcher(this, 5);
        binding.subtitleView.setOnClickListener(clicks);
        binding.iconView.setOnClickListener(clicks);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER;
        try {
            WindowManager manager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            manager.addView(binding.rootGroup, params);
            windowManager = manager;
        } catch (RuntimeException e) {
            windowManager = null;
        }
        if (windowManager != null) {
            timer.start();
        } else {
            onResult(true);
        }
    }

    /** The window manager holding the overlay, or null when it could not be shown. */
    public ViewManager getViewManager() {
        return windowManager;
    }

    public ViewManager viewManager() {
        return getViewManager();
    }

    public void onResult(boolean start) {
        callback.invoke(start);
    }
}
