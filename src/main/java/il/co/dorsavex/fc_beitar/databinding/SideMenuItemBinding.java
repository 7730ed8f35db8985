/*
 * Binds side_menu_item, exposing one AppTextView under a ConstraintLayout root. The structure
 * mirrors SideMenuFooterBinding and uses the same text_view id, but with a different layout
 * resource and root type. Each binding must therefore be built from its own layout.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

public final class SideMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView textView;

  private SideMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container until a
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // With text_view absent, the block exits and the message names text_view; it is the only id
    // checked.
    missingId: {
      id = R.id.text_view;
      AppTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, so a footer tree passed here would fail, since its
      // root is a LinearLayout.
      return new SideMenuItemBinding((ConstraintLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
