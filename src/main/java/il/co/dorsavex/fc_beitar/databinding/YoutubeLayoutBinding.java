/*
 * Wraps the layout resource youtube_layout, whose root must be a LinearLayout, in a view-binding
 * object that exposes only that root view. Both inflate overloads end in bind, which checks for
 * null and casts the view.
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

public final class YoutubeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YoutubeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned binding
    // around the inflated root rather than the parent. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.youtube_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new YoutubeLayoutBinding((LinearLayout) rootView);
  }
}
