package app.callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.pelvalix.recording.ui.activity.SplashActivity;
import com.pelvalix.recording.ui.fragment.MoreFragment;
import com.norlenix.voiceavatar.changer.tutorial.activity.VoiceChangerTutorialActivity;
import com.tools.prompter.fragments.PlayerFragment;
import com.tools.prompter.tutorial.activity.TutorialActivity;

import usecase.UseCaseEntry;

import color.ColorSpaces;
import color.TransferFunction;

import app.camera.ResultFilter;

import callback.DataCallback;
import callback.DataHandler;

import result.ResultCallback;

import util.Preconditions2;

/**
 * kind is a shared selector that each interface method checks against its own case list. The same
 * value picks unrelated branches in different methods, and any unlisted value gets that method's
 * default.
 */
public final class MultiTypeCallback implements Bundleable.Creator, Continuation, Transformer, SuccessContinuation, ResultCallback, DataCallback, DataHandler,
        TabLayoutMediator.TabConfigurationStrategy, ResultFilter, TransferFunction, p_2.b, g_2.a, h_2, com.applovin.exoplayer2.d.h_2.a,
        com.applovin.exoplayer2.g.e.g_2.a {
    public final int kind;

    public MultiTypeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 6: {
                ((Boolean) result).booleanValue();
                int splashMarker = SplashActivity.initMarker;
                return;
            }
            case 7: {
                ActivityResult result2 = (ActivityResult) result;
                int moreMarker = MoreFragment.initMarker;
                Preconditions2.checkNotNull(result2, "result");
                return;
            }
            default: {
                ActivityResult result4 = (ActivityResult) result;
                int playerMarker = PlayerFragment.initMarker;
                Preconditions2.checkNotNull(result4, "result");
                return;
            }
        }
    }

    @Override
    public final void accept(Object parser) {
        // 18 calls b, 19 calls c, and every other kind calls a.
        switch (kind) {
            case 18:
                ((com.applovin.exoplayer2.d.g_2.a) parser).b();
                return;
            case 19:
                ((com.applovin.exoplayer2.d.g_2.a) parser).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a) parser).a();
                return;
        }
    }

    @Override
    public final Object apply_2(Object message) {
        // Kind 1 serializes a MessagingClientEventExtension, and any other kind a PerfMetric. A
        // mismatched message throws ClassCastException.
        switch (kind) {
            case 1:
                return ((MessagingClientEventExtension) message).toByteArray();
            default:
                return ((PerfMetric) message).toByteArray();
        }
    }

    @Override
    public final double transfer(double inputLuminance) {
        // Only kinds 11 and 12 convert; any other kind returns the input unchanged.
        switch (kind) {
            case 11: {
                // linear to sRGB-encoded
                float[] values = ColorSpaces.values;
                double magnitude;
                // Both curves run on the magnitude, and copySign restores the sign, so negative
                // inputs mirror positive ones, for example -0.5 maps to -0.7354.
                if (inputLuminance < 0.0d) {
                    magnitude = -inputLuminance;
                } else {
                    magnitude = inputLuminance;
                }
                // Equals 1.055 * x^(1/2.4) - 0.055 above 0.0031308 and 12.92 * x below it. For
                // example, 0.5 gives 0.5^0.41667 = 0.7492, then (0.7492 - 0.0521) / 0.9479 =
                // 0.7354.
                inputLuminance = Math.copySign(magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d, inputLuminance);
                break;
            }
            case 12: {
                // sRGB-encoded to linear
                float[] values = ColorSpaces.values;
                double magnitude;
                if (inputLuminance < 0.0d) {
                    magnitude = -inputLuminance;
                } else {
                    magnitude = inputLuminance;
                }
                // Inverse of kind 11. The threshold 0.04045 is 0.0031308 * 12.92, so both branches
                // meet at the same point; 0.7354 gives back about 0.5.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * magnitude, inputLuminance);
            }
            default:
                break;
        }
        return inputLuminance;
    }

    public final boolean matches(UseCaseEntry info) {
        // Only kind 6 also requires active; every other kind tests attached alone.
        switch (this.kind) {
            case 4:
                return info.attached;
            case 5:
                return info.attached;
            case 6:
                return info.active && info.attached;
            default:
                return info.attached;
        }
    }

    @Override
    public final boolean evaluate(int hasVideo, int hasAudio, int needsVideo, int needsAudio, int allowMixedAdaptiveness) {
        switch (kind) {
            // Kind 22 defers to d_2.f, and every other kind to g_2.c, with the arguments
            // unchanged.
            case 22:
                return com.applovin.exoplayer2.e.f.d_2.f(hasVideo, hasAudio, needsVideo, needsAudio, allowMixedAdaptiveness);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(hasVideo, hasAudio, needsVideo, needsAudio, allowMixedAdaptiveness);
        }
    }

    @Override
    public final g_2 fromBundle_2(Bundle serializedBundle) {
        // Kinds 17 and 24 to 28 each pick a parser, and any other kind uses i_2.b.
        switch (kind) {
            case 17:
                return com.applovin.exoplayer2.b.d_2.b(serializedBundle);
            case 24:
                return com.applovin.exoplayer2.h.a.a.b(serializedBundle);
            case 25:
                return com.applovin.exoplayer2.h.a.a.a_2.b(serializedBundle);
            case 26:
                return a_2.b(serializedBundle);
            case 27:
                return com.applovin.exoplayer2.j.c.c_2.d(serializedBundle);
            case 28:
                return com.applovin.exoplayer2.j.c.e_2.b(serializedBundle);
            default:
                return com.applovin.exoplayer2.j.i_2.b(serializedBundle);
        }
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        // Ignores kind and always forwards to a.i0.
        com.applovin.exoplayer2.a.a.i0((com.applovin.exoplayer2.a.b) listener, flags);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 12: {
                int voiceMarker = VoiceChangerTutorialActivity.initMarker;
                Preconditions2.checkNotNull(tab, "<anonymous parameter 0>");
                return;
            }
            default: {
                int tutorialMarker = TutorialActivity.initMarker;
                Preconditions2.checkNotNull(tab, "<anonymous parameter 0>");
                return;
            }
        }
    }

    @Override
    public final void release() {
        com.applovin.exoplayer2.d.h_2.a.b();
    }

    @Override
    public final Task then(Object object) {
        // Kind 3 expects a ConfigContainer, while 4 and all other kinds expect a FetchResponse.
        switch (kind) {
            case 3:
                return FirebaseRemoteConfig.e((ConfigContainer) object);
            case 4:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) object);
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) object);
        }
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 0 to 2 restore selector parameters or overrides, and any other kind restores
        // TrackSelectionParameters.
        switch (kind) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public final Object then(Task task) {
        // Ignores kind.
        return FcmBroadcastProcessor.b(task);
    }
}
