/*
 * Lets callers choose which thread runs each posted block.
 */
package dk.talromex.domain.usecase.threading

interface UseCaseResponseThread {
    fun post(block: () -> Unit)
}
