/*
 * Gives typed references to the views of a login screen layout rooted in a FrameLayout. Callers
 * inflate through either overload or bind an existing root, and each path ends in bind. bind looks
 * the five ids up in alphabetical order and builds the instance only when all of them are present.
 * A missing id raises a NullPointerException that names it, so a layout change surfaces at bind
 * time.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds beitarist_fragment_layout: the two login fields, both login buttons and the progress bar.
 */
public final class BeitaristFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field types follow the view classes in the layout; bind's assignments throw
   * ClassCastException if a view's class differs.
   */
  @NonNull
  public final AppTextView beitaristButton;

  @NonNull
  public final AppTextView loginTextview;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText usernameEdittext;

  private BeitaristFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppTextView beitaristButton, @NonNull AppTextView loginTextview,
      @NonNull EditText passwordEdittext, @NonNull ProgressBar progressBar,
      @NonNull EditText usernameEdittext) {
    this.rootView = rootView;
    this.beitaristButton = beitaristButton;
    this.loginTextview = loginTextview;
    this.passwordEdittext = passwordEdittext;
    this.progressBar = progressBar;
    this.usernameEdittext = usernameEdittext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeitaristFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeitaristFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so the layout params still come
    // from parent when one is given.
    View root = inflater.inflate(R.layout.beitarist_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeitaristFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // With beitarist_button present but login_textview missing, the block breaks at the second
      // lookup and the message names login_textview.
      id = R.id.beitarist_button;
      AppTextView beitaristButton = ViewBindings.findChildViewById(rootView, id);
      if (beitaristButton == null) {
        break missingId;
      }

      id = R.id.login_textview;
      AppTextView loginTextview = ViewBindings.findChildViewById(rootView, id);
      if (loginTextview == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      // This id is spelled progressBar in camel case, unlike the others, and LiveLayoutBinding
      // looks up the same id.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.username_edittext;
      EditText usernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittext == null) {
        break missingId;
      }

      return new BeitaristFragmentLayoutBinding((FrameLayout) rootView, beitaristButton,
          loginTextview, passwordEdittext, progressBar, usernameEdittext);
    }
    // getResourceName returns the package:type/entry name of the last id tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
