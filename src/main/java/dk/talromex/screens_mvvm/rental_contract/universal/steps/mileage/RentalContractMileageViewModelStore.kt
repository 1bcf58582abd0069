/*
 * Returns the activity's view-model store on each call, which ties view models to that activity's
 * store.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RentalContractMileageViewModelStore(
    private val activity: ComponentActivity
) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore =
        this.activity.viewModelStore

}
