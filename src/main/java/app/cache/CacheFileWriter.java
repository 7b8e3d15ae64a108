/*
 * Wraps one target object, chosen by whichever constructor ran, and each method casts that target
 * to the one type it needs. Calling a method on an instance built around another type throws
 * ClassCastException. The class covers several jobs: cascading-menu hover handling, resolving an
 * audio spec from a request, camera quirk checks, big-endian reads from a ByteBuffer, and a
 * network cache. In that cache, writeToCache names its file with cacheFileName and places it under
 * getNetworkCacheDir.
 */
package app.cache;

import actionbar.ToolbarMenuCallback;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.SystemClock;
import android.util.Range;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.media.AudioAttributesCompat;

import app.camera.ForwardingCallback;
import app.camera.IntArrays;

import attributes.ModernAttributesBuilder;

import audioconfig.AudioRequest;

import audiospec.AudioSpecBuilder;
import audiospec.AudioSpecs;

import audioutil.SampleRates;

import cameracore.CameraConfig;
import cameracore.ConfigHolder;
import cameracore.QuirkSet;

import com.airbnb.lottie.network.FileExtension;

import common.Specification;

import concurrent.FutureResolver;

import debug.DebugLogger;

import device.compat.CameraQuirk;
import device.compat.TargetFpsRange;
import device.compat.TorchQuirk;

import fonts.FontSource;
import fonts.FontStyle;

import futures.ChainedFuture;

import holders.KeyedValueHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mediacompat.LegacyAttributesBuilder;

import menu.CascadingPopup;
import menu.HoverTask;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.ShownMenuInfo;

import providers.ValueProvider;

import store.ValueHolder;

import views.ViewFinder;

import widget.MenuHoverListener;

/**
 * Shared implementation whose target object, and so the meaning of each method, depends on
 * the constructor that was used.
 */
