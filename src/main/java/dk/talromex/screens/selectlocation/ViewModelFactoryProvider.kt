/*
 * Returns the activity's defaultViewModelProviderFactory, read fresh on each invocation instead of
 * at construction.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val viewModelOwner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelOwner.defaultViewModelProviderFactory
    }
}
