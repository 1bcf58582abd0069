/*
 * Returns the activity's ViewModelStore each time it is invoked, reading the property at call time
 * rather than at construction.
 */
package dk.talromex.screens.internal.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

private class ViewModelStoreProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
