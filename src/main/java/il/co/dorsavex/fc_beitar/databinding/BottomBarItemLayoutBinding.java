package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds bottom_bar_item_layout, whose root is <merge>: BottomBarItem inflates it into itself, so
 * the parent given to inflate is the binding's root.
 */
public final class BottomBarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppTextView textview;

  private BottomBarItemLayoutBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull AppTextView textview) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's root is <merge>, so its views go straight into parent, which then serves as
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bottom_bar_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomBarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textview;
      AppTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new BottomBarItemLayoutBinding(rootView, imageView, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
