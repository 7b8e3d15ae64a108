package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import util.Preconditions2;

/**
 * Null-checks the ended animation and adds no end behaviour of its own.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        Preconditions2.checkParameterNotNull(animation, "animation");
        super.onAnimationEnd(animation);

    }
}
