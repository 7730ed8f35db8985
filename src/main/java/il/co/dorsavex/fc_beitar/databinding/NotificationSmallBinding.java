/*
 * Binds the notification_small resource, rooted at a LinearLayout, to one ImageView and three
 * plain TextViews. The inflate overloads create the hierarchy and defer to bind, which looks up
 * date_textview, image_view, textview and title_textview in that order. bind stops at the first
 * one that is absent and throws with its resource name. Otherwise it returns an instance whose
 * four public fields are all set.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView titleTextview;

  /**
   * Parameter order matters: three arguments are TextView, so swapping dateTextview, textview or
   * titleTextview in bind's call would still compile but bind the wrong views.
   */
  private NotificationSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextview,
      @NonNull ImageView imageView, @NonNull TextView textview, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.dateTextview = dateTextview;
    this.imageView = imageView;
    this.textview = textview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root receive layout params for that
    // parent without being added; addView below attaches it only on request, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast to LinearLayout requires the view passed in to have that type; any other root
   * type fails with ClassCastException after all four lookups succeed.
   */
  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.date_textview;
      TextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new NotificationSmallBinding((LinearLayout) rootView, dateTextview, imageView, textview,
          titleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
