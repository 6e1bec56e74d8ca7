/*
 * Gives typed access to the children of the rating_fragment layout, whose ConstraintLayout root is
 * held privately alongside thirty public view fields and one nested ListItemBinding for an
 * included layout. Both inflate overloads end in bind, which walks a fixed list of IDs with
 * ViewBindings.findChildViewById, casts most hits to a widget type, and throws on the first ID it
 * cannot find. Only when every lookup succeeds does bind cast the root and pass all results to the
 * private constructor, so callers never see a binding with a missing view. Fields are final and
 * keep the views found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortavio.R;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the profile layout.
 * Provides direct access to views without findViewById calls.
 */
public final class RatingFragmentBinding implements ViewBinding {

    /**
     * Set from the view passed to bind after a cast to ConstraintLayout, so bind throws
     * ClassCastException if the layout root is another type. It is the only view not exposed as a
     * public field.
     */
    @NonNull
    private final ConstraintLayout root;

    // --- Buttons ---
    @NonNull
    public final Button followButton;
    /**
     * Bound to the ID bt_submit_review, while followButton above is bound to bt_cancel; bind casts
     * both to Button, so the views under those IDs must be Button or a subclass of it.
     */
    @NonNull
    public final Button messageButton;

    // --- Profile Info ---
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * Bound to txt_awesome. This field and the five TextView fields below it are filled last in
     * bind, in declaration order, so their IDs are only looked up after every other view has been
     * found.
     */
    @NonNull
    public final TextView nameText;
    /**
     * Bound to txt_good; a missing txt_good is reported only when txt_awesome was found, since
     * these lookups run in field order.
     */
    @NonNull
    public final TextView usernameText;
    /**
     * Bound to txt_liked.
     */
    @NonNull
    public final TextView locationText;
    /**
     * Bound to txt_love_it, which differs from btn_love_it, the ID behind editButton.
     */
    @NonNull
    public final TextView websiteText;
    /**
     * Bound to txt_no_good.
     */
    @NonNull
    public final TextView joinedText;
    /**
     * Bound to txt_no_liked, the final lookup in bind; if it alone is absent, every earlier lookup
     * has already run before the exception.
     */
    @NonNull
    public final TextView statusText;

    // --- Tabs / Containers ---
    @NonNull
    public final LinearLayout tabsLayout;
    /**
     * Bound to tv_rating_container_title; bind casts it to AppCompatTextView, so the view under
     * that ID must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tabTitle;

    // --- Stats / Counters ---
    @NonNull
    public final LinearLayoutCompat statsRow;
    /**
     * Bound to rating_class_container and cast to ConstraintLayout, the same type as the root but
     * a separate view found by ID.
     */
    @NonNull
    public final ConstraintLayout bioContainer;
    /**
     * Bound to rating_class_title as an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView bioText;
    /**
     * Bound to rating_coach_container, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout countersContainer;
    /**
     * Bound to rating_coach_title.
     */
    @NonNull
    public final AppCompatTextView followersText;
    /**
     * Bound to rating_coach_title_container, cast to LinearLayoutCompat, as is statsRow with
     * rating_bar_class.
     */
    @NonNull
    public final LinearLayoutCompat followingRow;
    /**
     * Bound to tv_rating_container_description; tabsLayout below holds tv_rating_container_details
     * as a LinearLayout.
     */
    @NonNull
    public final AppCompatTextView postsText;

    // --- Included Layouts (ViewBindings) ---
    @NonNull
    public final ListItemBinding header;

    // --- Other ImageButtons ---
    @NonNull
    public final ImageButton shareButton;
    /**
     * Bound to btn_good; shareButton above holds btn_awesome.
     */
    @NonNull
    public final ImageButton backButton;
    /**
     * Bound to btn_like_it.
     */
    @NonNull
    public final ImageButton menuButton;
    /**
     * Bound to btn_love_it.
     */
    @NonNull
    public final ImageButton editButton;
    /**
     * Bound to btn_no_good.
     */
    @NonNull
    public final ImageButton searchButton;
    /**
     * Bound to btn_no_like_it; all six ImageButton fields are cast in bind, so each ID must
     * resolve to an ImageButton or a subclass.
     */
    @NonNull
    public final ImageButton favoriteButton;

    // --- Dividers / Overlay / Borders ---
    @NonNull
    public final View overlayTop;
    /**
     * Bound to bottom_header_container, while overlayTop holds bottom_frame; both are typed View,
     * so bind applies no cast and any widget type under these IDs is accepted.
     */
    @NonNull
    public final View avatarBorder;
    /**
     * Bound to profile_divider_one.
     */
    @NonNull
    public final View dividerOne;
    /**
     * Bound to profile_divider_two.
     */
    @NonNull
    public final View dividerTwo;
    /**
     * Bound to profile_divider_three.
     */
    @NonNull
    public final View dividerThree;
    /**
     * Bound to bottom_item, not to a profile_divider ID like the three fields above.
     */
    @NonNull
    public final View dividerFour;

