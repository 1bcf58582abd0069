/*
 * Bridges Google Play services tasks into Arrow effects that raise the task's exception instead of
 * throwing it. toOnCompleteEffect checks an already completed task for failure or cancellation
 * first, then suspends on a completion listener. awaitCompletion runs that effect only to wait for
 * the task to finish.
 */
package dk.talromex.effect

import arrow.core.raise.effect
import arrow.core.raise.fold

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

import dk.talromex.core.effect.nonFatalOrThrow

import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Both fold branches return Unit, so a raised error and the result are discarded alike.
 */
internal suspend fun <A> Task<A>.awaitCompletion(
    cancellationTokenSource: CancellationTokenSource? = null
) = toOnCompleteEffect(cancellationTokenSource).fold(
    {},
    {}
)

internal fun <A> Task<A>.toOnCompleteEffect(cancellationTokenSource: CancellationTokenSource? = null) =
    effect<Exception, A> {
        try {
            if (isComplete) {
                exception?.let { throw it }
                if (isCanceled) {
                    throw CancellationException("Task ${this@toOnCompleteEffect} was cancelled normally.")
                }
                result
            }
            // A completed task is still delivered through the completion listener.
            suspendCancellableCoroutine { continuation ->
                addOnCompleteListener { task ->
                    task.exception?.let {
                        continuation.resumeWithException(it)
                    } ?: if (task.isCanceled) {
                        // Cancelling the continuation makes the suspension throw a
                        // CancellationException, which the handler below catches.
                        continuation.cancel()
                    } else {
                        continuation.resume(task.result)
                    }
                }

                // Cancelling the waiting coroutine also cancels the supplied token source.
                cancellationTokenSource?.let { tokenSource ->
                    continuation.invokeOnCancellation { tokenSource.cancel() }
                }
            }
        } catch (e: Exception) {
            raise(e.nonFatalOrThrow())
        }
    }
