/*
 * Returns the activity's own ViewModelStore when called, so view models obtained through it are
 * kept in that activity's store.
 */
package dk.talromex.screens.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SignUpDefaultStoreProducer(private val componentActivity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
