/*
 * Gives view model creation the activity's default ViewModelProvider factory.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class RentalAdEditInstantBookingActivityViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read from the activity on each call rather than stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
