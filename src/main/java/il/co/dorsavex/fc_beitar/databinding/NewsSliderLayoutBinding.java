/*
 * Inflates or wraps news_slider_layout and hands out its FrameLayout root, the left arrow, the
 * pager and the right arrow as typed fields. Both inflate overloads end in bind, which looks up
 * each child by id and calls the private constructor only once all three are found, so an instance
 * never holds a null view. Callers take the root from getRoot to add it to a container, and use
 * the fields to drive paging.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import il.co.dorsavex.fc_beitar.R;

/**
 * Binds news_slider_layout: the pager with its two arrows.
 */
public final class NewsSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final ImageView rightImageView;

  private NewsSliderLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftImageView,
      @NonNull ViewPager pagerView, @NonNull ImageView rightImageView) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.pagerView = pagerView;
    this.rightImageView = rightImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params for the root; the
    // view is attached by the addView below instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.left_image_view;
      // findChildViewById searches below rootView, not rootView itself, so the arrows and the
      // pager must be descendants of the root.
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

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than building the binding.
      return new NewsSliderLayoutBinding((FrameLayout) rootView, leftImageView, pagerView,
          rightImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
