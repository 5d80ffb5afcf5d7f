/* Stand-in for the Kotlin runtime's DefaultConstructorMarker: a type that only marks a constructor. */
package f.c0.d;

public final class g_2 {
    private g_2() {
    }
}
