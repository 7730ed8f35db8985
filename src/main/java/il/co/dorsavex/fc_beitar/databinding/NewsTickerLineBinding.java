/*
 * Inflates or wraps news_ticker_line and exposes its LinearLayout root, the divider, the spacer
 * for the last row and the AppTextView with the entry's text. bind resolves the three children in
 * turn and builds the binding only when all of them exist; both inflate overloads delegate to it,
 * so a half-bound row is never returned. The fields are final, so a binding stays tied to the
 * views of the one row it was made for.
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
import il.co.dorsavex.fc_beitar.custom_views.AppTextView;

/**
 * Binds news_ticker_line, one ticker entry followed by a divider or, on the last row, a space.
 */
public final class NewsTickerLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like lastItemSpace, so only View members such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View lastItemSpace;

  @NonNull
  public final AppTextView newsTickerLine;

  private NewsTickerLineBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View lastItemSpace, @NonNull AppTextView newsTickerLine) {
    this.rootView = rootView;
    this.divider = divider;
    this.lastItemSpace = lastItemSpace;
    this.newsTickerLine = newsTickerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsTickerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTickerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_ticker_line, parent, false);
    // The row is attached by hand here, so attachToParent true requires a non-null parent; with
    // false the caller, such as an adapter, adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTickerLineBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lastItemSpace;
      // Lookups run divider, lastItemSpace, newsTickerLine; with both lastItemSpace and
      // newsTickerLine missing, the break happens here and only id/lastItemSpace is named in the
      // exception.
      View lastItemSpace = ViewBindings.findChildViewById(rootView, id);
      if (lastItemSpace == null) {
        break missingId;
      }

      id = R.id.newsTickerLine;
      AppTextView newsTickerLine = ViewBindings.findChildViewById(rootView, id);
      if (newsTickerLine == null) {
        break missingId;
      }

      return new NewsTickerLineBinding((LinearLayout) rootView, divider, lastItemSpace,
          newsTickerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
