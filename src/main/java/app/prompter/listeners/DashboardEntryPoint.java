/*
 * Empty Hilt entry point installed in the fragment component and linked, as its originating
 * element, to DashboardFragment; it declares no methods.
 */
package app.prompter.listeners;

import com.tools.prompter.fragments.DashboardFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DashboardFragment.class)
@GeneratedEntryPoint
public interface DashboardEntryPoint {
}
