/*
 * One-method contract through which a component fills an EditNameActivity's injected members.
 */
package com.tortavio.settings.editName;

public interface EditNameActivity_GeneratedInjector {
  void injectEditNameActivity(EditNameActivity editNameActivity);
}
