package dk.talromex.utils

import android.content.Context
import dk.talromex.components.assets.AnimationAssets
import q5.u_2

/**
 * Used for managing and preloading assets.
 */
class AssetsManager(private val context: Context) {

    /**
     * Preloads both rental contract animations by their asset names.
     */
    fun preloadRentalContractAnimations() {
        u_2.n(context, AnimationAssets.keylessPhotos.name)
        u_2.n(context, AnimationAssets.magicLoading.name)
    }
}
