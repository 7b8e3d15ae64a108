/*
 * Data-binding mapper for this module that hands lookups to four dependency mappers and resolves
 * none of its own layouts. Both getters return null for any layout and throw only when a layout is
 * in tagMap but its view has no tag.
 */
package com.pelvalix.recording;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import databinding.BinderMapper;
import databinding.DataBinding;

public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray tagMap = new SparseIntArray(0);

    @Override // databinding.BinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.gowtham.library.DataBinderMapperImpl());
        arrayList.add(new com.norlenix.voiceavatar.changer.DataBinderMapperImpl());
        arrayList.add(new com.tools.prompter.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // databinding.BinderMapper
    public final DataBinding getDataBinder(View view, int layoutId) {
        int internalId = tagMap.get(layoutId);
        // SparseIntArray.get returns 0 for an absent key, so any layout not in tagMap leaves here
        // with null.
        if (internalId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // databinding.BinderMapper
    public final DataBinding getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before any lookup; otherwise only the first view's tag is
        // checked.
        if (views.length == 0) {
            return null;
        }
        int internalId = tagMap.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
