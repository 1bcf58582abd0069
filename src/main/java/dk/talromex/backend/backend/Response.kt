/*
 * Two-case result type for the decoding callbacks, with accessors that test the case without a
 * when.
 */
package dk.talromex.backend.backend

/**
 * Each case puts Nothing in its unused slot, and covariance lets it stand for any Response<S, E>,
 * which is why map can return a Failure unchanged.
 */
sealed class Response<out S, out E> {
	data class Success<out S>(val result: S) : Response<S, Nothing>()
	data class Failure<out E>(val result: E) : Response<Nothing, E>()

	val failure: Failure<E>?
		get() = when (this) {
			is Success -> null
			is Failure -> this
		}

	val success: Success<S>?
		get() = when (this) {
			is Success -> this
			is Failure -> null
		}

	val isFailure: Boolean
		get() = this is Failure

	val isSuccess: Boolean
		get() = this is Success

	// Transforms a successful result; failures are passed through unchanged.
	fun <T> map(transform: (S) -> T): Response<T, E> = when (this) {
		is Success -> Success(transform(result))
		is Failure -> this
	}
}
