/*
 * Ignores the thrown error's details and emits the model's unknown-error message.
 */
package dk.talromex.screens.main

internal class CalculateRouteErrorHandler(private val model: OfferRideTabViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) {
        model.emitMessageErrorUnknown()
    }
}
