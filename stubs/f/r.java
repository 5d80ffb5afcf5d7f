/* Stand-in for the Kotlin runtime's TuplesKt: a(first, second) makes a pair (kotlin's "to"). */
package f;

import kotlin.TuplesKt;

public final class r {
    public static <A, B> m<A, B> a(A first, B second) {
        return new m<>(TuplesKt.to(first, second));
    }
}
