/*
 * One object serves three unrelated callback roles, and the int given at construction picks the
 * branch each callback runs. As a bundle creator it rebuilds track-selection objects from a Bundle
 * by delegating to the matching ExoPlayer CREATOR or static fromBundle. As an activity-result
 * callback and as a tab configurer it only casts or null-checks its argument. No state is shared
 * beyond the fixed kind.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeCallback implements Bundleable.Creator, ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 6: {
                ((Boolean) result).booleanValue();
                return;
            }
            case 7: {
                ActivityResult result2 = (ActivityResult) result;
                Intrinsics.checkNotNull(result2, "result");
                return;
            }
            default: {
                ActivityResult result4 = (ActivityResult) result;
                Intrinsics.checkNotNull(result4, "result");
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 12: {
                Intrinsics.checkNotNull(tab, "<anonymous parameter 0>");
                return;
            }
            default: {
                Intrinsics.checkNotNull(tab, "<anonymous parameter 0>");
                return;
            }
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                return DefaultTrackSelector.Parameters.CREATOR.fromBundle(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
            case 2:
                return TrackSelectionOverride.CREATOR.fromBundle(bundle);
            default:
                // Kind 3 and any kind not listed above, for example 5, rebuild
                // TrackSelectionParameters here.
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }
}
