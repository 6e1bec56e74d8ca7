/*
 * Gives WorkoutService, a LifecycleService, its Hilt dependencies. onCreate injects once, before
 * the lifecycle start, and the service component used for injection is built lazily, only once.
 */
package com.tortavio.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WorkoutService that wires in Hilt injection. inject() casts this to WorkoutService, so only that
 * class may extend it.
 */
public abstract class Hilt_WorkoutService extends LifecycleService implements GeneratedComponentManagerHolder {

    /**
     * volatile, so the double-checked lock in componentManager() publishes a fully built manager
     * to other threads.
     */
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run the injection at most once per instance.
     */
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Fields are injected before the subclass's onCreate body runs.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The outer null check skips the lock once the manager exists. The inner one, under the
        // lock, keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WorkoutService_GeneratedInjector) generatedComponent()).injectWorkoutService(UnsafeCasts.<WorkoutService>unsafeCast(this));
        }
    }
}
