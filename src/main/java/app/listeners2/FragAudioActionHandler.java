/*
 * Packs several Kotlin function callbacks into one class, chosen by type. Types 0 and 1 show a
 * sort popup menu under the toolbar sort icon of CreationActivity or OpenFileActivity. Any other
 * type except 2 handles a tapped audio item: if the app may write system settings it opens
 * RingSetDialog with a nested type 2 handler, and otherwise it shows a PermissionRingtoneDialog.
 * The nested handler then sets the file as ringtone, alarm or notification sound, depending on the
 * MobileState picked. owner and data hold different objects for each type, so every constructor
 * call must pair them with its type.
 */
package app.listeners2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.widget.ImageView;

import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.OpenFileActivity;
import com.norlenix.voiceavatar.changer.custUi.MobileState;
import com.norlenix.voiceavatar.changer.fragments.FragAudioStudio;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import app.binding.ToolbarPagerBinding;
import app.binding.ViewPagerBinding;
import app.callbacks.SettingsPermissionCallback;
import app.imaging.PopupMenu;
import ui.dialog.PermissionRingtoneDialog;
import ui.dialog.RingSetDialog;

public final class FragAudioActionHandler implements Function1 {
    public final int type;
    /**
     * Per type, this is the activity (0, 1), an outer handler (2), or the FragAudioStudio fragment
     * (any other type).
     */
    public final Object owner;
    /**
     * Per type, this is the PopupMenu (0, 1), the AudioModel (2), or the Activity used for the
     * permission dialog (any other type).
     */
    public final Object data;

    public FragAudioActionHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.data = obj2;
    }

    /**
     * Called only from invoke for types 0 and 1: type 0 anchors the menu to CreationActivity's
     * sort icon, and type 1 to OpenFileActivity's.
     */
    public final Unit runAction() {
        switch (this.type) {
            case 0:
                PopupMenu popupMenu = (PopupMenu) this.data;
                ImageView imageView = (ImageView) ((ToolbarPagerBinding) ((CreationActivity) this.owner).getDataBinding()).toolbar.sortIcon;
                popupMenu.showAt(imageView);
                return null;
            default:
                PopupMenu popupMenu2 = (PopupMenu) this.data;
                ImageView imageView2 = (ImageView) ((ViewPagerBinding) ((OpenFileActivity) this.owner).getDataBinding()).toolbar.sortIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "mDataBinding.toolbar.iv_sort");
                popupMenu2.showAt(imageView2);
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                runAction();
                return null;
            case 1:
                runAction();
                return null;
            case 2:
                int ordinal = ((MobileState) obj).ordinal();
                if (ordinal == 0) {
                    // The nested handler's owner is the outer handler, so the fragment is reached
                    // through two owner hops. Ordinals 0, 1 and 2 map to ringtone, alarm and
                    // notification, and any other ordinal does nothing.
                    FragAudioStudio fragAudioStudio = (FragAudioStudio) ((FragAudioActionHandler) this.owner).owner;
                    Context requireContext = fragAudioStudio.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    fragAudioStudio.setAudioAs(requireContext, ((AudioModel) this.data).getPath(), MobileState.STATE_RINGTONE);
                } else if (ordinal == 1) {
                    FragAudioStudio fragAudioStudio2 = (FragAudioStudio) ((FragAudioActionHandler) this.owner).owner;
                    Context requireContext2 = fragAudioStudio2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    fragAudioStudio2.setAudioAs(requireContext2, ((AudioModel) this.data).getPath(), MobileState.STATE_ALARM);
                } else if (ordinal == 2) {
                    FragAudioStudio fragAudioStudio3 = (FragAudioStudio) ((FragAudioActionHandler) this.owner).owner;
                    Context requireContext3 = fragAudioStudio3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    fragAudioStudio3.setAudioAs(requireContext3, ((AudioModel) this.data).getPath(), MobileState.STATE_NOTIFICATION);
                }
                return null;
            default:
                AudioModel audioModel = (AudioModel) obj;
                FragAudioStudio fragAudioStudio4 = (FragAudioStudio) this.owner;
                // canWrite reports the WRITE_SETTINGS grant that changing system sounds requires;
                // without it the permission dialog is built from the activity held in data.
                if (Settings.System.canWrite(fragAudioStudio4.requireContext())) {
                    // The nested handler gets this handler as owner and the tapped AudioModel as
                    // data, which the type 2 branch above reads back.
                    new RingSetDialog(fragAudioStudio4.requireActivity(), new FragAudioActionHandler(2, this, audioModel)).show();
                } else {
                    Activity activity = (Activity) this.data;
                    new PermissionRingtoneDialog(activity, new SettingsPermissionCallback(activity, 1)).show();
                }
                // Only this branch returns Unit.INSTANCE; the others return null.
                return Unit.INSTANCE;
        }
    }
}
