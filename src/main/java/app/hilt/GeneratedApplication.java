/*
 * Application base that owns the app-wide component manager and, on the first onCreate, looks up
 * the generated component before the parent onCreate runs. The manager creates that component
 * through an ActivityHolder bound to this application.
 */
package app.hilt;

import com.pelvalix.recording.ScreenRecordingApplication;
import com.norlenix.voiceavatar.changer.MainApplication;

import app.work.ActivityHolder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedApplication extends MainApplication implements GeneratedComponentManagerHolder {

	/**
	 * Created together with the application, so one manager serves every generatedComponent call.
	 */
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ActivityHolder(this, 5));

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final GeneratedComponentManager componentManager() {
		return componentManager;
	}

	@Override
	public void onCreate() {
		// The flag limits the lookup to one run even if onCreate is entered again.
		if (!INJECTED) {
			INJECTED = true;
			ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) generatedComponent();
			ScreenRecordingApplication application = UnsafeCasts.unsafeCast(this);
			// Throws NullPointerException if the component lookup produced null.
			entryPoint.getClass();
		}
		// Runs after the component lookup, so the component exists before the parent application
		// starts.
		super.onCreate();
	}

	public boolean INJECTED = false;
}
