/*
 * Base activity that connects DeveloperSettingsActivity to Hilt and to the Translations SDK. It
 * lazily creates one ActivityComponentManager, registers a listener in the constructor that
 * injects the subclass through DeveloperSettingsActivity_GeneratedInjector, and attaches a
 * SavedStateHandleHolder after super.onCreate, clearing it in onDestroy. Injection therefore
 * happens inside super.onCreate, before the holder setup and before any subclass code that follows
 * its own super call.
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

public abstract class Hilt_DeveloperSettingsActivity<T extends BaseViewModel> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock is seen fully by threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the lock is taken only while the manager is still null, and the second test
    // keeps creation to one instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_DeveloperSettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Called by the context-aware helper while super.onCreate runs, before the subclass's own
        // onCreate body continues.
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Non-Hilt applications skip this, leaving the holder null so onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is still valid keeps its extras; only an invalid one is given the activity's
      // default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the incoming context so resource lookups go through Translations.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag stops a second injection.
    if (!injected) {
      // Set ahead of the injector call so the guard already holds if the callback fires again.
      injected = true;
      ((DeveloperSettingsActivity_GeneratedInjector) generatedComponent()).injectDeveloperSettingsActivity((DeveloperSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, which is where injection and the component setup happen.
    initSavedStateHandleHolder();
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    // Lets Translations process each view's name and attributes before the superclass builds it.
    Translations.initView(name, context, attrs);
    return super.onCreateView(name, context, attrs);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null unless the Hilt application branch of initSavedStateHandleHolder ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
