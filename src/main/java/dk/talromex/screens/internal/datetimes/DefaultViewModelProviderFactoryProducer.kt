/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, reading the property on
 * every call instead of keeping it.
 */
package dk.talromex.screens.internal.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

private class DefaultViewModelProviderFactoryProducer(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
