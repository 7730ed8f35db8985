/*
 * Gives a typed reference to one LinearLayout inside a bar layout whose root is also a
 * LinearLayout. Both inflate overloads end in bind, which checks the single id and either returns
 * the binding or throws a NullPointerException naming that id.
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

/**
 * Binds bottom_bar_layout. items_container holds the BottomBarItem children.
 */
public final class BottomBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: bind finds it by id below the root, while rootView is the root it was
   * given.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  private BottomBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemsContainer) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // The only required id, so any failure message names items_container.
      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new BottomBarLayoutBinding((LinearLayout) rootView, itemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
