/*
 * Hands back the activity's default view-model provider factory on every call, for use wherever a
 * factory producer is expected.
 */
package dk.talromex.screens.api

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class BasicApiScreenActivityFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
