/*
 * Holds typed references to seven views under a ConstraintLayout root: a BottomBarView, a
 * LinearLayout with its AppTextView, a FrameLayout named container, an ImageView and two plain
 * View fields. inflate creates the hierarchy unattached, adds it to the parent only when asked,
 * and passes the root to bind. bind resolves the IDs in field order. If any lookup returns null,
 * it throws a NullPointerException naming that ID, so an instance exists only with every field
 * non-null.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;
import il.co.dorsavex.fc_beitar.custom_views.BottomBarView;

public final class PixellotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView bottomView;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final AppTextView cartTextview;

  /**
   * Typed as FrameLayout, so the view under R.id.container must be one; another ViewGroup type
   * there fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * line and navigationBar are typed as plain View, so any view class under those IDs is accepted,
   * but callers get only View methods on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View navigationBar;

  private PixellotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView bottomView, @NonNull LinearLayout cartLayout,
      @NonNull AppTextView cartTextview, @NonNull FrameLayout container, @NonNull ImageView icon,
      @NonNull View line, @NonNull View navigationBar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cartLayout = cartLayout;
    this.cartTextview = cartTextview;
    this.container = container;
    this.icon = icon;
    this.line = line;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PixellotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PixellotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; because it returns the layout root rather than parent,
    // bind can cast the result to ConstraintLayout.
    View root = inflater.inflate(R.layout.pixellot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PixellotLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Worked case: if bottom_view and cart_layout are found but cart_textview is not, the break
    // fires with id equal to R.id.cart_textview, and the message names cart_textview even if later
    // IDs are also missing.
    missingId: {
      id = R.id.bottom_view;
      BottomBarView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_textview;
      AppTextView cartTextview = ViewBindings.findChildViewById(rootView, id);
      if (cartTextview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      return new PixellotLayoutBinding((ConstraintLayout) rootView, bottomView, cartLayout,
          cartTextview, container, icon, line, navigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
