/*
 * Connects the views of the profile_screen layout to typed fields, so callers reach each view
 * through one object instead of repeated lookups. inflate builds the layout from
 * R.layout.profile_screen, optionally adds it to a parent, and passes it to bind; bind can also be
 * called on its own with a view tree that is already inflated. bind looks up every required ID
 * beneath the root and throws NullPointerException at the first one it cannot find. It hands the
 * four included sub-layouts to their own binding classes, then passes everything by position to
 * the private constructor. The resulting object only holds references; it keeps no other state and
 * does not change the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, or from inflate, which calls bind.
 * Every field is final and set once, so a binding always describes the single view tree it was
 * created from; a second inflated copy of the layout needs a second binding.
 */
public final class ProfileScreenBinding implements ViewBinding {

    /**
     * Field names here do not follow the layout IDs they are bound to: primaryButton holds the
     * view under R.id.add_device_button and secondaryButton the one under R.id.buy_classes_button.
     * Check the matching step in bind before relying on a field name to find a view in the XML.
     */
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * Typed only as View, so any view class is accepted under these IDs and no cast can fail for
     * them. dividerView is looked up with the same ID that ActivityEditNameBinding uses for headerView.
     * The declared type is fixed per binding class, not per ID.
     */
    public final View dividerView;
    public final View spacerOne;
    public final View spacerTwo;
    public final View spacerThree;

    /**
     * Holds the CardView under R.id.card_layout; the field named cardLayout further down is a
     * different view.
     */
    public final CardView cardView;

    public final LinearLayout headerContainer;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;

    public final FrameLayout contentFrame;

    public final TextView nameText;
    public final TextView subtitleText;

    /**
     * Nested bindings such as this one wrap an included sub-layout and are not views themselves.
     * bind builds each one by calling the nested class's own bind on the included root, so the
     * views inside are reached through this field rather than directly on this class.
     */
    public final ShimmerPlaceholderBinding2 actionsBinding;

    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;

    public final TextView countText;

    /**
     * Only the reference is bound; nothing in this class sets an adapter or layout manager, so the
     * caller must supply them before the list can show items.
     */
    public final RecyclerView recyclerView;

    public final TextPairBinding headerBinding;
    public final ClassesRemainingBinding statsBinding;

    public final TextView labelText;
    /**
     * Bound from R.id.member_image through a typed local in bind, so the XML view there must be a
     * CircleImageView or a subclass. Replacing it with a plain ImageView makes bind throw
     * ClassCastException unless this field and that local change with it.
     */
    public final CircleImageView avatarImage;
    public final TextView usernameText;
    public final ImageView badgeImage;
    public final ImageView secondaryIcon;
    public final TextView dateText;
    /**
     * Built by ShimmerBinding.bind from the view under R.id.membership_skeleton, after that view
     * passed the null check in bind.
     */
    public final ShimmerBinding headerTopBinding;
    public final TextView headerText;
    public final TextView bottomText;
    public final TextView dateTimeText;
    public final TextView startText;
    public final LinearLayout bookingsOne;
    public final LinearLayout bookingsTwo;
    public final LinearLayout headerRow;
    public final LinearLayout bodyRow;
    /**
     * cardLayout is the ConstraintLayout under R.id.personal_info_header, not the view under
     * R.id.card_layout, which is cardView above.
     */
    public final ConstraintLayout cardLayout;
    public final LinearLayout headerSection;
    public final TextView footerTop;
    /**
     * A platform ScrollView, whereas ActivityEditNameBinding binds the same ID as NestedScrollView.
     * Switching this layout to NestedScrollView requires changing both this field and the local
     * type in bind, or bind throws ClassCastException.
     */
    public final ScrollView scrollView;
    public final TextView priceText;
    public final LinearLayout reservationContainer;
    public final Button footerButton;
    public final LinearLayout bottomOne;
    public final LinearLayout bottomTwo;
    public final TextView studioText;
    public final TextView itemName;
    public final TextView itemTime;

    /**
     * Exposed only through getRoot. It is the same object bind received, cast to FrameLayout, so
     * the layout's top view must be a FrameLayout or a subclass.
     */
    private final FrameLayout rootFrame;

