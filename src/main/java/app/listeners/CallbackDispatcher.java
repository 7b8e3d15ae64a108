/*
 * Adapts one stored object to several listener interfaces at once. Each callback casts target to
 * the type it expects and forwards its arguments to that object. An instance therefore works only
 * for the callbacks whose type matches the target it was built with, and any other callback throws
 * ClassCastException. Nothing is kept between calls.
 */
package app.listeners;

import accessibility.AnimationListener;

import android.animation.Animator;
import android.view.View;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import viewcompat.WindowInsetsCompat;

public final class CallbackDispatcher implements RequirementsWatcher.Listener,
        CacheWriter.ProgressListener,
        AnimationListener,
        AnimatableView.Listener,
        ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Typed as Object so one class can serve a DownloadManager, ProgressiveDownloader, Animator,
     * SearchView or SearchBar.
     */
    public final Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int status) {
        DownloadManager downloadManager = (DownloadManager) target;
        DownloadManager.a(downloadManager, watcher, status);
    }

    @Override
    public void onProgress(long requestStartPosition, long bytesCached, long bytesLeft) {
        ProgressiveDownloader progressiveDownloader = (ProgressiveDownloader) target;
        ProgressiveDownloader.a(progressiveDownloader, requestStartPosition, bytesCached, bytesLeft);
    }

    @Override
    public void onAnimationEnd() {
        Animator animator = (Animator) target;
        // Starts the target animator again on every reported end, so the animation restarts each
        // time it finishes.
        animator.start();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        SearchView searchView = (SearchView)target;
        // Whatever SearchView.a returns is handed back to the caller as the resulting insets.
        WindowInsetsCompat windowInsetsCompat2 = SearchView.a(searchView, view, windowInsetsCompat,  relativePadding);
        return windowInsetsCompat2;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        SearchBar searchBar = (SearchBar) target;
        SearchBar.o(searchBar, z);
    }
}
