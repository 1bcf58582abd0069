/*
 * Shows a caller-supplied list of car equipment in a bottom sheet and pushes it to the attached
 * view each time the lifecycle owner resumes.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import javax.inject.Inject

class CarEquipmentBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<CarEquipmentBottomSheetPresenter.View>() {

    /**
     * Must be assigned before the first resume, or onResume throws.
     */
    lateinit var carEquipmentList: List<RentalAdEditDetails.Equipment>

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.showContents(carEquipmentList)
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(carEquipmentList: List<RentalAdEditDetails.Equipment>)
    }
}
