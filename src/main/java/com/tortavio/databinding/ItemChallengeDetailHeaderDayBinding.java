/*
 * Gives the header-day item layout a typed binding with one TextView, date, created either by
 * inflating the layout or by binding a view that is already inflated. Each non-deprecated overload
 * passes DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

public abstract class ItemChallengeDetailHeaderDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  protected ItemChallengeDetailHeaderDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  @NonNull
  public static ItemChallengeDetailHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeDetailHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_challenge_detail_header_day into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<ItemChallengeDetailHeaderDayBinding>inflateInternal(inflater, R.layout.item_challenge_detail_header_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeDetailHeaderDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeDetailHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back detached and no parent layout
    // params are generated for it.
    return ViewDataBinding.<ItemChallengeDetailHeaderDayBinding>inflateInternal(inflater, R.layout.item_challenge_detail_header_day, null, false, component);
  }

  public static ItemChallengeDetailHeaderDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeDetailHeaderDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_challenge_detail_header_day, and the layout id
    // tells the superclass which binding to create.
    return (ItemChallengeDetailHeaderDayBinding)bind(component, view, R.layout.item_challenge_detail_header_day);
  }
}
