/*
 * Holds the single text view of the item_challenge_tracker_header layout. inflate creates the
 * layout without attaching it, optionally adds it to parent, and passes it to bind. bind looks up
 * R.id.badge_category_name under the root and throws a NullPointerException naming that ID if it
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/** View binding for a layout holding a single text view. */
public final class ItemChallengeTrackerHeaderBinding implements ViewBinding {

  /**
   * The view given to bind, cast to ConstraintLayout.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView text;

  private ItemChallengeTrackerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so a caller with no parent passes null and false;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemChallengeTrackerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_tracker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeTrackerHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the throw below can only ever report R.id.badge_category_name.
    missingId: {
      id = R.id.badge_category_name;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast, which throws ClassCastException for any other root class, runs only after
      // the text view has been found.
      return new ItemChallengeTrackerHeaderBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
