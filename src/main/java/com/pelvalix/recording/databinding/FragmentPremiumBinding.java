/*
 * Binds the premium screen, whose two plan cards are the same included layout under the ids
 * yearlyPremium and monthlyPremium. bind finds the root of each include, then wraps both with
 * PremiumPlanItemBinding.bind, so each card's inner views are reached through these two fields.
 */
package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

/** View binding of layout/fragment_premium.xml: two plan cards (premium_plan_item includes). */
public final class FragmentPremiumBinding implements ViewBinding {
    private final ScrollView rootView;
    public final PremiumPlanItemBinding yearlyPremium;
    public final PremiumPlanItemBinding monthlyPremium;

    private FragmentPremiumBinding(ScrollView rootView, PremiumPlanItemBinding yearlyPremium, PremiumPlanItemBinding monthlyPremium) {
        this.rootView = rootView;
        this.yearlyPremium = yearlyPremium;
        this.monthlyPremium = monthlyPremium;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPremiumBinding bind(View rootView) {
        // id tracks the lookup in progress so that the single throw names the missing include. The
        // nested bind calls run only after both include roots have been found.
        int id = R.id.yearlyPremium;
        View yearly = ViewBindings.findChildViewById(rootView, id);
        if (yearly != null) {
            id = R.id.monthlyPremium;
            View monthly = ViewBindings.findChildViewById(rootView, id);
            if (monthly != null) {
                // The root is cast to ScrollView; a root of any other type fails here with
                // ClassCastException.
                return new FragmentPremiumBinding((ScrollView) rootView, PremiumPlanItemBinding.bind(yearly), PremiumPlanItemBinding.bind(monthly));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
