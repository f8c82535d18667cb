/*
 * Gives typed access to the horizontal_home_ebook_item layout: the LinearLayout root, exposed
 * again as main, plus price, thumbnail and title views. Each inflate overload delegates to bind.
 * bind checks the three children in turn and throws an exception naming the first missing id, so
 * every field of a returned binding is present.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class HorizontalHomeEbookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private HorizontalHomeEbookItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView price, @NonNull ImageView thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.main = main;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeEbookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeEbookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the return value while still taking
    // layout params from parent.
    View root = inflater.inflate(R.layout.horizontal_home_ebook_item, parent, false);
    if (attachToParent) {
      // For RecyclerView items this flag must stay false, since the RecyclerView adds item views
      // itself. A true flag with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeEbookItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is price, thumbnail, title. The first one absent sets id and leaves the block.
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any lookup happens.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HorizontalHomeEbookItemBinding((LinearLayout) rootView, main, price, thumbnail,
          title);
    }
    // The message carries the resource name of the missing view, for example "pkg:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
