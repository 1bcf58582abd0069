package dk.talromex.domain.usecase

import dk.talromex.data.local.FeatureFlagStorage
import javax.inject.Inject

class ClearFeatureFlagsInteractor @Inject constructor(
    private val featureFlagStorage: FeatureFlagStorage,
) {
    /**
     * Removes every stored override, so each flag reads its default again.
     */
    fun clear() {
        featureFlagStorage.clear()
    }
}
