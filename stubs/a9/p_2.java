// Stand-in for Kotlin's Intrinsics (and the listOfs R8 merged into it) under the shrunk name the
// first commit calls: each member hands over to the Kotlin standard library.
package a9;

import java.util.Collections;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    private p_2() {
    }

    /** checkNotNullParameter */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void L(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Result.throwOnFailure */
    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** listOf(element) */
    public static <T> List<T> y(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg) */
    public static <T> List<T> z(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
