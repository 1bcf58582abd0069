/*
 * Supplies the activity's default view-model factory, read from the activity each time the
 * producer is invoked.
 */
package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class RentalBookingPaymentDefaultFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
