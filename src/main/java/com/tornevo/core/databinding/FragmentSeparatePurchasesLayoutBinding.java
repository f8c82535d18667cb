/*
 * Holds typed references to the tab strip and page container of the purchases layout. inflate
 * builds the layout and passes its root to bind. bind finds the pager and then the tabs by ID and
 * stores both with the root. If either is missing, bind raises an exception naming that ID instead
 * of returning a binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSeparatePurchasesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager purchasePager;

  @NonNull
  public final TabLayout purchaseTabs;

  private FragmentSeparatePurchasesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager purchasePager, @NonNull TabLayout purchaseTabs) {
    this.rootView = rootView;
    this.purchasePager = purchasePager;
    this.purchaseTabs = purchaseTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeparatePurchasesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeparatePurchasesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating so that root stays the inflated layout; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_separate_purchases_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeparatePurchasesLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup; its ID is reported below.
    int id;
    // If the pager is absent, the tabs are never looked up, and id still holds the pager's ID when
    // the break reaches the throw.
    missingId: {
      id = R.id.purchase_pager;
      ViewPager purchasePager = ViewBindings.findChildViewById(rootView, id);
      if (purchasePager == null) {
        break missingId;
      }

      id = R.id.purchase_tabs;
      TabLayout purchaseTabs = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTabs == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even when both child views were
      // found.
      return new FragmentSeparatePurchasesLayoutBinding((LinearLayout) rootView, purchasePager,
          purchaseTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
