/*
 * Holds typed references to the views of a dialog with a CardView root: four radio buttons, a
 * radio group, a switch and two text views. Callers get an instance through either inflate
 * overload, which inflates dialog_contentful_configuration and passes the root to bind; bind can
 * also be called directly on a view inflated elsewhere. bind resolves each child by ID in a fixed
 * order and stops at the first absent one, so a returned binding has every field non-null.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class DialogContentfulConfigurationBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot, so callers reach the card through the ViewBinding
     * contract.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RadioButton contentfulDevRadio;

    @NonNull
    public final RadioButton contentfulProdRadio;

    @NonNull
    public final RadioButton contentfulSitRadio;

    @NonNull
    public final RadioButton contentfulUatRadio;

    @NonNull
    public final RadioGroup envConfigurations;

    @NonNull
    public final Switch previewSwitch;

    @NonNull
    public final TextView prodTitle;

    @NonNull
    public final TextView title;

    private DialogContentfulConfigurationBinding(@NonNull CardView rootView,
            @NonNull RadioButton contentfulDevRadio, @NonNull RadioButton contentfulProdRadio,
            @NonNull RadioButton contentfulSitRadio, @NonNull RadioButton contentfulUatRadio,
            @NonNull RadioGroup envConfigurations, @NonNull Switch previewSwitch,
            @NonNull TextView prodTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.contentfulDevRadio = contentfulDevRadio;
        this.contentfulProdRadio = contentfulProdRadio;
        this.contentfulSitRadio = contentfulSitRadio;
        this.contentfulUatRadio = contentfulUatRadio;
        this.envConfigurations = envConfigurations;
        this.previewSwitch = previewSwitch;
        this.prodTitle = prodTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentfulConfigurationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentfulConfigurationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout parameters suited to the
        // parent without attaching the root. addView then attaches it on request, and the same
        // root object goes to bind. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_contentful_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContentfulConfigurationBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each lookup stores its ID in id before searching, so when a break leaves the block, id
        // still names the view that was not found. For example, if the first two radio buttons
        // exist but the third is absent, the message names the third ID and the remaining five are
        // never searched.
        missingId: {
            id = R.id.contentful_dev_radio;
            RadioButton contentfulDevRadio = ViewBindings.findChildViewById(rootView, id);
            if (contentfulDevRadio == null) {
                break missingId;
            }

            id = R.id.contentful_prod_radio;
            RadioButton contentfulProdRadio = ViewBindings.findChildViewById(rootView, id);
            if (contentfulProdRadio == null) {
                break missingId;
            }

            id = R.id.contentful_sit_radio;
            RadioButton contentfulSitRadio = ViewBindings.findChildViewById(rootView, id);
            if (contentfulSitRadio == null) {
                break missingId;
            }

            id = R.id.contentful_uat_radio;
            RadioButton contentfulUatRadio = ViewBindings.findChildViewById(rootView, id);
            if (contentfulUatRadio == null) {
                break missingId;
            }

            id = R.id.env_configurations;
            RadioGroup envConfigurations = ViewBindings.findChildViewById(rootView, id);
            if (envConfigurations == null) {
                break missingId;
            }

            id = R.id.preview_switch;
            Switch previewSwitch = ViewBindings.findChildViewById(rootView, id);
            if (previewSwitch == null) {
                break missingId;
            }

            id = R.id.prod_title;
            TextView prodTitle = ViewBindings.findChildViewById(rootView, id);
            if (prodTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root is cast rather than
            // searched, so a root that is not a CardView throws ClassCastException instead of the
            // missing-view error.
            return new DialogContentfulConfigurationBinding((CardView) rootView,
                    contentfulDevRadio, contentfulProdRadio, contentfulSitRadio,
                    contentfulUatRadio, envConfigurations, previewSwitch, prodTitle, title);
        }
        // Runs only after a break; it turns the numeric ID back into its full resource name so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
