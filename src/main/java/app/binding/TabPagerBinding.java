/*
 * Plain view-binding holder for an action button, a text view, a TabLayout and a ViewPager2 under
 * a ConstraintLayout root. The caller supplies every view and the layoutVariant number, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {

  public final AppCompatButton actionButton;

  public final AppCompatTextView textView;

  public final ConstraintLayout root;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final int layoutVariant;

  /**
   * The switchText argument is stored as textView and tabPager as viewPager.
   */
  public TabPagerBinding(ConstraintLayout  root, AppCompatButton actionButton, AppCompatTextView switchText, TabLayout tabLayout, ViewPager2 tabPager, int layoutVariant){

    this.layoutVariant = layoutVariant;
    this.root = root;
    this.actionButton = actionButton;
    this.textView = switchText;
    this.tabLayout = tabLayout;
    this.viewPager = tabPager;

  }

  @Override
  public View getRoot() {

    return this.root;

  }



}
