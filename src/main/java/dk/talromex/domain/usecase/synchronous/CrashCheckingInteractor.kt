package dk.talromex.domain.usecase.synchronous

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashCheckingInteractor {
    /**
     * True when Crashlytics recorded a crash during the app's previous run.
     */
    fun didCrashOnPreviousExecution(): Boolean {
        return FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()
    }
}
