/*
 * A Logger whose methods all do nothing, discarding exceptions, user ids and custom keys.
 */
package dk.talromex.utils.logger

import dk.talromex.core.logger.Logger

object PreviewLogger : Logger {
    override fun logException(throwable: Throwable) {
    }

    override fun setUserId(userId: String) {
    }

    override fun setCustomKey(key: String, value: Int) {
    }
}
