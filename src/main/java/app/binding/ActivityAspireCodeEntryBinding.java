/*
 * Gives typed access to the views of the activity_aspire_code_entry layout, whose root is a
 * FrameLayout holding six EditText inputs, a LoadingButton, texts, rows and frames. Both inflate
 * overloads create the view tree and end in bind, and a caller that already has the tree can call
 * bind directly. bind looks up each required child by resource id in a fixed order and builds the
 * object only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final and set once by the private constructor, so a binding never
 * switches to other views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class ActivityAspireCodeEntryBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot; bind gets it by casting its argument rather
     * than by lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView captionText;

    /**
     * Refers to the view with id back_button, so the layout must declare that id on a FrameLayout
     * or a subclass.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Refers to bottom_number_row, while footerRow below refers to top_number_row.
     */
    @NonNull
    public final LinearLayout formRow;

    /**
     * The six inputs match code_entry_1 to code_entry_6 in order.
     */
    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final EditText fifthInput;

    @NonNull
    public final EditText sixthInput;

    @NonNull
    public final TextView titleText;

    /**
     * Refers to the LoadingButton with id signin_button; overlayFrame refers to
     * submit_button_parent.
     */
    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final LinearLayout footerRow;

    /**
     * Private and called only from bind after every lookup returned a view, so none of its
     * arguments is null.
     */
    private ActivityAspireCodeEntryBinding(@NonNull FrameLayout rootView, @NonNull TextView captionText,
            @NonNull FrameLayout contentFrame, @NonNull LinearLayout formRow,
            @NonNull EditText firstInput, @NonNull EditText secondInput,
            @NonNull EditText thirdInput, @NonNull EditText fourthInput,
            @NonNull EditText fifthInput, @NonNull EditText sixthInput,
            @NonNull TextView titleText, @NonNull LoadingButton submitButton,
            @NonNull FrameLayout overlayFrame, @NonNull LinearLayout footerRow) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.contentFrame = contentFrame;
        this.formRow = formRow;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.overlayFrame = overlayFrame;
        this.footerRow = footerRow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout parameters and is not
     * attached; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityAspireCodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the inflated root rather than the parent comes
     * back; a given parent still supplies the root's layout parameters.
     */
    @NonNull
    public static ActivityAspireCodeEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_aspire_code_entry, parent, false);
        // attachToParent true requires a non-null parent; with a null parent addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id before its lookup, so when a lookup returns null and break leaves
     * the block, id still holds the missing view's id. Because lookups run in the order shown,
     * only the first missing view is reported. A found view of the wrong class fails its
     * assignment with a ClassCastException instead.
     */
    @NonNull
    public static ActivityAspireCodeEntryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_device_description;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.back_button;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.bottom_number_row;
            LinearLayout formRow = ViewBindings.findChildViewById(rootView, id);
            if (formRow == null) {
                break missingId;
            }

            id = R.id.code_entry_1;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.code_entry_2;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.code_entry_3;
            EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = R.id.code_entry_4;
            EditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = R.id.code_entry_5;
            EditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
                break missingId;
            }

            id = R.id.code_entry_6;
            EditText sixthInput = ViewBindings.findChildViewById(rootView, id);
            if (sixthInput == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.signin_button;
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.submit_button_parent;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }

            id = R.id.top_number_row;
            LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
            if (footerRow == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout; another root type throws
            // ClassCastException here, after all thirteen lookups passed.
            return new ActivityAspireCodeEntryBinding((FrameLayout) rootView, captionText, contentFrame, formRow,
                    firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput,
                    titleText, submitButton, overlayFrame, footerRow);
        }
        // getResourceName turns the integer id into its full resource name, so a missing fifth
        // input is reported by a name ending in id/code_entry_5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