    /**
     * Parameters follow bind's lookup order rather than the order the fields are declared in, and
     * the constructor checks none of them, so their non-null state depends entirely on bind having
     * thrown for any missing view.
     */
    private RatingFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull View overlayTop,
            @NonNull View avatarBorder,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull View dividerFour,
            @NonNull Button followButton,
            @NonNull Button messageButton,
            @NonNull ImageButton shareButton,
            @NonNull ImageButton backButton,
            @NonNull ImageButton menuButton,
            @NonNull ImageButton editButton,
            @NonNull ImageButton searchButton,
            @NonNull ImageButton favoriteButton,
            @NonNull CircleImageView avatarImage,
            @NonNull ListItemBinding header,
            @NonNull LinearLayoutCompat statsRow,
            @NonNull ConstraintLayout bioContainer,
            @NonNull AppCompatTextView bioText,
            @NonNull ConstraintLayout countersContainer,
            @NonNull AppCompatTextView followersText,
            @NonNull LinearLayoutCompat followingRow,
            @NonNull AppCompatTextView postsText,
            @NonNull LinearLayout tabsLayout,
            @NonNull AppCompatTextView tabTitle,
            @NonNull TextView nameText,
            @NonNull TextView usernameText,
            @NonNull TextView locationText,
            @NonNull TextView websiteText,
            @NonNull TextView joinedText,
            @NonNull TextView statusText) {

        // Each line stores a reference into the inflated tree; the views stay owned by their
        // parents in that tree.
        this.root = root;
        this.overlayTop = overlayTop;
        this.avatarBorder = avatarBorder;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.editButton = editButton;
        this.searchButton = searchButton;
        this.favoriteButton = favoriteButton;
        this.avatarImage = avatarImage;
        this.header = header;
        this.statsRow = statsRow;
        this.bioContainer = bioContainer;
        this.bioText = bioText;
        this.countersContainer = countersContainer;
        this.followersText = followersText;
        this.followingRow = followingRow;
        this.postsText = postsText;
        this.tabsLayout = tabsLayout;
        this.tabTitle = tabTitle;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.locationText = locationText;
        this.websiteText = websiteText;
        this.joinedText = joinedText;
        this.statusText = statusText;
    }

    /**
     * This overload inflates without a parent, so the root gets no layout params from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and attachToParent false,
        // so addView is never reached from here.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching. With true, inflate would return
        // parent instead of the inflated root, and bind would search the wrong view. Passing
        // parent still lets the root take layout params from it.
        View view = inflater.inflate(R.layout.rating_fragment, parent, false);
        // Attaching is done here, after inflation, so the view is added once and becomes the last
        // child of parent.
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws for a missing ID the view
            // stays attached to parent without a binding.
            parent.addView(view);
        }
        // bind receives the inflated root in both the attached and detached cases, so both produce
        // the same binding.
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout, and its tree must hold every ID below. Views are
     * checked in a fixed order. The first null result from ViewBindings.findChildViewById aborts with a
     * NullPointerException naming that resource, so a layout with several missing views reports
     * only the earliest one. A view found under an ID but of another widget type fails at its cast
     * with ClassCastException instead.
     */
    @NonNull
    public static RatingFragmentBinding bind(@NonNull View rootView) {
        // Holds the missing ID only so the message can resolve its resource name.
        int id;

        // Dividers / overlays / border
        View overlayTop = ViewBindings.findChildViewById(rootView, R.id.bottom_frame);
        // Every check below follows this pattern, so no partially filled binding is ever returned.
        if (overlayTop == null) { id = R.id.bottom_frame; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // the first match it meets, so an ID used on more than one descendant binds only one of
        // them.
        View avatarBorder = ViewBindings.findChildViewById(rootView, R.id.bottom_header_container);
        // Example: a layout lacking bottom_header_container throws here with a message naming that
        // ID's full resource name, and the divider lookups below never run.
        if (avatarBorder == null) { id = R.id.bottom_header_container; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // profile_divider_one through profile_divider_three are looked up in numeric order, so the
        // lowest-numbered missing divider is the one reported.
        View dividerOne = ViewBindings.findChildViewById(rootView, R.id.profile_divider_one);
        if (dividerOne == null) { id = R.id.profile_divider_one; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.profile_divider_two);
        if (dividerTwo == null) { id = R.id.profile_divider_two; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        View dividerThree = ViewBindings.findChildViewById(rootView, R.id.profile_divider_three);
        if (dividerThree == null) { id = R.id.profile_divider_three; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        View dividerFour = ViewBindings.findChildViewById(rootView, R.id.bottom_item);
        if (dividerFour == null) { id = R.id.bottom_item; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Buttons
        Button followButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_cancel);
        // The cast above is applied before this null check; casting null is legal in Java, so an
        // absent view still reaches this branch instead of throwing ClassCastException.
        if (followButton == null) { id = R.id.bt_cancel; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // messageButton comes from bt_submit_review; a view present under bt_cancel but missing
        // under this ID still aborts the whole bind.
        Button messageButton = (Button) ViewBindings.findChildViewById(rootView, R.id.bt_submit_review);
        if (messageButton == null) { id = R.id.bt_submit_review; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // ImageButtons
        ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_awesome);
        // shareButton through favoriteButton are filled from the btn_ IDs in alphabetical order,
        // from btn_awesome to btn_no_like_it.
        if (shareButton == null) { id = R.id.btn_awesome; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_good);
        if (backButton == null) { id = R.id.btn_good; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        ImageButton menuButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_like_it);
        if (menuButton == null) { id = R.id.btn_like_it; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_love_it);
        if (editButton == null) { id = R.id.btn_love_it; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        ImageButton searchButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_no_good);
        if (searchButton == null) { id = R.id.btn_no_good; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_no_like_it);
        if (favoriteButton == null) { id = R.id.btn_no_like_it; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Profile image
        CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.coachImage);
        // CircleImageView comes from the de.hdodenhof circleimageview library; the view under
        // coachImage must be that class for the cast above to pass.
        if (avatarImage == null) { id = R.id.coachImage; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Included layout, bound through its own binding
        View headerInclude = ViewBindings.findChildViewById(rootView, R.id.rate_workout_details_header);
        // The included layout's root must carry this ID, or the include is reported missing here.
        if (headerInclude == null) { id = R.id.rate_workout_details_header; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }
        // Stored as a nested binding rather than a raw View, so callers reach the included
        // layout's children through header.
        ListItemBinding header = ListItemBinding.bind(headerInclude);

        // LinearLayoutCompat does not extend LinearLayout, so a LinearLayout declared under
        // rating_bar_class fails this cast.
        LinearLayoutCompat statsRow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.rating_bar_class);
        if (statsRow == null) { id = R.id.rating_bar_class; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // rating_class_container is checked before rating_class_title, so a missing container is
        // reported even if its title would also be missing.
        ConstraintLayout bioContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rating_class_container);
        if (bioContainer == null) { id = R.id.rating_class_container; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        AppCompatTextView bioText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rating_class_title);
        if (bioText == null) { id = R.id.rating_class_title; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // The rating_coach_ views are checked container, then title, then title container.
        ConstraintLayout countersContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rating_coach_container);
        if (countersContainer == null) { id = R.id.rating_coach_container; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        AppCompatTextView followersText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.rating_coach_title);
        if (followersText == null) { id = R.id.rating_coach_title; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        LinearLayoutCompat followingRow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.rating_coach_title_container);
        if (followingRow == null) { id = R.id.rating_coach_title_container; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        AppCompatTextView postsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating_container_description);
        // tv_rating_container_description, _details and _title are checked in that order, which is
        // also alphabetical.
        if (postsText == null) { id = R.id.tv_rating_container_description; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Tabs
        LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tv_rating_container_details);
        // tv_rating_container_details is cast to LinearLayout, not LinearLayoutCompat, unlike the
        // other row containers.
        if (tabsLayout == null) { id = R.id.tv_rating_container_details; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        AppCompatTextView tabTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating_container_title);
        if (tabTitle == null) { id = R.id.tv_rating_container_title; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Profile info
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_awesome);
        // The six txt_ lookups close bind and mirror the btn_ lookups, except that txt_liked and
        // txt_no_liked replace like_it and no_like_it.
        if (nameText == null) { id = R.id.txt_awesome; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        TextView usernameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_good);
        if (usernameText == null) { id = R.id.txt_good; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_liked);
        if (locationText == null) { id = R.id.txt_liked; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        TextView websiteText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_love_it);
        if (websiteText == null) { id = R.id.txt_love_it; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        TextView joinedText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_no_good);
        if (joinedText == null) { id = R.id.txt_no_good; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_no_liked);
        // Passing this check means all thirty-one lookups succeeded and ListItemBinding.bind
        // returned; only the root cast below can still fail.
        if (statusText == null) { id = R.id.txt_no_liked; throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Argument order must match the constructor exactly; same-typed neighbours swap without a
        // compile error.
        return new RatingFragmentBinding((ConstraintLayout) rootView,
                overlayTop,
                avatarBorder,
                dividerOne,
                dividerTwo,
                dividerThree,
                dividerFour,
                followButton,
                messageButton,
                shareButton,
                backButton,
                menuButton,
                editButton,
                searchButton,
                favoriteButton,
                avatarImage,
                header,
                statsRow,
                bioContainer,
                bioText,
                countersContainer,
                followersText,
                followingRow,
                postsText,
                tabsLayout,
                tabTitle,
                nameText,
                usernameText,
                locationText,
                websiteText,
                joinedText,
                statusText
        );
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The return type narrows ViewBinding.getRoot's View to ConstraintLayout, so callers need
        // no cast.
        return root;
    }
}
