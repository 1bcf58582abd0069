package dk.talromex.domain.usecase

import dk.talromex.backend.model.legacy.ErrorData

/**
 * Callback for when you just want to get the successful result, but not
 * care if it failed.
 */
abstract class SuccessUseCaseCallback<T> : UseCaseCallback<T> {
    /**
     * Failures, including a null errorData, are dropped, so subclasses only implement onSuccess.
     */
    override fun onFailure(errorData: ErrorData?) {
        // no-op
    }
}
