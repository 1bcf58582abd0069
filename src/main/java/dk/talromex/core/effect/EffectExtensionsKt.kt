package dk.talromex.core.effect

import N4.identity
import O4.a
import O4.d_2

/** Runs [f] on the error of this effect and then raises the same error again. */
fun <R, A> (suspend d_2<R>.() -> A).tapLeft(f: suspend (R) -> Unit): suspend d_2<R>.() -> A = {
    this@tapLeft.a({ e -> f(e); b(e) }, ::identity)
}

/** Returns an effect whose error is replaced by the result of [f]. */
fun <R, R2, A> (suspend d_2<R>.() -> A).mapLeft(f: suspend (R) -> R2): suspend d_2<R2>.() -> A = {
    this@mapLeft.a({ e -> b(f(e)) }, ::identity)
}
