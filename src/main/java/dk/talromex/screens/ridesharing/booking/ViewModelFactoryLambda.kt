/*
 * Supplies, as a zero-argument function, the given activity's default view-model provider factory,
 * read again on every call.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val viewModelsOwner: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelsOwner.defaultViewModelProviderFactory
    }
}
