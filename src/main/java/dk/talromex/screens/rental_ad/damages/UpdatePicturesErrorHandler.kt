/*
 * Handles a failed pictures update on the damage screen by publishing the current damage detail
 * again as an Updated state; the error itself is never read.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class UpdatePicturesErrorHandler(private val model: RentalAdDamageViewModel) {
    suspend operator fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshotRequireContents { currentState ->
            model.updateState(
                ScreenState.ScreenStateWithContents.Updated(
                    RentalAdDamageScreenContents(
                        currentState.contents.rentalAdDamageDetail,
                        false,
                        false,
                        false
                    )
                )
            )
        }
    }
}
