/*
 * Observes the dark mode feature flag and applies each emitted value through setupDarkMode.
 */
package dk.talromex.screens

import dk.talromex.domain.featureflag.FeatureFlag

internal suspend fun ScreenActivity<*, *, *>.collectDarkMode() {
    featureFlagProvider
        .observeFeatureFlag(FeatureFlag.DARK_MODE)
        .collect(DarkModeCollector(this))
}
