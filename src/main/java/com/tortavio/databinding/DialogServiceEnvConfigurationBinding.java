/*
 * Binds the dialog_service_env_configuration layout, a CardView root whose descendants include
 * four radio buttons, a radio group, a button and a title text view. Both inflate overloads funnel
 * into bind, which resolves seven children by ID in declaration order and throws on the first
 * absent one, so a returned binding has no null field. bind also works on a root inflated
 * elsewhere, as long as it is a CardView with all seven IDs present.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class DialogServiceEnvConfigurationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RadioButton backendDevRadio;

    @NonNull
    public final RadioButton backendProdRadio;

    @NonNull
    public final RadioButton backendSitRadio;

    @NonNull
    public final RadioButton backendUatRadio;

    @NonNull
    public final Button btnRestartApp;

    /**
     * Looked up independently of the radio buttons; bind does not check that they sit inside this
     * group.
     */
    @NonNull
    public final RadioGroup envConfigurations;

    @NonNull
    public final TextView title;

    private DialogServiceEnvConfigurationBinding(@NonNull CardView rootView,
            @NonNull RadioButton backendDevRadio, @NonNull RadioButton backendProdRadio,
            @NonNull RadioButton backendSitRadio, @NonNull RadioButton backendUatRadio,
            @NonNull Button btnRestartApp, @NonNull RadioGroup envConfigurations,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backendDevRadio = backendDevRadio;
        this.backendProdRadio = backendProdRadio;
        this.backendSitRadio = backendSitRadio;
        this.backendUatRadio = backendUatRadio;
        this.btnRestartApp = btnRestartApp;
        this.envConfigurations = envConfigurations;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceEnvConfigurationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceEnvConfigurationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters. Attachment, if requested, happens
        // through addView, which throws when parent is null.
        View root = inflater.inflate(R.layout.dialog_service_env_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceEnvConfigurationBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Because id is assigned before every lookup, a break leaves it naming the view that
        // failed. For example, with all four radio buttons present but btn_restart_app absent, the
        // message names btn_restart_app, and the radio group and title are not searched.
        missingId: {
            id = R.id.backend_dev_radio;
            RadioButton backendDevRadio = ViewBindings.findChildViewById(rootView, id);
            if (backendDevRadio == null) {
                break missingId;
            }

            id = R.id.backend_prod_radio;
            RadioButton backendProdRadio = ViewBindings.findChildViewById(rootView, id);
            if (backendProdRadio == null) {
                break missingId;
            }

            id = R.id.backend_sit_radio;
            RadioButton backendSitRadio = ViewBindings.findChildViewById(rootView, id);
            if (backendSitRadio == null) {
                break missingId;
            }

            id = R.id.backend_uat_radio;
            RadioButton backendUatRadio = ViewBindings.findChildViewById(rootView, id);
            if (backendUatRadio == null) {
                break missingId;
            }

            id = R.id.btn_restart_app;
            Button btnRestartApp = ViewBindings.findChildViewById(rootView, id);
            if (btnRestartApp == null) {
                break missingId;
            }

            id = R.id.env_configurations;
            RadioGroup envConfigurations = ViewBindings.findChildViewById(rootView, id);
            if (envConfigurations == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a CardView passes
            // every ID check and then fails here with ClassCastException.
            return new DialogServiceEnvConfigurationBinding((CardView) rootView, backendDevRadio,
                    backendProdRadio, backendSitRadio, backendUatRadio, btnRestartApp,
                    envConfigurations, title);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
