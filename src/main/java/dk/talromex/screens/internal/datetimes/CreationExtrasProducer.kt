/*
 * Supplies CreationExtras on demand for view-model creation, from either a given producer or the
 * activity.
 */
package dk.talromex.screens.internal.datetimes

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

private class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                     private val thisViewModels: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the activity's default extras, since the producer's
        // own result is typed non-null and is returned as is.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
