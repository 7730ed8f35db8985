/*
 * Inflates or wraps social_layout and exposes its LinearLayout root and the TitleView. bind
 * requires only title_view, so other children of the layout do not affect whether binding
 * succeeds; the binding is built once that one view is found.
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
import il.co.dorsavex.fc_beitar.custom_views.TitleView;

/**
 * Binds social_layout, of which only the title is bound.
 */
public final class SocialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  private SocialLayoutBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so attaching stays under this method's control; attachToParent true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.social_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here after title_view
      // was already found.
      return new SocialLayoutBinding((LinearLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
