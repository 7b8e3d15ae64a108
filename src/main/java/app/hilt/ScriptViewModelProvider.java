package app.hilt;

import com.tools.prompter.viewmodels.ScriptViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import app.imaging.ScriptRepository;

public final class ScriptViewModelProvider implements Provider {
    public final ViewModelCImpl viewModelCImpl;

    public ScriptViewModelProvider(ViewModelCImpl viewModelCImpl) {
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public Object get() {
        // Each call builds a new ScriptViewModel over a new ScriptRepository that uses the
        // application context from the singleton component.
        return new ScriptViewModel(new ScriptRepository(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.singletonC.applicationContextModule)));
    }
}
