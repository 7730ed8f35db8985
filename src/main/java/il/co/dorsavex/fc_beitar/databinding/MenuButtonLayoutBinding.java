/*
 * Gives references to three plain View lines inside a LinearLayout root. Both inflate overloads
 * end in bind, which looks up bottom_line, middle_line and upper_line in that order. It builds the
 * binding only once all three are found. The fields are typed View, so any view class carrying
 * these ids binds.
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

/**
 * Binds menu_button_layout, the three lines MenuButton turns into a cross.
 */
public final class MenuButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers can move, rotate or fade it but get no subclass API.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View upperLine;

  private MenuButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull View middleLine, @NonNull View upperLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.middleLine = middleLine;
    this.upperLine = upperLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.menu_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      // Order is bottom, middle, upper: with middle_line and upper_line both absent, the message
      // names middle_line.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.upper_line;
      View upperLine = ViewBindings.findChildViewById(rootView, id);
      if (upperLine == null) {
        break missingId;
      }

      // Every line was found; the root must still be a LinearLayout, or the cast throws.
      return new MenuButtonLayoutBinding((LinearLayout) rootView, bottomLine, middleLine,
          upperLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
