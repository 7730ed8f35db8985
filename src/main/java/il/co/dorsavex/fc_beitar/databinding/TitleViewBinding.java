/*
 * Inflates or wraps title_view and exposes its LinearLayout root, the block title text, the button
 * text and its arrow. bind resolves arrow, block text and button text in that order and calls the
 * private constructor only after all three are found, so no field is ever null. The inflate
 * overloads inflate the layout and hand the tree to bind, which can also wrap a title_view tree
 * inflated by a parent layout; each call returns a new, independent binding.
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
 * Binds title_view: the block title and the button text with its arrow.
 */
public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  @NonNull
  public final AppTextView blockTextview;

  @NonNull
  public final AppTextView buttonTextview;

  private TitleViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageview,
      @NonNull AppTextView blockTextview, @NonNull AppTextView buttonTextview) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.blockTextview = blockTextview;
    this.buttonTextview = buttonTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and the inflater makes no LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.arrow_imageview;
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      // The arrow was already found at this point; if block_textview and button_textview are both
      // missing, only id/block_textview is named, and button_textview is never looked up.
      id = R.id.block_textview;
      AppTextView blockTextview = ViewBindings.findChildViewById(rootView, id);
      if (blockTextview == null) {
        break missingId;
      }

      id = R.id.button_textview;
      AppTextView buttonTextview = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException here
      // after all three children passed.
      return new TitleViewBinding((LinearLayout) rootView, arrowImageview, blockTextview,
          buttonTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
