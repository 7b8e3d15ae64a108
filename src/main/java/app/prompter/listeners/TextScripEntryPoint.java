/*
 * Empty Hilt entry point installed in the fragment component and linked, as its originating
 * element, to TextScripFragment; it declares no methods.
 */
package app.prompter.listeners;

import com.tools.prompter.fragments.TextScripFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TextScripFragment.class)
@GeneratedEntryPoint
public interface TextScripEntryPoint {
}
