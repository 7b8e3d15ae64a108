/*
 * View model component that holds one ScriptViewModelProvider made at construction. Its map links
 * the ScriptViewModel class name to that provider, and each get on the provider builds a new
 * ScriptViewModel.
 */
package app.hilt;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ViewModelCImpl extends ViewModelComponentBase {
    public ScriptViewModelProvider scriptViewModelProvider;

    public final SingletonCImpl singletonC;

    public ViewModelCImpl(
            SingletonCImpl singletonC,
            ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.scriptViewModelProvider = new ScriptViewModelProvider(this);
    }

    @Override
    public Map getHiltViewModelMap() {
        // The key matches the one listed by ActivityCImpl.getViewModelKeys.
        return ImmutableMap.of("com.tools.prompter.viewmodels.ScriptViewModel", scriptViewModelProvider);
    }
}
