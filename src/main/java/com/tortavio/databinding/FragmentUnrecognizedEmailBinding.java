/*
 * Declares the typed view fields of the unrecognized email screen's data binding and the static
 * entry points that create one. The class is abstract: every inflate and bind overload routes into
 * ViewDataBinding, which inflates R.layout.fragment_unrecognized_email or uses an existing view.
 * It returns an instance of a concrete subclass whose constructor fills these fields. Overloads
 * without a component argument pass DataBindingUtil's default component; the deprecated ones take
 * an explicit component object.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.R;
import com.tortavio.view.OtfButton;

public abstract class FragmentUnrecognizedEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView brandNewUsers;

  @NonNull
  public final TextView followingEmailAddress;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final OtfButton proceedButton;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView usingDifferentEmail;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the binding tracks. The view arguments are stored unchanged as the public
   * final fields.
   */
  protected FragmentUnrecognizedEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backButton, TextView brandNewUsers,
      TextView followingEmailAddress, TextView headerTitle, ImageView imageView,
      LinearLayout layoutTitle, OtfButton proceedButton, TextView reminder, TextView userEmail,
      TextView usingDifferentEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.brandNewUsers = brandNewUsers;
    this.followingEmailAddress = followingEmailAddress;
    this.headerTitle = headerTitle;
    this.imageView = imageView;
    this.layoutTitle = layoutTitle;
    this.proceedButton = proceedButton;
    this.reminder = reminder;
    this.userEmail = userEmail;
    this.usingDifferentEmail = usingDifferentEmail;
  }

  @NonNull
  public static FragmentUnrecognizedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnrecognizedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag, then binds the
    // result through the supplied component.
    return ViewDataBinding.<FragmentUnrecognizedEmailBinding>inflateInternal(inflater, R.layout.fragment_unrecognized_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnrecognizedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnrecognizedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentUnrecognizedEmailBinding>inflateInternal(inflater, R.layout.fragment_unrecognized_email, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentUnrecognizedEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnrecognizedEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding type, so the result is cast to
    // this class.
    return (FragmentUnrecognizedEmailBinding)bind(component, view, R.layout.fragment_unrecognized_email);
  }
}
