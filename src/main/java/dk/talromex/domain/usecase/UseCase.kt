/*
 * Base for use cases: run stores the response thread and optional callback, then calls the
 * subclass's execute. That code reports through notifySuccess or notifyError, each posting to the
 * callback on that thread. Both do nothing when the callback is null.
 */
package dk.talromex.domain.usecase

import dk.talromex.backend.model.legacy.ErrorData
import dk.talromex.domain.usecase.threading.UseCaseResponseThread

abstract class UseCase<T> {

    private var useCaseCallback: UseCaseCallback<in T>? = null
    /**
     * This is read only when a callback exists, and run assigns it before execute.
     */
    private lateinit var useCaseResponseThread: UseCaseResponseThread
    protected abstract fun execute()

    @JvmOverloads
    protected fun notifyError(errorData: ErrorData? = null) {
        useCaseCallback?.let {
            useCaseResponseThread.post { it.onFailure(errorData) }
        }
    }

    protected fun notifySuccess(result: T?) {
        useCaseCallback?.let {
            useCaseResponseThread.post { it.onSuccess(result) }
        }
    }

    fun run(useCaseResponseThread: UseCaseResponseThread, useCaseCallback: UseCaseCallback<in T>?) {
        this.useCaseResponseThread = useCaseResponseThread
        this.useCaseCallback = useCaseCallback
        execute()
    }
}
