/*
 * Shared checker that turns the store's purchase query into a pass or fail result. Each verify
 * call asks BillingManager for the purchases afresh and completes its own task from that answer.
 * Any purchase at all counts as a subscription, and that same query also updates BillingManager's
 * cached flag.
 */
package com.calviria.slimetime.subscription;

import common.kit.core.billing.BillingManager;
import common.kit.core.foundation.task.AsyncTask;

/**
 * Asks the store afresh whether it holds an active subscription.
 */
public class SubscriptionVerifier {

    private static SubscriptionVerifier instance;

    public static synchronized SubscriptionVerifier getInstance() {
        if (instance == null) {
            instance = new SubscriptionVerifier();
        }
        return instance;
    }

    /**
     * Succeeds when the store holds a subscription, fails when it holds none.
     */
    public AsyncTask<Void> verify() {
        final AsyncTask<Void> verified = new AsyncTask<>();
        BillingManager.getInstance().queryPurchases().onSuccess(task -> {
            if (task.result.isEmpty()) {
                verified.fail(new IllegalStateException("No active subscription"));
            } else {
                verified.succeed(null);
            }
        });
        return verified;
    }
}
