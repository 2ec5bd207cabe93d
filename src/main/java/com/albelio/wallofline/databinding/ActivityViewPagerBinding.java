/*
 * Holds typed references to the views of the activity_view_pager layout, so callers reach them as
 * fields instead of looking each one up. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind finds every required child by ID in a fixed order and then builds the instance through the
 * private constructor, so every field is set once and is never null afterwards. If any child is
 * missing, the whole bind stops with an exception that names that child's resource.
 */
package com.albelio.wallofline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.albelio.wallofline.R;

public final class ActivityViewPagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final RelativeLayout lytAction;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ProgressBar pbDisplayAds;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final Button setasImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after all fourteen views have been found; it
   * only stores them.
   */
  private ActivityViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView backButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView downloadImage,
      @NonNull RelativeLayout lytAction, @NonNull LinearLayout lytBottom,
      @NonNull ImageView nextImage, @NonNull ProgressBar pbDisplayAds,
      @NonNull ImageView prevImage, @NonNull Button setasImage, @NonNull ImageView shareImage,
      @NonNull AppCompatTextView txtAppName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.downloadImage = downloadImage;
    this.lytAction = lytAction;
    this.lytBottom = lytBottom;
    this.nextImage = nextImage;
    this.pbDisplayAds = pbDisplayAds;
    this.prevImage = prevImage;
    this.setasImage = setasImage;
    this.shareImage = shareImage;
    this.txtAppName = txtAppName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; a non-null parent still supplies layout params.
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before the lookup. When a lookup returns null and breaks out
    // of this block, id still names the missing view, and only the first absent view in this order
    // is reported.
    missingId: {
      id = R.id.ad_view_container;
      // A null result means no view with this ID was found for rootView, which ends the block at
      // once.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.download_image;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      RelativeLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.next_image;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.pb_display_ads;
      ProgressBar pbDisplayAds = ViewBindings.findChildViewById(rootView, id);
      if (pbDisplayAds == null) {
        break missingId;
      }

      id = R.id.prev_image;
      ImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.setas_image;
      Button setasImage = ViewBindings.findChildViewById(rootView, id);
      if (setasImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout; any other kind of root passed to bind throws ClassCastException here.
      return new ActivityViewPagerBinding((RelativeLayout) rootView, adViewContainer, backButton,
          coordinatorLayout, downloadImage, lytAction, lytBottom, nextImage, pbDisplayAds,
          prevImage, setasImage, shareImage, txtAppName, viewPager);
    }
    // Example: if back_button is absent, id holds R.id.back_button, getResourceName gives the
    // package-qualified name ending in id/back_button, and the exception message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
