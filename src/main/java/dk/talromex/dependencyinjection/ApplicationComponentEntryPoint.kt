package dk.talromex.dependencyinjection

import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.utils.SessionManager
import dk.talromex.view.utils.NotificationCreator

/**
 * Exposes these three dependencies to callers that look them up through this interface.
 */
interface ApplicationComponentEntryPoint {
    fun featureFlagProvider(): FeatureFlagProvider
    fun sessionManager(): SessionManager
    fun notificationCreator(): NotificationCreator
}
