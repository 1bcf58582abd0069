package dk.talromex.core.effect

import arrow.core.NonFatal
import arrow.core.identity
import arrow.core.raise.Raise
import arrow.core.raise.fold

/** Runs [f] on the error of this effect and then raises the same error again. */
fun <R, A> (suspend Raise<R>.() -> A).tapLeft(f: suspend (R) -> Unit): suspend Raise<R>.() -> A = {
    this@tapLeft.fold({ e -> f(e); raise(e) }, ::identity)
}

/** Returns an effect whose error is replaced by the result of [f]. */
fun <R, R2, A> (suspend Raise<R>.() -> A).mapLeft(f: suspend (R) -> R2): suspend Raise<R2>.() -> A = {
    this@mapLeft.fold({ e -> raise(f(e)) }, ::identity)
}

/** Returns this error when it is non-fatal, keeping its type; a fatal one is thrown. */
fun <E : Throwable> E.nonFatalOrThrow(): E = if (NonFatal(this)) this else throw this
