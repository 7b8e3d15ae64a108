package com.pelvalix.recording.adapter;

import java.util.List;

import app.items.SavedFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After a delete: the adapter shows the remaining list (with its ad spacers). */
public final class SavedFileAdapter$deleteSelectedItems$1 implements Function1<List<SavedFileItem>, Unit> {
    public final SavedFileAdapter adapter;

    public SavedFileAdapter$deleteSelectedItems$1(SavedFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(List<SavedFileItem> list) {
        adapter.items = list;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
