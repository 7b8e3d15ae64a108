/*
 * Binds one row of an audio or effect list, choosing the logic by an int type fixed at
 * construction. Type 0 is a saved audio with name and info line, 1 is an effect-category tab, 2 is
 * an audio row with an avatar and a menu button, and any other value is an effect tile. bind
 * dispatches on the type, and both audio types go through bindAudio. Each path hands the item to
 * the data binding and flushes pending bindings before writing views by hand. The adapter fields
 * supply the Context for colours and Glide, and the callbacks read by onItemClick.
 */
package app.audio.list;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;
import com.norlenix.voiceavatar.changer.getApiData.allModel.TypeEffectModel;

import java.io.File;
import java.text.DecimalFormat;

import app.base.AudioListAdapter;
import app.base.BaseViewHolder;
import app.binding.AudioItemBinding;
import app.binding.DualTextBinding;
import app.binding.EffectItemBinding;
import app.binding.ItemAudioMenuBinding;
import app.binding.ItemEffectBinding;
import app.binding.SingleTextBinding;
import app.click2.MultiClickListener;
import databinding.DataBinding;
import databinding.PropertyCallbacks;
import app.text.StringHelper;

public final class AudioItemViewHolder extends BaseViewHolder {
    /**
     * EffectAdapter passes TYPE_EFFECT for effect tiles; bind sends every type other than 0, 1 and
     * 2 down the effect-tile path.
     */
    public static final int TYPE_AUDIO = 0, TYPE_EFFECT = 3;

    public final int type;
    /**
     * The shown callers give adapter and owner the same object; adapter is read for the Context
     * and the menu host, owner for the row-click callbacks.
     */
    public final AudioListAdapter adapter;
    public final AudioListAdapter owner;

    /**
     * AudioAdapter calls this with type 0 and EffectAdapter with TYPE_EFFECT. The type must match
     * the binding class, since bind casts the binding to DualTextBinding, AudioItemBinding or
     * EffectItemBinding by type.
     */
    public AudioItemViewHolder(AudioListAdapter adapter, AudioListAdapter generic, DataBinding binding, int type) {
        super(adapter, generic, binding);
        this.type = type;
        this.adapter = adapter;
        this.owner = generic;
    }

    /**
     * Fixes type 1, so bind treats this row as an effect-category tab backed by SingleTextBinding
     * and reads colours from the EffectAdapter's Context.
     */
    public AudioItemViewHolder(EffectAdapter adapter, EffectAdapter generic, SingleTextBinding binding) {
        super(adapter, generic, binding);
        this.type = 1;
        this.adapter = adapter;
        this.owner = generic;
    }

    /**
     * Type 0 hands the model to AudioAdapter's callback. Every other type casts owner to
     * AudioMenuHost and invokes its item-click callback, so for those types the owner must be of
     * that class.
     */
    public final void onItemClick(AudioModel audioModel) {
        switch (type) {
            case TYPE_AUDIO:
                ((AudioAdapter) owner).callback.invoke(audioModel);
                break;
            default:
                ((AudioMenuHost) owner).itemClickCallback.invoke(audioModel);
                break;
        }
    }

