/*
 * Holds typed references to the views of the course detail layout, so callers can reach them
 * without repeated lookups. inflate builds the layout from its resource and hands the root to
 * bind. bind looks up each of the thirty-five child views by ID in a fixed order and passes them
 * all to the private constructor, which only stores them. Any absent view stops the lookup and
 * raises an exception naming that ID, so a returned binding never holds a null view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The class is final, and instances come only from its static factories; every public view field
 * is set once in the constructor and never changes afterwards.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same view
   * object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView bottomLayout;

  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final LinearLayout demoVideos;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discountRange;

  @NonNull
  public final LinearLayout facultyLayout;

  @NonNull
  public final RecyclerView facultyRecycler;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView feature4;

  @NonNull
  public final TextView feature5;

  @NonNull
  public final FrameLayout imageOutline;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIc;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final LinearLayout requestEmi;

  @NonNull
  public final TextView rupee;

  @NonNull
  public final TextView rupeeMrp;

  @NonNull
  public final LinearLayout showDemoPdf;

  @NonNull
  public final TextView test;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView video;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout viewCourse;

  @NonNull
  public final RelativeLayout webViewlayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null; the constructor does no checks of its own and just stores each
   * reference.
   */
  private FragmentCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull ScrollView bottomLayout,
      @NonNull LinearLayout buyCourse, @NonNull LinearLayout demoVideos, @NonNull TextView description,
      @NonNull TextView discountRange, @NonNull LinearLayout facultyLayout,
      @NonNull RecyclerView facultyRecycler, @NonNull TextView feature1, @NonNull TextView feature2,
      @NonNull TextView feature3, @NonNull TextView feature4, @NonNull TextView feature5,
      @NonNull FrameLayout imageOutline, @NonNull TextView mrp, @NonNull TextView name,
      @NonNull TextView pdf, @NonNull LinearLayout pdfLayout, @NonNull ImageButton playVideo,
      @NonNull RelativeLayout playerLayout, @NonNull PlayerView playerView, @NonNull TextView price,
      @NonNull ImageView priceIc, @NonNull ConstraintLayout priceLayout,
      @NonNull LinearLayout requestDemo, @NonNull LinearLayout requestEmi, @NonNull TextView rupee,
      @NonNull TextView rupeeMrp, @NonNull LinearLayout showDemoPdf, @NonNull TextView test,
      @NonNull LinearLayout testLayout, @NonNull ImageView thumbnail, @NonNull TextView video,
      @NonNull LinearLayout videoLayout, @NonNull LinearLayout viewCourse,
      @NonNull RelativeLayout webViewlayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buyCourse = buyCourse;
    this.demoVideos = demoVideos;
    this.description = description;
    this.discountRange = discountRange;
    this.facultyLayout = facultyLayout;
    this.facultyRecycler = facultyRecycler;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.imageOutline = imageOutline;
    this.mrp = mrp;
    this.name = name;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.playVideo = playVideo;
    this.playerLayout = playerLayout;
    this.playerView = playerView;
    this.price = price;
    this.priceIc = priceIc;
    this.priceLayout = priceLayout;
    this.requestDemo = requestDemo;
    this.requestEmi = requestEmi;
    this.rupee = rupee;
    this.rupeeMrp = rupeeMrp;
    this.showDemoPdf = showDemoPdf;
    this.test = test;
    this.testLayout = testLayout;
    this.thumbnail = thumbnail;
    this.video = video;
    this.videoLayout = videoLayout;
    this.viewCourse = viewCourse;
    this.webViewlayout = webViewlayout;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which matches the cast bind
   * applies to its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets a caller pick the container; the boolean only controls the
   * addView call below, never the inflater's own attach flag.
   */
  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; attaching is
    // done by hand below so that root stays the inflated layout itself rather than parent, which
    // LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from this layout, not only on one made by inflate.
   */
  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // The first view that cannot be found ends the lookup; its ID is reported below.
    int id;
    // The labeled block acts as a single exit for failures: each lookup writes its ID into id
    // before searching, so a break leaves id naming exactly the view that was absent.
    missingId: {
      // Lookups run in the same order as the constructor's parameters;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the ID.
      id = R.id.bottom_layout;
      // The generic result is assigned straight to the declared type, so a view of a different
      // class under this ID fails with a ClassCastException here rather than being stored.
      ScrollView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buy_course;
      LinearLayout buyCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.demo_videos;
      LinearLayout demoVideos = ViewBindings.findChildViewById(rootView, id);
      if (demoVideos == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount_range;
      TextView discountRange = ViewBindings.findChildViewById(rootView, id);
      if (discountRange == null) {
        break missingId;
      }

      id = R.id.faculty_layout;
      LinearLayout facultyLayout = ViewBindings.findChildViewById(rootView, id);
      if (facultyLayout == null) {
        break missingId;
      }

      id = R.id.faculty_recycler;
      RecyclerView facultyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (facultyRecycler == null) {
        break missingId;
      }

      // The five feature views are looked up one by one, from feature_1 to feature_5, and all five
      // must be present in the layout.
      id = R.id.feature_1;
      TextView feature1 = ViewBindings.findChildViewById(rootView, id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = ViewBindings.findChildViewById(rootView, id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = ViewBindings.findChildViewById(rootView, id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.feature_4;
      TextView feature4 = ViewBindings.findChildViewById(rootView, id);
      if (feature4 == null) {
        break missingId;
      }

      id = R.id.feature_5;
      TextView feature5 = ViewBindings.findChildViewById(rootView, id);
      if (feature5 == null) {
        break missingId;
      }

      id = R.id.image_outline;
      FrameLayout imageOutline = ViewBindings.findChildViewById(rootView, id);
      if (imageOutline == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      // This ID and showDemoPdf below are camelCase rather than snake_case, so the layout must
      // keep these exact spellings for the lookups to match.
      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The layout must declare this same PlayerView class under this ID, or the assignment fails
      // on the class check.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_ic;
      ImageView priceIc = ViewBindings.findChildViewById(rootView, id);
      if (priceIc == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.request_demo;
      LinearLayout requestDemo = ViewBindings.findChildViewById(rootView, id);
      if (requestDemo == null) {
        break missingId;
      }

      id = R.id.request_emi;
      LinearLayout requestEmi = ViewBindings.findChildViewById(rootView, id);
      if (requestEmi == null) {
        break missingId;
      }

      id = R.id.rupee;
      TextView rupee = ViewBindings.findChildViewById(rootView, id);
      if (rupee == null) {
        break missingId;
      }

      id = R.id.rupee_mrp;
      TextView rupeeMrp = ViewBindings.findChildViewById(rootView, id);
      if (rupeeMrp == null) {
        break missingId;
      }

      id = R.id.showDemoPdf;
      LinearLayout showDemoPdf = ViewBindings.findChildViewById(rootView, id);
      if (showDemoPdf == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_course;
      LinearLayout viewCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewCourse == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor call.
      id = R.id.web_viewlayout;
      RelativeLayout webViewlayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewlayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other kind of view that
      // happens to hold all these IDs fails here with a ClassCastException, after all thirty-five
      // lookups have passed.
      return new FragmentCourseDetailBinding((LinearLayout) rootView, bottomLayout, buyCourse,
          demoVideos, description, discountRange, facultyLayout, facultyRecycler, feature1,
          feature2, feature3, feature4, feature5, imageOutline, mrp, name, pdf, pdfLayout,
          playVideo, playerLayout, playerView, price, priceIc, priceLayout, requestDemo,
          requestEmi, rupee, rupeeMrp, showDemoPdf, test, testLayout, thumbnail, video,
          videoLayout, viewCourse, webViewlayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name; for example, if the price view is absent, id still holds R.id.price and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, which keeps the non-null
    // annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
