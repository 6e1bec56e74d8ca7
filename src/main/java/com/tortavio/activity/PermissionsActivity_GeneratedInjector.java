/*
 * Declares one method through which the injector fills a PermissionsActivity's dependencies.
 */
package com.tortavio.activity;

public interface PermissionsActivity_GeneratedInjector {
    void injectPermissionsActivity(PermissionsActivity permissionsActivity);
}
