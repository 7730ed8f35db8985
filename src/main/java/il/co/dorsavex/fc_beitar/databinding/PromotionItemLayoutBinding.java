/*
 * Binds the promotion_item_layout resource, rooted at a ConstraintLayout, to two ImageView fields,
 * a plain View under guideline and a BoldTextView. Both inflate overloads produce the root
 * unattached and route it through bind. bind checks fade_imageview, guideline, image_view and
 * title_textview in that order. It throws a NullPointerException naming the first ID it fails to
 * find.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.BoldTextView;

public final class PromotionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fadeImageview;

  /**
   * Typed only as View, so the lookup accepts any view class under R.id.guideline, and callers
   * that need a specific type must cast it themselves.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BoldTextView titleTextview;

  /**
   * fadeImageview and imageView share the type ImageView, so their order here and in bind's call
   * must match, or the two images would be swapped without any compile error.
   */
  private PromotionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fadeImageview, @NonNull View guideline, @NonNull ImageView imageView,
      @NonNull BoldTextView titleTextview) {
    this.rootView = rootView;
    this.fadeImageview = fadeImageview;
    this.guideline = guideline;
    this.imageView = imageView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup so that, when a break exits this block, the code after
    // it can still name the view that was missing.
    missingId: {
      id = R.id.fade_imageview;
      ImageView fadeImageview = ViewBindings.findChildViewById(rootView, id);
      if (fadeImageview == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      BoldTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new PromotionItemLayoutBinding((ConstraintLayout) rootView, fadeImageview, guideline,
          imageView, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
