/*
 * Returns the activity's view-model store each time this producer function is called.
 */
package dk.talromex.screens_mvvm.users.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
