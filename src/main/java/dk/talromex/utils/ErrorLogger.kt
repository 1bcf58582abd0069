/*
 * Sends app error reports to one shared, swappable Logger that starts as a Firebase Crashlytics
 * wrapper. logException skips exceptions whose simple class name is in EXCEPTION_WHITELIST, writes
 * the message to Logcat outside release builds, then forwards to the current logger. The
 * logRuntimeException overloads wrap a message in a RuntimeException and take the same path.
 * setLogger swaps the logger for all later calls, and values already set stay with the old one.
 */
package dk.talromex.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.talromex.backend.model.legacy.ErrorData

object ErrorLogger {
    private class CrashlyticsLogger : Logger {
        /**
         * Looked up on every access rather than cached, so each call uses whatever
         * FirebaseCrashlytics.getInstance returns at that moment.
         */
        private val crashlyticsCore: FirebaseCrashlytics
            get() = FirebaseCrashlytics.getInstance()

        override fun attachMsgToNextReport(msg: String) {
            crashlyticsCore.log(msg)
        }

        override fun logException(throwable: Throwable) = crashlyticsCore.recordException(throwable)

        override fun setInt(key: String, value: Int) {
            crashlyticsCore.setCustomKey(key, value)
        }

        override fun setUserId(userId: Long) {
            // Crashlytics takes the user id as a string, so the Long is passed in its decimal
            // form.
            crashlyticsCore.setUserId(userId.toString())
        }
    }

    // Using example:
    // myUnhandledException?.let {ErrorLogger.logException(it)}
    @JvmStatic
    fun logException(e: Throwable) {
        // Filter out whitelisted exceptions
        if (EXCEPTION_WHITELIST.indexOf(e::class.java.simpleName) != -1) { return }

        // Log development exception
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            Log.e("TalroMex", e.localizedMessage ?: "Exception with no message")
        }

        // Log exception to the logger
        logger.logException(e)
    }

    // Using example:
    // ErrorLogger.setInt(
    //     ErrorLogger.GOOGLE_PLAY_SERVICES_VERSION_CODE_KEY,
    // GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    // )
    @JvmStatic
    fun setInt(key: String, value: Int) {
        logger.setInt(key, value)
    }

    private var logger: Logger = CrashlyticsLogger()

    // Using example:
    // ErrorLogger.setLogger(MyCustomLogger())
    @JvmStatic
    fun setLogger(newLogger: Logger) {
        logger = newLogger
    }

    @JvmStatic
    fun setUserId(userId: Long) {
        logger.setUserId(userId)
    }

    // Create new runtime exceptions from scratch
    fun logRuntimeException(message: String) {
        logException(RuntimeException(message))
    }

    fun logRuntimeException(message: String, errorData: ErrorData?) {
        // With message "Upload failed" and a reportString of "code 3", the result is "Upload
        // failed. code 3"; a null errorData leaves the message unchanged.
        val errorDetails = errorData?.let { ". ${it.reportString}" }.orEmpty()
        logException(RuntimeException("$message$errorDetails"))
    }

    // Create new runtime exceptions by wrapping another exception
    fun logRuntimeException(message: String, cause: Throwable) {
        logException(RuntimeException(message, cause))
    }

    fun logRuntimeException(message: String, cause: Throwable, errorData: ErrorData?) {
        val errorDetails = errorData?.let { ". ${it.reportString}" }.orEmpty()
        logException(RuntimeException("$message$errorDetails", cause))
    }

    interface Logger {
        fun attachMsgToNextReport(msg: String)
        fun logException(throwable: Throwable)
        fun setInt(key: String, value: Int)
        fun setUserId(userId: Long)
    }

    // Available global keys
    const val GOOGLE_PLAY_SERVICES_VERSION_CODE_KEY: String = "google_play_services_version_code"

    /**
     * Matched against the exact simple class name, so a subclass with another name is still
     * logged.
     */
    private val EXCEPTION_WHITELIST: List<String> = listOf("FacebookOperationCanceledException")
}
