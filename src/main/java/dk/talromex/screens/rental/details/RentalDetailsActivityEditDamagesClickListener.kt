/*
 * Click listener that sends an edit-damages tap to the presenter of the activity it holds.
 */
package dk.talromex.screens.rental.details

import android.view.View
import dk.talromex.backend.model.domain.rental.RentalDetails

internal class RentalDetailsActivityEditDamagesClickListener(
    private val editDamages: RentalDetails.Actions.EditDamages,
    private val activity: RentalDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            // Passes only the rental ad id of the action, read when the click happens.
            presenter.onUpdateDamagesClicked(editDamages.rentalAdId)
        }
    }
}
