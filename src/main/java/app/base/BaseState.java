package app.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * Base of the voice changer's screen states: a ViewModel that knows the application context (set
 * by base.AdMobInitListener when it creates the state).
 */
public abstract class BaseState extends ViewModel {
    public Context context;

    public Context getContext() {
        return context;
    }

    public Context context() {
        return context;
    }
}
