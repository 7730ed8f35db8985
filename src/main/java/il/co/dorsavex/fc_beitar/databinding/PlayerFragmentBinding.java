/*
 * Wraps the player_fragment layout, whose root is a LinearLayout, and exposes only that root; no
 * child views are bound, so bind does no ID lookups.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import il.co.dorsavex.fc_beitar.R;

public final class PlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PlayerFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; attaching happens
    // through addView only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nothing to look up, bind only rejects a null rootView with a NullPointerException naming
   * the parameter, then casts to LinearLayout, which throws ClassCastException for any other root
   * type.
   */
  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerFragmentBinding((LinearLayout) rootView);
  }
}
