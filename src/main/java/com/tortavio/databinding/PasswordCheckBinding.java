/*
 * Binds the password_check layout: a LinearLayout root with five TextViews for character,
 * lowercase, number, symbol and uppercase rules. inflate builds the views and defers to bind. bind
 * resolves the five ids in that order and returns a binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PasswordCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView characterRule;

  @NonNull
  public final TextView lowercaseRule;

  @NonNull
  public final TextView numberRule;

  @NonNull
  public final TextView symbolRule;

  @NonNull
  public final TextView uppercaseRule;

  private PasswordCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView characterRule,
      @NonNull TextView lowercaseRule, @NonNull TextView numberRule, @NonNull TextView symbolRule,
      @NonNull TextView uppercaseRule) {
    this.rootView = rootView;
    this.characterRule = characterRule;
    this.lowercaseRule = lowercaseRule;
    this.numberRule = numberRule;
    this.symbolRule = symbolRule;
    this.uppercaseRule = uppercaseRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.password_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent view, and id is left set to it. For example, if number_rule
    // is absent, character_rule and lowercase_rule are found, the message names number_rule, and
    // symbol_rule and uppercase_rule are never looked up.
    missingId: {
      id = R.id.character_rule;
      TextView characterRule = ViewBindings.findChildViewById(rootView, id);
      if (characterRule == null) {
        break missingId;
      }

      id = R.id.lowercase_rule;
      TextView lowercaseRule = ViewBindings.findChildViewById(rootView, id);
      if (lowercaseRule == null) {
        break missingId;
      }

      id = R.id.number_rule;
      TextView numberRule = ViewBindings.findChildViewById(rootView, id);
      if (numberRule == null) {
        break missingId;
      }

      id = R.id.symbol_rule;
      TextView symbolRule = ViewBindings.findChildViewById(rootView, id);
      if (symbolRule == null) {
        break missingId;
      }

      id = R.id.uppercase_rule;
      TextView uppercaseRule = ViewBindings.findChildViewById(rootView, id);
      if (uppercaseRule == null) {
        break missingId;
      }

      // The five rule views are passed in the same order as the constructor parameters; all are
      // TextViews, so a swap would still compile. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new PasswordCheckBinding((LinearLayout) rootView, characterRule, lowercaseRule,
          numberRule, symbolRule, uppercaseRule);
    }
    // getResourceName converts the failing int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
