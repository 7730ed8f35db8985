/*
 * Inflates or wraps videos_item_layout and exposes its LinearLayout root, its image and its
 * AppTextView. bind checks imageview, then textview, and only with both present creates the
 * binding; both inflate overloads pass their inflated tree to it, so an instance never holds a
 * null field. Each call makes an independent binding with nothing shared between rows.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds videos_item_layout, one row of LiveFragment's list.
 */
public final class VideosItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final AppTextView textview;

  private VideosItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull AppTextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, so callers such as a list adapter can use it without a
    // cast.
    return rootView;
  }

  @NonNull
  public static VideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false; attachment happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.videos_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.imageview;
      // The ids here are imageview and textview, not image_view and text_view as in
      // video_item_layout, so the two bindings cannot wrap each other's layouts.
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      AppTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideosItemLayoutBinding((LinearLayout) rootView, imageview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
