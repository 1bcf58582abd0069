/*
 * Supplies the CreationExtras for creating the sign-up screen's view model: the result of the
 * given producer if one was passed, otherwise the activity's default creation extras.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SignUpDefaultExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val componentActivity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
