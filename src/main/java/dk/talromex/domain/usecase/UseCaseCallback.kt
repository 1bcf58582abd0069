package dk.talromex.domain.usecase

import dk.talromex.backend.model.legacy.ErrorData

/**
 * Callback returned after [UseCase] finishes executing
 */
interface UseCaseCallback<T> {
    /**
     * The result may be null even on success.
     */
    fun onSuccess(result: T?)
    fun onFailure(errorData: ErrorData?)
}
