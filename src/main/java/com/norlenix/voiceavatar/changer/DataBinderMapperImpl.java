/*
 * Maps a layout resource id to a binding object built over a root view, so each of the voice
 * changer's layouts gets its own binding type. getDataBinder tests the id against each known
 * layout in turn and returns at the first match, building the binding from the given view. The
 * change-effect layout is the one case where child views are looked up by id here and passed in.
 * getDataBinderForViews delegates to it with the first view, and collectDependencies names the
 * androidx base-adapters mapper as the one other mapper.
 */
package com.norlenix.voiceavatar.changer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.binding.ActivityOpenFileBinding;
import app.binding.ActivityPlayerBinding;
import app.binding.ActivityOpenFileBinding;
import app.binding.ActivityPlayerBinding;
import app.binding.ActivityRecordBinding;
import app.binding.MainBinding;
import app.binding.StudioBinding;
import app.binding.AudioListBinding;
import app.binding.AudioNotSavedDialogBinding2;
import app.binding.DeleteDialogBinding;
import app.binding.FragmentStudioAudioBinding;
import app.binding.ItemAudioBinding;
import app.binding.ItemAudioMenuBinding;
import app.binding.ItemEffectBinding;
import app.binding.ItemTypeEffectBinding;
import app.binding.MainBinding;
import app.binding.PermissionDialogBinding;
import app.binding.SetRingtonesDialogBinding;
import app.binding.StudioBinding;
import app.binding.TextAudioActivityBinding;
import app.binding.TextInputDialogBinding;
import app.binding.ActivityOpenFileBinding;
import app.binding.ActivityPlayerBinding;
import app.binding.ActivityRecordBinding;
import app.binding.MainBinding;
import app.binding.StudioBinding;
import app.binding.ItemAudioBinding;
import app.binding.ItemAudioMenuBinding;
import app.binding.ItemEffectBinding;
import app.binding.ItemTypeEffectBinding;
import app.binding.TextAudioActivityBinding;
import app.binding.VideoPlayerBinding;
import app.binding.VoiceEffectBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import databinding.BinderMapper;
import databinding.DataBinding;
import java.util.ArrayList;
import java.util.List;
import viewbinding.ToolbarSideButtonBinding;

/**
 * The data-binding mapper of the voice changer's layouts: each layout id to its binding class, or
 * null for a layout it does not know (written by hand; no annotation processor runs).
 */
public class DataBinderMapperImpl extends BinderMapper {

