package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of layout/premium_plan_item.xml (written by hand in the generated form). */
public final class PremiumPlanItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView promoView;
    public final TextView badgeView;
    public final TextView titleView;
    public final TextView amountView;

    private PremiumPlanItemBinding(LinearLayout rootView, TextView promoView, TextView badgeView, TextView titleView, TextView amountView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.promoView = promoView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.amountView = amountView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PremiumPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PremiumPlanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PremiumPlanItemBinding bind(View rootView) {
        TextView promoView = (TextView) ViewBindings.findChildViewById(rootView, R.id.promoView);
        if (promoView == null) {
            throw missing(rootView, R.id.promoView);
        }
        TextView badgeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.badgeView);
        if (badgeView == null) {
            throw missing(rootView, R.id.badgeView);
        }
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleView);
        if (titleView == null) {
            throw missing(rootView, R.id.titleView);
        }
        TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.amountView);
        if (amountView == null) {
            throw missing(rootView, R.id.amountView);
        }
        return new PremiumPlanItemBinding((LinearLayout) rootView, promoView, badgeView, titleView, amountView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
