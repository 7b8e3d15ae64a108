package com.pelvalix.recording.adapter;

import java.util.List;

import app.items.SavedFileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After a delete: the adapter shows the remaining list (with its ad spacers). */
public final class DeletedItemsCallback implements Function1<List<SavedFileItem>, Unit> {
    public final SavedFileAdapter adapter;

    public DeletedItemsCallback(SavedFileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(List<SavedFileItem> list) {
        adapter.items = list;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
