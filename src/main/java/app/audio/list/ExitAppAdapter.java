/*
 * RecyclerView adapter whose constructor fixes one of two modes. Type 0 shows effects with an icon
 * and a name; type 1 shows exit-app entries from server responses, with icons fetched by Picasso.
 * onCreateViewHolder and onBindViewHolder both switch on the same final type, so the holder class
 * created in one is the class cast in the other.
 */
package app.audio.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ImageTextBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import engine.app.server.v2.ExitAppListResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.exit.dialog.ExitAppCallback;
import app.exit.list.ExitAppViewHolder;
import app.exit.list.IconLoadCallback;
import views.ViewFinder;

/**
 * Type 0 lists effects and its callback must be a Function1, cast in EffectViewHolder. Type 1
 * lists exit-app entries with an ExitAppCallback.
 */
public final class ExitAppAdapter extends RecyclerView.Adapter {
    /**
     * Declared as Object because it holds either a Function1 or an ExitAppCallback, depending on
     * which constructor ran.
     */
    public final Object callback;
    public final int type;
    /**
     * Indexed by position in bind, counted in getItemCount and read by EffectViewHolder through
     * its adapter reference.
     */
    public final List items;

    public ExitAppAdapter(ArrayList items, Function1 callback) {
        this.type = 0;
        this.items = items;
        this.callback = callback;
    }

    public ExitAppAdapter(List items, ExitAppCallback exitAppCallback) {
        this.type = 1;
        this.items = items;
        this.callback = exitAppCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                EffectViewHolder effectHolder = (EffectViewHolder) holder;
                // The item is read at the bind position given by the i argument.
                EffectModel effect = (EffectModel) effectHolder.adapter.items.get(i);
                // Every row uses the selected-state icon; this path makes no active check.
                ImageTextBinding binding = effectHolder.binding;
                ((AppCompatImageView) binding.iconView).setImageResource(effect.getIconSelected());
                ((TextView) binding.subtitleView).setText(effect.getName());
                return;
            default:
                ExitAppViewHolder exitHolder = (ExitAppViewHolder) holder;
                String buttonText = ((ExitAppListResponse) this.items.get(i)).app_list_button_text;
                ExitAppListResponse response = (ExitAppListResponse) this.items.get(i);
                // A non-empty icon URL is loaded with Picasso, neither read from nor kept in the
                // memory cache. IconLoadCallback is handed the fallback and icon views.
                if (response.app_list_src != null && !response.app_list_src.isEmpty()) {
                    String iconUrl = response.app_list_src;
                    Picasso instance = Picasso.get();
                    instance.load(iconUrl).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(exitHolder.iconView, new IconLoadCallback(exitHolder.fallbackView, exitHolder.iconView));
                    return;
                }
                // Without a URL the fallback view is shown and the icon is set to GONE.
                exitHolder.fallbackView.setVisibility(View.VISIBLE);
                exitHolder.iconView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.effect_item_layout, viewGroup, false);
                // missingId always holds the ID being looked up, so a null lookup makes the
                // exception name that view's resource.
                int missingId = R.id.effects_icon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.effects_icon, inflate);
                if (appCompatImageView != null) {
                    missingId = R.id.music_duration;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.music_duration, inflate);
                    if (appCompatTextView != null) {
                        missingId = R.id.play_pause_button;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildView(R.id.play_pause_button, inflate);
                        if (appCompatImageView2 != null) {
                            missingId = R.id.voice_name;
                            TextView textView = (TextView) ViewFinder.findChildView(R.id.voice_name, inflate);
                            if (textView != null) {
                                // All four child views were found; they are wrapped together with
                                // the ConstraintLayout root.
                                ImageTextBinding binding = new ImageTextBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatImageView2, textView);
                                return new EffectViewHolder(binding, this);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                // Exit rows need no child lookup here; the inflated view goes straight to
                // ExitAppViewHolder.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exit_type_6_adapter_view, viewGroup, false);
                return new ExitAppViewHolder(inflate2);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
