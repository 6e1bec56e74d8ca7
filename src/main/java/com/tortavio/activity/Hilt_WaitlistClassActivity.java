/*
 * Adds Hilt injection, Hilt's ViewModel factory and a Translations-wrapped context to BaseActivity
 * for WaitlistClassActivity. The constructor registers a context-available listener, and that
 * listener calls inject(). inject() fills WaitlistClassActivity's fields once, through the
 * component of the lazily built ActivityComponentManager. onCreate then takes a
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The base context and
 * each inflated view name pass through Translations before the usual handling.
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

public abstract class Hilt_WaitlistClassActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked test skips the lock once a manager exists. The repeat test under the lock
        // stops two racing callers from each creating one.
        if (this.componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Volatile, so a manager written inside the lock is fully visible to callers that take the
     * unlocked path.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() a no-op after its first run.
     */
    private boolean injected = false;

    Hilt_WaitlistClassActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this during its onCreate, so fields are injected before subclass
        // code that follows super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WaitlistClassActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports invalid, so a holder that already
            // has them keeps its own.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(Translations.createContextWrapper(newBase));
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
        // Hilt's factory receives super's factory as its delegate, so ViewModels that Hilt does
        // not provide still come from the default one.
        return DefaultViewModelFactories
                .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            WaitlistClassActivity_GeneratedInjector entryPoint = (WaitlistClassActivity_GeneratedInjector) generatedComponent();
            WaitlistClassActivity castedActivity = UnsafeCasts.unsafeCast(this);
            entryPoint.injectWaitlistClassActivity(castedActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        Translations.initView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application was not a GeneratedComponentManager, because onCreate then
        // skipped setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }


}
