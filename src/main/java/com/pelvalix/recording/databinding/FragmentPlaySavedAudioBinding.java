/*
 * Binds the saved-audio player screen. The toolbar is an include bound through
 * ToolbarSideButtonBinding; the other views are a Lottie animation, a control ImageView, name and
 * date-size texts, a SeekBar, and play-time and total-time texts. bind walks the ids in a nested
 * chain and updates one id variable before each lookup, so the single throw at the end reports
 * whichever id failed. The constructor also stores three of the views a second time under alias
 * fields, so both names refer to the same objects.
 */
package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import viewbinding.ToolbarSideButtonBinding;

/** View binding of layout/fragment_play_saved_audio.xml (toolbar: layout_toolbar_side_button include). */
public final class FragmentPlaySavedAudioBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ToolbarSideButtonBinding toolbar;
    public final LottieAnimationView lottieAnim;
    public final ImageView btnControlAudio;
    public final TextView audioName;
    public final TextView audioDateSize;
    /**
     * Spelled seekbhar to match R.id.seekbhar; the seekBar field is the same object.
     */
    public final SeekBar seekbhar;
    public final TextView textPlayTime;
    public final TextView textTotalTime;
    /** The same views under the names the player listeners use. */
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final LottieAnimationView animationView;

    private FragmentPlaySavedAudioBinding(LinearLayout rootView, ToolbarSideButtonBinding toolbar, LottieAnimationView lottieAnim,
                                          ImageView btnControlAudio, TextView audioName, TextView audioDateSize, SeekBar seekbhar,
                                          TextView textPlayTime, TextView textTotalTime) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.lottieAnim = lottieAnim;
        this.btnControlAudio = btnControlAudio;
        this.audioName = audioName;
        this.audioDateSize = audioDateSize;
        this.seekbhar = seekbhar;
        this.textPlayTime = textPlayTime;
        this.textTotalTime = textTotalTime;
        // The aliases are assigned from the same arguments rather than looked up again, so a
        // listener set through playButton acts on btnControlAudio.
        this.playButton = btnControlAudio;
        this.seekBar = seekbhar;
        this.animationView = lottieAnim;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPlaySavedAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPlaySavedAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_play_saved_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPlaySavedAudioBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, control falls out of
        // every nested if to the one throw, with id still naming the view that failed; for
        // example, a missing textPlayTime reports R.id.textPlayTime.
        int id = R.id.toolbar;
        View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
        if (toolbarRoot != null) {
            // The include's root is found by id here and passed to ToolbarSideButtonBinding.bind,
            // which gives access to the views inside it.
            ToolbarSideButtonBinding toolbar = ToolbarSideButtonBinding.bind(toolbarRoot);
            id = R.id.lottieAnim;
            // No explicit cast is needed because findChildViewById is generic and takes its type
            // from the target, so a type mismatch surfaces as a ClassCastException at this
            // assignment.
            LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnim != null) {
                id = R.id.btnControlAudio;
                ImageView btnControlAudio = ViewBindings.findChildViewById(rootView, id);
                if (btnControlAudio != null) {
                    id = R.id.audioName;
                    TextView audioName = ViewBindings.findChildViewById(rootView, id);
                    if (audioName != null) {
                        id = R.id.audioDateSize;
                        TextView audioDateSize = ViewBindings.findChildViewById(rootView, id);
                        if (audioDateSize != null) {
                            id = R.id.seekbhar;
                            SeekBar seekbhar = ViewBindings.findChildViewById(rootView, id);
                            if (seekbhar != null) {
                                id = R.id.textPlayTime;
                                TextView textPlayTime = ViewBindings.findChildViewById(rootView, id);
                                if (textPlayTime != null) {
                                    id = R.id.textTotalTime;
                                    TextView textTotalTime = ViewBindings.findChildViewById(rootView, id);
                                    if (textTotalTime != null) {
                                        return new FragmentPlaySavedAudioBinding((LinearLayout) rootView, toolbar, lottieAnim,
                                                btnControlAudio, audioName, audioDateSize, seekbhar, textPlayTime, textTotalTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name comes from the id that
        // was assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
