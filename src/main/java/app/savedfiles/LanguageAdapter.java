package app.savedfiles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.items.LanguageItem;


import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.fragment.LanguagesFragment;
import com.pelvalix.recording.utils.VideoUtils;
import com.squareup.picasso.Picasso;

import engine.app.server.v2.CrossPromotionalBannerResponse;

import java.util.List;

import viewbinding.ImageTextBinding;

import views.ViewFinder;

/**
 * One adapter class serving two different lists, chosen by constructor. The two-argument form
 * (viewType 0) shows languages with a single selected row. Binding marks that row and
 * LanguageViewHolder moves the selection on click. The three-argument form (viewType 1) shows
 * cross-promotion banners. Binding loads each image with Picasso and labels the button by whether
 * the app is installed. Clicks go through MoreGamesClickListener. The fields selectedPosition and
 * host hold different types in each mode, so code reading them must know which mode it is in.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction and separate from RecyclerView's own view type. Every method switches
     * on this field.
     */
    public final int viewType; // 0 -> languages, 1 -> more games

    public final Context context;
    public final List items;
    public Object selectedPosition; // selected index for languages, click callback for more games

    public Object host; // language listener for languages, LayoutInflater for more games

    /**
     * More-games mode. The click callback is parked in selectedPosition and a LayoutInflater in
     * host, which onCreateViewHolder reuses for every row.
     */
    public LanguageAdapter(Context context, List list, Function1 object) {
        super();
        viewType = 1;
        this.items = list;

        this.selectedPosition = object;

        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.host = from;
        this.context = context;
    }

    /**
     * Languages mode. selectedPosition starts at 0, so the first language is marked when it is
     * bound. host is not set here, so the host updates in bind and click are skipped until
     * something assigns it.
     */
    public LanguageAdapter(Context context, List list) {
        super();
        viewType = 0;
        this.context = context;
        this.items = list;
        this.selectedPosition = 0;
    }


    /**
     * Both modes report the list size, so an empty list shows no rows.
     */
    @Override
    public final int getItemCount() {
        int vt = this.viewType;
        int ssize;
        List ie = this.items;

        switch(vt) {
            case 0:
                ssize = ie.size();
                break;

            default:
                ssize = ie.size();
        }

        return ssize;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch(this.viewType) {
            case 0:  // languages
                    LanguageViewHolder holder2 = (LanguageViewHolder) holder;
                    Intrinsics.checkNotNullParameter(holder2, "holder");
                    LanguageAdapter languageAdapter = holder2.adapter;
                    // Uses the holder's adapter position rather than the position argument,
                    // reading from the adapter that created the holder.
                    LanguageItem languageModel = (LanguageItem) languageAdapter.items.get(holder2.getAdapterPosition());
                    Integer selected = (Integer) languageAdapter.selectedPosition;
                    // Bind only ever sets a selected flag to true. Clearing the old selection is
                    // left to LanguageViewHolder.onClick.
                    if (selected != null && holder2.getAdapterPosition() == selected.intValue()) {
                        languageModel.selected = true;
                        Object obj = languageAdapter.host;
                        if (obj != null) {
                            // Re-reads the selected item and stores it in the fragment. For
                            // example, with selectedPosition 0, binding row 0 sets the fragment's
                            // selectedLanguage to item 0. This is how the fragment learns the
                            // initial choice.
                            LanguageItem languageModel2 = (LanguageItem) languageAdapter.items.get((Integer) languageAdapter.selectedPosition);
                            LanguagesFragment languagesFragment = (LanguagesFragment) obj;
                            Intrinsics.checkNotNullParameter(languageModel2, "item");
                            languagesFragment.selectedLanguage = languageModel2;
                        }
                    }

                    // The toggle's checked state mirrors the item's flag, so a recycled row always
                    // shows the current selection.
                    ImageTextBinding imageTextBinding = holder2.binding;
                    ((TextView) imageTextBinding.subtitleView).setText(languageModel.languageName);
                    ((TextView) imageTextBinding.actionView).setText(languageModel.languageText);
                    ((ToggleButton) imageTextBinding.titleView).setChecked(languageModel.selected);
                    return;

            default: // more games
                MoreGamesViewHolder moreGamesViewHolder = (MoreGamesViewHolder) holder;
                Intrinsics.checkNotNullParameter(moreGamesViewHolder, "holder");
                // Unlike language rows, banner rows read the item at the position argument.
                CrossPromotionalBannerResponse moreGames = (CrossPromotionalBannerResponse) this.items.get(position);
                Intrinsics.checkNotNullParameter(moreGames, "moreGames");
                // Picasso loads the image into the icon asynchronously, so the row can appear
                // before the image does.
                Picasso.get().load(moreGames.image).into(moreGamesViewHolder.icon);
                LanguageAdapter adapter = moreGamesViewHolder.adapter;
                Context context2 = adapter.context;
                String str = moreGames.sub_title;
                Intrinsics.checkNotNullExpressionValue(str, "sub_title");
                // sub_title is used as a package name. If that package is installed, the button
                // reads open_now, otherwise try_now.
                int i2 = VideoUtils.isPackageInstalled(context2, str) ? R.string.open_now : R.string.try_now;
                String string = adapter.context.getString(i2);
                AppCompatTextView appCompatTextView = moreGamesViewHolder.tryNowButton;
                appCompatTextView.setText(string);
                moreGamesViewHolder.title.setText(moreGames.title);
                // The whole row gets listener kind 0 and the button kind 1. Both end up invoking
                // the same callback with this banner.
                moreGamesViewHolder.itemView.setOnClickListener(new MoreGamesClickListener(adapter, moreGames, 0));
                appCompatTextView.setOnClickListener(new MoreGamesClickListener(adapter, moreGames, 1));
        }
    }


    /**
     * The int argument is RecyclerView's view type, not a position. The switch relies on the
     * viewType field instead.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        RecyclerView.ViewHolder returnValue;

        switch(this.viewType) {
            case 0:  // languages
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_layout_language, parent, false);
                // i tracks the id currently being checked, so the exception names the first
                // missing view. For example, if rlItem exists but toggleButton does not, the
                // message names toggleButton.
                int i = R.id.rlItem;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.rlItem, inflate);
                if (relativeLayout != null) {
                    i = R.id.toggleButton;
                    ToggleButton toggleButton = (ToggleButton) ViewFinder.findChildViewById(R.id.toggleButton, inflate);
                    if (toggleButton != null) {
                        i = R.id.tvLanguageName;
                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tvLanguageName, inflate);
                        if (textView != null) {
                            i = R.id.tvLanguageText;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tvLanguageText, inflate);
                            if (textView2 != null) {
                                // The adapter is passed twice. LanguageViewHolder stores the first
                                // and only null-checks the second.
                                returnValue = new LanguageViewHolder(this, new ImageTextBinding((LinearLayout) inflate, relativeLayout, toggleButton, textView, textView2, 0), this);
                                return returnValue;
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i);

                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            default: // more games
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Casting host to LayoutInflater is valid only in more-games mode, where the
                // three-argument constructor stored it.
                View inflate2 = ((LayoutInflater) this.host).inflate(R.layout.more_games_item_layout, parent, false);
                Intrinsics.checkNotNull(inflate2);
                returnValue = new MoreGamesViewHolder(this, inflate2);
                return returnValue;
        }
    }
}
