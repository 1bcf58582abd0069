/*
 * Supplies the given activity's default ViewModelProvider.Factory as a no-argument function,
 * reading the activity's property on each invoke call instead of holding it.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory: ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }

}
