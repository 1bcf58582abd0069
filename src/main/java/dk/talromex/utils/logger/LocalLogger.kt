/*
 * Provides a Logger to Compose content; reading it with no value provided throws
 * IllegalStateException.
 */
package dk.talromex.utils.logger

import androidx.compose.runtime.staticCompositionLocalOf
import dk.talromex.core.logger.Logger

val LocalLogger = staticCompositionLocalOf<Logger> {
    throw IllegalStateException("No Logger provided. Normally, a CrashlyticsLogger should be provided.")
}
