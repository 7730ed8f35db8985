/*
 * Gives typed, non-null references to the twenty views of the next_match_layout resource, whose
 * root is a FrameLayout. Callers get an instance in one of two ways: through an inflate overload,
 * which always ends in bind, or by calling bind on a view they already hold. bind looks up each
 * child ID in a fixed order and builds an instance only once every lookup succeeds. Because the
 * constructor is private and called only from bind, each public field is set exactly once and is
 * never null afterwards. getRoot hands back the same root view that bind received.
 */
package il.co.dorsavex.fc_beitar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.dorsavex.fc_beitar.R;
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;
import il.co.dorsavex.fc_beitar.custom_views.BoldTextView;

public final class NextMatchLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; it is the view
   * bind was called with, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and holds the child found under the ID with the matching
   * snake_case name, for example away_imageview for awayImageview, so callers work with these
   * views directly instead of calling findViewById.
   */
  @NonNull
  public final ImageView awayImageview;

  @NonNull
  public final AppTextView awayTextview;

  @NonNull
  public final BoldTextView blockTitleTextView;

  @NonNull
  public final AppTextView buttonTextview;

  @NonNull
  public final AppTextView competitionTextview;

  @NonNull
  public final AppTextView dateTextview;

  @NonNull
  public final AppTextView daysTextTextview;

  @NonNull
  public final AppTextView daysTextview;

  /**
   * The three divider fields are typed as AppTextView, so whatever view carries divider1, divider2
   * or divider3 must be one; a view of another type under that ID fails with a ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final AppTextView divider1;

  @NonNull
  public final AppTextView divider2;

  @NonNull
  public final AppTextView divider3;

  @NonNull
  public final ImageView homeImageview;

  @NonNull
  public final AppTextView homeTextview;

  @NonNull
  public final AppTextView hoursTextTextview;

  @NonNull
  public final AppTextView hoursTextview;

  @NonNull
  public final AppTextView minutesTextTextview;

  @NonNull
  public final AppTextView minutesTextview;

  @NonNull
  public final AppTextView secondsTextTextview;

  @NonNull
  public final AppTextView secondsTextview;

  /**
   * Looked up last in bind, so a missing time_layout is reported only when all nineteen other
   * views were found.
   */
  @NonNull
  public final ConstraintLayout timeLayout;

  /**
   * Private, so bind is the only way to create an instance; most parameters share the type
   * AppTextView, so their order must match the argument order in bind's return statement, because
   * a swap would still compile but wire views to the wrong fields.
   */
  private NextMatchLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView awayImageview,
      @NonNull AppTextView awayTextview, @NonNull BoldTextView blockTitleTextView,
      @NonNull AppTextView buttonTextview, @NonNull AppTextView competitionTextview,
      @NonNull AppTextView dateTextview, @NonNull AppTextView daysTextTextview,
      @NonNull AppTextView daysTextview, @NonNull AppTextView divider1,
      @NonNull AppTextView divider2, @NonNull AppTextView divider3,
      @NonNull ImageView homeImageview, @NonNull AppTextView homeTextview,
      @NonNull AppTextView hoursTextTextview, @NonNull AppTextView hoursTextview,
      @NonNull AppTextView minutesTextTextview, @NonNull AppTextView minutesTextview,
      @NonNull AppTextView secondsTextTextview, @NonNull AppTextView secondsTextview,
      @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.awayImageview = awayImageview;
    this.awayTextview = awayTextview;
    this.blockTitleTextView = blockTitleTextView;
    this.buttonTextview = buttonTextview;
    this.competitionTextview = competitionTextview;
    this.dateTextview = dateTextview;
    this.daysTextTextview = daysTextTextview;
    this.daysTextview = daysTextview;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.homeImageview = homeImageview;
    this.homeTextview = homeTextview;
    this.hoursTextTextview = hoursTextTextview;
    this.hoursTextview = hoursTextview;
    this.minutesTextTextview = minutesTextTextview;
    this.minutesTextview = minutesTextview;
    this.secondsTextTextview = secondsTextTextview;
    this.secondsTextview = secondsTextview;
    this.timeLayout = timeLayout;
  }

  /**
   * Returns the FrameLayout passed to bind, which for the inflate overloads is the freshly
   * inflated layout root, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static NextMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false, so LayoutInflater returns the layout's own root rather than
   * parent, which bind needs; parent is still passed so the root gets layout params suited to it.
   * Attaching is then done by hand with addView, so attachToParent true with a null parent throws
   * a NullPointerException at that call.
   */
  @NonNull
  public static NextMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and builds the binding; a rootView that is not a
   * FrameLayout makes the cast in the return statement throw ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static NextMatchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the ID being looked up; reaching the return inside the block is the only way out
    // without an exception.
    missingId: {
      id = R.id.away_imageview;
      ImageView awayImageview = ViewBindings.findChildViewById(rootView, id);
      if (awayImageview == null) {
        break missingId;
      }

      id = R.id.away_textview;
      AppTextView awayTextview = ViewBindings.findChildViewById(rootView, id);
      if (awayTextview == null) {
        break missingId;
      }

      id = R.id.block_title_text_view;
      BoldTextView blockTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockTitleTextView == null) {
        break missingId;
      }

      id = R.id.button_textview;
      AppTextView buttonTextview = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextview == null) {
        break missingId;
      }

      id = R.id.competition_textview;
      AppTextView competitionTextview = ViewBindings.findChildViewById(rootView, id);
      if (competitionTextview == null) {
        break missingId;
      }

      id = R.id.date_textview;
      AppTextView dateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.days_text_textview;
      AppTextView daysTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (daysTextTextview == null) {
        break missingId;
      }

      id = R.id.days_textview;
      AppTextView daysTextview = ViewBindings.findChildViewById(rootView, id);
      if (daysTextview == null) {
        break missingId;
      }

      id = R.id.divider1;
      AppTextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      AppTextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      AppTextView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.home_imageview;
      ImageView homeImageview = ViewBindings.findChildViewById(rootView, id);
      if (homeImageview == null) {
        break missingId;
      }

      id = R.id.home_textview;
      AppTextView homeTextview = ViewBindings.findChildViewById(rootView, id);
      if (homeTextview == null) {
        break missingId;
      }

      id = R.id.hours_text_textview;
      AppTextView hoursTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextTextview == null) {
        break missingId;
      }

      id = R.id.hours_textview;
      AppTextView hoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextview == null) {
        break missingId;
      }

      id = R.id.minutes_text_textview;
      AppTextView minutesTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextTextview == null) {
        break missingId;
      }

      id = R.id.minutes_textview;
      AppTextView minutesTextview = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextview == null) {
        break missingId;
      }

      id = R.id.seconds_text_textview;
      AppTextView secondsTextTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextTextview == null) {
        break missingId;
      }

      id = R.id.seconds_textview;
      AppTextView secondsTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextview == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new NextMatchLayoutBinding((FrameLayout) rootView, awayImageview, awayTextview,
          blockTitleTextView, buttonTextview, competitionTextview, dateTextview, daysTextTextview,
          daysTextview, divider1, divider2, divider3, homeImageview, homeTextview,
          hoursTextTextview, hoursTextview, minutesTextTextview, minutesTextview,
          secondsTextTextview, secondsTextview, timeLayout);
    }
    // getResourceName yields package:type/entry, so if only away_textview is missing the message
    // is Missing required view with ID: followed by the package name and id/away_textview; if
    // several are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
