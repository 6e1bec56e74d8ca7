/*
 * Binds the opt_in_settings layout, a LinearLayout root holding a CheckBox and a TextView. It can
 * be inflated on its own through inflate or bound to an existing view through bind.
 * LoginFormBinding2 calls bind on its settings view, so changing these ids or the root type also
 * breaks that parent binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binds opt_in_settings: the transactional text opt-in check box and its text.
 */
public final class OptInSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox optInCheckBox;

  @NonNull
  public final TextView optInText;

  private OptInSettingsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox optInCheckBox,
      @NonNull TextView optInText) {
    this.rootView = rootView;
    this.optInCheckBox = optInCheckBox;
    this.optInText = optInText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptInSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptInSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.opt_in_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptInSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before opt_in_text, so when both are absent the check box id is the one reported.
      id = R.id.opt_in_check_box;
      CheckBox optInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optInCheckBox == null) {
        break missingId;
      }

      id = R.id.opt_in_text;
      TextView optInText = ViewBindings.findChildViewById(rootView, id);
      if (optInText == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a root of another type throws
      // ClassCastException rather than the missing-view NullPointerException.
      return new OptInSettingsBinding((LinearLayout) rootView, optInCheckBox, optInText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
