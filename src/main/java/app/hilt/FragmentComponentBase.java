/*
 * Abstract fragment component type that joins Hilt's fragment component, view model factory and
 * view-with-fragment builder entry points with six app fragment entry points. It declares no
 * members, and FragmentCImpl implements the required methods.
 */
package app.hilt;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.prompter.listeners.AIScripEntryPoint;
import app.prompter.listeners.DashboardEntryPoint;
import app.prompter.listeners.EditScripEntryPoint;
import app.prompter.listeners.TextScripEntryPoint;
import app.prompter.listeners.VoiceScriptEntryPoint;
import app.ui.BaseFragmentEntryPoint;

public abstract class FragmentComponentBase implements BaseFragmentEntryPoint, AIScripEntryPoint, DashboardEntryPoint, EditScripEntryPoint, TextScripEntryPoint, VoiceScriptEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

}
