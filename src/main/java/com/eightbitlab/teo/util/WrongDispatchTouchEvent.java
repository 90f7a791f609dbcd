/*
 * Checked exception type that adds no message, cause or fields.
 */
package com.eightbitlab.teo.util;

public final class WrongDispatchTouchEvent extends Exception {
}
