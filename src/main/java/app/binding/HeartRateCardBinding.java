/*
 * Turns the heart rate card layout into typed references. inflate builds the view detached and
 * attaches it only on request, then bind looks up each required child by id in a fixed order. The
 * two sub-panels are passed to HeartRateStatsBinding.bind and HeartRateNoDataBinding.bind, so this
 * binding holds their bindings instead of raw views. The first missing id, or a failure inside
 * either nested bind, ends with an exception, and no partial binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binds heart_rate_card: the max heart rate card with its title, subtitle and action button, the
 * stats panel and the no-data state.
 */
public final class HeartRateCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HeartRateStatsBinding statsLayout;

  @NonNull
  public final HeartRateNoDataBinding noDataLayout;

  private HeartRateCardBinding(@NonNull CardView rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Button actionButton,
      @NonNull LinearLayout contentLayout, @NonNull HeartRateStatsBinding statsLayout,
      @NonNull HeartRateNoDataBinding noDataLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.statsLayout = statsLayout;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block breaks it holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.stats_layout;
      View statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }
      // The stats panel's own children are checked inside HeartRateStatsBinding.bind. A failure
      // there throws straight from that call, and the no-data lookup below never runs.
      HeartRateStatsBinding binding_statsLayout = HeartRateStatsBinding.bind(statsLayout);

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      HeartRateNoDataBinding binding_noDataLayout = HeartRateNoDataBinding.bind(noDataLayout);

      // The cast to CardView comes after every lookup, so a missing child is reported before a
      // wrong root type throws ClassCastException.
      return new HeartRateCardBinding((CardView) rootView, titleText, subtitleText, actionButton,
          contentLayout, binding_statsLayout, binding_noDataLayout);
    }
    // For example, a card without stats_layout throws NullPointerException with that resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
