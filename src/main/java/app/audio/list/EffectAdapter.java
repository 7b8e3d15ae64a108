/*
 * Adapter for effect lists with two modes fixed at construction. Mode 0 inflates category tabs
 * bound by AudioItemViewHolder type 1, and any other mode inflates effect tiles bound as
 * TYPE_EFFECT. The holders read context from this adapter to resolve colours and load icons with
 * Glide. selectEffect resets the active flag across the whole list and redraws every row.
 */
package app.audio.list;

import android.content.Context;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Function;

import app.base.AudioListAdapter;
import app.binding.EffectItemBinding;
import app.binding.SingleTextBinding;
import databinding.DataBinding;

public final class EffectAdapter extends AudioListAdapter {
    /**
     * Final, so for one adapter the inflated layout and the binding class cast from it always
     * agree.
     */
    public final int mode;

    public final Context context;
    public final List effects;
    public final Function onEffectSelected;

    public EffectAdapter(Context context, ArrayList effects, Function function, int i) {
        super(effects);
        this.mode = i;

        this.context = context;
        this.effects = effects;
        this.onEffectSelected = function;
    }

    @Override
    public final AudioItemViewHolder createViewHolder(DataBinding dataBinding) {
        switch (this.mode) {
            case 0:
                SingleTextBinding labels_label = (SingleTextBinding) dataBinding;
                return new AudioItemViewHolder(this, this, labels_label);
            default:
                EffectItemBinding itemEffectBinding = (EffectItemBinding) dataBinding;
                return new AudioItemViewHolder(this, this, itemEffectBinding, AudioItemViewHolder.TYPE_EFFECT);
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.item_type_effect_adapter;
            default:
                return R.layout.item_effect_adapter;
        }
    }

    /**
     * Each effect whose name equals the given one becomes active and every other one inactive; two
     * effects sharing that name would both be active. notifyDataSetChanged then rebinds all rows
     * so their colours and icons follow.
     */
    public final void selectEffect(EffectModel effectModel) {
        for (EffectModel effect : (List<EffectModel>) effects) {
            effect.setActive(Objects.equals(effect.getName(), effectModel.getName()));
        }
        notifyDataSetChanged();
    }
}
