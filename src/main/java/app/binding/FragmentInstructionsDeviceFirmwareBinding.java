/*
 * Binds the views of R.layout.fragment_instructions_device_firmware, held in a ConstraintLayout
 * root. inflate builds the layout, and bind collects four children by id into final fields through
 * the private constructor. A missing child ends bind with a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentInstructionsDeviceFirmwareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View overlay;

  /**
   * Private and reached only from bind; confirmButton comes first here but is looked up last in
   * bind.
   */
  private FragmentInstructionsDeviceFirmwareBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull RelativeLayout contentLayout, @NonNull TextView messageText,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsDeviceFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instructions_device_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsDeviceFirmwareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back_arrow;
      // Typed as plain View, so any class with id back_arrow passes and only its presence is
      // checked.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.back_button;
      // The view with id back_button must be a RelativeLayout; a view of another class throws
      // ClassCastException instead of reporting a missing id.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.update_firmware;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.update_firmware_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentInstructionsDeviceFirmwareBinding((ConstraintLayout) rootView, confirmButton, contentLayout,
          messageText, overlay);
    }
    // Example: with back_arrow and back_button present but update_firmware absent, id holds
    // R.id.update_firmware and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
