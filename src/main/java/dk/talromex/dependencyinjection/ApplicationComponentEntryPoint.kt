/*
 * Hilt entry point on the singleton component, letting code outside injection fetch these app-wide
 * bindings, e.g. EntryPoints.get(applicationContext, ApplicationComponentEntryPoint::class.java).
 */
package dk.talromex.dependencyinjection

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.utils.SessionManager
import dk.talromex.view.utils.NotificationCreator

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationComponentEntryPoint {
    fun featureFlagProvider(): FeatureFlagProvider
    fun sessionManager(): SessionManager
    fun notificationCreator(): NotificationCreator
}
