/*
 * Inflates or wraps video_section_layout and exposes its LinearLayout root, the RecyclerView of
 * videos and the TitleView above it, whose id is video_view. bind finds video_recycler first and
 * video_view second, and constructs the binding only when both exist; the inflate overloads build
 * the tree and delegate to bind. The fields are final, so a binding always points at the views of
 * the tree it was made from.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.TitleView;

/**
 * Binds video_section_layout: the section title (video_view) and the videos list.
 */
public final class VideoSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Named after its id video_view, although it is a TitleView, not a video player.
   */
  @NonNull
  public final TitleView videoView;

  private VideoSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoRecycler, @NonNull TitleView videoView) {
    this.rootView = rootView;
    this.videoRecycler = videoRecycler;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.video_recycler;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Reached only when video_recycler exists; if both are missing, the message names
      // id/video_recycler, since that lookup breaks out first.
      TitleView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new VideoSectionLayoutBinding((LinearLayout) rootView, videoRecycler, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
