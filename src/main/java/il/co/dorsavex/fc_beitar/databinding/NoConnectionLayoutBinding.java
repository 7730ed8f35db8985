/*
 * Binds the no_connection_layout resource, whose root is a ConstraintLayout, to a Guideline and a
 * LinearLayout found under loader_guideline and refresh_layout. Both inflate overloads inflate
 * without attaching and then call bind. bind checks the two IDs in that order and throws a
 * NullPointerException naming the first one it cannot find. Only when both are present does it
 * create an instance, so its fields are never null.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;

public final class NoConnectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline loaderGuideline;

  @NonNull
  public final LinearLayout refreshLayout;

  private NoConnectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline loaderGuideline, @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
    this.loaderGuideline = loaderGuideline;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // ConstraintLayout; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.no_connection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoConnectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // On a missing view, the break leaves id set to that view's ID, and the lines after the block
    // turn it into a resource name for the exception message.
    missingId: {
      id = R.id.loader_guideline;
      Guideline loaderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new NoConnectionLayoutBinding((ConstraintLayout) rootView, loaderGuideline,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
