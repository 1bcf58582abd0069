/*
 * Reads from FeatureDiscoveryStorage whether discovery for the given feature key is still pending.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.data.local.FeatureDiscoveryStorage
import javax.inject.Inject

class GetFeatureDiscoveryPendingInteractor @Inject constructor(
    private val featureDiscoveryStorage: FeatureDiscoveryStorage,
) {
    fun get(featureKey: String): Boolean = featureDiscoveryStorage.isPending(featureKey)
}
