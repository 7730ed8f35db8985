/*
 * Gives typed references to the four views of a card layout rooted in a LinearLayout. Every
 * inflate path ends in bind, which confirms each id and casts the root before the private
 * constructor stores the views. As a result, all fields are set and final, and none can be null.
 * Callers holding a root from elsewhere can call bind directly.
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

/**
 * Binds beitarist_layout, the card BeitaristView shows under the staff rows.
 */
public final class BeitaristLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout; a root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppTextView subtitleTextview;

  @NonNull
  public final AppTextView titleTextview;

  private BeitaristLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppTextView button,
      @NonNull ImageView imageView, @NonNull AppTextView subtitleTextview,
      @NonNull AppTextView titleTextview) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeitaristLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeitaristLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beitarist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeitaristLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // Ids such as button, image_view and title_textview also appear in other bindings; each
      // lookup runs against this root only.
      id = R.id.button;
      AppTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      AppTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      // Last of the four in alphabetical order, so it is named only when the first three were
      // found.
      id = R.id.title_textview;
      AppTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root cast may still throw ClassCastException.
      return new BeitaristLayoutBinding((LinearLayout) rootView, button, imageView,
          subtitleTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
