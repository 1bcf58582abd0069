/*
 * Writes to FeatureDiscoveryStorage whether discovery for the given feature key is still pending,
 * storing the flag exactly as passed.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.FeatureDiscoveryStorage
import javax.inject.Inject

class SetFeatureDiscoveryPendingInteractor @Inject constructor(
    private val featureDiscoveryStorage: FeatureDiscoveryStorage,
) {
    fun set(featureKey: String, pending: Boolean) {
        featureDiscoveryStorage.setPending(featureKey, pending)
    }
}
