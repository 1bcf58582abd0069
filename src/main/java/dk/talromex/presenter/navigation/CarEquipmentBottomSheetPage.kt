/*
 * Opens a bottom sheet built from the given car equipment list and the JSON mapper, attaching it
 * to the activity's fragment manager under a tag.
 */
package dk.talromex.presenter.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.view.bottomsheetwidgets.CarEquipmentBottomSheet
import javax.inject.Inject

class CarEquipmentBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper,
) {
    companion object {
        /**
         * Public, so the sheet can be looked up by this tag from outside the class.
         */
        const val TAG = "CAR_EQUIPMENT_BOTTOM_SHEET"
    }

    fun go(carEquipmentList: List<RentalAdEditDetails.Equipment>) {
        CarEquipmentBottomSheet.newInstance(
            carEquipmentList = carEquipmentList,
            objectMapper = objectMapper
        ).show(activity.supportFragmentManager, TAG)
    }
}
