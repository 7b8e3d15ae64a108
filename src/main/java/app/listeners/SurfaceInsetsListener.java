package app.listeners;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.imaging.SnapshotHolder;

import camera.SurfaceRequest;
import camera.WindowInsetsListener;

import checks.Preconditions2;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.pelvalix.recording.ui.BaseActivity;

import graphicscompat.Insets;

import java.util.concurrent.Executor;

import surfaces.SurfaceReleaser;

import viewcompat.AdMobActivityNativeListener;
import viewcompat.WindowInsetsCompat;

public final class SurfaceInsetsListener implements TrackSelector.InvalidationListener, AdMobActivityNativeListener, WindowInsetsListener {

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        int width;
        int height;
        // The texture is detached from the GL context right after it is created, so it is not left
        // bound to this thread's context.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer size is the view's size at this moment, which is 0x0 if the view has not been
        // laid out yet.
        width = request.surfaceView.getWidth();
        height = request.surfaceView.getHeight();
        surfaceTexture.setDefaultBufferSize(width, height);
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        Executor executor = SnapshotHolder.getExecutor();
        SurfaceReleaser releaser = new SurfaceReleaser(0, surface, surfaceTexture);
        // The surface and its texture go to the releaser together, and nothing in this method
        // releases them itself.
        request.submit(surface, executor, releaser);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int dommy = BaseActivity.NO_FLAGS;
        Preconditions2.q(v, "v");
        Insets insets2 = insets.getInsets(7);
        Preconditions2.p(insets2, "getInsets(...)");
        // This padding replaces any padding set before. The insets are returned as received, so
        // they are not consumed here.
        v.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
        return insets;
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }
}
