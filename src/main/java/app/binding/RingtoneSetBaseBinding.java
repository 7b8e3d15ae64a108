/*
 * Abstract base that holds three radio buttons and cancel and set text views as public final
 * fields. A concrete binding's constructor fills them once from its mapped views.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import databinding.DataBinding;

public abstract class RingtoneSetBaseBinding extends DataBinding {

    public final TextView cancelButton;

    public final RadioButton alarmRadio;

    public final RadioButton notificationRadio;

    public final RadioButton ringtonesRadio;

    public final TextView setButton;

    /**
     * The radio buttons are taken in alarm, notification, ringtones order, which differs from the
     * slot order SetRingtonesDialogBinding maps them in.
     */
    public RingtoneSetBaseBinding(View view,
                                  RadioButton alarmRadio, RadioButton notificationRadio,
                                  RadioButton ringtonesRadio,
                                  TextView cancelButton, TextView setButton) {
        super(null, view, 0);
        this.alarmRadio = alarmRadio;
        this.notificationRadio = notificationRadio;
        this.ringtonesRadio = ringtonesRadio;
        this.cancelButton = cancelButton;
        this.setButton = setButton;
    }

}
