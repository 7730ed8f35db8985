/*
 * Gives typed references to a header text view and a nested LinearLayout within a LinearLayout
 * root. Both inflate overloads end in bind, which finds expandable_layout and then text_view, and
 * builds the binding only when both exist. Any absent id stops binding with a NullPointerException
 * naming it.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds expandable_side_menu_layout: the header text and the layout its sub-items are added to.
 */
public final class ExpandableSideMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, unlike rootView, which bind takes as given.
   */
  @NonNull
  public final LinearLayout expandableLayout;

  @NonNull
  public final AppTextView textView;

  private ExpandableSideMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableLayout, @NonNull AppTextView textView) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params; attaching needs attachToParent true
    // and a non-null parent.
    View root = inflater.inflate(R.layout.expandable_side_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSideMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // Checked first, so a layout missing both ids reports expandable_layout.
      id = R.id.expandable_layout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      // A view with id text_view whose class is not AppTextView throws ClassCastException here.
      AppTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast to LinearLayout may still throw if the layout's root changes type.
      return new ExpandableSideMenuLayoutBinding((LinearLayout) rootView, expandableLayout,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
