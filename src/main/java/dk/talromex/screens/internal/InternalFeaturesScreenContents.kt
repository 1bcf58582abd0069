/*
 * Snapshot of the internal features screen: the chosen backend host and country, the status of
 * each listed flag, and a nullable IP string for the manual backend host dialog.
 */
package dk.talromex.screens.internal

import dk.talromex.backend.configuration.BackendHost
import dk.talromex.backend.model.domain.Country
import dk.talromex.screens.ScreenContents

data class InternalFeaturesScreenContents(
    val backendHost: BackendHost,
    val country: Country,
    val featureFlagStatuses: List<FeatureFlagStatus>,
    val showBackendHostManualDialogIp: String?,
) : ScreenContents
