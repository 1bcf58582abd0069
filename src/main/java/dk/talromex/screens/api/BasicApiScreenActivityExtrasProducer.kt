/*
 * Supplies view-model creation extras, taking them from the given producer when one exists, else
 * from the activity's defaults.
 */
package dk.talromex.screens.api

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class BasicApiScreenActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
