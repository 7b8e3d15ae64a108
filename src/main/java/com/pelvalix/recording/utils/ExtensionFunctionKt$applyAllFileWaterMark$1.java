package com.pelvalix.recording.utils;

import android.content.Context;

import java.util.List;

import app.items.SavedFileItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body launched by VideoUtils.applyWatermarkToAll: scope.applyAllFileWaterMark(...). */
public final class ExtensionFunctionKt$applyAllFileWaterMark$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final List<SavedFileItem> files;
    public final List<SavedFileItem> newList;
    public final Context context;
    public final Function1 callback;

    public ExtensionFunctionKt$applyAllFileWaterMark$1(List<SavedFileItem> files, List<SavedFileItem> newList, Context context, Function1 callback, Continuation<?> completion) {
        this.files = files;
        this.newList = newList;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return ExtensionFunctionKt.applyAllFileWaterMark(scope, files, newList, context, callback, continuation);
    }
}