public class CacheFileWriter implements
        MenuCallback,
        MenuHoverListener,
        ValueProvider,
        ConfigHolder,
        KeyedValueHolder,
        FutureResolver {

    /**
     * Assigned once by the constructor. The quirk constructor leaves it null when the quirk set
     * has no matching entry.
     */
    public final Object target;

    public CacheFileWriter(Object obj) {
        target = obj;
    }

    /**
     * Sets big-endian order on the caller's buffer so that readUnsignedInt reads the most
     * significant byte first; for example, bytes 00 00 01 00 read as 256.
     */
    public CacheFileWriter(ByteBuffer obj) {
        target = obj;
        obj.order(ByteOrder.BIG_ENDIAN);
    }

    public CacheFileWriter(FontSource obj) {
        target = obj;
    }

    public CacheFileWriter(QuirkSet cameraInfo, int index) {
        // Index 6 stores the CameraQuirk, 8 stores the TorchQuirk, and any other index stores only
        // the fps range of the TargetFpsRange quirk.
        switch (index) {
            case 6 -> target = (CameraQuirk) cameraInfo.find(CameraQuirk.class);
            case 8 -> target = (TorchQuirk) cameraInfo.find(TorchQuirk.class);
            default -> {
                TargetFpsRange fpsRangeQuirk = (TargetFpsRange) cameraInfo.find(TargetFpsRange.class);
                target = (fpsRangeQuirk == null) ? null : fpsRangeQuirk.fpsRange;
            }
        }
    }

    // The kind picks which container this instance wraps.
    public CacheFileWriter(int i) {
        // Any kind other than 9, 18 or 29 falls through to an ArrayDeque.
        switch (i) {
            case 9 -> target = new LinkedHashSet<>();
            case 18 -> target = new ValueHolder();
            case 29 -> {
                int compatValue = AudioAttributesCompat.b;
                // API 26 and above gets the modern attributes builder; older releases get the
                // legacy one, created with 24.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new ModernAttributesBuilder();
                } else {
                    target = new LegacyAttributesBuilder(24);
                }
            }
            default -> target = new ArrayDeque<>();
        }
    }

    public CacheFileWriter(int initialCapacity, int parameterCount) {
        // Count 17 makes a SparseArray sized by initialCapacity; any other count makes an
        // AtomicInteger whose starting value is initialCapacity.
        target = switch (parameterCount) {
            case 17 -> new SparseArray(initialCapacity);
            default -> new AtomicInteger(initialCapacity);
        };
    }

    public CacheFileWriter(ViewGroup viewGroup) {
        target = viewGroup;
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        CascadingPopup popup = (CascadingPopup) target;
        // Hover tasks are posted with their menu as the token, so this cancels a pending submenu
        // action for the menu the pointer just left.
        popup.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // When the overflow menu is already showing this reports the panel closed; otherwise it
        // reports the panel opened only if onPreparePanel returns true.
        ToolbarMenuCallback callback = (ToolbarMenuCallback) target;
        if (callback.decor.toolbar.isOverflowMenuShowing()) {
            callback.windowCallback.onPanelClosed(108, menu);
        } else if (callback.windowCallback.onPreparePanel(0, null, menu)) {
            callback.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) target;
        // A null token clears every pending task, so only the most recently hovered item can have
        // a scheduled action.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.showingMenus.size();
        // Linear search for the hovered menu among the showing menus; i ends at -1 when it isn't
        // shown, and then nothing is scheduled.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((ShownMenuInfo) popup.showingMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int next = i + 1;
            // The menu one level deeper is handed to the task, or null when the hovered menu is
            // the last one shown.
            ShownMenuInfo nextInfo = next < popup.showingMenus.size() ? (ShownMenuInfo) popup.showingMenus.get(next) : null;
            HoverTask hoverTask = new HoverTask(this, nextInfo, item, menu, 0);
            // Runs 200 ms from now, tagged with the menu so that onItemHoverExit or a later hover
            // can cancel it.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            popup.handler.postAtTime(hoverTask, menu, uptimeMillis);
        }
    }

    @Override
    public final int getWeight(Object object) {
        return ((FontStyle) object).weight;
    }

    @Override
    public final Object get() {
        AudioRequest request = (AudioRequest) this.target;
        // -1 means the request left the value unset, so a default is used.
        int audioSource = request.source;
        // Each field uses -1 for unset: source falls back to 5, format to 2 and channel count to
        // 1.
        if (audioSource == -1) {
            Specification.logDebug("AudioConfigUtil");
            audioSource = 5;
        } else {
            Specification.logDebug("AudioConfigUtil");
        }
        int audioFormat = request.format;
        if (audioFormat == -1) {
            Specification.logDebug("AudioConfigUtil");
            audioFormat = 2;
        } else {
            Specification.logDebug("AudioConfigUtil");
        }
        int channelCount = request.channelCount;
        if (channelCount == -1) {
            Specification.logDebug("DefAudioResolver");
            channelCount = 1;
        } else {
            Specification.logDebug("DefAudioResolver");
        }
        Range autoRange = AudioRequest.SAMPLE_RATE_RANGE_AUTO;
        Range range = request.sampleRateRange;
        int sampleRate;
        // The auto range gives 44100; any other range lets SampleRates.select choose, with the
        // range's upper bound passed as the preferred rate, so a range of 8000 to 48000 passes
        // 48000.
        if (autoRange.equals(range)) {
            Specification.logDebug("DefAudioResolver");
            sampleRate = 44100;
        } else {
            sampleRate = SampleRates.select(range, channelCount, audioFormat, (Integer) range.getUpper());
            Specification.logDebug("DefAudioResolver");
        }
        List defaults = AudioSpecs.DEFAULTS;
        AudioSpecBuilder builder = new AudioSpecBuilder();
        builder.audioSource = -1;
        builder.sampleRate = -1;
        builder.channelCount = -1;
        builder.audioFormat = -1;
        // The -1 values above are only initial; all four fields are overwritten with the resolved
        // values before build.
        builder.audioSource = audioSource;
        builder.audioFormat = audioFormat;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        return builder.build();
    }

    @Override
    public final CameraConfig getConfig() {
        return (CameraConfig) target;
    }

    @Override
    public final boolean isItalic(Object object) {
        return ((FontStyle) object).italic;
    }

    @Override
    public final String attachCompleter(androidx.concurrent.futures.g_2 completer) {
        ChainedFuture future = (ChainedFuture) target;
        boolean z = true;
        // z stays true only while no completer is attached, so a second attach fails checkState
        // with the message below.
        if (future.completer != null) {
            z = false;
        }
        ViewFinder.checkState(z, "The result can only set once!");
        future.completer = completer;
        return "FutureChain[" + future + "]";
    }

    public final ValueHolder getHolder() {
        return (ValueHolder) target;
    }

    public static String cacheFileName(String text, FileExtension fileExtension, boolean temp) {
        // Temporary files get ".temp" combined with the extension text through DebugLogger.concat.
        String extension = temp ? DebugLogger.concat(".temp", fileExtension.c) : fileExtension.c;
        String safeName = text.replaceAll("\\W+", "");
        // The limit is 242 minus the extension length; with a 10-character extension, names over
        // 232 characters are replaced by their 32-character hex digest.
        if (safeName.length() > 242 - extension.length()) {
            // Names that are too long are replaced by their MD5 hex digest.
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] digest = md.digest(safeName.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    sb.append(String.format("%02x", b));
                }
                safeName = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is instead cut to exactly the limit.
                safeName = safeName.substring(0, 242 - extension.length());
            }
        }
        return DebugLogger.join("lottie_cache_", safeName, extension);
    }

    public final File getNetworkCacheDir() {
        // The context is the inner target of the wrapped ForwardingCallback.
        Context context = (Context) ((ForwardingCallback) target).target;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file occupying the directory's name is removed so mkdirs can create the
        // directory; the results of delete and mkdirs are not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final long readUnsignedInt() {
        int i = ((ByteBuffer) target).getInt();
        // Masking to the low 32 bits makes the value unsigned: getInt returning -1 gives
        // 4294967295. The buffer position advances by 4.
        return ((long) i) & 0xffffffffL;
    }

    public final boolean needsTorchFor3a() {
        boolean z;
        TorchQuirk quirk = (TorchQuirk) target;
        // A missing quirk means the torch is never needed.
        if (quirk == null) {
            z = false;
        } else if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the AE modes are not checked.
            z = true;
        } else {
            // Mode 5 is preferred over mode 1; aeMode stays 0 if the array is null or lists
            // neither mode. The result is false only when mode 5 is available.
            int aeMode = 0;
            int[] aeModes = (int[]) quirk.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            if (aeModes != null) {
                if (IntArrays.contains(5, aeModes)) {
                    aeMode = 5;
                } else if (IntArrays.contains(1, aeModes)) {
                    aeMode = 1;
                }
            }
            z = true ^ (aeMode == 5);
        }
        Specification.logDebug("UseFlashModeTorchFor3aUpdate");
        return z;
    }

    public final void skipBytes(int n) {
        // Moves the position forward n bytes; Buffer.position throws IllegalArgumentException if
        // the new position is negative or past the limit.
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + n);
    }

    public final File writeToCache(
            String url,
            InputStream contentStream,
            FileExtension extension
    ) throws IOException {
        String fileName = cacheFileName(url, extension, true);
        // The file carries the temporary name from cacheFileName and is written inside the network
        // cache directory.
        File tempFile = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream fos = new FileOutputStream(tempFile);
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = contentStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
                fos.flush();
            } finally {
                // The output stream closes before the input stream, and both close even when a
                // read or write throws.
                fos.close();
            }
        } finally {
            contentStream.close();
        }
        return tempFile;
    }
}
