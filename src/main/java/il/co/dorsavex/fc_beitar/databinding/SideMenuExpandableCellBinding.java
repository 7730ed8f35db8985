/*
 * Binds side_menu_expandable_cell, whose top element is an ExpandableSideMenuItem with no child
 * views exposed. The binding is just a typed wrapper over the root: inflate creates the view, and
 * bind only null-checks and casts it.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.ExpandableSideMenuItem;

public final class SideMenuExpandableCellBinding implements ViewBinding {
  @NonNull
  private final ExpandableSideMenuItem rootView;

  private SideMenuExpandableCellBinding(@NonNull ExpandableSideMenuItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableSideMenuItem getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuExpandableCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuExpandableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_expandable_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuExpandableCellBinding bind(@NonNull View rootView) {
    // With no child lookups here, this test is the only validation; a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not an ExpandableSideMenuItem.
    return new SideMenuExpandableCellBinding((ExpandableSideMenuItem) rootView);
  }
}
