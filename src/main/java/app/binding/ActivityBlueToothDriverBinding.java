/*
 * Turns the firmware-update driver layout into a holder of its typed views. inflate builds the
 * layout, optionally adds it to a parent, and hands the root to bind. bind finds the thirteen
 * required children in a fixed order and passes them, with the root, to the private constructor.
 * Each field is final and set once there, so a returned binding never lacks a view, and any absent
 * child ends in an exception instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binds activity_blue_tooth_driver: the firmware update driver screen, with the scan and disconnect
 * buttons, the connected device, the device list and the firmware update panel with its file, mode
 * and start buttons, status text and progress.
 */
public final class ActivityBlueToothDriverBinding implements ViewBinding {
  /**
   * This is the same view that getRoot returns, and the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final LinearLayout connectedDeviceLayout;

  @NonNull
  public final TextView connectedDeviceText;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final LinearLayout dfuLayout;

  @NonNull
  public final Button chooseFileButton;

  @NonNull
  public final TextView filePathText;

  @NonNull
  public final Button dfuModeButton;

  @NonNull
  public final Button startDfuButton;

  @NonNull
  public final TextView dfuStatusText;

  @NonNull
  public final ProgressBar dfuProgressBar;

  @NonNull
  public final TextView dfuProgressText;

  /**
   * Being private, this is reached only through bind, so it stores its arguments without checks
   * and relies on bind to have rejected nulls.
   */
  private ActivityBlueToothDriverBinding(@NonNull LinearLayout rootView, @NonNull Button scanButton,
      @NonNull Button disconnectButton, @NonNull LinearLayout connectedDeviceLayout,
      @NonNull TextView connectedDeviceText, @NonNull RecyclerView deviceList,
      @NonNull LinearLayout dfuLayout, @NonNull Button chooseFileButton,
      @NonNull TextView filePathText, @NonNull Button dfuModeButton, @NonNull Button startDfuButton,
      @NonNull TextView dfuStatusText, @NonNull ProgressBar dfuProgressBar,
      @NonNull TextView dfuProgressText) {
    this.rootView = rootView;
    this.scanButton = scanButton;
    this.disconnectButton = disconnectButton;
    this.connectedDeviceLayout = connectedDeviceLayout;
    this.connectedDeviceText = connectedDeviceText;
    this.deviceList = deviceList;
    this.dfuLayout = dfuLayout;
    this.chooseFileButton = chooseFileButton;
    this.filePathText = filePathText;
    this.dfuModeButton = dfuModeButton;
    this.startDfuButton = startDfuButton;
    this.dfuStatusText = dfuStatusText;
    this.dfuProgressBar = dfuProgressBar;
    this.dfuProgressText = dfuProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes until the view is later
   * added to a container.
   */
  @NonNull
  public static ActivityBlueToothDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueToothDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_blue_tooth_driver, parent, false);
    // Attaching is done by hand. With attachToParent true and a null parent, this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueToothDriverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A lookup that returns null breaks out of this block, skips the constructor and reaches the
    // error below. For example, with no dfu_layout child the exception names dfu_layout, and the
    // seven later ids are never searched.
    missingId: {
      id = R.id.scan_button;
      // The result is cast to the declared type, so a child with this id but another class throws
      // ClassCastException instead of the missing-view error.
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.connected_device_layout;
      LinearLayout connectedDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceLayout == null) {
        break missingId;
      }

      id = R.id.connected_device_text;
      TextView connectedDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (connectedDeviceText == null) {
        break missingId;
      }

      id = R.id.device_list;
      // Any RecyclerView with this id is accepted, and the binding sets no adapter or layout
      // manager on it.
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.dfu_layout;
      LinearLayout dfuLayout = ViewBindings.findChildViewById(rootView, id);
      if (dfuLayout == null) {
        break missingId;
      }

      id = R.id.choose_file_button;
      Button chooseFileButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileButton == null) {
        break missingId;
      }

      id = R.id.file_path_text;
      TextView filePathText = ViewBindings.findChildViewById(rootView, id);
      if (filePathText == null) {
        break missingId;
      }

      id = R.id.dfu_mode_button;
      Button dfuModeButton = ViewBindings.findChildViewById(rootView, id);
      if (dfuModeButton == null) {
        break missingId;
      }

      id = R.id.start_dfu_button;
      Button startDfuButton = ViewBindings.findChildViewById(rootView, id);
      if (startDfuButton == null) {
        break missingId;
      }

      id = R.id.dfu_status_text;
      TextView dfuStatusText = ViewBindings.findChildViewById(rootView, id);
      if (dfuStatusText == null) {
        break missingId;
      }

      id = R.id.dfu_progress_bar;
      ProgressBar dfuProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dfuProgressBar == null) {
        break missingId;
      }

      id = R.id.dfu_progress_text;
      TextView dfuProgressText = ViewBindings.findChildViewById(rootView, id);
      if (dfuProgressText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a missing child is reported before
      // a root that is not a LinearLayout fails with ClassCastException.
      return new ActivityBlueToothDriverBinding((LinearLayout) rootView, scanButton, disconnectButton,
          connectedDeviceLayout, connectedDeviceText, deviceList, dfuLayout, chooseFileButton,
          filePathText, dfuModeButton, startDfuButton, dfuStatusText, dfuProgressBar,
          dfuProgressText);
    }
    // getResourceName turns the saved id into its full resource name for the message, and an id
    // with no resource entry throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
