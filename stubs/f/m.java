/* Stand-in for the Kotlin runtime's Pair under the name the app uses; holds a kotlin.Pair. */
package f;

import kotlin.Pair;

public final class m<A, B> {
    public final Pair<A, B> pair;

    m(Pair<A, B> pair) {
        this.pair = pair;
    }
}
