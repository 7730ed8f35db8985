/*
 * Binds the promotion_layout resource to typed fields. inflate builds the tree from
 * R.layout.promotion_layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the items_container and title_view descendants by id and stores them with the root in
 * an immutable instance. bind can also be called directly on a tree that is already inflated.
 * Lookups run in a fixed order, and the first absent view aborts with a NullPointerException
 * naming that id.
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
import il.co.dorsavex.fc_beitar.custom_views.TitleView;

public final class PromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TitleView titleView;

  private PromotionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemsContainer, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the inflated
    // root rather than the parent; the parent only supplies layout params, and the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.promotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first missing view, so the message names it, e.g.
    // "il.co.dorsavex.fc_beitar:id/items_container".
    missingId: {
      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new PromotionLayoutBinding((LinearLayout) rootView, itemsContainer, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
