package dk.talromex.screens_mvvm.rental_ad.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.k0_2

/**
 * The factory is read from the activity on each invoke, not at construction.
 */
class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : Function0<k0_2.b_2> {
    override operator fun invoke(): k0_2.b_2 {
        val defaultViewModelProviderFactory: k0_2.b_2 = activity.getDefaultViewModelProviderFactory()
        return defaultViewModelProviderFactory
    }

}
