package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the drawer menu include of the voice changer's home (layout_content): the
 * language, privacy policy, rate and share rows and the cancel text.
 */
public final class AdMobActivityNativeListener implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout languageRow;
    public final RelativeLayout policyRow;
    public final RelativeLayout rateRow;
    public final RelativeLayout shareRow;
    public final TextView cancelText;

    public AdMobActivityNativeListener(RelativeLayout rootLayout, RelativeLayout languageRow, RelativeLayout policyRow, RelativeLayout rateRow, RelativeLayout shareRow, TextView cancelText) {
        this.rootLayout = rootLayout;
        this.languageRow = languageRow;
        this.policyRow = policyRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.cancelText = cancelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
