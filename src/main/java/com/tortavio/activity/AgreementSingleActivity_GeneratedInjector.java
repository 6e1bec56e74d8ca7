/*
 * Declares one method that injects dependencies into a given AgreementSingleActivity instance.
 */
package com.tortavio.activity;

public interface AgreementSingleActivity_GeneratedInjector {
  void injectAgreementSingleActivity(
      AgreementSingleActivity agreementSingleActivity);
}
