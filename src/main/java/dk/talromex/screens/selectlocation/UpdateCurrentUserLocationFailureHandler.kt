/*
 * Handles a failed location update: asks the view model to clear the fetching flag, logs the
 * throwable, then emits an unknown-error message, in that order.
 */
package dk.talromex.screens.selectlocation

internal class UpdateCurrentUserLocationFailureHandler(private val model: SelectLocationViewModel) :
    suspend (Throwable) -> Unit {

    override suspend operator fun invoke(e: Throwable) {
        model
            .updateExistingContentsIfNeeded(
                IsFetchingCurrentUserCoordinates(),
                StopFetchingCurrentUserCoordinates()
            )
        model.logger.logException(e)
        model.emitMessageErrorUnknown()
    }
}
