/*
 * Checked exception type with no message, cause or fields of its own.
 */
package com.eightbitlab.teo.util;

public final class DownscalingWarning extends Exception {
}
