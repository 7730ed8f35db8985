/*
 * Builds the typed view holder for side_menu_layout. It has a LinearLayout root with an ImageView,
 * a divider kept as a plain View, a TextView and a RecyclerView. inflate creates the tree and
 * forwards its root to bind. bind resolves the four ids in declaration order and throws a
 * NullPointerException naming the first one it cannot find. A returned instance has all fields
 * set, and they never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;

public final class SideMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creditImageview;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView moziTextview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are final and assigned only here, so the binding keeps the same view references for its
   * whole life.
   */
  private SideMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creditImageview, @NonNull View divider, @NonNull TextView moziTextview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.creditImageview = creditImageview;
    this.divider = divider;
    this.moziTextview = moziTextview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and searched by
    // bind; when attaching is asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.side_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run credit_imageview, divider, mozi_textview, then recycler_view; e.g. if divider and
    // recycler_view are both missing, only divider is reported.
    missingId: {
      id = R.id.credit_imageview;
      ImageView creditImageview = ViewBindings.findChildViewById(rootView, id);
      if (creditImageview == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is bound as a plain View, so any view class under that id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mozi_textview;
      TextView moziTextview = ViewBindings.findChildViewById(rootView, id);
      if (moziTextview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires a LinearLayout at the top of side_menu_layout.
      return new SideMenuLayoutBinding((LinearLayout) rootView, creditImageview, divider,
          moziTextview, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
