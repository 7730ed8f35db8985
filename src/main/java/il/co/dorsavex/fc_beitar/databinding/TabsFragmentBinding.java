/*
 * Inflates or wraps tabs_fragment and exposes its LinearLayout root and the left and right tab
 * texts. bind finds left_textview then right_textview and builds the binding only when both exist;
 * both inflate overloads delegate to it. The layout may hold other views, such as the container
 * for the tabs' lists, that are not fields here and must be reached by id through the root.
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
 * Binds tabs_fragment: the two tabs. Their lists go into tabs_container, which is used by id only.
 */
public final class TabsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView leftTextview;

  @NonNull
  public final AppTextView rightTextview;

  private TabsFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppTextView leftTextview,
      @NonNull AppTextView rightTextview) {
    this.rootView = rootView;
    this.leftTextview = leftTextview;
    this.rightTextview = rightTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the LinearLayout root; views without a field here, such as the tabs container, can be
    // found by id below it.
    return rootView;
  }

  @NonNull
  public static TabsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it only for attachToParent true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.tabs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.left_textview;
      AppTextView leftTextview = ViewBindings.findChildViewById(rootView, id);
      if (leftTextview == null) {
        break missingId;
      }

      id = R.id.right_textview;
      // Reached only after the left tab was found; when just right_textview is missing, id holds
      // it and the message ends in id/right_textview.
      AppTextView rightTextview = ViewBindings.findChildViewById(rootView, id);
      if (rightTextview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new TabsFragmentBinding((LinearLayout) rootView, leftTextview, rightTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