    @Override
    public final void bind(final Object item) {
        DataBinding dataBinding = this.binding;
        switch (type) {
            case TYPE_AUDIO:
                bindAudio((AudioModel) item);
                break;
            case 1:
                TypeEffectModel typeEffect = (TypeEffectModel) item;
                // apply the new variable now, or request a rebind while bindings are running
                dataBinding.setBindingVariable(1, typeEffect);
                if (dataBinding.executingBindings) {
                    dataBinding.requestRebind();
                } else {
                    // Running pending bindings here applies them before the manual text and colour
                    // writes below, so those writes come last in this call.
                    if (dataBinding.hasPendingBindings()) {
                        // The flag brackets executeBindings, so a variable set during that run
                        // goes through the requestRebind branch above instead of running again.
                        dataBinding.executingBindings = true;
                        dataBinding.executeBindings();
                        dataBinding.executingBindings = false;
                    }
                }
                SingleTextBinding typeBinding = (SingleTextBinding) dataBinding;
                typeBinding.typeText.setText(typeEffect.getType());
                TextView typeText = typeBinding.typeText;
                // Every bind rewrites both background and text colour: active tabs get the
                // selected background and white text, inactive ones the unselected background and
                // grey text. A recycled row therefore never keeps the look of its previous tab.
                if (typeEffect.isActive()) {
                    typeText.setBackgroundResource(R.drawable.bg_selected_tab);
                    typeText.setTextColor(((EffectAdapter) adapter).context.getColor(R.color.white));
                } else {
                    typeText.setBackgroundResource(R.drawable.bg_unselected_tab);
                    typeText.setTextColor(((EffectAdapter) adapter).context.getColor(R.color.grayText));
                }
                break;
            case 2:
                bindAudio((AudioModel) item);
                break;
            default:
                EffectModel effectItem = (EffectModel) item;
                dataBinding.setBindingVariable(1, effectItem);
                if (dataBinding.executingBindings) {
                    dataBinding.requestRebind();
                } else {
                    if (dataBinding.hasPendingBindings()) {
                        dataBinding.executingBindings = true;
                        dataBinding.executeBindings();
                        dataBinding.executingBindings = false;
                    }
                }
                EffectItemBinding effectItemBinding = (EffectItemBinding) dataBinding;
                effectItemBinding.detailText.setSelected(true);
                effectItemBinding.detailText.setText(effectItem.getName());
                // store the effect on the binding and notify its observers
                ItemEffectBinding itemEffectBinding = (ItemEffectBinding) effectItemBinding;
                itemEffectBinding.effect = effectItem;
                synchronized (itemEffectBinding) {
                    // Bit 1 of dirtyFlags marks the effect variable as changed; the lock guards
                    // the flags and the callback list on this binding.
                    itemEffectBinding.dirtyFlags |= 1L;
                }
                PropertyCallbacks effectCallbacks;
                synchronized (itemEffectBinding) {
                    // The callback list is read under the lock but notified outside it, with field
                    // id 3 standing for the effect.
                    effectCallbacks = itemEffectBinding.callbacks;
                }
                if (effectCallbacks != null) {
                    effectCallbacks.notifyChange(3, itemEffectBinding, null);
                }
                // Schedules a binding pass so the dirty flag set above gets processed.
                itemEffectBinding.requestRebind();
                EffectAdapter effectAdapter = (EffectAdapter) adapter;
                // Active effects get a white label, the selected icon loaded through Glide and a
                // visible name. Inactive ones get a grey label, the unselected icon and a name set
                // to GONE, which takes no layout space.
                if (effectItem.isActive()) {
                    effectItemBinding.detailText.setTextColor(effectAdapter.context.getResources().getColor(R.color.white));
                    Glide.with(effectAdapter.context).load(effectItem.getIconSelected()).into(effectItemBinding.iconImage);
                    effectItemBinding.nameText.setVisibility(View.VISIBLE);
                } else {
                    effectItemBinding.detailText.setTextColor(effectAdapter.context.getResources().getColor(R.color.grayText));
                    Glide.with(effectAdapter.context).load(effectItem.getIconUnSelected()).into(effectItemBinding.iconImage);
                    effectItemBinding.nameText.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Fills an audio row with a duration and size line. Type 0 writes it into a DualTextBinding
     * next to the file name. Any other type writes it into an AudioItemBinding and adds a menu
     * button and an avatar picked from the file name.
     */
    public final void bindAudio(final AudioModel audioModel) {
        // Hours stay empty unless the duration reaches one hour, so shorter clips show as mm:ss.
        String hours = "";
        DataBinding dataBinding = this.binding;
        switch (type) {
            case TYPE_AUDIO: {
                dataBinding.setBindingVariable(1, audioModel);
                if (dataBinding.executingBindings) {
                    dataBinding.requestRebind();
                } else {
                    if (dataBinding.hasPendingBindings()) {
                        dataBinding.executingBindings = true;
                        dataBinding.executeBindings();
                        dataBinding.executingBindings = false;
                    }
                }
                DualTextBinding audioTitle = (DualTextBinding) dataBinding;
                // Joins name and extension with a dot, so file name voice and type mp3 show as
                // voice.mp3.
                audioTitle.secondText.setText(audioModel.getFileName() + "." + audioModel.getType());
                TextView infoText = audioTitle.firstText;
                StringBuilder sb = new StringBuilder();
                // The duration string holds milliseconds; a null or non-numeric value makes
                // parseLong throw NumberFormatException before any text is set.
                long duration = Long.parseLong(audioModel.getDuration());
                // Example: 3725000 ms gives hourCount 1, padded to 01:, then 62 % 60 = 2 minutes
                // and 3725 % 60 = 5 seconds, so the text is 01:02:05. 125000 ms stays under an
                // hour and gives 02:05.
                if (duration >= 3600000L) {
                    int hourCount = (int) (duration / 3600000L);
                    if (hourCount < 10) {
                        hours = StringHelper.concat("0", hourCount, ":");
                    } else {
                        // Ten hours or more print without padding, so 36000000 ms starts with 10:.
                        hours = hourCount + ":";
                    }
                }
                // Modulo 60 keeps only the minutes inside the current hour, since whole hours are
                // already in the hours prefix.
                int minutes = (int) (duration / 60000L) % 60;
                String hoursAndMinutes;
                if (minutes < 10) {
                    hoursAndMinutes = hours + "0" + minutes + ":";
                } else {
                    hoursAndMinutes = hours + minutes + ":";
                }
                int seconds = (int) (duration / 1000L) % 60;
                sb.append(seconds < 10 ? hoursAndMinutes + "0" + seconds : hoursAndMinutes + seconds);
                sb.append(" | ");
                // File.length() returns bytes, so size is in KiB. A file that does not exist
                // reports length 0 and shows as 0 KB.
                double size = new File(audioModel.getPath()).length() / 1024.0;
                String sizeText;
                // 1048576 KiB is one GiB and 1024 KiB one MiB. For example, 5242880 bytes is 5120
                // KiB and prints 5.00 MB, while 500 bytes is about 0.49 KiB and prints 0 KB. The
                // decimal separator follows the default locale.
                if (size >= 1048576.0) {
                    sizeText = new DecimalFormat("0.00").format(size / 1024.0 / 1024.0) + " GB";
                } else if (size >= 1024.0) {
                    sizeText = new DecimalFormat("0.00").format(size / 1024.0) + " MB";
                } else {
                    sizeText = new DecimalFormat("0").format(size) + " KB";
                }
                sb.append(sizeText);
                // The finished text has the form 02:05 | 5.00 MB.
                infoText.setText(sb.toString());
                break;
            }
            default: {
                dataBinding.setBindingVariable(1, audioModel);
                if (dataBinding.executingBindings) {
                    dataBinding.requestRebind();
                } else {
                    if (dataBinding.hasPendingBindings()) {
                        dataBinding.executingBindings = true;
                        dataBinding.executeBindings();
                        dataBinding.executingBindings = false;
                    }
                }
                AudioItemBinding audioItemBinding = (AudioItemBinding) dataBinding;
                // store the audio on the binding and notify its observers
                ItemAudioMenuBinding menuItem = (ItemAudioMenuBinding) audioItemBinding;
                // Stores the model on the binding, marks it dirty and notifies field id 2 under
                // the same lock pattern as the effect path.
                menuItem.audio = audioModel;
                synchronized (menuItem) {
                    menuItem.dirtyFlags |= 1L;
                }
                PropertyCallbacks callbacks;
                synchronized (menuItem) {
                    callbacks = menuItem.callbacks;
                }
                if (callbacks != null) {
                    callbacks.notifyChange(2, menuItem, null);
                }
                menuItem.requestRebind();

                TextView titleText = audioItemBinding.titleText;
                StringBuilder sb = new StringBuilder();
                // Same duration and size formatting as the type 0 branch, but the result goes into
                // titleText.
                long duration = Long.parseLong(audioModel.getDuration());
                if (duration >= 3600000L) {
                    int hourCount = (int) (duration / 3600000L);
                    if (hourCount < 10) {
                        hours = StringHelper.concat("0", hourCount, ":");
                    } else {
                        hours = hourCount + ":";
                    }
                }
                int minutes = (int) (duration / 60000L) % 60;
                String hoursAndMinutes;
                if (minutes < 10) {
                    hoursAndMinutes = hours + "0" + minutes + ":";
                } else {
                    hoursAndMinutes = hours + minutes + ":";
                }
                int seconds = (int) (duration / 1000L) % 60;
                sb.append(seconds < 10 ? hoursAndMinutes + "0" + seconds : hoursAndMinutes + seconds);
                sb.append(" | ");
                AudioMenuHost menuHost = (AudioMenuHost) adapter;
                double size = new File(audioModel.getPath()).length() / 1024.0;
                String sizeText;
                if (size >= 1048576.0) {
                    sizeText = new DecimalFormat("0.00").format(size / 1024.0 / 1024.0) + " GB";
                } else if (size >= 1024.0) {
                    sizeText = new DecimalFormat("0.00").format(size / 1024.0) + " MB";
                } else {
                    sizeText = new DecimalFormat("0").format(size) + " KB";
                }
                sb.append(sizeText);
                titleText.setText(sb.toString());
                // setOnClickListener replaces the listener from the row's previous item, so a
                // recycled row acts on its current model.
                audioItemBinding.secondImage.setOnClickListener(new MultiClickListener(5, this, audioModel));

                // Glide requests are tied to the menu host's Context.
                RequestManager requestManager = Glide.with(menuHost.context);

                // the last matching effect name decides the avatar
                String file = audioModel.getFileName();
                // The value stays -1 when no keyword is found. Matching is case-sensitive because
                // ignoreCase is false, so a name such as Robot.wav does not match robot.
                int rawResId = -1;
                if (kotlin.text.StringsKt.contains(file, "normal", false)) {
                    rawResId = R.drawable.ic_img_normal;
                }

                if (kotlin.text.StringsKt.contains(file, "robot", false)) {
                    rawResId = R.drawable.ic_img_robot;
                }

                if (kotlin.text.StringsKt.contains(file, "helium", false)) {
                    rawResId = R.drawable.ic_img_balloon;
                }

                if (kotlin.text.StringsKt.contains(file, "hexafluoride", false)) {
                    rawResId = R.drawable.ic_img_hexafluoride;
                }

                if (kotlin.text.StringsKt.contains(file, "cave", false)) {
                    rawResId = R.drawable.ic_img_cave;
                }

                if (kotlin.text.StringsKt.contains(file, "drunk", false)) {
                    rawResId = R.drawable.ic_img_drunk;
                }

                if (kotlin.text.StringsKt.contains(file, "bigobot", false)) {
                    rawResId = R.drawable.ic_img_bigrobot;
                }

                if (kotlin.text.StringsKt.contains(file, "extraterrestrial", false)) {
                    rawResId = R.drawable.ic_img_extra_terestrial;
                }

                if (kotlin.text.StringsKt.contains(file, "monster", false)) {
                    rawResId = R.drawable.ic_img_monster;
                }

                if (kotlin.text.StringsKt.contains(file, "nervous", false)) {
                    rawResId = R.drawable.ic_img_narvous;
                }

                if (kotlin.text.StringsKt.contains(file, "telephone", false)) {
                    rawResId = R.drawable.ic_img_telephone;
                }

                if (kotlin.text.StringsKt.contains(file, "backchipmunk", false)) {
                    rawResId = R.drawable.ic_img_backchipmunk;
                }

                if (kotlin.text.StringsKt.contains(file, "underwater", false)) {
                    rawResId = R.drawable.ic_img_underwater;
                }

                if (kotlin.text.StringsKt.contains(file, "zombie", false)) {
                    rawResId = R.drawable.ic_img_zombie;
                }

                if (kotlin.text.StringsKt.contains(file, "child", false)) {
                    rawResId = R.drawable.ic_img_kid;
                }

                if (kotlin.text.StringsKt.contains(file, "megaphone", false)) {
                    rawResId = R.drawable.ic_img_megaphone;
                }

                if (kotlin.text.StringsKt.contains(file, "death", false)) {
                    rawResId = R.drawable.ic_img_danger;
                }

                if (kotlin.text.StringsKt.contains(file, "villain", false)) {
                    rawResId = R.drawable.ic_img_villain;
                }

                if (kotlin.text.StringsKt.contains(file, "alien", false)) {
                    rawResId = R.drawable.ic_img_alien;
                }

                if (kotlin.text.StringsKt.contains(file, "grandcanyon", false)) {
                    rawResId = R.drawable.ic_img_grandcanyon;
                }

                if (kotlin.text.StringsKt.contains(file, "reverse", false)) {
                    rawResId = R.drawable.ic_img_reverse;
                }

                // A name containing smallalien also contains alien; this later check overrides the
                // alien icon with the chipmunk one.
                if (kotlin.text.StringsKt.contains(file, "smallalien", false)) {
                    rawResId = R.drawable.ic_img_chipmunk;
                }

                if (kotlin.text.StringsKt.contains(file, "squirrel", false)) {
                    rawResId = R.drawable.ic_img_chipmunk;
                }

                // The chosen drawable id, or -1 when nothing matched, goes into avatarImage.
                requestManager.load(rawResId).into(audioItemBinding.avatarImage);
                break;
            }
        }
    }
}
