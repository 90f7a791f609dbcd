package com.eightbitlab.teo.inapp;

/**
 * Thrown when a billing operation fails.
 */
public final class BillingException extends Exception {
    /**
     * Checked, so callers must catch or declare it; msg becomes getMessage().
     */
    public BillingException(String msg) {
        super(msg);
    }
}
