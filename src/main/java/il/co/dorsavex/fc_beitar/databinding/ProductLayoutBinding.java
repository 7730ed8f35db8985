/*
 * Binds the product_layout resource, rooted at a LinearLayout, to one ImageView, one BoldTextView
 * and four AppTextView fields. The inflate overloads inflate without attaching, optionally add the
 * root to the given parent, and hand it to bind. bind resolves the six IDs in field order. It
 * either returns a fully populated instance or throws a NullPointerException carrying the resource
 * name of the first missing ID.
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
import il.co.dorsavex.fc_beitar.custom_views.BoldTextView;

public final class ProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is an AppTextView, so the view under R.id.button must be of that type
   * for bind's assignment to succeed.
   */
  @NonNull
  public final AppTextView button;

  @NonNull
  public final AppTextView originalPriceTextview;

  @NonNull
  public final AppTextView priceTextview;

  @NonNull
  public final ImageView productImageview;

  @NonNull
  public final AppTextView productTextview;

  @NonNull
  public final BoldTextView titleTextview;

  /**
   * Four parameters share the type AppTextView, so the argument order in bind's return statement
   * alone ties each view to its field; swapping two would compile without error.
   */
  private ProductLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppTextView button,
      @NonNull AppTextView originalPriceTextview, @NonNull AppTextView priceTextview,
      @NonNull ImageView productImageview, @NonNull AppTextView productTextview,
      @NonNull BoldTextView titleTextview) {
    this.rootView = rootView;
    this.button = button;
    this.originalPriceTextview = originalPriceTextview;
    this.priceTextview = priceTextview;
    this.productImageview = productImageview;
    this.productTextview = productTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, list, false) returns a binding whose root has layout params
   * from list but is not yet its child; passing true adds it at once, while true with a null
   * parent throws a NullPointerException from addView.
   */
  @NonNull
  public static ProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // title_textview is looked up last and must be a BoldTextView; a view of another type under
    // that ID fails with ClassCastException instead of the missing-ID error.
    missingId: {
      id = R.id.button;
      AppTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = R.id.product_imageview;
      ImageView productImageview = ViewBindings.findChildViewById(rootView, id);
      if (productImageview == null) {
        break missingId;
      }

      id = R.id.product_textview;
      AppTextView productTextview = ViewBindings.findChildViewById(rootView, id);
      if (productTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      BoldTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new ProductLayoutBinding((LinearLayout) rootView, button, originalPriceTextview,
          priceTextview, productImageview, productTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
