/*
 * Gives typed access to shop_section_layout, which holds a RecyclerView and a TitleView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * shop_recycler before shop_title_view and only then constructs the binding, so both fields are
 * non-null on any instance it returns.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.TitleView;

public final class ShopSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shopRecycler;

  @NonNull
  public final TitleView shopTitleView;

  private ShopSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shopRecycler, @NonNull TitleView shopTitleView) {
    this.rootView = rootView;
    this.shopRecycler = shopRecycler;
    this.shopTitleView = shopTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.shop_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If shop_recycler is missing, the block exits at once and shop_title_view is not searched;
    // the exception names shop_recycler.
    missingId: {
      id = R.id.shop_recycler;
      RecyclerView shopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopRecycler == null) {
        break missingId;
      }

      id = R.id.shop_title_view;
      TitleView shopTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleView == null) {
        break missingId;
      }

      // The cast requires the top element of shop_section_layout to be a LinearLayout.
      return new ShopSectionLayoutBinding((LinearLayout) rootView, shopRecycler, shopTitleView);
    }
    // When only the title view is absent, id still holds shop_title_view here, so the message ends
    // in "id/shop_title_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
