/*
 * Kotlin runtime shapes under the names the lowered code uses: CallbackN are Kotlin's function types (Function0-3) as
 * fun interfaces, so that `CallbackN<...> { }` builds one, and UnitValue.INSTANCE is the Unit result of such a function.
 * OverflowThrower and StringChecks are the stdlib's `take` and `startsWith` as lowered code calls them.
 */
package unnamed

fun interface Callback0<R> {
    fun invoke(): R
}

fun interface Callback1<A, R> {
    fun invoke(a: A): R
}

fun interface Callback2<A, B, R> {
    fun invoke(a: A, b: B): R
}

fun interface Callback3<A, B, C, R> {
    fun invoke(a: A, b: B, c: C): R
}

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = UnitValue()
    }
}

object OverflowThrower {
    fun <T> firstItems(items: Iterable<T>, count: Int) = items.take(count)
}

object StringChecks {
    fun startsWithDefault(text: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?) =
        text.startsWith(prefix)
}
