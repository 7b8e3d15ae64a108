/*
 * Binds the activity_text_audio layout to ActivityBaseBinding. The root view is mapped into
 * thirteen slots. The private constructor casts seven of them into the superclass fields and wraps
 * the toolbar slot in its own TitleBarBinding. It then tags the two outer layouts, stores the
 * binding on the root view and flags it dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import viewbinding.TitleBarBinding;

public final class TextAudioActivityBinding extends ActivityBaseBinding {

    public long dirtyFlags = -1L;

    /**
     * Indexes start at 2 because slots 0 and 1 are read as the outer LinearLayout and
     * RelativeLayout, which the constructor tags directly.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.toolbar, 2);
        viewIdIndex.put(R.id.idTxt, 3);
        viewIdIndex.put(R.id.tv_locate, 4);
        viewIdIndex.put(R.id.imgFlag, 5);
        viewIdIndex.put(R.id.tvCountry, 6);
        viewIdIndex.put(R.id.imgArrow, 7);
        viewIdIndex.put(R.id.input, 8);
        viewIdIndex.put(R.id.ll_loading, 9);
        viewIdIndex.put(R.id.progress_bar, 10);
        viewIdIndex.put(R.id.tv_next, 11);
        viewIdIndex.put(R.id.adViewBanner, 12);
    }

    public TextAudioActivityBinding(final View rootView) {
        this(rootView, mapBindings(rootView, 13, viewIdIndex));
    }

    private TextAudioActivityBinding(final View rootView, final Object[] bindings) {
        // Slots map to fields as follows: 7 imgArrow to arrowImage, 5 imgFlag to flagImage, 8 to
        // input, 9 ll_loading to loadingLayout, 6 tvCountry to countryText, 4 tv_locate to
        // locateLayout and 11 tv_next to nextButton. TitleBarBinding.bind runs only when slot 2 is
        // non-null; otherwise toolbar stays null. idTxt, progress_bar and adViewBanner are mapped
        // but not kept.
        super(rootView,
                (ImageView) bindings[7],
                (ImageView) bindings[5],
                (EditText) bindings[8],
                (LinearLayout) bindings[9],
                bindings[2] != null
                        ? TitleBarBinding.bind((View) bindings[2])
                        : null,
                (TextView) bindings[6],
                (RelativeLayout) bindings[4],
                (TextView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag("layout/activity_text_audio_0");
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {

        return true;
    }
}
