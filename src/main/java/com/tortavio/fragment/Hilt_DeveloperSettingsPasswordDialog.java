/*
 * Connects a dialog fragment to Hilt so its dependencies are injected when it is attached. Either
 * onAttach overload builds a wrapper around the host context once, then injects once through the
 * fragment component, which the component manager creates lazily under a lock. getContext and the
 * layout inflater both hand out wrappers tied to this fragment. View models go through Hilt's
 * factory, with the superclass factory as fallback.
 */
package com.tortavio.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DeveloperSettingsPasswordDialog that wires in Hilt injection. inject() casts this to DeveloperSettingsPasswordDialog, so only that
 * class may extend it.
 */
public abstract class Hilt_DeveloperSettingsPasswordDialog extends DialogFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Stays false until the first attach sets it, so before any attach getContext takes the null
     * branch.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that a thread reading a non-null manager without the lock also sees it fully
     * built.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_DeveloperSettingsPasswordDialog() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep the old activity's
        // component, so only the first activity is accepted.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment answers null, as the framework's own getContext does.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With the fix disabled, a detached fragment gets here and receives the wrapper kept from
        // its earlier attach. The flag can only be true once componentContext has been set, so
        // nothing new is built.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second check under the lock stops two threads that both saw null from each creating
        // a manager. Once the manager is set, calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so the other onAttach overload or a later re-attach skips the
            // work, and an injection that throws is not retried.
            injected = true;
            ((DeveloperSettingsPasswordDialogEntryPoint) generatedComponent()).injectDeveloperSettingsPasswordDialog(UnsafeCasts.<DeveloperSettingsPasswordDialog>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it provides and passes every other request to the
        // superclass factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
