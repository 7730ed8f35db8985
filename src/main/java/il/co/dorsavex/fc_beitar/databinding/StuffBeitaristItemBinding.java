/*
 * Inflates or wraps stuff_beitarist_item and exposes its LinearLayout root, the arrow image, the
 * body LinearLayout and the title and subtitle texts. bind looks up arrow, body, subtitle and
 * title in that order and constructs the binding only after all four are found, so every public
 * field is non-null. The inflate overloads produce the tree and delegate to bind, which can also
 * wrap a row that was inflated elsewhere; each call makes an independent binding with no state
 * shared between them.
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
 * Binds stuff_beitarist_item, the row shared by StaffBeitaristItemView and ButtonsItemView.
 */
public final class StuffBeitaristItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageview;

  /**
   * Unlike the other fields, bodyLayout is a container, so a caller can add views to it or read
   * its children.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final AppTextView subtitleTextview;

  @NonNull
  public final AppTextView titleTextview;

  private StuffBeitaristItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageview, @NonNull LinearLayout bodyLayout,
      @NonNull AppTextView subtitleTextview, @NonNull AppTextView titleTextview) {
    this.rootView = rootView;
    this.arrowImageview = arrowImageview;
    this.bodyLayout = bodyLayout;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StuffBeitaristItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StuffBeitaristItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.stuff_beitarist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StuffBeitaristItemBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.arrow_imageview;
      // Lookups follow the order arrow, body, subtitle, title; if both subtitle_textview and
      // title_textview are missing, the break comes at subtitle and only that id is reported.
      ImageView arrowImageview = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageview == null) {
        break missingId;
      }

      id = R.id.body_layout;
      // findChildViewById returns a generic view, so if body_layout names a view that is not a
      // LinearLayout, the implicit cast on this assignment throws ClassCastException rather than
      // breaking out.
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      AppTextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      AppTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a different root type fails here.
      return new StuffBeitaristItemBinding((LinearLayout) rootView, arrowImageview, bodyLayout,
          subtitleTextview, titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
