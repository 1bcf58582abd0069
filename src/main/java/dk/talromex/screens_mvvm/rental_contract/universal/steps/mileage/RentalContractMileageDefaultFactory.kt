package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import androidx.activity.ComponentActivity
import androidx.lifecycle.k0_2

/**
 * Reads the activity's default factory on each call, not at construction.
 */
class RentalContractMileageDefaultFactory(
    private val activity: ComponentActivity
) : Function0<k0_2.b_2> {
    override fun invoke(): k0_2.b_2 =
        this.activity.defaultViewModelProviderFactory
}
