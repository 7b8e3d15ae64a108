/*
 * Empty Hilt entry point installed in the fragment component and linked, as its originating
 * element, to AIScripFragment; it declares no methods.
 */
package app.prompter.listeners;

import com.tools.prompter.fragments.AIScripFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AIScripFragment.class)
@GeneratedEntryPoint
public interface AIScripEntryPoint {}
