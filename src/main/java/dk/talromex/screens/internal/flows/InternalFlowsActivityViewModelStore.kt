/*
 * Returns the given activity's ViewModelStore on each call, so view models obtained through it
 * share that activity's scope.
 */
package dk.talromex.screens.internal.flows

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class InternalFlowsActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
