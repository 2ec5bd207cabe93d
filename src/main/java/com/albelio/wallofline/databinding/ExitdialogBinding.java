/*
 * Holds typed references to the views of the exitdialog layout: a rating bar, two buttons, a text
 * view and their containers. Both inflate methods end in bind, which looks up each required child
 * by ID in order and throws naming the first one missing; otherwise it builds the instance once
 * with every field set. linearLayoutRate is not looked up at all, because it is the root view
 * itself, so it and getRoot return the same object.
 */
package com.albelio.wallofline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.wallofline.R;

public final class ExitdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar AppCompatRatingBarDialogRatingApp;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final Button later;

  @NonNull
  public final LinearLayout linearLayoutRate;

  @NonNull
  public final Button more;

  @NonNull
  public final TextView txt1;

  /**
   * Private so only bind creates instances; rootView and linearLayoutRate receive the same view.
   */
  private ExitdialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar AppCompatRatingBarDialogRatingApp, @NonNull RelativeLayout center,
      @NonNull Button later, @NonNull LinearLayout linearLayoutRate, @NonNull Button more,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.AppCompatRatingBarDialogRatingApp = AppCompatRatingBarDialogRatingApp;
    this.center = center;
    this.later = later;
    this.linearLayoutRate = linearLayoutRate;
    this.more = more;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back for bind; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.exitdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.AppCompatRatingBar_dialog_rating_app;
      AppCompatRatingBar AppCompatRatingBarDialogRatingApp = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatRatingBarDialogRatingApp == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      // The root itself is cast rather than found by ID. A root that is not a LinearLayout throws
      // ClassCastException here, before more and txt1 are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;
      id = R.id.more;
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ExitdialogBinding((LinearLayout) rootView, AppCompatRatingBarDialogRatingApp,
          center, later, rootView1, more, txt1);
    }
    // id still holds the last ID tried, for example R.id.later if that button was absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
