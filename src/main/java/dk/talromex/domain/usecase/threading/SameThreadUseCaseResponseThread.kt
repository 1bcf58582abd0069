/*
 * Runs each posted block at once, on the thread that posts it.
 */
package dk.talromex.domain.usecase.threading

class SameThreadUseCaseResponseThread : UseCaseResponseThread {
    override fun post(block: () -> Unit) {
        block.invoke()
    }
}
