package com.eightbitlab.teo.util;

/**
 * Thrown when we were unable to save the image
 */
public final class ImageSavingError extends Exception {
    /**
     * The message is always the same; details come only from the cause.
     */
    public ImageSavingError(Throwable throwable) {
        super("Couldn't save image", throwable);
    }
}
