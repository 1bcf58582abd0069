/*
 * Starts loading two Lottie animations from the app assets ahead of the rental contract screens.
 */
package dk.talromex.utils

import android.content.Context
import dk.talromex.components.assets.AnimationAssets
import com.airbnb.lottie.LottieCompositionFactory
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

/**
 * Used for managing and preloading assets.
 */
class AssetsManager @Inject constructor(@ApplicationContext private val context: Context) {

    fun preloadRentalContractAnimations() {
        // The returned tasks are not kept; the calls only warm Lottie's composition cache for
        // these asset names.
        LottieCompositionFactory.fromAsset(context, AnimationAssets.keylessPhotos.name)
        LottieCompositionFactory.fromAsset(context, AnimationAssets.magicLoading.name)
    }
}
