package com.pelvalix.recording.utils;

import android.content.Context;

import java.util.List;

import app.items.SavedFileItem;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body launched by VideoUtils.applyWatermarkToAll: scope.applyAllFileWaterMark(...).
 * Not named ExtensionFunctionKt$applyAllFileWaterMark$1: kotlinc gives that name to the suspend
 * function's own continuation class, which this class would replace in the build output.
 */
final class ApplyAllFileWaterMarkBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final List<SavedFileItem> files;
    public final List<SavedFileItem> newList;
    public final Context context;
    public final Function1 callback;

    public ApplyAllFileWaterMarkBlock(List<SavedFileItem> files, List<SavedFileItem> newList, Context context, Function1 callback, Continuation<?> completion) {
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
