/*
 * Runs use cases synchronously on the calling thread instead of through the pool. The response
 * thread and callback are passed on unchanged.
 */
package dk.talromex.domain.usecase.threading

import dk.talromex.domain.usecase.UseCase
import dk.talromex.domain.usecase.UseCaseCallback

class SameThreadUseCaseInvoker : UseCaseInvoker() {
    override fun <T> run(
        useCase: UseCase<T>,
        useCaseResponseThread: UseCaseResponseThread,
        useCaseCallback: UseCaseCallback<in T>?
    ) {
        useCase.run(useCaseResponseThread, useCaseCallback)
    }
}
