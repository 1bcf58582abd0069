/*
 * Sends exceptions to Firebase Crashlytics but skips the listed network failures. Outside release
 * builds it also writes each exception to Logcat. The user id and custom keys are passed straight
 * to Crashlytics.
 */
package dk.talromex.utils.logger

import io.ktor.client.network.sockets.ConnectTimeoutException
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dk.talromex.core.logger.Logger
import dk.talromex.utils.EnvironmentConfig
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import io.ktor.client.plugins.HttpRequestTimeoutException

class CrashlyticsLogger(private val environmentConfig: EnvironmentConfig) : Logger {

    companion object {
        // Throwables (or causes) of these classes are only logged locally, never sent to Crashlytics
        private val LOCAL_REPORT_ONLY_THROWABLE_CLASSES = listOf(
            ConnectTimeoutException::class,
            SocketException::class,
            SocketTimeoutException::class,
            UnknownHostException::class,
            HttpRequestTimeoutException::class,
        )
    }

    /**
     * Fetched from FirebaseCrashlytics on each access rather than kept in a field.
     */
    private val crashlyticsCore: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    override fun logException(throwable: Throwable) {
        // Matches only the exact class of the throwable or of its direct cause, not subclasses or
        // deeper causes. For example, an UnknownHostException wrapped once stays local, but
        // wrapped twice it is sent.
        val localReportOnly = LOCAL_REPORT_ONLY_THROWABLE_CLASSES.any { throwable::class == it || throwable.cause?.let { cause -> cause::class == it } == true }

        if (environmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            // Falls back from localizedMessage to message to a fixed text, so Log.e always gets a
            // non-null message.
            val errorMessage = throwable.localizedMessage ?: throwable.message ?: "Exception with no message"
            Log.e("MainApp", errorMessage, throwable)
        }

        if (!localReportOnly) {
            crashlyticsCore.recordException(throwable)
        }
    }

    override fun setUserId(userId: String) {
        crashlyticsCore.setUserId(userId)
    }

    override fun setCustomKey(key: String, value: Int) {
        crashlyticsCore.setCustomKey(key, value)
    }
}
