/*
 * Data-binding mapper for this module. It maps no layouts itself and hands lookups to the two
 * library mappers listed in collectDependencies.
 */
package com.tools.prompter;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import databinding.BinderMapper;
import databinding.DataBinding;

public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray emptyIdMap = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.gowtham.library.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final DataBinding getDataBinder(View view, int i) {
        // emptyIdMap has no entries, so get(i) returns SparseIntArray's default of 0 for every id
        // and null is returned. The tag exception can only be reached once ids are added to the
        // map.
        if (emptyIdMap.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final DataBinding getDataBinderForViews(View[] viewArr, int i) {
        if (viewArr.length == 0 || emptyIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
