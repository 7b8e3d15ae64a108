/*
 * Builds a page of effects entirely in code: a RecyclerView with a vertical LinearLayoutManager
 * and an EffectAdapter. A tap goes to SelectAction mode 1. The rows come from the host
 * ChangeEffectActivity.
 */
package com.norlenix.voiceavatar.changer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment;

import java.util.ArrayList;

import app.audio.list.EffectAdapter;
import audioui.SelectAction;

/**
 * A page of effects for ChangeEffectActivity (EffectAdapter items); a tap applies the effect
 * (SelectAction 1).
 */
public class FragScaryEffects extends BaseFragment {
    public EffectAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout file is used, so the returned RecyclerView is the whole page.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // EffectAdapter's rows draw the chosen effect's name in white and the others in grey.
        list.setBackgroundColor(0xFF212121);
        // The adapter receives the activity's effectModels list itself, not a copy. Under any
        // other host the page starts with an empty list.
        ArrayList effects = requireActivity() instanceof ChangeEffectActivity
                ? ((ChangeEffectActivity) requireActivity()).effectModels : new ArrayList();
        adapter = new EffectAdapter(requireContext(), effects, new SelectAction(this, 1), 1);
        list.setAdapter(adapter);
        return list;
    }
}
