/*
 * A ViewModelProvider.Factory that builds every requested ViewModel by reflection through its
 * no-argument constructor. For a BaseState it sets the context field before handing the model
 * back.
 */
package base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norlenix.voiceavatar.changer.getApiData.appScheduler.SchedularProvider;

import app.base.BaseState;
import repository.DataManager;

/**
 * The voice changer's ViewModel factory: creates a screen state by its no-argument constructor and
 * gives a BaseState the application context.
 */
public class AdMobInitListener implements ViewModelProvider.Factory {
    public final Context context;
    public final DataManager dataManager;
    public final SchedularProvider schedularProvider;

    public AdMobInitListener(Context context, DataManager dataManager, SchedularProvider schedularProvider) {
        this.context = context;
        this.dataManager = dataManager;
        this.schedularProvider = schedularProvider;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getDeclaredConstructor() with no arguments means every model class needs a
            // no-argument constructor; if it is missing or not accessible, the exception lands in
            // the catch below.
            T model = modelClass.getDeclaredConstructor().newInstance();
            if (model instanceof BaseState) {
                ((BaseState) model).context = context;
            }
            return model;
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, with the class in the message, so the
            // provider's get fails instead of returning null.
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }
}
