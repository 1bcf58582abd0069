/*
 * After a successful keyless action, copies a returned alert into the normal contents and then
 * refreshes through update(); the require calls throw if any other contents type is showing.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess

suspend fun RentalAdKeylessStatusViewModel.handlePostRentalAdKeylessActionSuccess(
    result: RentalAdKeylessActionSuccess,
) {
    result.alert?.let { alert ->
        updateExistingContentsIfNeeded(
            { currentContents ->
                require(currentContents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
                // Skips the state update when the alert is unchanged.
                alert != currentContents.alert
            },
            { currentContents ->
                require(currentContents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
                currentContents.copy(alert = alert)
            },
        )
    }
    update()
}
