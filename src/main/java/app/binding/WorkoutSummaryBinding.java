/*
 * Binds an already-built view tree with a RelativeLayout root to nineteen exposed views. These are
 * a header, two buttons, an image button, four icons, a HeartRateProgressBar, seven labels, two
 * LinearLayout panels, and a bottom bar that is the root itself. This class has no inflate method,
 * so a caller must obtain the root before calling bind. bind checks eighteen ids in a fixed order
 * and takes bottomBar from the root without a lookup. It throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.HeartRateProgressBar;

public final class WorkoutSummaryBinding implements ViewBinding {
    /**
     * The same object is also exposed as bottomBar, so getRoot and bottomBar are two handles on
     * one RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    /**
     * actionButton and saveButton share the Button type, so their positions in the constructor
     * call must match the parameter list.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout statsPanel;

    @NonNull
    public final RelativeLayout header;

    /**
     * The seven labels come from ids label_one through label_seven, all TextView. Their
     * constructor parameters sit side by side, so a swapped argument would compile unnoticed.
     */
    @NonNull
    public final TextView labelFive;

    /**
     * The four icons come from ids icon_left, icon_right, icon_top and icon_bottom. Like the
     * labels, they share one type and depend on argument order.
     */
    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final ImageView iconRight;

    /**
     * Held with its own view type, so the lookup fails with ClassCastException if the view under
     * heart_rate_bar is of another class.
     */
    @NonNull
    public final HeartRateProgressBar heartRateBar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final ImageView iconTop;

    /**
     * Never looked up by id; bind takes the root for it, which is why this field and getRoot
     * return the same instance.
     */
    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ImageView iconBottom;

    /**
     * Parameter order follows the lookup sequence in bind. bottomBar sits just before statsPanel
     * because that is the point where bind assigns it.
     */
    private WorkoutSummaryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout header, @NonNull Button actionButton, @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight, @NonNull HeartRateProgressBar heartRateBar,
            @NonNull ImageButton closeButton, @NonNull ImageView iconTop,
            @NonNull ImageView iconBottom, @NonNull LinearLayout panel, @NonNull Button saveButton,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
            @NonNull TextView labelSeven, @NonNull RelativeLayout bottomBar,
            @NonNull LinearLayout statsPanel) {
        this.rootView = rootView;
        this.header = header;
        this.actionButton = actionButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.heartRateBar = heartRateBar;
        this.closeButton = closeButton;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.panel = panel;
        this.saveButton = saveButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.bottomBar = bottomBar;
        this.statsPanel = statsPanel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves each child of rootView in turn, recording the id before every search so the failure
     * path can name it. For example, if header through save_button exist but label_one does not,
     * control leaves the nested checks with id equal to R.id.label_one, and the message reports
     * that resource. The root must be a RelativeLayout, which is enforced by cast, not by lookup.
     */
    @NonNull
    public static WorkoutSummaryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is the only value read after the labelled
        // block ends.
        int id;
        missingId: {
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header != null) {
                id = R.id.action_button;
                Button actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button);
                if (actionButton != null) {
                    id = R.id.icon_left;
                    ImageView iconLeft = ViewBindings.findChildViewById(rootView, R.id.icon_left);
                    if (iconLeft != null) {
                        id = R.id.icon_right;
                        ImageView iconRight = ViewBindings.findChildViewById(rootView, R.id.icon_right);
                        if (iconRight != null) {
                            id = R.id.heart_rate_bar;
                            // The lookup result is cast to HeartRateProgressBar at assignment.
                            HeartRateProgressBar heartRateBar = ViewBindings.findChildViewById(rootView,
                                    R.id.heart_rate_bar);
                            if (heartRateBar != null) {
                                id = R.id.close_button;
                                ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
                                if (closeButton != null) {
                                    id = R.id.icon_top;
                                    ImageView iconTop = ViewBindings.findChildViewById(rootView, R.id.icon_top);
                                    if (iconTop != null) {
                                        id = R.id.icon_bottom;
                                        ImageView iconBottom = ViewBindings.findChildViewById(rootView, R.id.icon_bottom);
                                        if (iconBottom != null) {
                                            id = R.id.panel;
                                            LinearLayout panel = ViewBindings.findChildViewById(rootView, R.id.panel);
                                            if (panel != null) {
                                                id = R.id.save_button;
                                                Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
                                                if (saveButton != null) {
                                                    id = R.id.label_one;
                                                    TextView labelOne = ViewBindings.findChildViewById(rootView, R.id.label_one);
                                                    if (labelOne != null) {
                                                        id = R.id.label_two;
                                                        TextView labelTwo = ViewBindings.findChildViewById(rootView, R.id.label_two);
                                                        if (labelTwo != null) {
                                                            id = R.id.label_three;
                                                            TextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
                                                            if (labelThree != null) {
                                                                id = R.id.label_four;
                                                                TextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);
                                                                if (labelFour != null) {
                                                                    id = R.id.label_five;
                                                                    TextView labelFive = ViewBindings.findChildViewById(rootView, R.id.label_five);
                                                                    if (labelFive != null) {
                                                                        id = R.id.label_six;
                                                                        TextView labelSix = ViewBindings.findChildViewById(rootView, R.id.label_six);
                                                                        if (labelSix != null) {
                                                                            id = R.id.label_seven;
                                                                            TextView labelSeven = ViewBindings.findChildViewById(rootView, R.id.label_seven);
                                                                            if (labelSeven != null) {
                                                                                // The root layout itself serves as the bottom bar.
                                                                                RelativeLayout bottomBar = (RelativeLayout) rootView;

                                                                                // The root has already been cast once for bottomBar
                                                                                // before stats_panel is searched. A root of another
                                                                                // class therefore throws ClassCastException here,
                                                                                // even when stats_panel exists.
                                                                                id = R.id.stats_panel;
                                                                                LinearLayout statsPanel = ViewBindings.findChildViewById(rootView, R.id.stats_panel);
                                                                                if (statsPanel != null) {
                                                                                    // The root is cast again for rootView; both fields
                                                                                    // end up referring to one object.
                                                                                    return new WorkoutSummaryBinding((RelativeLayout) rootView, header, actionButton, iconLeft, iconRight, heartRateBar, closeButton, iconTop, iconBottom, panel, saveButton, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, bottomBar, statsPanel);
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
            // Any failed check reaches this point; success has already returned from inside the
            // block.
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException if it cannot resolve the id, in which
        // case that exception escapes instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
