/*
 * Declares one method through which the injector fills a PaymentHistoryActivity's dependencies.
 */
package com.tortavio.activity;

public interface PaymentHistoryActivity_GeneratedInjector {
    void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
