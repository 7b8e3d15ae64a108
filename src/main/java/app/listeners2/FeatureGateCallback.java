/*
 * Kotlin two-argument callback that decides what follows a save request on the effect screen: the
 * Boolean says whether saving may proceed, and the Integer picks which upsell dialog to show when
 * it may not. When saving is allowed, it builds an output name and, unless that name matches the
 * current output file, opens SaveActivity with the same bundle keys that DialogActionListener
 * uses. When saving is denied, value 0 shows the premium-feature prompt and any other value shows
 * the go-limitless prompt, whose buttons are DialogActionListener instances sharing this
 * callback's owner. Dialogs come from AdsConfig.createDialog and are shown at once.
 */
package app.listeners2;

import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.SaveActivity;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;

import app.binding.VideoPlayerBinding;
import app.export.DialogDismissClickListener;
import app.export.ExitDialogClickListener;
import ads.AdsConfig;
import effects.EffectSelection;
import speech.listener.FileNameHelper;

import java.io.File;

public final class FeatureGateCallback implements Function2 {
    /**
     * Gives access to the ChangeEffectActivity used for context, layouts, binding and navigation.
     */
    public final EffectActionListener owner;

    public FeatureGateCallback(EffectActionListener effectActionListener) {
        this.owner = effectActionListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the caller passes a Boolean and an Integer. A null Boolean throws on
        // unboxing, and num is unboxed only on the denied path.
        Boolean bool = (Boolean) obj;
        Integer num = (Integer) obj2;
        EffectActionListener effectActionListener = this.owner;
        effectActionListener.getClass();
        boolean booleanValue = bool.booleanValue();
        ChangeEffectActivity changeEffectActivity = effectActionListener.activity;
        // Shared message prefix and the view IDs the two prompt layouts must contain; the ID
        // variables are later reused to carry whichever ID was found missing.
        String str = "Missing required view with ID: ";
        String str2 = "getRoot(...)";
        int i = R.id.btn_upgrade_to_premium;
        int i2 = R.id.title;
        int i3 = R.id.sub_title;
        int i4 = R.id.ic_cross;
        int i5 = R.id.img;
        if (booleanValue) {
            Bundle bundle = new Bundle();
            // Output name follows the same pattern as the save flow in DialogActionListener, for
            // example Voice_change_12345_RobotVoice, or ending in _null when no effect name is
            // available.
            String str3 = "Voice_change_" + System.currentTimeMillis();
            StringBuilder append = new StringBuilder().append(str3).append('_');
            EffectModel effectModel = ChangeEffectActivity.selectedEffect;
            String str4 = null;
            if (effectModel != null) {
                String nameOrigin = effectModel.getNameOrigin();
                str4 = nameOrigin != null ? StringsKt.replace(nameOrigin, " ", "", false) : null;
            }
            String sb = append.append(str4).toString();
            // A matching name stops here: only the toast appears and SaveActivity is not opened.
            if (FileNameHelper.getFileName(ChangeEffectActivity.outputPath).equals(sb)) {
                Toast.makeText(changeEffectActivity.context, changeEffectActivity.context.getString(R.string.this_audio_already_exists), Toast.LENGTH_SHORT).show();
            } else {
                EffectSelection effectSelection = changeEffectActivity.effectSelection;
                Integer valueOf = effectSelection != null ? effectSelection.selectedPosition : null;
                // Throws NullPointerException when no effect position is selected.
                Intrinsics.checkNotNull(valueOf);
                bundle.putInt("key_position_effect", valueOf.intValue());
                bundle.putString("key_path_voice", changeEffectActivity.getIntent().getStringExtra("key_path_voice"));
                bundle.putString("key_filename_effect", sb);
                bundle.putString("videoPath", changeEffectActivity.videoPath);
                bundle.putString("key_duration_effect", ((VideoPlayerBinding) changeEffectActivity.getBinding()).titleText.getText().toString());
                File file = new File(ChangeEffectActivity.outputPath);
                bundle.putString("key_size_effect", changeEffectActivity.formatSize(file.length()));
                changeEffectActivity.openActivity(SaveActivity.class, bundle);
            }
            // Every path of this callback that does not throw returns null.
            return null;
        }
        // Reached only when saving is denied; a null num throws here.
        int intValue = num.intValue();
        int i7 = R.id.sub_title;
        int i8 = R.id.btn_start_trial;
        if (intValue == 0) {
            Context context = changeEffectActivity;
            Intrinsics.checkNotNullParameter(context, "context");
            // Inflated without a parent, so the root ConstraintLayout becomes the dialog content.
            View inflate = LayoutInflater.from(context).inflate(R.layout.prompt_premium_feature, null, false);
            // Required children are checked in this order: upgrade button, cross icon, image,
            // subtitle, title. Each failed check copies that ID into i3, so the thrown message
            // names the first missing one. For example, a missing cross icon sets i3 to ic_cross,
            // and the message ends with its resource name.
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (appCompatButton != null) {
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i4);
                if (appCompatImageView != null) {
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i5)) != null) {
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i3)) != null) {
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, str2);
                                Dialog createDialog = AdsConfig.createDialog(changeEffectActivity, constraintLayout);
                                // The upgrade button gets ExitDialogClickListener mode 0 with the
                                // activity and dialog; the cross icon only dismisses the dialog.
                                appCompatButton.setOnClickListener(new ExitDialogClickListener(changeEffectActivity, createDialog, 0));
                                appCompatImageView.setOnClickListener(new DialogDismissClickListener(createDialog, 0));
                                createDialog.show();
                                return null;
                            }
                            i3 = i2;
                        }
                    } else {
                        i3 = i5;
                    }
                } else {
                    i3 = i4;
                }
            } else {
                i3 = i;
            }
            throw new NullPointerException(str.concat(inflate.getResources().getResourceName(i3)));
        }
        String str5 = "Missing required view with ID: ";
        // Go-limitless prompt, inflated with the activity's own inflater. It uses btn_start_trial
        // instead of the upgrade button and additionally requires text_continue.
        View inflate2 = changeEffectActivity.getLayoutInflater().inflate(R.layout.prompt_go_limitless, null, false);
        // Same ordered check as above, now recording the first missing ID in i7: start trial,
        // cross, image, subtitle, continue text, title. A missing subtitle leaves i7 at its
        // initial sub_title value.
        AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate2, i8);
        if (appCompatButton2 != null) {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, i4);
            if (appCompatImageView2 != null) {
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate2, i5)) != null) {
                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate2, i7)) != null) {
                        int i9 = R.id.text_continue;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, i9);
                        if (appCompatTextView != null) {
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate2, i2)) != null) {
                                Dialog createDialog2 = AdsConfig.createDialog(changeEffectActivity, (ConstraintLayout) inflate2);
                                // ORs in flag 8, Paint.UNDERLINE_TEXT_FLAG, so the continue text
                                // is underlined while its other paint flags are kept.
                                appCompatTextView.setPaintFlags(appCompatTextView.getPaintFlags() | 8);
                                // Start trial goes to billing (mode 0), and continue runs the save
                                // flow and bumps the export counter (mode 1); both dismiss this
                                // dialog.
                                appCompatButton2.setOnClickListener(new DialogActionListener(effectActionListener, createDialog2, 0));
                                appCompatTextView.setOnClickListener(new DialogActionListener(effectActionListener, createDialog2, 1));
                                appCompatImageView2.setOnClickListener(new DialogDismissClickListener(createDialog2, 0));
                                createDialog2.show();
                                return null;
                            }
                            i7 = i2;
                        } else {
                            i7 = i9;
                        }
                    }
                } else {
                    i7 = i5;
                }
            } else {
                i7 = i4;
            }
        } else {
            i7 = i8;
        }
        throw new NullPointerException(str5.concat(inflate2.getResources().getResourceName(i7)));
    }
}
