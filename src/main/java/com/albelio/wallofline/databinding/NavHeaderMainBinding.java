/*
 * Wraps the nav_header_main layout, whose only bound view is the root LinearLayout itself, exposed
 * both through getRoot and as navHeader. bind does no ID lookups; it only checks for null and
 * casts.
 */
package com.albelio.wallofline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.albelio.wallofline.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navHeader;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navHeader) {
    this.rootView = rootView;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's root is what bind receives; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHeader is the root, so both fields hold the same object; a root that is not a
    // LinearLayout throws ClassCastException here.
    LinearLayout navHeader = (LinearLayout) rootView;

    return new NavHeaderMainBinding((LinearLayout) rootView, navHeader);
  }
}
