package dk.talromex.utils.logger

import K0.x_2
import dk.talromex.core.logger.Logger

/**
 * The lambda only throws, so every use relies on a Logger being provided, normally a
 * CrashlyticsLogger.
 */
val LocalLogger = x_2.f<Logger> {
    throw IllegalStateException("No Logger provided. Normally, a CrashlyticsLogger should be provided.")
}
