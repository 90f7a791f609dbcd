/*
 * Converts between enum values stored as ints from 1 and their 0-based positions; for example,
 * values(3) is {1, 2, 3} and ordinal(3) is 2, the index of 3 there.
 */
package enums;

/** An enum kept as its int value: the values of an enum of count constants are 1..count. */
public final class IntEnums {
    private IntEnums() {
    }

    /** The values of an enum of count constants, in order: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The index of a value among values(count). */
    public static int ordinal(int value) {
        return value - 1;
    }
}
