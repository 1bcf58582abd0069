/*
 * A function object that returns the activity's default view-model factory each time it is
 * invoked, for places that expect a factory producer lambda.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
