/*
 * Holds one banner row. It looks up the icon, title and button views once at construction, so
 * binding only fills them in. Each lookup is null-checked, so a layout missing any of these ids
 * fails when the holder is created rather than later.
 */
package app.savedfiles;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class MoreGamesViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final ImageView icon;

    public final AppCompatTextView title;

    public final AppCompatTextView tryNowButton;

    /**
     * The adapter reference is what binding uses to reach the context and click callback.
     */
    public MoreGamesViewHolder(LanguageAdapter languageAdapter, View view) {
        super(view);
        this.adapter = languageAdapter;
        // The ids must exist in more_games_item_layout, and each view must have the type it is
        // cast to, or construction throws.
        View findViewById = view.findViewById(R.id.imageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.icon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.try_now_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.tryNowButton = (AppCompatTextView) findViewById3;
    }
}
