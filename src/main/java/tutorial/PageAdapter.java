/*
 * A RecyclerView adapter that shows one of two fixed sets of tutorial pages, OnBoardingPage or
 * VoiceTutorialPage values. The constructor chosen sets both the stored array and pageType: 0
 * selects onboarding pages with OnBoardingViewHolder, and any other value selects voice pages with
 * VoiceTutorialViewHolder. Each override switches on pageType and casts pages back to the matching
 * enum array. Both sets inflate the same item layout and bind a title, a subtitle and an image
 * from each page's resource ids.
 */
package tutorial;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.TutorialPageItemBinding;

import com.norlenix.voiceavatar.changer.tutorial.model.VoiceTutorialPage;
import com.tools.prompter.tutorial.model.OnBoardingPage;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter extends RecyclerView.Adapter {

    /**
     * Typed as Enum[] so that either enum array fits; the casts below hold only while pageType
     * matches the array the constructor stored.
     */
    public final Enum[] pages;
    /**
     * A value of 0 means onboarding pages; every other value is handled by the default branches as
     * voice pages.
     */
    public int pageType = 0;

    public PageAdapter(OnBoardingPage[] onBoardingPageList) {
        Intrinsics.checkNotNullParameter(onBoardingPageList, "onBoardingPageList");
        this.pages = onBoardingPageList;
        pageType = 0;
    }

    public PageAdapter() {
        // Shows every OnBoardingPage constant, in declaration order.
        this(OnBoardingPage.values());
        pageType = 0;
    }

    /**
     * The int argument is never read; any value selects all VoiceTutorialPage constants.
     */
    public PageAdapter(int type) {
        this(VoiceTutorialPage.values());
        pageType = 1;
    }

    public PageAdapter(VoiceTutorialPage[] onBoardingPageList) {
        Intrinsics.checkNotNullParameter(onBoardingPageList, "onBoardingPageList");
        this.pages = onBoardingPageList;
        pageType = 1;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both branches inflate the same TutorialPageItemBinding; only the holder class differs,
        // and onBindViewHolder casts to it.
        switch (pageType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new OnBoardingViewHolder(
                        TutorialPageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new VoiceTutorialViewHolder(
                        TutorialPageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        switch (pageType) {
            case 0: {
                OnBoardingViewHolder holder = (OnBoardingViewHolder) recyclerViewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The adapter position indexes the array directly, so pages appear in array order.
                OnBoardingPage onBoardingPage = ((OnBoardingPage[]) this.pages)[i];
                Intrinsics.checkNotNullParameter(onBoardingPage, "onBoardingPage");
                TutorialPageItemBinding binding = holder.binding;
                // Resources come from the item's own context so that the page's string ids resolve
                // for that view.
                Resources resources = ((LinearLayoutCompat) binding.rootView).getContext().getResources();
                ((AppCompatTextView) binding.subtitleView).setText(resources.getString(onBoardingPage.subtitleRes));
                String stringRes1 = resources.getString(onBoardingPage.titleRes);
                binding.titleView.setText(stringRes1);
                final AppCompatImageView iconView = (AppCompatImageView) binding.iconView;
                iconView.setImageResource(onBoardingPage.imageRes);
                return;
            }
            default: {
                VoiceTutorialViewHolder holder1 = (VoiceTutorialViewHolder) recyclerViewHolder;
                Intrinsics.checkNotNullParameter(holder1, "holder");
                // This cast needs pageType to agree with the VoiceTutorialPage array stored by the
                // constructor.
                VoiceTutorialPage onBoardingPage = ((VoiceTutorialPage[]) this.pages)[i];
                Intrinsics.checkNotNullParameter(onBoardingPage, "onBoardingPage");
                TutorialPageItemBinding binding1 = holder1.binding;
                Resources resources = ((LinearLayoutCompat) binding1.rootView).getContext().getResources();
                ((AppCompatTextView) binding1.subtitleView).setText(resources.getString(onBoardingPage.subtitleRes));
                String stringRes2 = resources.getString(onBoardingPage.titleRes);
                binding1.titleView.setText(stringRes2);
                final AppCompatImageView iconView1 = (AppCompatImageView) binding1.iconView;
                iconView1.setImageResource(onBoardingPage.imageRes);
                return;
            }
        }

    }

    @Override
    public final int getItemCount() {
        switch (pageType) {
            case 0:
                // The item count equals the enum array length; for example, three onboarding
                // constants give three pages.
                return ((OnBoardingPage[]) this.pages).length;
            default:
                return ((VoiceTutorialPage[]) this.pages).length;
        }

    }

}
