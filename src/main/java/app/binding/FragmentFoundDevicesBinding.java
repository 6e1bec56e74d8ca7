/*
 * Binds the fragment_found_devices layout, whose root is a FrameLayout, to six children found by
 * ID. The single inflate method creates the tree and hands it to bind. bind either returns a fully
 * filled binding or throws on the first missing child. The constructor is private, so bind is the
 * only way an instance is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentFoundDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on the back_button child without a
   * cast.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final LinearLayout navOptions;

  @NonNull
  public final TextView navigationView;

  /**
   * Filled from R.id.layout_header. navOptions holds R.id.header, so both IDs must exist as
   * separate children.
   */
  @NonNull
  public final LinearLayout optionsGroup3;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFoundDevicesBinding(@NonNull FrameLayout rootView, @NonNull View backButton,
      @NonNull FrameLayout navHostFragment, @NonNull LinearLayout navOptions,
      @NonNull TextView navigationView, @NonNull LinearLayout optionsGroup3,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.navHostFragment = navHostFragment;
    this.navOptions = navOptions;
    this.navigationView = navigationView;
    this.optionsGroup3 = optionsGroup3;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. When attachToParent is true, parent must be non-null
   * and the root is added to it after inflation.
   */
  @NonNull
  public static FragmentFoundDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, and parent, when present, still supplies layout
    // params. The attach step below runs only on request.
    View root = inflater.inflate(R.layout.fragment_found_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundDevicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block.
    int id;
    // The lookup order is back_button, back_button_layout, header, header_title, layout_header,
    // scanned_device_list. The first null stops the block with id still set to that entry.
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_layout;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout navOptions = ViewBindings.findChildViewById(rootView, id);
      if (navOptions == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout optionsGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup3 == null) {
        break missingId;
      }

      id = R.id.scanned_device_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast throws ClassCastException if the layout's root is not
      // a FrameLayout.
      return new FragmentFoundDevicesBinding((FrameLayout) rootView, backButton, navHostFragment, navOptions,
          navigationView, optionsGroup3, recyclerView);
    }
    // Reached only through a break, so id is the missing view's ID and getResourceName resolves it
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
