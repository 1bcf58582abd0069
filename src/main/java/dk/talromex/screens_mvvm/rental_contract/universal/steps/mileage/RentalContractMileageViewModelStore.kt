package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.l0_2

/**
 * Returns the activity's store, so the view models are scoped to that activity.
 */
class RentalContractMileageViewModelStore(
    private val activity: ComponentActivity
) : Function0<l0_2>{
    override fun invoke(): l0_2 =
        this.activity.viewModelStore

}
