/*
 * Extends ScreenView for the offer-ride screen with two dialogs, one for adding pick-up points and
 * one for a date-time conflict.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.screens.ScreenView

interface OfferRideScreenView : ScreenView<OfferRideScreenArgs, OfferRideScreenContents> {
    fun showAddPickUpPointsDialog()
    fun showConflictDialog(conflictDateTime: BackendDateTime)
}
