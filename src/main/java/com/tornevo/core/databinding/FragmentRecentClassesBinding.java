/*
 * Gives typed access to the fragment_recent_classes layout: a FrameLayout root holding a no-data
 * TextView, a RecyclerView and a SwipeRefreshLayout. inflate delegates to bind. bind looks up the
 * three children in a fixed order and throws an exception that names the first missing one.
 * Callers get either a binding with every field present or an exception.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentRecentClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although the name says layout, this is a TextView.
   */
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRecentClassesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noDataLayout, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the fragment's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recent_classes, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentClassesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order no_data_layout, recycler, swipe_refresh. If both of the last two
    // are missing, the error reports recycler because it is checked first.
    missingId: {
      id = R.id.no_data_layout;
      // findChildViewById searches the root's descendants, so the view can be nested at any depth.
      TextView noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces
      // here as ClassCastException.
      return new FragmentRecentClassesBinding((FrameLayout) rootView, noDataLayout, recycler,
          swipeRefresh);
    }
    // Reached only through a break, with id set to the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
