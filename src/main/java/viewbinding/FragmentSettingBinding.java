/*
 * Inflates the settings layout and holds its eight text rows plus the nested upgrade card. inflate
 * inflates detached, adds the root to the parent only on request, then binds. bind looks up the
 * text rows in field order, then the card and its button, and throws a NullPointerException naming
 * the first id not found. The root must be a ScrollView for the final cast to succeed.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

/**
 * View binding of the settings page (SettingFragment); premiumCard is the upgrade card inside it.
 */
public final class FragmentSettingBinding implements ViewBinding {
    public final ScrollView root;
    /**
     * Built last by bindPremiumCard, after every text row has been found.
     */
    public final PremiumCard premiumCard;
    public final TextView tvLanguages;
    public final TextView tvMoreApps;
    public final TextView tvShare;
    public final TextView tvRateApp;
    public final TextView tvPrivacyPolicy;
    public final TextView tvFeedback;
    public final TextView tvAboutUs;
    public final TextView tvExit;

    public FragmentSettingBinding(ScrollView root, PremiumCard premiumCard, TextView tvLanguages, TextView tvMoreApps, TextView tvShare, TextView tvRateApp, TextView tvPrivacyPolicy, TextView tvFeedback, TextView tvAboutUs, TextView tvExit) {
        this.root = root;
        this.premiumCard = premiumCard;
        this.tvLanguages = tvLanguages;
        this.tvMoreApps = tvMoreApps;
        this.tvShare = tvShare;
        this.tvRateApp = tvRateApp;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvFeedback = tvFeedback;
        this.tvAboutUs = tvAboutUs;
        this.tvExit = tvExit;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the layout's own root as the result, which bind needs in order
        // to cast it to ScrollView.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here; the one-argument inflate passes
            // false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingBinding bind(View root) {
        // id is reassigned before each lookup so that missing names the view that failed, not an
        // earlier one.
        int id;
        id = R.id.tvLanguages;
        TextView tvLanguages = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvLanguages == null) {
            throw missing(root, id);
        }
        id = R.id.tvMoreApps;
        TextView tvMoreApps = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvMoreApps == null) {
            throw missing(root, id);
        }
        id = R.id.tvShare;
        TextView tvShare = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvShare == null) {
            throw missing(root, id);
        }
        id = R.id.tvRateApp;
        TextView tvRateApp = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvRateApp == null) {
            throw missing(root, id);
        }
        id = R.id.tvPrivacyPolicy;
        TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvPrivacyPolicy == null) {
            throw missing(root, id);
        }
        id = R.id.tvFeedback;
        TextView tvFeedback = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvFeedback == null) {
            throw missing(root, id);
        }
        id = R.id.tvAboutUs;
        TextView tvAboutUs = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvAboutUs == null) {
            throw missing(root, id);
        }
        id = R.id.tvExit;
        TextView tvExit = (TextView) ViewFinder.findChildViewById(id, root);
        if (tvExit == null) {
            throw missing(root, id);
        }
        // The card is checked only after all eight rows, so a page missing both a row and the card
        // reports the row.
        PremiumCard premiumCard = bindPremiumCard(root);
        return new FragmentSettingBinding((ScrollView) root, premiumCard, tvLanguages, tvMoreApps, tvShare, tvRateApp, tvPrivacyPolicy, tvFeedback, tvAboutUs, tvExit);
    }

    private static NullPointerException missing(View root, int id) {
        // The message carries the resource name of the failing id; getResourceName throws if the
        // id is not in these resources.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** The upgrade card: its root and the upgrade button. */
    public static final class PremiumCard {
        public final View root;
        public final View upgradeNow;

        public PremiumCard(View root, View upgradeNow) {
            this.root = root;
            this.upgradeNow = upgradeNow;
        }
    }

    /**
     * upgradeNow is searched for starting from the card view rather than from the page root.
     */
    private static PremiumCard bindPremiumCard(View root) {
        int id = R.id.premiumCard;
        View card = ViewFinder.findChildViewById(id, root);
        if (card != null) {
            // id switches only once the card is found, so the throw below names premiumCard when
            // the card is absent and upgradeNow when only the button is absent.
            id = R.id.upgradeNow;
            View upgradeNow = ViewFinder.findChildViewById(id, card);
            if (upgradeNow != null) {
                return new PremiumCard(card, upgradeNow);
            }
        }
        throw missing(root, id);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
