/*
 * Reports whether Crashlytics recorded a crash during the app's previous run.
 */
package dk.talromex.domain.usecase.synchronous

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class CrashCheckingInteractor @Inject constructor() {
    fun didCrashOnPreviousExecution(): Boolean {
        return FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()
    }
}
