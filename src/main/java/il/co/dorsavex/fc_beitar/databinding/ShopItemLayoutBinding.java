/*
 * Binds shop_item_layout to six typed child views under a LinearLayout root: two TextView buttons,
 * an ImageView, and three AppTextView label and price fields. Callers either use an inflate
 * overload, which ends in bind, or pass an existing tree straight to bind. bind checks the ids in
 * a fixed order and throws on the first one that is absent. A returned instance therefore always
 * has every field non-null. The ids and field names match ShopItemExtendedLayoutBinding; the two
 * differ in layout resource and root type.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

public final class ShopItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ShopItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView beitaristButton,
      @NonNull TextView buyButton, @NonNull ImageView imageView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. attachToRoot is false so the
    // returned view is the layout's own root, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.shop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a forward jump: any break skips the return and falls through to
    // the exception, with id holding the lookup that failed.
    missingId: {
      id = R.id.beitarist_button;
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

      // The cast assumes a LinearLayout at the top of shop_item_layout, whereas the extended
      // variant's root is a ConstraintLayout.
      return new ShopItemLayoutBinding((LinearLayout) rootView, beitaristButton, buyButton,
          imageView, labelTextView, originalPriceTextview, priceTextview);
    }
    // Names the first missing view, e.g. "il.co.dorsavex.fc_beitar:id/buy_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
