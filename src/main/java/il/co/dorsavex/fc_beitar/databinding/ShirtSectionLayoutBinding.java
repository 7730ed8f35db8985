/*
 * Wraps the inflated shirt_section_layout tree in a binding under a ConstraintLayout root. It
 * exposes four descendants: a guide line kept as a plain View, an ImageView, a BoldTextView and a
 * TitleView. Both inflate overloads end in bind. bind fetches each child by id in declaration
 * order and builds the instance only when all four are present.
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
import il.co.dorsavex.fc_beitar.custom_views.TitleView;

public final class ShirtSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final BoldTextView shirtTextview;

  @NonNull
  public final TitleView titleView;

  private ShirtSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideLine, @NonNull ImageView itemImageView,
      @NonNull BoldTextView shirtTextview, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.itemImageView = itemImageView;
    this.shirtTextview = shirtTextview;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShirtSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShirtSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater derive layout params from
    // the parent and still return the inflated root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.shirt_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShirtSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the exception after the
    // block reports the first missing one; e.g. with item_image_view absent, shirt_textview and
    // title_view are never searched.
    missingId: {
      id = R.id.guide_line;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // element itself would not be found. The guide line is typed as a plain View, so any view
      // class under that id passes.
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.shirt_textview;
      BoldTextView shirtTextview = ViewBindings.findChildViewById(rootView, id);
      if (shirtTextview == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that type at the top of the layout.
      return new ShirtSectionLayoutBinding((ConstraintLayout) rootView, guideLine, itemImageView,
          shirtTextview, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
