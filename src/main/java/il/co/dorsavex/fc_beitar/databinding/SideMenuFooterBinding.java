/*
 * Exposes the single AppTextView of side_menu_footer together with its LinearLayout root. Both
 * inflate overloads lead into bind. bind looks up text_view and either builds the binding or
 * throws a NullPointerException naming the missing id.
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

public final class SideMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView textView;

  /**
   * Private; bind is the only caller, and it calls this only after text_view has been found.
   */
  private SideMenuFooterBinding(@NonNull LinearLayout rootView, @NonNull AppTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the footer root rather than the parent;
    // addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.side_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuFooterBinding bind(@NonNull View rootView) {
    int id;
    // A missing text_view breaks out with id set, so the message reads "Missing required view with
    // ID: il.co.dorsavex.fc_beitar:id/text_view".
    missingId: {
      id = R.id.text_view;
      AppTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new SideMenuFooterBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
