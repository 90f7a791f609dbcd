// Stand-in for the storage of androidx.collection's SparseArrayCompat (its size and values), as androidx.loader reads it.
package collection;

public final class SparseObjectArray {
    public int size;
    /**
     * No key array is kept here, unlike SparseArrayCompat, which holds keys beside its values.
     */
    public Object[] values = new Object[10];
}
