/*
 * Returns the activity's viewModelStore, read fresh on each invocation rather than captured when
 * constructed.
 */
package dk.talromex.screens.selectlocation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val viewModelOwner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelOwner.viewModelStore
    }
}
