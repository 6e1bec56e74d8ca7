/*
 * Declares one method through which the injector fills a RatingConfirmationActivity's
 * dependencies.
 */
package com.tortavio.activity;

public interface RatingConfirmationActivity_GeneratedInjector {
    void injectRatingConfirmationActivity(RatingConfirmationActivity ratingConfirmationActivity);
}
