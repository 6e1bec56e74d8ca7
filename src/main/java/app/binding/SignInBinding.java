/*
 * Binds the sign_in layout, a CoordinatorLayout holding two TextInputLayouts, two
 * TextInputEditTexts, a Button, a LoadingButton, an overlay frame and several other views. Both
 * inflate overloads build the tree and call bind, which resolves seventeen ids in a fixed order
 * and aliases the root as coordinatorRoot. The view with id body is wrapped in a
 * TextImageItemBinding during the same pass. Every field is final and set once by the private
 * constructor, which bind reaches only when all lookups and the nested bind succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the view with id header and held only as a plain View.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button submitButton;

  /**
   * Built from the view with id body by TextImageItemBinding.bind; that underlying view is not
   * stored separately.
   */
  @NonNull
  public final TextImageItemBinding headerBinding;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Same object as rootView, taken by cast inside bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final FrameLayout overlay;

  private SignInBinding(@NonNull CoordinatorLayout rootView, @NonNull View divider,
      @NonNull FrameLayout contentFrame, @NonNull TextView title, @NonNull ImageView logo,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout emailContainer,
      @NonNull TextInputEditText emailInput, @NonNull TextView subtitle,
      @NonNull Button submitButton, @NonNull TextImageItemBinding headerBinding,
      @NonNull ImageView avatar, @NonNull TextInputLayout passwordLayout,
      @NonNull LinearLayout passwordContainer, @NonNull TextInputEditText passwordInput,
      @NonNull NestedScrollView scrollView, @NonNull CoordinatorLayout coordinatorRoot,
      @NonNull LoadingButton loadingButton, @NonNull FrameLayout overlay) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentFrame = contentFrame;
    this.title = title;
    this.logo = logo;
    this.emailLayout = emailLayout;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.subtitle = subtitle;
    this.submitButton = submitButton;
    this.headerBinding = headerBinding;
    this.avatar = avatar;
    this.passwordLayout = passwordLayout;
    this.passwordContainer = passwordContainer;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.coordinatorRoot = coordinatorRoot;
    this.loadingButton = loadingButton;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the result is the inflated CoordinatorLayout; passing true would
    // return parent, and bind's cast would then act on parent.
    View root = inflater.inflate(R.layout.sign_in, parent, false);
    // If this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.email_layout;
      // findChildViewById is generic, so each assignment casts to the declared type; a view with
      // this id of another class throws ClassCastException rather than breaking out.
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.body;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Runs only after headerBinding was found non-null; failures inside the nested bind are not
      // caught, so they escape with that call's own message.
      TextImageItemBinding binding_headerBinding = TextImageItemBinding.bind(headerBinding);

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_container;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Taken after the first fifteen lookups, header through scrollView, so a missing earlier
      // view is reported by its id before any ClassCastException from a root of another type.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.loading_button;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // All seventeen lookups have returned views here; the root is cast a second time for the
      // rootView field, so rootView and coordinatorRoot refer to one object.
      return new SignInBinding((CoordinatorLayout) rootView, divider, contentFrame, title, logo,
          emailLayout, emailContainer, emailInput, subtitle, submitButton, binding_headerBinding,
          avatar, passwordLayout, passwordContainer, passwordInput, scrollView, coordinatorRoot,
          loadingButton, overlay);
    }
    // id is the constant from the step that broke out; a missing overlay, the last lookup, leaves
    // id at R.id.overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
