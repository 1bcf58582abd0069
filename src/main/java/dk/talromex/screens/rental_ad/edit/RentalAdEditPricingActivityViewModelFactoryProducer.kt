/*
 * Supplies a view model factory by reading the activity's default factory on every call instead of
 * keeping its own copy.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class RentalAdEditPricingActivityViewModelFactoryProducer(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
