/*
 * Plays one animation on a loop. The overview list writes the animation as a JSON string under
 * EXTRA_ANIMATION, and this fragment reads it from its arguments, decodes it with the injected
 * ObjectMapper and hands it to the layout's animated view.
 */
package dk.talromex.screens.internal.animations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentInternalAnimationPlayerBinding
import javax.inject.Inject

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class InternalAnimationPlayerFragment : Hilt_InternalAnimationPlayerFragment<FragmentInternalAnimationPlayerBinding>() {
    companion object {
        internal const val EXTRA_ANIMATION = "animation"
    }

    @Inject
    internal lateinit var objectMapper: ObjectMapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without a bundle, and requireNotNull
        // throws if the key is absent. readValue picks AnimationAsset from the declared variable
        // type.
        val animationAsset: AnimationAsset = objectMapper.readValue(requireNotNull(requireArguments().getString(EXTRA_ANIMATION)))
        fragmentBinding.animatedView.play(animationAsset, AnimationAsset.LoopMode.LOOP)
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentInternalAnimationPlayerBinding {
        return FragmentInternalAnimationPlayerBinding.inflate(layoutInflater, container, false)
    }
}
