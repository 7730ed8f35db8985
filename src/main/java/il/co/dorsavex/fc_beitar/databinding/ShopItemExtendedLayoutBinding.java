/*
 * Turns the shop_item_extended_layout tree into a binding under a ConstraintLayout root. It holds
 * six typed children: two TextView buttons, an ImageView, and three AppTextView labels for the
 * label, the original price and the price. inflate creates the tree and optionally attaches it,
 * then defers to bind. bind resolves all six ids in a fixed order and constructs the binding only
 * if each is found. ShopItemLayoutBinding uses the same ids and fields; only the root type and the
 * layout resource differ.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

public final class ShopItemExtendedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beitaristButton;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppTextView labelTextView;

  @NonNull
  public final AppTextView originalPriceTextview;

  @NonNull
  public final AppTextView priceTextview;

  private ShopItemExtendedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beitaristButton, @NonNull TextView buyButton, @NonNull ImageView imageView,
      @NonNull AppTextView labelTextView, @NonNull AppTextView originalPriceTextview,
      @NonNull AppTextView priceTextview) {
    this.rootView = rootView;
    this.beitaristButton = beitaristButton;
    this.buyButton = buyButton;
    this.imageView = imageView;
    this.labelTextView = labelTextView;
    this.originalPriceTextview = originalPriceTextview;
    this.priceTextview = priceTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemExtendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemExtendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root. With true it would
    // return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.shop_item_extended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemExtendedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go beitarist_button, buy_button, image_view, label_text_view,
    // original_price_textview, then price_textview. The first null ends the block, and the ids
    // after it are not checked.
    missingId: {
      id = R.id.beitarist_button;
      // findChildViewById returns a generic view that is cast on assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      TextView beitaristButton = ViewBindings.findChildViewById(rootView, id);
      if (beitaristButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      AppTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.original_price_textview;
      AppTextView originalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      AppTextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout as the
      // top element.
      return new ShopItemExtendedLayoutBinding((ConstraintLayout) rootView, beitaristButton,
          buyButton, imageView, labelTextView, originalPriceTextview, priceTextview);
    }
    // getResourceName yields "package:type/entry", e.g. "il.co.dorsavex.fc_beitar:id/price_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
