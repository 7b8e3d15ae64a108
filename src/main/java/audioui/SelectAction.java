/*
 * Handles a tap in one of two lists, chosen by kind. Kind 0 belongs to FragAudio and opens
 * ChangeEffectActivity for the tapped audio. Other kinds belong to FragScaryEffects and apply the
 * tapped effect: they mark it in the adapter, tell the host activity, store it in a static field
 * and broadcast it locally.
 */
package audioui;

import android.content.Intent;
import android.os.Bundle;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment;
import com.norlenix.voiceavatar.changer.fragments.FragAudio;
import com.norlenix.voiceavatar.changer.fragments.FragScaryEffects;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import app.audio.list.EffectAdapter;

import kotlin.jvm.functions.Function1;

public final class SelectAction
implements Function1 {
    /**
     * Decides the cast of fragment and argument; pairing a kind with the wrong fragment throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public SelectAction(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (n) {
            case 0: {
                // An audio was picked: open the effect screen for it
                BaseFragment audioFragment = (FragAudio) baseFragment;
                AudioModel audioModel = (AudioModel) object;
                Bundle bundle = new Bundle();
                bundle.putString("key_path_voice", audioModel.getPath());
                bundle.putString("key_screen_into_voice_effect", "AudioFragment");
                audioFragment.openActivity(ChangeEffectActivity.class, bundle);
                return null;
            }
            default: {
                // An effect was picked: mark it and broadcast the choice
                FragScaryEffects effects = (FragScaryEffects) baseFragment;
                EffectModel effectModel = (EffectModel) object;
                EffectAdapter adapter = effects.adapter;
                if (adapter != null) {
                    // Without an adapter the selection mark is skipped, but the activity and the
                    // broadcast still receive the effect.
                    adapter.selectEffect(effectModel);
                }
                ((ChangeEffectActivity) effects.requireActivity()).applyEffect(effectModel.getId(), true);
                ChangeEffectActivity.selectedEffect = effectModel;
                // Receivers registered for "select_effect" in this process get the model under
                // "effect_model".
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(effects.requireContext()).sendBroadcast(new Intent("select_effect").putExtra("effect_model", effectModel));
                return null;
            }
        }
    }
}
