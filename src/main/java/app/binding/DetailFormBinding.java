/*
 * Holds direct references to the views of the detail_form layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes an existing root straight to bind. bind resolves each of its
 * twenty-seven required child ids in a fixed order and only then runs the private constructor.
 * Every field is final and set once, so a binding reflects the view tree it was bound against and
 * must be rebuilt if that tree is replaced. A missing id stops binding with a NullPointerException
 * that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class DetailFormBinding implements ViewBinding {
    /**
     * Root of the bound layout, kept private and exposed only through getRoot. bind fills it by
     * casting the view it was given, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ten row containers come from ids row_one through row_ten. bind requires all ten and the
     * constructor is reachable only from bind, so none of these fields is null in a constructed
     * binding.
     */
    @NonNull
    public final LinearLayoutCompat rowFour;

    /**
     * The ten divider fields are typed as plain View, so bind accepts any view class under ids
     * divider_one through divider_ten and checks only that the view is present.
     */
    @NonNull
    public final View dividerThree;

    @NonNull
    public final LinearLayoutCompat rowNine;

    @NonNull
    public final View dividerFive;

    /**
     * The five section containers come from ids section_one through section_five. A view of
     * another class under one of those ids fails with a ClassCastException at its lookup, not with
     * the missing-view error.
     */
    @NonNull
    public final RelativeLayout sectionThree;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final RelativeLayout sectionFive;

    /**
     * Filled from the view with id caption, not title_text, so a change to that id in the layout
     * must be mirrored in bind.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerSeven;

    @NonNull
    public final LinearLayoutCompat rowOne;

    @NonNull
    public final LinearLayoutCompat rowFive;

    @NonNull
    public final View dividerTen;

    @NonNull
    public final LinearLayoutCompat rowTwo;

    @NonNull
    public final View dividerSix;

    @NonNull
    public final LinearLayoutCompat rowThree;

    @NonNull
    public final View dividerNine;

    /**
     * Filled from id subtitle_text; it is the only text view besides titleText that bind requires.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RelativeLayout sectionFour;

    @NonNull
    public final LinearLayoutCompat rowSeven;

    @NonNull
    public final View dividerEight;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final LinearLayoutCompat rowEight;

    @NonNull
    public final RelativeLayout sectionTwo;

    @NonNull
    public final RelativeLayout sectionOne;

    @NonNull
    public final LinearLayoutCompat rowTen;

    @NonNull
    public final LinearLayoutCompat rowSix;

    /**
     * Takes views in the order bind looks them up, which differs from the field declaration order.
     * Many neighbouring parameters share a type (ten LinearLayoutCompat rows, ten plain View
     * dividers). Swapping two arguments at the call in bind would compile and quietly tie fields
     * to the wrong views, so this parameter list and that argument list must stay aligned.
     */
    private DetailFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat rowOne, @NonNull LinearLayoutCompat rowTwo,
            @NonNull LinearLayoutCompat rowThree, @NonNull LinearLayoutCompat rowFour,
            @NonNull LinearLayoutCompat rowFive, @NonNull LinearLayoutCompat rowSix,
            @NonNull LinearLayoutCompat rowSeven, @NonNull LinearLayoutCompat rowEight,
            @NonNull LinearLayoutCompat rowNine, @NonNull LinearLayoutCompat rowTen,
            @NonNull TextView titleText, @NonNull RelativeLayout sectionOne,
            @NonNull View dividerOne, @NonNull View dividerTwo,
            @NonNull RelativeLayout sectionTwo, @NonNull View dividerThree,
            @NonNull View dividerFour, @NonNull RelativeLayout sectionThree,
            @NonNull View dividerFive, @NonNull View dividerSix,
            @NonNull TextView subtitleText, @NonNull RelativeLayout sectionFour,
            @NonNull View dividerSeven, @NonNull View dividerEight,
            @NonNull RelativeLayout sectionFive, @NonNull View dividerNine,
            @NonNull View dividerTen) {
        // Only plain assignments happen here, with no null checks, because bind has already
        // rejected every missing view before it calls this private constructor.
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.titleText = titleText;
        this.sectionOne = sectionOne;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.sectionTwo = sectionTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.sectionThree = sectionThree;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.subtitleText = subtitleText;
        this.sectionFour = sectionFour;
        this.dividerSeven = dividerSeven;
        this.dividerEight = dividerEight;
        this.sectionFive = sectionFive;
        this.dividerNine = dividerNine;
        this.dividerTen = dividerTen;
    }

    /**
     * Returns the same root instance bind was given. Java's covariant return lets this override
     * narrow the interface's View type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detail_form and binds it in one step. A given parent is passed to the inflater only
     * so the root gets layout params suited to that parent; attaching happens separately below.
     * Passing attachToParent as true needs a non-null parent, since parent.addView is then called
     * on it.
     */
    @NonNull
    public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root rather than
        // the parent. bind needs that root to search its children and to cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.detail_form, parent, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same final tree as attaching during
            // inflation, while root keeps pointing at the inflated view.
            parent.addView(root);
        }
        // A missing child surfaces here as the NullPointerException from bind, possibly after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView one at a time and stops at the first one that is
     * absent. Before every lookup, id is set to the id about to be searched, so a null result
     * leaves the nested checks with that id still recorded. For example, if row_one through
     * row_three exist and row_four does not, id holds R.id.row_four when control falls out, and
     * the message names that resource. Views found before the failure are discarded.
     */
    @NonNull
    public static DetailFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is the only value carried out of the labelled
        // block to the error path.
        int id;
        // The labelled block lets every failed check fall through to one shared error path below,
        // instead of repeating the throw at each nesting level.
        missingId: {
            id = R.id.row_one;
            // findChildViewById returns null when no view under rootView has the id. The result is
            // cast to the variable's type, so a view of another class throws ClassCastException
            // here rather than reaching the missing-view error.
            LinearLayoutCompat rowOne = ViewBindings.findChildViewById(rootView, R.id.row_one);
            if (rowOne != null) {
                id = R.id.row_two;
                LinearLayoutCompat rowTwo = ViewBindings.findChildViewById(rootView, R.id.row_two);
                if (rowTwo != null) {
                    id = R.id.row_three;
                    LinearLayoutCompat rowThree = ViewBindings.findChildViewById(rootView, R.id.row_three);
                    if (rowThree != null) {
                        id = R.id.row_four;
                        LinearLayoutCompat rowFour = ViewBindings.findChildViewById(rootView, R.id.row_four);
                        if (rowFour != null) {
                            id = R.id.row_five;
                            LinearLayoutCompat rowFive = ViewBindings.findChildViewById(rootView, R.id.row_five);
                            if (rowFive != null) {
                                id = R.id.row_six;
                                LinearLayoutCompat rowSix = ViewBindings.findChildViewById(rootView, R.id.row_six);
                                if (rowSix != null) {
                                    id = R.id.row_seven;
                                    LinearLayoutCompat rowSeven = ViewBindings.findChildViewById(rootView, R.id.row_seven);
                                    if (rowSeven != null) {
                                        id = R.id.row_eight;
                                        LinearLayoutCompat rowEight = ViewBindings.findChildViewById(rootView, R.id.row_eight);
                                        if (rowEight != null) {
                                            id = R.id.row_nine;
                                            LinearLayoutCompat rowNine = ViewBindings.findChildViewById(rootView, R.id.row_nine);
                                            if (rowNine != null) {
                                                id = R.id.row_ten;
                                                LinearLayoutCompat rowTen = ViewBindings.findChildViewById(rootView, R.id.row_ten);
                                                if (rowTen != null) {
                                                    // The lookup for titleText uses R.id.caption, and id
                                                    // is set to that same resource, so a failure here is
                                                    // reported as caption.
                                                    id = R.id.caption;
                                                    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.caption);
                                                    if (titleText != null) {
                                                        id = R.id.section_one;
                                                        RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, R.id.section_one);
                                                        if (sectionOne != null) {
                                                            id = R.id.divider_one;
                                                            View dividerOne = ViewBindings.findChildViewById(rootView, R.id.divider_one);
                                                            if (dividerOne != null) {
                                                                id = R.id.divider_two;
                                                                View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.divider_two);
                                                                if (dividerTwo != null) {
                                                                    id = R.id.section_two;
                                                                    RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, R.id.section_two);
                                                                    if (sectionTwo != null) {
                                                                        id = R.id.divider_three;
                                                                        View dividerThree = ViewBindings.findChildViewById(rootView, R.id.divider_three);
                                                                        if (dividerThree != null) {
                                                                            id = R.id.divider_four;
                                                                            View dividerFour = ViewBindings.findChildViewById(rootView, R.id.divider_four);
                                                                            if (dividerFour != null) {
                                                                                id = R.id.section_three;
                                                                                RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, R.id.section_three);
                                                                                if (sectionThree != null) {
                                                                                    id = R.id.divider_five;
                                                                                    View dividerFive = ViewBindings.findChildViewById(rootView, R.id.divider_five);
                                                                                    if (dividerFive != null) {
                                                                                        id = R.id.divider_six;
                                                                                        View dividerSix = ViewBindings.findChildViewById(rootView, R.id.divider_six);
                                                                                        if (dividerSix != null) {
                                                                                            id = R.id.subtitle_text;
                                                                                            TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                                                                                            if (subtitleText != null) {
                                                                                                id = R.id.section_four;
                                                                                                RelativeLayout sectionFour = ViewBindings.findChildViewById(rootView, R.id.section_four);
                                                                                                if (sectionFour != null) {
                                                                                                    id = R.id.divider_seven;
                                                                                                    View dividerSeven = ViewBindings.findChildViewById(rootView, R.id.divider_seven);
                                                                                                    if (dividerSeven != null) {
                                                                                                        id = R.id.divider_eight;
                                                                                                        View dividerEight = ViewBindings.findChildViewById(rootView, R.id.divider_eight);
                                                                                                        if (dividerEight != null) {
                                                                                                            id = R.id.section_five;
                                                                                                            RelativeLayout sectionFive = ViewBindings.findChildViewById(rootView, R.id.section_five);
                                                                                                            if (sectionFive != null) {
                                                                                                                id = R.id.divider_nine;
                                                                                                                View dividerNine = ViewBindings.findChildViewById(rootView, R.id.divider_nine);
                                                                                                                if (dividerNine != null) {
                                                                                                                    id = R.id.divider_ten;
                                                                                                                    View dividerTen = ViewBindings.findChildViewById(rootView, R.id.divider_ten);
                                                                                                                    if (dividerTen != null) {
                                                                                                                        // Reached only when all twenty-seven lookups
                                                                                                                        // succeed. The root cast to ConstraintLayout happens
                                                                                                                        // here, after the lookups, so a root of another
                                                                                                                        // class passes every child check and then fails with
                                                                                                                        // ClassCastException.
                                                                                                                        return new DetailFormBinding((ConstraintLayout) rootView, rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, rowNine, rowTen, titleText, sectionOne, dividerOne, dividerTwo, sectionTwo, dividerThree, dividerFour, sectionThree, dividerFive, dividerSix, subtitleText, sectionFour, dividerSeven, dividerEight, sectionFive, dividerNine, dividerTen);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check drops to this point; success has already returned from inside the
            // block, so the code after the block runs only on failure.
            break missingId;
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to the message, so callers see which required view the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