    @Override
    public List collectDependencies() {
        // A list sized for its single entry; a new list is built on every call, so nothing is
        // shared between callers.
        ArrayList list = new ArrayList(1);
        // Data binding's own base-adapters mapper; it is named in full because it has the same
        // simple name as this class.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * The tests run top to bottom and return at the first equal id; an id matched by no test falls
     * through to null.
     */
    @Override
    public DataBinding getDataBinder(View view, int layoutId) {
        // Each binding gets only the inflated root view, not the layout id.
        if (layoutId == R.layout.activity_recording) {
            return new ActivityRecordBinding(view);
        }
        if (layoutId == R.layout.activity_studio) {
            return new StudioBinding(view);
        }
        if (layoutId == R.layout.activity_player) {
            return new ActivityPlayerBinding(view);
        }
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(view);
        }
        if (layoutId == R.layout.activity_open_file) {
            return new ActivityOpenFileBinding(view);
        }
        if (layoutId == R.layout.activity_txt_to_audio) {
            return new TextAudioActivityBinding(view);
        }
        if (layoutId == R.layout.item_audio_adapter) {
            return new ItemAudioBinding(view);
        }
        if (layoutId == R.layout.item_type_effect_adapter) {
            return new ItemTypeEffectBinding(view);
        }
        if (layoutId == R.layout.item_effect_adapter) {
            return new ItemEffectBinding(view);
        }
        if (layoutId == R.layout.item_audio_menu) {
            return new ItemAudioMenuBinding(view);
        }
        // Each child is found by id from the root. findViewById gives null for an id that is not
        // in this tree, and a cast throws ClassCastException if the view there has another type.
        // The header is bound as its own ToolbarSideButtonBinding, and overlay_view is passed
        // uncast as a plain View. The empty braces at the end make an anonymous subclass of
        // VideoPlayerBinding.
        if (layoutId == R.layout.activity_change_effect) {
            return new VideoPlayerBinding(view,
                    (LinearLayoutCompat) view.findViewById(R.id.controls_bar),
                    (TextView) view.findViewById(R.id.time_label),
                    (ConstraintLayout) view.findViewById(R.id.controls_layout),
                    (AppCompatTextView) view.findViewById(R.id.title_text),
                    (ImageView) view.findViewById(R.id.play_icon),
                    (ImageView) view.findViewById(R.id.pause_icon),
                    (AppCompatTextView) view.findViewById(R.id.duration_text),
                    (LottieAnimationView) view.findViewById(R.id.lottie_view),
                    (LinearLayout) view.findViewById(R.id.ads_holder),
                    (RecyclerView) view.findViewById(R.id.audio_effect_list),
                    (SeekBar) view.findViewById(R.id.seek_bar),
                    ToolbarSideButtonBinding.bind(view.findViewById(R.id.header)),
                    (VideoView) view.findViewById(R.id.video_view),
                    view.findViewById(R.id.overlay_view),
                    (ViewPager) view.findViewById(R.id.pager)) {
            };
        }
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(view);
        }
        if (layoutId == R.layout.activity_recording) {
            return new ActivityRecordBinding(view);
        }
        if (layoutId == R.layout.activity_studio) {
            return new StudioBinding(view);
        }
        if (layoutId == R.layout.activity_player) {
            return new ActivityPlayerBinding(view);
        }
        if (layoutId == R.layout.activity_main) {
            return new MainBinding(view);
        }
        if (layoutId == R.layout.activity_open_file) {
            return new ActivityOpenFileBinding(view);
        }
        if (layoutId == R.layout.activity_txt_to_audio) {
            return new TextAudioActivityBinding(view);
        }
        if (layoutId == R.layout.activity_studio) {
            return new StudioBinding(view);
        }
        if (layoutId == R.layout.activity_open_file) {
            return new ActivityOpenFileBinding(view);
        }
        if (layoutId == R.layout.activity_player) {
            return new ActivityPlayerBinding(view);
        }
        if (layoutId == R.layout.activity_voice_effect) {
            return new VoiceEffectBinding(view);
        }
        if (layoutId == R.layout.fragment_studio_audio) {
            return new FragmentStudioAudioBinding(view);
        }
        if (layoutId == R.layout.fragment_audio_list) {
            return new AudioListBinding(view);
        }
        if (layoutId == R.layout.item_audio_adapter) {
            return new ItemAudioBinding(view);
        }
        if (layoutId == R.layout.item_audio_menu) {
            return new ItemAudioMenuBinding(view);
        }
        if (layoutId == R.layout.item_effect_adapter) {
            return new ItemEffectBinding(view);
        }
        if (layoutId == R.layout.item_type_effect_adapter) {
            return new ItemTypeEffectBinding(view);
        }
        // The dialog layouts follow; their binding class names differ from their layout names, for
        // example rename_dialog gives TextInputDialogBinding.
        if (layoutId == R.layout.delete_dialog) {
            return new DeleteDialogBinding(view);
        }
        if (layoutId == R.layout.rename_dialog) {
            return new TextInputDialogBinding(view);
        }
        if (layoutId == R.layout.audio_not_save_dialog) {
            return new AudioNotSavedDialogBinding2(view);
        }
        if (layoutId == R.layout.ring_set_dialog) {
            return new SetRingtonesDialogBinding(view);
        }
        if (layoutId == R.layout.premission_ringtone_dialog) {
            return new PermissionDialogBinding(view);
        }
        // Null means this mapper has no binding for the id.
        return null;
    }

    @Override
    public DataBinding getDataBinderForViews(View[] views, int layoutId) {
        // Only the first view is used as the root; an empty array gives null instead of throwing
        // ArrayIndexOutOfBoundsException.
        return views.length == 0 ? null : getDataBinder(views[0], layoutId);
    }
}
