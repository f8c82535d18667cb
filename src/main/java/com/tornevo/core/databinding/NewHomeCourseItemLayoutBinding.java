/*
 * Gives typed access to the new_home_course_item_layout card. The card is a LinearLayout with an
 * explore button, five feature lines, an image, a price, a title and a share button. Both inflate
 * overloads pass the inflated root to bind. bind checks all ten children in a fixed order and
 * either builds the binding with every reference filled or throws an exception naming the first
 * missing view. A layout edit that renames or removes any of these ids therefore fails as soon as
 * a card is bound, not later when a field is used.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class NewHomeCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass.
   */
  @NonNull
  public final Button courseExplore;

  /**
   * The five feature fields map to course_feature_1 through course_feature_5 in numeric order.
   */
  @NonNull
  public final TextView courseFeature1;

  @NonNull
  public final TextView courseFeature2;

  @NonNull
  public final TextView courseFeature3;

  @NonNull
  public final TextView courseFeature4;

  @NonNull
  public final TextView courseFeature5;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseTitle;

  /**
   * Despite its name, this field is a Button, and bind returns it as one.
   */
  @NonNull
  public final Button shareLayout;

  private NewHomeCourseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button courseExplore, @NonNull TextView courseFeature1,
      @NonNull TextView courseFeature2, @NonNull TextView courseFeature3,
      @NonNull TextView courseFeature4, @NonNull TextView courseFeature5,
      @NonNull ImageView courseImage, @NonNull TextView coursePrice, @NonNull TextView courseTitle,
      @NonNull Button shareLayout) {
    this.rootView = rootView;
    this.courseExplore = courseExplore;
    this.courseFeature1 = courseFeature1;
    this.courseFeature2 = courseFeature2;
    this.courseFeature3 = courseFeature3;
    this.courseFeature4 = courseFeature4;
    this.courseFeature5 = courseFeature5;
    this.courseImage = courseImage;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated without attaching, so the return value is the card itself and its
    // params come from parent.
    View root = inflater.inflate(R.layout.new_home_course_item_layout, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeCourseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order. Each null result leaves the block with id naming that
    // view, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.course_explore;
      // findChildViewById searches the whole subtree under the root, not just its direct children.
      Button courseExplore = ViewBindings.findChildViewById(rootView, id);
      if (courseExplore == null) {
        break missingId;
      }

      id = R.id.course_feature_1;
      TextView courseFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature1 == null) {
        break missingId;
      }

      id = R.id.course_feature_2;
      TextView courseFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature2 == null) {
        break missingId;
      }

      id = R.id.course_feature_3;
      TextView courseFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature3 == null) {
        break missingId;
      }

      id = R.id.course_feature_4;
      TextView courseFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature4 == null) {
        break missingId;
      }

      // If only course_feature_5 is missing, the four earlier lookups succeed and the error names
      // course_feature_5.
      id = R.id.course_feature_5;
      TextView courseFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (courseFeature5 == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      // The last check. Passing it means all ten views exist, and construction follows.
      id = R.id.share_layout;
      Button shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root is cast here, so a root element of the wrong type throws ClassCastException only
      // after every child is found.
      return new NewHomeCourseItemLayoutBinding((LinearLayout) rootView, courseExplore,
          courseFeature1, courseFeature2, courseFeature3, courseFeature4, courseFeature5,
          courseImage, coursePrice, courseTitle, shareLayout);
    }
    // Turns the numeric id into its resource name, so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
