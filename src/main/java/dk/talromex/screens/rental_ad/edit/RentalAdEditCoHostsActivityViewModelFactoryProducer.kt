package dk.talromex.screens.rental_ad.edit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory to its `viewModels` delegate.
 */
class RentalAdEditCoHostsActivityViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        // The factory is read only when the delegate invokes this, not when this object is built.
        return activity.defaultViewModelProviderFactory
    }

}
