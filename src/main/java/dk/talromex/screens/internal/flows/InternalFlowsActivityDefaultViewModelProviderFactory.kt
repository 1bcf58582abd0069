/*
 * Function object that returns the activity's default ViewModelProvider.Factory on every call, so
 * the lookup is deferred until a caller invokes it.
 */
package dk.talromex.screens.internal.flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class InternalFlowsActivityDefaultViewModelProviderFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
