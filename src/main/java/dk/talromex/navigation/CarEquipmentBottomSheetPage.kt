/*
 * Opens the car equipment bottom sheet over the injected activity. It hands the equipment list and
 * the shared ObjectMapper to the sheet's factory.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.view.bottomsheetwidgets.CarEquipmentBottomSheet
import javax.inject.Inject

class CarEquipmentBottomSheetPage @Inject constructor(private val activity: AppCompatActivity, private val objectMapper: ObjectMapper) {
    fun go(carEquipmentList: List<RentalAdEditDetails.Equipment>) {
        CarEquipmentBottomSheet.newInstance(carEquipmentList, objectMapper).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        /**
         * Fragment tag passed to show, so the sheet can later be looked up through the activity's
         * supportFragmentManager.
         */
        const val TAG = "CAR_EQUIPMENT_BOTTOM_SHEET"
    }
}
