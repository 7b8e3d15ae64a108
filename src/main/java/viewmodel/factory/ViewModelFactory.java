/*
 * Creates view models for a ViewModelProvider from one stored dependency, and the constructor used
 * records which model create builds. The Repository constructor yields ChatViewModel, the
 * RecordingHelper constructor yields RecordingViewModel, and the function constructor yields
 * whatever the function returns. modelClass is only null-checked and never compared, so the
 * requested class does not affect the result.
 */
package viewmodel.factory;

import com.example.chatgpt.retrofit.repository.Repository;
import com.pelvalix.recording.viewmodel.RecordingViewModel;

import app.overlay2.RecordingHelper;

import viewmodel.ChatViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object dependency;

    public ViewModelFactory(Repository repository) {
        this.kind = 0;
        // A null repository throws NullPointerException here, before the factory is usable; the
        // other two constructors do not check their argument.
        Intrinsics.checkNotNull(repository, "repository");
        this.dependency = repository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        int kind = this.kind;
        Object dependency = this.dependency;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(modelClass, "modelClass");
                return new ChatViewModel((Repository) dependency);
            case 2:
                Intrinsics.checkNotNull(modelClass, "modelClass");
                return ((Function0<? extends ViewModel>) dependency).invoke();
            // Kind 1, set only by the RecordingHelper constructor, reaches this default branch.
            default:
                Intrinsics.checkNotNull(modelClass, "modelClass");
                return new RecordingViewModel((RecordingHelper) dependency);
        }
    }

    public ViewModelFactory(RecordingHelper recordingHelper) {
        this.kind = 1;
        this.dependency = recordingHelper;
    }

    /**
     * Kind 2 builds the model with the given function (SavedFilesFragment).
     */
    public ViewModelFactory(Function0<? extends ViewModel> creator) {
        this.kind = 2;
        this.dependency = creator;
    }
}
