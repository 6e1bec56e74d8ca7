/*
 * Binds the transformation share sheet layout, including a nested detail-info block, to typed
 * fields. inflate builds the tree, and bind resolves children by id in a fixed order. The view
 * under headerIcon is handed to DetailInfoBinding.bind and kept as a nested binding rather than a
 * view, and the root itself becomes contentLayout. A missing id at either level ends bind with a
 * NullPointerException naming it, and later ids are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class TransformationShareSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Holds a nested binding, not a view. Its getRoot is the view found under headerIcon, and its
   * own fields reach that block's children.
   */
  @NonNull
  public final DetailInfoBinding detailInfo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  private TransformationShareSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline startGuideline,
      @NonNull LinearLayout infoRow, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull DetailInfoBinding detailInfo,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline middleGuideline,
      @NonNull LinearLayout footerRow, @NonNull ImageView footerIcon,
      @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.startGuideline = startGuideline;
    this.infoRow = infoRow;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.detailInfo = detailInfo;
    this.contentLayout = contentLayout;
    this.middleGuideline = middleGuideline;
    this.footerRow = footerRow;
    this.footerIcon = footerIcon;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransformationShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent layout params apply to the root and it is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransformationShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually lets bind receive the sheet's own
    // root. Passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.transformation_share_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransformationShareSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_body_guideline;
      // startGuideline is bound to bottom_body_guideline. The other guideline fields map as middle
      // to left_body, top to right_body, bottom to top_body and end to top_container.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      // secondIcon and thirdIcon are ImageViews under footerLabel and footerLayout, and firstLabel
      // a TextView under footerRow. The class of each view in the layout must match these types,
      // or the assignment throws ClassCastException.
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.footerRow;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.footerSubLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.footerValue;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      // Typed as plain View so it can be passed to DetailInfoBinding.bind. The null check here
      // reports a missing headerIcon itself, while a missing child inside it is reported by the
      // nested bind.
      View detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the block aborts bind before
      // left_body_guideline and later ids are checked. DetailInfoBinding.bind also casts the
      // block's root to ConstraintLayout.
      DetailInfoBinding binding_detailInfo = DetailInfoBinding.bind(detailInfo);

      // The same object that getRoot returns.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.left_body_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.lines_container;
      // footerRow is a LinearLayout under lines_container, distinct from infoRow under
      // footerContainer.
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.right_body_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.top_body_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.top_container_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      return new TransformationShareSheetBinding((ConstraintLayout) rootView, startGuideline, infoRow,
          firstIcon, secondIcon, thirdIcon, firstLabel, secondLabel, thirdLabel, binding_detailInfo,
          contentLayout, middleGuideline, footerRow, footerIcon, topGuideline, bottomGuideline,
          endGuideline);
    }
    // id keeps the last outer id tried; the nested bind throws on its own and never returns here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
