/*
 * Click handler for RingSetDialog that keeps its three radios and ringtoneType in step. Modes 0, 1
 * and 2 select ringtone, alarm and notification; each stores the matching MobileState, checks that
 * radio and clears the other two. Mode 3 passes the stored type to onConfirm and then dismisses,
 * and any other mode only dismisses.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;
import com.norlenix.voiceavatar.changer.custUi.MobileState;

import app.binding.RingtoneSetBaseBinding;


public final class RingSetAction implements Function1 {
    public final int mode;
    public final RingSetDialog dialog;

    public RingSetAction(RingSetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        RingSetDialog ringSetDialog = this.dialog;
        switch (mode) {
            case 0:
                // Setting all three radios explicitly on each click keeps exactly one checked,
                // whatever the click itself toggled.
                ringSetDialog.ringtoneType = MobileState.STATE_RINGTONE;
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).ringtonesRadio.setChecked(true);
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).alarmRadio.setChecked(false);
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).notificationRadio.setChecked(false);
                return null;
            case 1:
                ringSetDialog.ringtoneType = MobileState.STATE_ALARM;
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).ringtonesRadio.setChecked(false);
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).alarmRadio.setChecked(true);
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).notificationRadio.setChecked(false);
                return null;
            case 2:
                ringSetDialog.ringtoneType = MobileState.STATE_NOTIFICATION;
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).ringtonesRadio.setChecked(false);
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).alarmRadio.setChecked(false);
                ((RingtoneSetBaseBinding) ringSetDialog.getBinding()).notificationRadio.setChecked(true);
                return null;
            case 3:
                // The callback receives the type last chosen, or the dialog's starting
                // STATE_RINGTONE if no radio was clicked, and it runs before dismiss.
                ringSetDialog.onConfirm.invoke(ringSetDialog.ringtoneType);
                ringSetDialog.dismiss();
                return null;
            default:
                ringSetDialog.dismiss();
                return null;
        }
    }
}
