/*
 * Checked exception that keeps both a caller-given message and the underlying throwable cause.
 */
package com.eightbitlab.teo.util;

public final class ImageLoadingError extends Exception {
    public ImageLoadingError(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
