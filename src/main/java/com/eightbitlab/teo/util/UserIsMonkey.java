/*
 * Checked exception type with no message, cause or extra fields.
 */
package com.eightbitlab.teo.util;

public final class UserIsMonkey extends Exception {
}
