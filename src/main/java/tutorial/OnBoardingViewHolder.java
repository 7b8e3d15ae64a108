/*
 * Keeps one inflated tutorial page binding for the onboarding page set, giving its root
 * LinearLayoutCompat to RecyclerView so PageAdapter can fill it later.
 */
package tutorial;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.TutorialPageItemBinding;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {

    public final TutorialPageItemBinding binding;

    public OnBoardingViewHolder(TutorialPageItemBinding binding) {
        super((LinearLayoutCompat) binding.rootView);
        this.binding = binding;
    }

}
