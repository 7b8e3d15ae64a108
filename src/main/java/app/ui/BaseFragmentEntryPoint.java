/*
 * Declares a Hilt entry point with no methods, installed in the fragment component and tied to
 * BaseFragment as its originating element.
 */
package app.ui;

import com.tools.prompter.base.BaseFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = BaseFragment.class
)
@GeneratedEntryPoint
public interface BaseFragmentEntryPoint {
}
