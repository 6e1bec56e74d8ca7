/*
 * Declares the data-binding holder for a challenge detail class row. It has typed fields for the
 * time, the metric value and unit, the class type, the coach's photo and name, a guideline, a
 * linked icon, a personal-best star and the studio name. Unlike the view bindings, it extends
 * ViewDataBinding and is abstract, so instances come from inflateInternal or from the static bind,
 * which create the instance for this layout. Every inflate and bind overload ends in one of those
 * two calls with the same layout id.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChallengeDetailClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeDetailClassTime;

  @NonNull
  public final TextView challengeMetricUnit;

  @NonNull
  public final TextView challengeMetricValue;

  @NonNull
  public final TextView classType;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLinkedIcon;

  @NonNull
  public final ImageView personalBestStar;

  @NonNull
  public final TextView studioName;

  /**
   * The superclass receives the binding component, the root view and the local field count. The
   * remaining arguments are kept in fields for direct access.
   */
  protected ItemChallengeDetailClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView challengeDetailClassTime, TextView challengeMetricUnit,
      TextView challengeMetricValue, TextView classType, CircleImageView coachImage,
      TextView coachName, Guideline guideline, ImageView ivLinkedIcon,
      ImageView personalBestStar, TextView studioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeDetailClassTime = challengeDetailClassTime;
    this.challengeMetricUnit = challengeMetricUnit;
    this.challengeMetricValue = challengeMetricValue;
    this.classType = classType;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.guideline = guideline;
    this.ivLinkedIcon = ivLinkedIcon;
    this.personalBestStar = personalBestStar;
    this.studioName = studioName;
  }

  @NonNull
  public static ItemChallengeDetailClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated supply DataBindingUtil.getDefaultComponent(), so
    // callers need not pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChallengeDetailClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeDetailClassBinding>inflateInternal(inflater, R.layout.item_challenge_detail_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeDetailClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChallengeDetailClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which produces a detached row.
    return ViewDataBinding.<ItemChallengeDetailClassBinding>inflateInternal(inflater, R.layout.item_challenge_detail_class, null, false, component);
  }

  public static ItemChallengeDetailClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeDetailClassBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static helper. Its result is cast on
    // the assumption that the binding for this layout is of this type.
    return (ItemChallengeDetailClassBinding)bind(component, view, R.layout.item_challenge_detail_class);
  }
}