    /**
     * Parameters are taken by position, and their order differs from the order of the field
     * declarations. Many share a type, with long runs of LinearLayout and TextView, so swapping
     * two of them still compiles but silently binds a field to the wrong view. Keep this list, the
     * assignments below and the argument list at the end of bind in the same order.
     */
    private ProfileScreenBinding(

            FrameLayout rootFrame,

            LinearLayout headerContainer,
            Button primaryButton,
            TextView nameText,
            View dividerView,
            FrameLayout contentFrame,
            TextView subtitleText,
            Button secondaryButton,
            CardView cardView,
            LinearLayout sectionOne,
            LinearLayout sectionTwo,
            LinearLayout sectionThree,
            TextPairBinding headerBinding,
            ClassesRemainingBinding statsBinding,
            ShimmerPlaceholderBinding2 actionsBinding,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            TextView countText,
            LinearLayout rowThree,
            RecyclerView recyclerView,
            LinearLayout rowFour,
            View spacerOne,
            View spacerTwo,
            View spacerThree,
            LinearLayout rowFive,
            LinearLayout rowSix,
            TextView labelText,
            CircleImageView avatarImage,
            TextView usernameText,
            ImageView badgeImage,
            ImageView secondaryIcon,
            TextView dateText,
            ShimmerBinding headerTopBinding,
            TextView headerText,
            TextView bottomText,
            TextView dateTimeText,
            TextView startText,
            LinearLayout bookingsOne,
            LinearLayout bookingsTwo,
            LinearLayout headerRow,
            LinearLayout bodyRow,
            ConstraintLayout cardLayout,
            LinearLayout headerSection,
            TextView footerTop,
            ScrollView scrollView,
            TextView priceText,
            LinearLayout reservationContainer,
            Button footerButton,
            LinearLayout bottomOne,
            LinearLayout bottomTwo,
            TextView studioText,
            TextView itemName,
            TextView itemTime
        ) {

            // Each parameter is stored in the field of the same name with no null check here; bind
            // has already rejected every missing view before calling.
            this.rootFrame = rootFrame;

            this.headerContainer = headerContainer;
            this.primaryButton = primaryButton;
            this.nameText = nameText;
            this.dividerView = dividerView;
            this.contentFrame = contentFrame;
            this.subtitleText = subtitleText;
            this.secondaryButton = secondaryButton;
            this.cardView = cardView;
            this.sectionOne = sectionOne;
            this.sectionTwo = sectionTwo;
            this.sectionThree = sectionThree;

            // These arrive as finished nested bindings, so their own lookups and checks already
            // ran inside bind before this constructor was reached.
            this.headerBinding = headerBinding;
            this.statsBinding = statsBinding;
            this.actionsBinding = actionsBinding;

            this.rowOne = rowOne;
            this.rowTwo = rowTwo;
            this.countText = countText;

            this.rowThree = rowThree;
            this.recyclerView = recyclerView;
            this.rowFour = rowFour;
            this.spacerOne = spacerOne;
            this.spacerTwo = spacerTwo;
            this.spacerThree = spacerThree;

            this.rowFive = rowFive;
            this.rowSix = rowSix;
            this.labelText = labelText;
            this.avatarImage = avatarImage;
            this.usernameText = usernameText;
            this.badgeImage = badgeImage;
            this.secondaryIcon = secondaryIcon;
            this.dateText = dateText;

            this.headerTopBinding = headerTopBinding;
            this.headerText = headerText;
            this.bottomText = bottomText;
            this.dateTimeText = dateTimeText;
            this.startText = startText;

            this.bookingsOne = bookingsOne;
            this.bookingsTwo = bookingsTwo;
            this.headerRow = headerRow;
            this.bodyRow = bodyRow;

            this.cardLayout = cardLayout;
            this.headerSection = headerSection;
            this.footerTop = footerTop;
            this.scrollView = scrollView;
            this.priceText = priceText;
            this.reservationContainer = reservationContainer;
            this.footerButton = footerButton;
            this.bottomOne = bottomOne;
            this.bottomTwo = bottomTwo;
            this.studioText = studioText;
            this.itemName = itemName;
            this.itemTime = itemTime;
        }

