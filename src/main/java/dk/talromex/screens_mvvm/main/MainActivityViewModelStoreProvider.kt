/*
 * Supplies the activity's ViewModelStore as a function, reading it from the activity on each call
 * instead of caching it.
 */
package dk.talromex.screens_mvvm.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
