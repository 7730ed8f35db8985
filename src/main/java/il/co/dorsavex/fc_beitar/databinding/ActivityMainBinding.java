/*
 * Gives typed, final references to the views of the main activity's layout. Both inflate overloads
 * end in bind, and callers that already hold an inflated root call bind directly. bind looks up
 * each required id in turn and only then calls the private constructor, so every field is set once
 * and is never null. The binding stays tied to the view tree it was built from. A layout lacking
 * any listed id fails at bind time with an exception naming that id, instead of failing later at
 * first use.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;
import il.co.dorsavex.fc_beitar.custom_views.BottomBarView;
import il.co.dorsavex.fc_beitar.custom_views.MenuButton;

/**
 * Binds activity_main, whose root is the DrawerLayout drawer_layout itself. The container that
 * MainActivity puts its fragments into (R.id.container) is used by id only, so it has no field.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, since bind hands the root in for both; getRoot exposes it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomBarView bottomView;

  @NonNull
  public final FrameLayout cartLayout;

  @NonNull
  public final AppTextView cartTextview;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MenuButton menuButton;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout sideMenuContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull BottomBarView bottomView,
      @NonNull FrameLayout cartLayout, @NonNull AppTextView cartTextview,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView icon, @NonNull MenuButton menuButton,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout sideMenuContainer,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cartLayout = cartLayout;
    this.cartTextview = cartTextview;
    this.drawerLayout = drawerLayout;
    this.icon = icon;
    this.menuButton = menuButton;
    this.recyclerview = recyclerview;
    this.sideMenuContainer = sideMenuContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes have no container to build layout
    // params from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only supplies layout params; attaching, when asked, is a
    // separate addView, and the binding is the same either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // Ids are tried in alphabetical order, so with both bottom_view and icon absent the
      // exception names bottom_view.
      id = R.id.bottom_view;
      BottomBarView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      FrameLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_textview;
      AppTextView cartTextview = ViewBindings.findChildViewById(rootView, id);
      if (cartTextview == null) {
        break missingId;
      }

      // drawer_layout is the layout's root itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Reaching here means the cast above succeeded; a root that is not a DrawerLayout throws
      // ClassCastException there, not the missing-view exception.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_button;
      MenuButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.side_menu_container;
      FrameLayout sideMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomView, cartLayout, cartTextview,
          drawerLayout, icon, menuButton, recyclerview, sideMenuContainer, swipeRefresh);
    }
    // getResourceName yields the package:type/entry form, so the message shows the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
