package actions;

import android.view.View;

import app.listeners2.TxtToAudioAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback picked by kind; owner is the object that made it. Kind 4: RingSetDialog's first
 * cancel-button action (RingSetAction 4 replaces it before a click can reach it). Kind 21:
 * RecordingHelper's in-app review continuation, which ReviewTaskListener and CallbackAdapter 24
 * hold but never run. Kind 13: the text-to-audio language menu (PopupMenu of TxtToAudioAction 2);
 * the chosen item's tag is the locale code the screen speaks in.
 */
public final class ClickAction implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        if (kind == 13 && arg instanceof View && ((View) arg).getTag() instanceof String) {
            ((TxtToAudioAction) owner).activity.setLanguage((String) ((View) arg).getTag());
        }
        return Unit.INSTANCE;
    }
}
