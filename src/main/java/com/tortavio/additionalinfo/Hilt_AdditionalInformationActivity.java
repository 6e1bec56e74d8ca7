/*
 * Injects the activity's dependencies through a lazily built Hilt activity component, and sends
 * its base context and each view it creates through the Translations helpers. The constructor
 * registers a listener so that inject() runs when the context becomes available.
 * componentManager() builds the manager on first use, and inject(), generatedComponent() and the
 * saved-state setup in onCreate all read it. The SavedStateHandleHolder fetched in onCreate is
 * kept in a field so that onDestroy can clear it.
 */
package com.tortavio.additionalinfo;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tortavio.activity.BaseActivity;
import com.tortavio.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import sydalio.sdk.Translations;

/**
 * Base for AdditionalInformationActivity that wires in Hilt injection. inject() casts this to AdditionalInformationActivity, so only that
 * class may extend it.
 */
public abstract class Hilt_AdditionalInformationActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    /**
     * Stays null when the application is not a GeneratedComponentManager, so onDestroy must
     * null-check it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * It is volatile so that the unlocked first check in componentManager() sees a fully built
     * manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_AdditionalInformationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until the context is available, which ComponentActivity dispatches
        // inside onCreate before subclass code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AdditionalInformationActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while the field is null. The second check inside stops two
            // threads that both saw null from building two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it gets this activity's default
            // view-model creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity's base context becomes the wrapper from Translations.createContextWrapper
        // instead of newBase itself.
        super.attachBaseContext(Translations.createContextWrapper(newBase));
    }

    /**
     * componentManager() calls this hook at most once, under its lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is set before the injector call, so a repeated context dispatch or a later call
        // does nothing.
        if (!injected) {
            injected = true;
            ((AdditionalInformationActivity_GeneratedInjector) generatedComponent()).injectAdditionalInformationActivity(UnsafeCasts.<AdditionalInformationActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, by which point inject() has already run and the component
        // exists.
        initSavedStateHandleHolder();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Translations.initView sees each view's name and attributes before the superclass creates
        // the view.
        Translations.initView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initSavedStateHandleHolder skipped the setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