    /**
     * Returns the top view of the layout, the same instance that inflate created or that was
     * passed to bind.
     */
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true,
     * parent.addView is called on it directly and a null parent throws NullPointerException.
     */
    public static ProfileScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, even when attachToParent is true. With attach
        // set, LayoutInflater.inflate returns the parent rather than the inflated layout, and bind
        // would then search and cast the wrong view. Passing parent still lets the inflater build
        // the root's layout params for that parent's type.
        View root = inflater.inflate(R.layout.profile_screen, parent, false);
        // Adding the view here, after inflation, places it in parent just as attaching during
        // inflate would, while root keeps pointing at the layout's own top view.
        if (attachToParent) parent.addView(root);
        // If bind throws, a view added above when attachToParent was true stays in parent, and no
        // binding is returned for it.
        return bind(root);
    }

    /**
     * Works on a view tree inflated elsewhere as long as its root is a FrameLayout that contains
     * all the IDs below. ViewBindings.findChildViewById searches the root's descendants, not the
     * root itself. If rootView is not a ViewGroup, every lookup returns null, so the first check,
     * for R.id.add_classes_to_calendar_item, throws before the FrameLayout cast at the end is
     * reached.
     */
    public static ProfileScreenBinding bind(View rootView) {

        // One variable is reused for every lookup so that each check's message can name the ID
        // just searched.
        int id;

        // Lookups run in alphabetical order of ID name and stop at the first failure, so the
        // exception reports only the first missing ID in that order. With both R.id.faq_item and
        // R.id.version_label missing, only R.id.faq_item is named until it is restored.
        id = R.id.add_classes_to_calendar_item;
        // Assigning the generic result to a typed local performs a cast. A view with this ID whose
        // class is not a LinearLayout therefore throws ClassCastException on this line; the
        // NullPointerException below covers only a missing ID.
        LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // shows the ID's name instead of a bare integer.
        if (headerContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.add_device_button;
        Button primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.add_device_header;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.back_button;
        // The local is named divider while the field is dividerView; it is passed by position, so
        // only its place in the argument list links the two.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // This ID is back_button_parent_container, not the R.id.back_button_parent that
        // ActivityEditNameBinding binds, although both classes name their field contentFrame.
        id = R.id.back_button_parent_container;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.billing_information_item_label;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.buy_classes_button;
        Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.card_layout;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        /* ---------- sections ---------- */

        id = R.id.ccpa_privacy_policy_item;
        LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
        if (sectionOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.change_email_item;
        LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
        if (sectionTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.change_password_item;
        LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
        if (sectionThree == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        /* ---------- nested bindings ---------- */

        id = R.id.classes_remaining_error;
        // For included layouts, the check here is made on a plain View, and the nested class's
        // bind then checks that view's type and contents. An exception from it propagates out of
        // this method at once, so none of the later lookups run.
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        TextPairBinding headerBinding = TextPairBinding.bind(headerView);

        id = R.id.classes_remaining_layout;
        View statsView = ViewBindings.findChildViewById(rootView, id);
        if (statsView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // statsBinding is created only after headerBinding succeeded, so the three nested bindings
        // here are built strictly in ID order.
        ClassesRemainingBinding statsBinding = ClassesRemainingBinding.bind(statsView);

        id = R.id.classes_remaining_skeleton;
        View actionsView = ViewBindings.findChildViewById(rootView, id);
        if (actionsView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // Named actionsBinding but bound from R.id.classes_remaining_skeleton; the local and field
        // names do not reflect the ID.
        ShimmerPlaceholderBinding2 actionsBinding = ShimmerPlaceholderBinding2.bind(actionsView);

        /* ---------- rows ---------- */

        id = R.id.contact_us_item;
        LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
        if (rowOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.copyright_container;
        LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
        if (rowTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.copyright_label;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.devices_item;
        LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
        if (rowThree == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.devices_list;
        // The view under R.id.devices_list must be a RecyclerView or a subclass, or the assignment
        // throws ClassCastException.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.devices_list_layout;
        LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
        if (rowFour == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        /* ---------- spacers ---------- */

        id = R.id.divider_add_device_header;
        View spacerOne = ViewBindings.findChildViewById(rootView, id);
        if (spacerOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.divider_debug_header;
        View spacerTwo = ViewBindings.findChildViewById(rootView, id);
        if (spacerTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.divider_help_header;
        View spacerThree = ViewBindings.findChildViewById(rootView, id);
        if (spacerThree == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.edit_notification_item;
        LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
        if (rowFive == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.faq_item;
        LinearLayout rowSix = ViewBindings.findChildViewById(rootView, id);
        if (rowSix == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.help_header;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        /* ---------- avatar ---------- */

        id = R.id.member_image;
        // Like the other typed lookups, a wrong view class under this ID fails with
        // ClassCastException rather than the missing-view message.
        CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.membership_location;
        TextView usernameText = ViewBindings.findChildViewById(rootView, id);
        if (usernameText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.membership_location_logo;
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.membership_logo;
        ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
        if (secondaryIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.membership_name;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.membership_skeleton;
        // The skeleton view is resolved as a plain View and handed to ShimmerBinding.bind, whose
        // result becomes headerTopBinding.
        View headerShimmer = ViewBindings.findChildViewById(rootView, id);
        if (headerShimmer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        ShimmerBinding headerTopBinding = ShimmerBinding.bind(headerShimmer);

        id = R.id.membership_subtitle;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.membership_title;
        TextView bottomText = ViewBindings.findChildViewById(rootView, id);
        if (bottomText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.my_account_header;
        TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
        if (dateTimeText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.no_device_description;
        TextView startText = ViewBindings.findChildViewById(rootView, id);
        if (startText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.orangetheory_privacy_policy_item;
        LinearLayout bookingsOne = ViewBindings.findChildViewById(rootView, id);
        if (bookingsOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.payment_history_item;
        LinearLayout bookingsTwo = ViewBindings.findChildViewById(rootView, id);
        if (bookingsTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.payment_methods_item;
        LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
        if (headerRow == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.permission_item;
        LinearLayout bodyRow = ViewBindings.findChildViewById(rootView, id);
        if (bodyRow == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.personal_info_header;
        // The view under R.id.personal_info_header must be a ConstraintLayout; the field's name,
        // cardLayout, says nothing about which ID it comes from.
        ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.personal_information_item;
        LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
        if (headerSection == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.personal_information_item_label;
        TextView footerTop = ViewBindings.findChildViewById(rootView, id);
        if (footerTop == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.scrollView;
        // The local's type must match the field's. With both typed ScrollView, a NestedScrollView
        // under this ID fails the cast, because NestedScrollView extends FrameLayout, not
        // ScrollView.
        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.settings_debug_menu;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.signed_agreements;
        LinearLayout reservationContainer = ViewBindings.findChildViewById(rootView, id);
        if (reservationContainer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.signout_button;
        // Any Button subclass passes this cast, MaterialButton included; a view that does not
        // extend Button, such as an ImageButton, does not.
        Button footerButton = ViewBindings.findChildViewById(rootView, id);
        if (footerButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.terms_and_conditions_item;
        LinearLayout bottomOne = ViewBindings.findChildViewById(rootView, id);
        if (bottomOne == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.unit_of_measure_item;
        LinearLayout bottomTwo = ViewBindings.findChildViewById(rootView, id);
        if (bottomTwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.unit_of_measure_setting;
        TextView studioText = ViewBindings.findChildViewById(rootView, id);
        if (studioText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.version_label;
        // itemName holds the view under R.id.version_label; as elsewhere, follow the ID in bind
        // rather than the field name when locating it in the XML.
        TextView itemName = ViewBindings.findChildViewById(rootView, id);
        if (itemName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = R.id.zendesk_message_banner;
        TextView itemTime = ViewBindings.findChildViewById(rootView, id);
        // This is the last lookup. The root is cast to FrameLayout only after it succeeds, so a
        // root of another ViewGroup class is reported as ClassCastException only once every ID has
        // been found.
        if (itemTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        /* ---------- build binding ---------- */

        return new ProfileScreenBinding(

                (FrameLayout) rootView,

                headerContainer,
                primaryButton,
                nameText,
                divider,
                contentFrame,
                subtitleText,
                secondaryButton,
                cardView,
                sectionOne,
                sectionTwo,
                sectionThree,

                headerBinding,
                statsBinding,
                actionsBinding,

                rowOne,
                rowTwo,
                countText,
                rowThree,
                recyclerView,
                rowFour,

                spacerOne,
                spacerTwo,
                spacerThree,

                rowFive,
                rowSix,
                labelText,
                avatarImage,
                usernameText,
                badgeImage,
                secondaryIcon,
                dateText,
                headerTopBinding,
                headerText,
                bottomText,
                dateTimeText,
                startText,

                bookingsOne,
                bookingsTwo,
                headerRow,
                bodyRow,
                cardLayout,
                headerSection,

                footerTop,
                scrollView,
                priceText,
                reservationContainer,
                footerButton,
                bottomOne,
                bottomTwo,
                studioText,
                itemName,
                itemTime
        );
    }
}
