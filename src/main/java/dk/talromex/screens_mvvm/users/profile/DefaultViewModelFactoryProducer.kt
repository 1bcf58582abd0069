/*
 * Returns the activity's default view-model factory each time this producer function is called.
 */
package dk.talromex.screens_mvvm.users.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
