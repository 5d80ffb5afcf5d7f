/* Stand-in for the Kotlin runtime's Intrinsics under the name the app calls; hands on to kotlin-stdlib. */
package f.c0.d;

import kotlin.jvm.internal.Intrinsics;

public class j {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void t(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
