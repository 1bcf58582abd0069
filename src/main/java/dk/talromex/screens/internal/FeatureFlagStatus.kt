/*
 * Pairs a feature flag with its default value, enabled state and override marker.
 */
package dk.talromex.screens.internal

import dk.talromex.domain.featureflag.FeatureFlag

data class FeatureFlagStatus(
    val default: Boolean,
    val enabled: Boolean,
    val featureFlag: FeatureFlag,
    val overridden: Boolean,
)
