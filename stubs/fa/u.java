// Stand-in for Kotlin's Intrinsics under its short machine-made name: hands on to kotlin.jvm.internal.Intrinsics.
package fa;

import kotlin.jvm.internal.Intrinsics;

public final class u {
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void o(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
