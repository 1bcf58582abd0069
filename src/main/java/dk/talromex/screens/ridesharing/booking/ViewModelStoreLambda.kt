/*
 * Supplies, as a zero-argument function, the given activity's view-model store, read again on
 * every call.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val viewModelsOwner: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return viewModelsOwner.viewModelStore
    }
}
