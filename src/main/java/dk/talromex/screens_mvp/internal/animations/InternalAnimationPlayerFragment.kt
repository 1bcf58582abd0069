/*
 * Plays one animation on a loop. The overview screen passes the asset as a JSON string under the
 * "animation" argument; this fragment turns it back into an AnimationAsset with the injected
 * Jackson mapper and hands it to the animated view once the view exists.
 */
package dk.talromex.screens_mvp.internal.animations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentInternalAnimationPlayerBinding
import dk.talromex.view.animation.AnimatedView
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class InternalAnimationPlayerFragment : Hilt_InternalAnimationPlayerFragment<FragmentInternalAnimationPlayerBinding>() {
	@Inject
	internal lateinit var objectMapper: ObjectMapper

	override fun inflateFragmentBinding(container: ViewGroup?): FragmentInternalAnimationPlayerBinding {
		return FragmentInternalAnimationPlayerBinding.inflate(layoutInflater, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The key must match the one the overview writes, and a missing argument throws here
		// before any parsing.
		val animationJson = requireArguments().getString("animation")
			?: throw IllegalArgumentException("Required value was null.")
		val animation = objectMapper.readValue<AnimationAsset>(animationJson)

		fragmentBinding.animatedView.play(animation, AnimationAsset.LoopMode.LOOP)
	}
}
