/*
 * Supplies the activity's view-model store on each call, so view models obtained through it are
 * scoped to the activity.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class RentalBookingPaymentDefaultStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
