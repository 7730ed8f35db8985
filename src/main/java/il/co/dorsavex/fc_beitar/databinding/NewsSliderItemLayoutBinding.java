/*
 * Gives typed references to six views of an item layout rooted in a ConstraintLayout: an image, a
 * gradient view, a LinearLayout and three AppTextViews. Every inflate path ends in bind, which
 * tries each id in alphabetical order and only then calls the private constructor, so all six
 * fields are set and final. A missing id stops binding with a NullPointerException that names it.
 * A view of the wrong class fails with ClassCastException at its assignment.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds news_slider_item_layout. image_view sits directly in the ConstraintLayout root, since
 * NewsSliderAdapter gives it ConstraintLayout.LayoutParams.
 */
public final class NewsSliderItemLayoutBinding implements ViewBinding {
  /**
   * Returned as ConstraintLayout by getRoot, so callers get that type without a cast; bind
   * performs the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View darkGradient;

  @NonNull
  public final AppTextView dateTextview;

  @NonNull
  public final AppTextView descriptionTextview;

  /**
   * Shares the image_view id with other bindings; the lookup here is limited to this binding's
   * root.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final AppTextView titleTextview;

  private NewsSliderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View darkGradient, @NonNull AppTextView dateTextview,
      @NonNull AppTextView descriptionTextview, @NonNull ImageView imageView,
      @NonNull LinearLayout textLayout, @NonNull AppTextView titleTextview) {
    this.rootView = rootView;
    this.darkGradient = darkGradient;
    this.dateTextview = dateTextview;
    this.descriptionTextview = descriptionTextview;
    this.imageView = imageView;
    this.textLayout = textLayout;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView attaches afterwards when
    // asked.
    View root = inflater.inflate(R.layout.news_slider_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSliderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // First in alphabetical order, so a layout missing both dark_gradient and image_view reports
      // dark_gradient.
      id = R.id.dark_gradient;
      View darkGradient = ViewBindings.findChildViewById(rootView, id);
      if (darkGradient == null) {
        break missingId;
      }

      id = R.id.date_textview;
      AppTextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.description_textview;
      AppTextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Checked last; it is named only when the other five lookups succeeded.
      id = R.id.title_textview;
      AppTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root can still throw ClassCastException after all lookups
      // pass.
      return new NewsSliderItemLayoutBinding((ConstraintLayout) rootView, darkGradient,
          dateTextview, descriptionTextview, imageView, textLayout, titleTextview);
    }
    // getResourceName gives the package:type/entry form, the full name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
