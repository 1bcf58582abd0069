/*
 * Supplies view-model creation extras from the given producer, falling back to the activity's
 * defaults when the producer is missing or returns null.
 */
package dk.talromex.screens.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityDefaultExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val componentActivity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = this.extrasProducer?.let { it.invoke() } ?: componentActivity.defaultViewModelCreationExtras
}
