/*
 * Connects a BaseActivity subclass to Hilt injection and to the Translations hooks. A context
 * listener registered in the constructor calls inject. inject takes the component from an
 * ActivityComponentManager created on first use and injects the concrete SetHomeStudioActivity at
 * most once. onCreate fetches the SavedStateHandleHolder from that same manager, and onDestroy
 * clears it. ViewModel creation runs through Hilt's default factory, and the context and inflated
 * views pass through Translations.
 */
package com.tortavio.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.tortavio.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import sydalio.sdk.Translations;

public abstract class Hilt_SetHomeStudioActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager is built; the locked check
        // keeps createComponentManager to a single call under a race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Being package-private, this can only be extended from com.tortavio.activity; the listener is
     * registered here so it exists before onCreate.
     */
    Hilt_SetHomeStudioActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject once the base context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SetHomeStudioActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The field is assigned only when getApplication() is a GeneratedComponentManager,
        // otherwise it stays null; an invalid holder gets this activity's default extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is still null if onCreate skipped its setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        // The base context becomes the wrapper returned by Translations rather than the one the
        // system supplied.
        super.attachBaseContext(Translations.createContextWrapper(context));
    }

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
        // Setting the flag first makes later calls do nothing; the cast requires this instance to
        // be a SetHomeStudioActivity.
        if (!this.injected) {
            this.injected = true;
            ((SetHomeStudioActivity_GeneratedInjector) generatedComponent()).injectSetHomeStudioActivity((SetHomeStudioActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        Translations.initView(str, context, attributeSet);
        return super.onCreateView(str, context, attributeSet);
    }
}
