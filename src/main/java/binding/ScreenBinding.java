/*
 * Binding shared by two different layouts, one per constructor. Each constructor records a variant
 * (1 or 0) and stores different view types into the same general fields. Callers must therefore
 * know the variant before casting a field. getRoot returns rootLayout for both.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import viewbinding.ToolbarSideButtonBinding;

public final class ScreenBinding implements ViewBinding {
	public final View layoutContainer;
	/**
	 * Declared as Object because variant 0 stores a ToolbarSideButtonBinding, which is not a View,
	 * while variant 1 stores an AppCompatImageView.
	 */
	public final Object imageView;
	public final View secondaryButton;
	public final View contentLayout;
	/** The same view as contentLayout (callers use both names). */
	public final View lengthText;
	public final View contentView;
	public final ConstraintLayout rootLayout;
	/**
	 * 1 comes from the image and text view constructor, 0 from the button and recycler
	 * constructor.
	 */
	public final int variant;
	public final AppCompatButton button;
	/**
	 * Set only by variant 1. It stays null for variant 0.
	 */
	public View extraView;
	public final AppCompatEditText editText;
	public final MaterialToolbar toolbar;

	public ScreenBinding(ConstraintLayout rootLayout, AppCompatButton button, ConstraintLayout secondaryLayout,
	AppCompatImageView firstImageView, AppCompatImageView secondImageView, AppCompatEditText editText,
	MaterialToolbar toolbar,  AppCompatTextView firstTextView, AppCompatTextView secondTextView , View extraView) {
		this.variant = 1;
		this.rootLayout = rootLayout;
		this.button = button;
		this.secondaryButton = secondaryLayout;
		// In variant 1 this field holds the first image view. In variant 0 it holds a
		// LinearLayoutCompat.
		this.layoutContainer = firstImageView;
		this.imageView = secondImageView;
		this.editText = editText;
		this.toolbar = toolbar;
		this.contentLayout = firstTextView;
		this.lengthText = this.contentLayout;
		// A text view in this variant, but a RecyclerView in variant 0.
		this.contentView = secondTextView;
		this.extraView = extraView;
	}

	public ScreenBinding(ConstraintLayout rootLayout, MaterialButton button, MaterialButton secondaryButton,
	AppCompatEditText editText, LinearLayoutCompat layoutContainer, ToolbarSideButtonBinding toolbarSideButtonBinding,
	LinearLayout contentLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
		this.variant = 0;
		this.rootLayout = rootLayout;
		this.button = button;
		this.secondaryButton = secondaryButton;
		this.editText = editText;
		this.layoutContainer = layoutContainer;
		this.imageView = toolbarSideButtonBinding;
		this.contentLayout = contentLayout;
		this.lengthText = this.contentLayout;
		this.contentView = recyclerView;
		this.toolbar = toolbar;
	}

	@Override
	public final View getRoot() {
		// Every variant value reaches the default branch, so the result is always rootLayout.
		switch (this.variant) {
		    default: return this.rootLayout;
		}
	}
}
