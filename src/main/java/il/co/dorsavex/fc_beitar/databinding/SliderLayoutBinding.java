/*
 * Inflates or wraps slider_layout and exposes its LinearLayout root with the title, the pager and
 * the two arrows. bind finds the four children in the fixed order left arrow, pager, right arrow,
 * title, and constructs the binding only after all four are found; inflate builds the view tree
 * and passes it straight to bind. The child ids match those that NewsSliderLayoutBinding looks up,
 * but the root here is cast to LinearLayout, so handing bind a news slider root, whose root that
 * class casts to FrameLayout, would fail on the cast.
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
import androidx.viewpager.widget.ViewPager;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.TitleView;

/**
 * Binds slider_layout: the section title above the pager and its two arrows.
 */
public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TitleView titleView;

  private SliderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImageView,
      @NonNull ViewPager pagerView, @NonNull ImageView rightImageView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.pagerView = pagerView;
    this.rightImageView = rightImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers can use it as a LinearLayout
    // directly.
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so the inflater never attaches; the addView
    // below does, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.left_image_view;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.pager_view;
      ViewPager pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.right_image_view;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      // title_view is checked last, so a layout missing only its title fails after the three pager
      // views were found, with a message ending in id/title_view.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException even when
      // every child was found.
      return new SliderLayoutBinding((LinearLayout) rootView, leftImageView, pagerView,
          rightImageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
