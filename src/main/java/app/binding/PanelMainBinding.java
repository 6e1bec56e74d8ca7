/*
 * Binds the main panel layout to typed fields, either by inflating it or by wrapping a root that
 * was already inflated. Both inflate overloads funnel into bind, which looks up each required
 * child by ID in a fixed order. For seven included sub-layouts, bind passes the found view to that
 * sub-layout's own binding class. A null from any lookup ends the sequence and bind throws a
 * NullPointerException naming that resource, so a returned binding has every field set. The root
 * must be a ConstraintLayout; it is kept privately for getRoot and also exposed publicly as
 * mainLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tortavio.R;
import com.tortavio.databinding.ViewShareWorkoutButtonBinding;

/**
 * Immutable holder: every field is final and set once in the private constructor.
 */
public final class PanelMainBinding implements ViewBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Nested binding built from the child with ID barGrid; its own fields reach the views inside
   * that sub-layout.
   */
  @NonNull
  public final BarGridBinding headerBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayoutCompat toolbarRow;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat tabRow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ErrorModalBinding cardBinding;

  @NonNull
  public final LinearLayoutCompat cardRow;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardValue;

  @NonNull
  public final LinearLayoutCompat sheetRow;

  @NonNull
  public final ImageView sheetIcon;

  @NonNull
  public final TextView sheetLabel;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the same object as the private root returned by getRoot, cast from rootView in bind; it
   * is not the view with ID mainLayout, which is stored in motionLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TripleContainerBinding menuBinding;

  @NonNull
  public final ContentPanelBinding navBinding;

  @NonNull
  public final ContentFrameBinding profileBinding;

  @NonNull
  public final ViewShareWorkoutButtonBinding statsBinding;

  @NonNull
  public final ShimmerLoadingBinding footerBinding;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayoutCompat progressRow;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, after every lookup and nested bind has returned, so all arguments arrive
   * non-null.
   */
  private PanelMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
      @NonNull BarGridBinding headerBinding, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout footerLayout,
      @NonNull LinearLayoutCompat toolbarRow, @NonNull ConstraintLayout bannerLayout,
      @NonNull TextView titleText, @NonNull LinearLayoutCompat tabRow, @NonNull ImageView iconImage,
      @NonNull TextView subtitleText, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull ErrorModalBinding cardBinding, @NonNull LinearLayoutCompat cardRow,
      @NonNull ImageView cardIcon, @NonNull TextView cardTitle, @NonNull TextView cardSubtitle,
      @NonNull TextView cardValue, @NonNull LinearLayoutCompat sheetRow,
      @NonNull ImageView sheetIcon, @NonNull TextView sheetLabel,
      @NonNull MotionLayout motionLayout, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull TripleContainerBinding menuBinding,
      @NonNull ContentPanelBinding navBinding, @NonNull ContentFrameBinding profileBinding,
      @NonNull ViewShareWorkoutButtonBinding statsBinding,
      @NonNull ShimmerLoadingBinding footerBinding, @NonNull TextView emptyText,
      @NonNull LinearLayoutCompat progressRow, @NonNull ImageView progressIcon,
      @NonNull TextView progressLabel, @NonNull ViewPager2 pager,
      @NonNull ComposeView composeView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbarRow = toolbarRow;
    this.bannerLayout = bannerLayout;
    this.titleText = titleText;
    this.tabRow = tabRow;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.cardBinding = cardBinding;
    this.cardRow = cardRow;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardValue = cardValue;
    this.sheetRow = sheetRow;
    this.sheetIcon = sheetIcon;
    this.sheetLabel = sheetLabel;
    this.motionLayout = motionLayout;
    this.tabLayout = tabLayout;
    this.mainLayout = mainLayout;
    this.menuBinding = menuBinding;
    this.navBinding = navBinding;
    this.profileBinding = profileBinding;
    this.statsBinding = statsBinding;
    this.footerBinding = footerBinding;
    this.emptyText = emptyText;
    this.progressRow = progressRow;
    this.progressIcon = progressIcon;
    this.progressLabel = progressLabel;
    this.pager = pager;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add it to a container itself.
   */
  @NonNull
  public static PanelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated layout root rather
    // than parent, which is what bind needs; parent, when given, still supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.panel_main, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh layout is checked by bind, so a layout lacking a required child throws here
    // instead of returning.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Lookups use ViewBindings.findChildViewById over
   * rootView's descendants and cast to the declared local type. A child whose class differs from
   * its field type therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static PanelMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every null check breaks out of this labeled block, skipping the return so control reaches
    // the error code below with id still set to the failed ID.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Included sub-layout: the container is first looked up as a plain View so its absence is
      // reported under this ID, and only then handed to BarGridBinding.bind.
      id = R.id.barGrid;
      View barGrid = ViewBindings.findChildViewById(rootView, id);
      if (barGrid == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, without the
      // missing-view message below.
      BarGridBinding headerBinding = BarGridBinding.bind(barGrid);

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerRow;
      LinearLayoutCompat toolbarRow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRow == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.navTabs;
      LinearLayoutCompat tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Same ID name as the divider in the list-row binding; each binding searches only under its
      // own root.
      id = R.id.divider;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Second included sub-layout, bound by ErrorModalBinding into cardBinding.
      id = R.id.footerContainer;
      View footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }
      ErrorModalBinding cardBinding = ErrorModalBinding.bind(footerContainer);

      id = R.id.footerRow;
      LinearLayoutCompat cardRow = ViewBindings.findChildViewById(rootView, id);
      if (cardRow == null) {
        break missingId;
      }

      id = R.id.footerIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.footerSubLabel;
      TextView cardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSubtitle == null) {
        break missingId;
      }

      id = R.id.footerValue;
      TextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.iconBadge;
      LinearLayoutCompat sheetRow = ViewBindings.findChildViewById(rootView, id);
      if (sheetRow == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      ImageView sheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sheetIcon == null) {
        break missingId;
      }

      id = R.id.iconFormat;
      TextView sheetLabel = ViewBindings.findChildViewById(rootView, id);
      if (sheetLabel == null) {
        break missingId;
      }

      // The child with ID mainLayout goes into the motionLayout field, while the mainLayout field
      // is the root itself.
      id = R.id.mainLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.photoImage;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Unchecked cast of the root done mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run, even if later children are also
      // missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Four further included sub-layouts follow, each looked up as a View and then passed to its
      // own binding class.
      id = R.id.menuLayout;
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      TripleContainerBinding menuBinding = TripleContainerBinding.bind(menuLayout);

      id = R.id.navLayout;
      View navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }
      ContentPanelBinding navBinding = ContentPanelBinding.bind(navLayout);

      id = R.id.profileLayout;
      View profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }
      ContentFrameBinding profileBinding = ContentFrameBinding.bind(profileLayout);

      id = R.id.statsLayout;
      View statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }
      ViewShareWorkoutButtonBinding statsBinding = ViewShareWorkoutButtonBinding.bind(statsLayout);

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ShimmerLoadingBinding footerBinding = ShimmerLoadingBinding.bind(emptyLayout);

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayoutCompat progressRow = ViewBindings.findChildViewById(rootView, id);
      if (progressRow == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Last lookup; bind only finds the ComposeView and sets no content on it.
      id = R.id.entryListContainer;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only after every lookup passed; rootView is cast once more for the private root,
      // giving the same object as mainLayout.
      return new PanelMainBinding((ConstraintLayout) rootView, actionButton, headerBinding,
          contentLayout, footerLayout, toolbarRow, bannerLayout, titleText, tabRow,
          iconImage, subtitleText, dividerTop, dividerBottom, cardBinding, cardRow, cardIcon,
          cardTitle, cardSubtitle, cardValue, sheetRow, sheetIcon, sheetLabel, motionLayout,
          tabLayout, mainLayout, menuBinding, navBinding, profileBinding, statsBinding,
          footerBinding, emptyText,
          progressRow, progressIcon, progressLabel, pager, composeView);
    }
    // id holds the last ID assigned, which is the one whose lookup failed; for example, a missing
    // pager gives a name of the form package:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
