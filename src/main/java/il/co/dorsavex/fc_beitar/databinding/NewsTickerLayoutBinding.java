/*
 * Inflates or wraps news_ticker_layout and exposes its LinearLayout root and the RecyclerView that
 * holds the ticker rows. Both inflate overloads delegate to bind, which checks the one required
 * child before building the binding, so newsTickerRecycler is never null on an instance.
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

/**
 * Binds news_ticker_layout, the ticker's title and its scrolling list.
 */
public final class NewsTickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsTickerRecycler;

  private NewsTickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsTickerRecycler) {
    this.rootView = rootView;
    this.newsTickerRecycler = newsTickerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers get the root's own
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static NewsTickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, and the inflater makes no LayoutParams for
    // it; it gets params only when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsTickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_ticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsTickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view breaks out with its id, which the message then names.
    missingId: {
      id = R.id.newsTickerRecycler;
      RecyclerView newsTickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsTickerRecycler == null) {
        break missingId;
      }

      return new NewsTickerLayoutBinding((LinearLayout) rootView, newsTickerRecycler);
    }
    // If newsTickerRecycler is missing, id still holds R.id.newsTickerRecycler, so getResourceName
    // yields a package:type/entry name ending in id/newsTickerRecycler for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
