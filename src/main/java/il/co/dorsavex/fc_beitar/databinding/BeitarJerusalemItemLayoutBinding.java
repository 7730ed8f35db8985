/*
 * Gives typed references to the three views of one item layout, whose root is a FrameLayout. Every
 * inflate path runs through bind, which checks each id before the private constructor runs, so a
 * binding exists only when all three views were found.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds beitar_jerusalem_item_layout: a background image with the title and its arrow over it.
 */
public final class BeitarJerusalemItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the root to that type, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final ImageView backgroundImageview;

  @NonNull
  public final AppTextView titleTextview;

  private BeitarJerusalemItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull ImageView backgroundImageview,
      @NonNull AppTextView titleTextview) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.backgroundImageview = backgroundImageview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeitarJerusalemItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeitarJerusalemItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only gives layout params; addView then attaches when
    // attachToParent is true, which in turn needs a non-null parent.
    View root = inflater.inflate(R.layout.beitar_jerusalem_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeitarJerusalemItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // Tried in alphabetical order: if arrow_imageview and title_textview are both absent, the
      // message names arrow_imageview.
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.background_imageview;
      ImageView backgroundImageview = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      // If the view with this id is of a class other than AppTextView, the assignment throws
      // ClassCastException rather than breaking out.
      AppTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Only reached after all three lookups return views.
      return new BeitarJerusalemItemLayoutBinding((FrameLayout) rootView, arrowImageview,
          backgroundImageview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
