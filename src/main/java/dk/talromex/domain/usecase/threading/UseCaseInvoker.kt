/*
 * Runs use cases in the background on a fixed-size thread pool sized to the processor count. Each
 * use case gets the response thread and the optional callback it will report through. Subclasses
 * can override run to choose another way of running them.
 */
package dk.talromex.domain.usecase.threading

import dk.talromex.domain.usecase.UseCase
import dk.talromex.domain.usecase.UseCaseCallback
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

open class UseCaseInvoker {
    /**
     * Core and maximum sizes are equal, so the pool never grows past CORE_POOL_SIZE threads. Extra
     * tasks wait in a LinkedBlockingQueue that has no capacity limit.
     */
    private val threadPoolExecutor = ThreadPoolExecutor(
        CORE_POOL_SIZE,
        CORE_POOL_SIZE,
        KEEP_ALIVE_TIME,
        TIME_UNIT,
        WORK_QUEUE
    )

    open fun <T> run(
        useCase: UseCase<T>,
        useCaseResponseThread: UseCaseResponseThread,
        useCaseCallback: UseCaseCallback<in T>?
    ) {
        // submit wraps the task in a Future that is dropped, so an exception thrown by the use
        // case is stored in that Future and not rethrown here.
        threadPoolExecutor.submit {
            useCase.run(useCaseResponseThread, useCaseCallback)
        }
    }

    companion object {
        private val CORE_POOL_SIZE: Int
            get() {
                val availableProcessors = Runtime.getRuntime().availableProcessors()
                // ThreadPoolExecutor throws on a maximum size of zero or less, so this floor keeps
                // the pool at one thread or more.
                return if (availableProcessors <= 0) 1 else availableProcessors
            }
        private const val KEEP_ALIVE_TIME = 120L
        private val TIME_UNIT = TimeUnit.SECONDS
        private val WORK_QUEUE = LinkedBlockingQueue<Runnable>()
    }
}
