/*
 * Supplies the activity's default view model factory as a function value.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Provides the activity's default [ViewModelProvider.Factory]. */
class BookingDetailViewModelFactoryProvider(private val viewModelsActivity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Reads the property on each call instead of caching it.
     */
    override fun invoke(): ViewModelProvider.Factory = viewModelsActivity.defaultViewModelProviderFactory
}
