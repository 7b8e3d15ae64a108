/*
 * Adapts three unrelated callback interfaces onto one object whose two untyped fields carry the
 * context each callback needs. On a billing acknowledgement it appends a purchase to a list. When
 * a media session finishes it makes an error, ready or cancel call on an audio listener. When a
 * bottom-bar item is tapped it navigates the controller with single-top and animation options.
 * Each callback casts first and second to its own types, so an instance built for one callback
 * throws ClassCastException if it is invoked through another.
 */
package app.analytics.events;

import android.view.MenuItem;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationBarView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import engine.app.adshandler.AdsHandler;

import java.util.ArrayList;
import java.util.Objects;

import app.session.SessionCallback;
import app.session.SessionResult;

import kotlin.jvm.internal.Intrinsics;

import app.export.OnAudioReadyListener;
import app.export.SessionStateSwitchMap;

public final class CallbackDispatcher implements
    AcknowledgePurchaseResponseListener,
    SessionCallback,
    NavigationBarView.OnItemSelectedListener
{
    public final int eventType;
    /**
     * The callback context: a purchase list and the Purchase, or an OnAudioReadyListener and the
     * output path, or a ScreenRecordingActivity and its NavController, depending on which callback
     * the instance serves.
     */
    public final Object first, second;

    public CallbackDispatcher(final int eventType, final Object first, final Object second) {this.eventType = eventType; this.first = first; this.second = second;}

    // Keeps the purchase only when the result reports success.
    @Override public void onAcknowledgePurchaseResponse(final BillingResult status) {
        final ArrayList purchases = (ArrayList) first;
        final Purchase purchase = (Purchase) second;
        // Response code 0 is the billing library's OK code; any other code leaves the list
        // unchanged.
        if (status.getResponseCode() == 0) {
            purchases.add(purchase);
        }
    }

    @Override public void onSessionFinished(final SessionResult result) {
        final OnAudioReadyListener onAudioReadyListener = (OnAudioReadyListener) first;
        final String outputVideoPath = (String) second;
        Intrinsics.checkNotNullParameter(onAudioReadyListener, "$onAudioReadyListener");
        Intrinsics.checkNotNullParameter(outputVideoPath, "$outputVideoPath");
        // Stays -1 when the session has no state; -1 matches no branch below, so the listener is
        // not called.
        int state = -1;
        if (result.state != null) {
            // The state's ordinal is translated through the switch-map table, and only the mapped
            // values 1 to 4 lead to a listener call.
            state = SessionStateSwitchMap.$SwitchMap$com$arthenica$ffmpegkit$SessionState[result.state.ordinal()];
        }
        // Mapped values 1 and 2 both report an error, 3 passes the output path with a null first
        // argument, and 4 reports a cancel.
        if (state != 1) {
            if (state == 2) {
                onAudioReadyListener.onError();
            } else if (state == 3) {
                onAudioReadyListener.onAudioReady(null, outputVideoPath);
            } else if (state == 4) {
                onAudioReadyListener.onCancel();
            }
        } else {
            onAudioReadyListener.onError();
        }
    }
    @Override public boolean onNavigationItemSelected(MenuItem item) {
        final ScreenRecordingActivity activity = (ScreenRecordingActivity) first;
        final NavController navController = (NavController) second;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(item, "item");
        // The ad request runs before any navigation, even for taps whose navigation later fails.
        AdsHandler.getInstance().showNavigationFullAd(activity, "SCREEN_RECORDING_ACTIVITY", false);

        boolean isChild = false;
        final NavDestination currentDestination = navController.getCurrentDestination();
        // Throws NullPointerException when the controller has no current destination, or when that
        // destination has no parent graph.
        Intrinsics.checkNotNull(currentDestination);
        final NavGraph navGraph = currentDestination.getParent();
        Intrinsics.checkNotNull(navGraph);

        int startDestAnimId;
        int endDestAnimId;
        int startPopAnimId;
        int endPopAnimId;
        // Activity destinations get the R.anim view animations, and every other destination gets
        // the R.animator versions of the same four transitions.
        if (navGraph.findNode(item.getItemId()) instanceof ActivityNavigator.Destination) {
            startDestAnimId = R.anim.nav_default_enter_anim;
            endDestAnimId = R.anim.nav_default_exit_anim;
            startPopAnimId = R.anim.nav_default_pop_enter_anim;
            endPopAnimId = R.anim.nav_default_pop_exit_anim;
        } else {
            startDestAnimId = R.animator.nav_default_enter_anim;
            endDestAnimId = R.animator.nav_default_exit_anim;
            startPopAnimId = R.animator.nav_default_pop_enter_anim;
            endPopAnimId = R.animator.nav_default_pop_exit_anim;
        }

        boolean popUpToInclusive = false;
        int popUpTo = -1;
        // Items outside the secondary category pop back to the graph's start destination.
        if ((item.getOrder() & 0x30000) == 0) {
            popUpTo = navController.getGraph().getStartDestination();
            popUpToInclusive = true;
        }

        // Single-top launch stops a repeated tap on the current item from stacking another copy of
        // its destination.
        final NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(popUpTo, false)
                .setEnterAnim(startDestAnimId).setExitAnim(endDestAnimId).setPopEnterAnim(startPopAnimId).setPopExitAnim(endPopAnimId).build();

        try {
            navController.navigate(item.getItemId(), null, navOptions);
            final NavDestination newDestination = navController.getCurrentDestination();
            if (newDestination != null) {
                final int itemId = item.getItemId();
                // Walks from the new destination up through its parent graphs. The tap counts as
                // selected when the item's id turns up on the way, for example a destination
                // nested in a graph whose id is the item id.
                for (NavDestination destination = newDestination; destination != null; destination = destination.getParent()) {
                    if (destination.getId() == itemId) {
                        isChild = true;
                        break;
                    }
                }
                return isChild;
            }
        } catch (IllegalArgumentException e) {
            Objects.toString(navController.getCurrentDestination());
        }
        // Reached when navigate throws IllegalArgumentException or leaves no current destination.
        // isChild is still false here, so the bar does not show the item as selected.
        return isChild;
    }
}
