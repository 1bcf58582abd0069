/*
 * Supplies the activity's default view-model factory when invoked. It reads the factory on each
 * call and does not cache it at construction.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RentalContractMileageDefaultFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        this.activity.defaultViewModelProviderFactory
}
