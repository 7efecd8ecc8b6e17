/*
 * Kotlin runtime shapes under the names the lowered code uses: CallbackN are Kotlin's function types (Function0-3) as
 * fun interfaces, so that `CallbackN<...> { }` builds one, and UnitValue.INSTANCE is the Unit result of such a function.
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
