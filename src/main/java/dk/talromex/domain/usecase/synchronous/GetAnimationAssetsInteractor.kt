/*
 * Collects every AnimationAsset declared on the AnimationAssets object through Kotlin reflection.
 */
package dk.talromex.domain.usecase.synchronous

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import kotlin.reflect.full.declaredMemberProperties
import javax.inject.Inject

class GetAnimationAssetsInteractor @Inject constructor() {
    /**
     * The cast throws if any declared property is not an AnimationAsset.
     */
    fun getAnimationAssets(): List<AnimationAsset> =
        AnimationAssets::class.declaredMemberProperties.map { property ->
            property.getter.call(AnimationAssets) as AnimationAsset
        }
}
