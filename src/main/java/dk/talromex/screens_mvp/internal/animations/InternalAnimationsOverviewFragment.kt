/*
 * Lists every animation asset and opens the player for the one tapped. The click handler turns the
 * asset into JSON and navigates to the player destination with it as the "animation" argument,
 * which the player parses back. The list is filled from the interactor each time the view is
 * created.
 */
package dk.talromex.screens_mvp.internal.animations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.AppResources
import dk.talromex.databinding.FragmentInternalAnimationsOverviewBinding
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor
import dk.talromex.view.recycler.adapter.InternalAnimationsAdapter
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class InternalAnimationsOverviewFragment : Hilt_InternalAnimationsOverviewFragment<FragmentInternalAnimationsOverviewBinding>() {
	@Inject
	internal lateinit var objectMapper: ObjectMapper

	@Inject
	internal lateinit var getAnimationAssetsInteractor: GetAnimationAssetsInteractor

	private lateinit var internalAnimationsAdapter: InternalAnimationsAdapter

	override fun inflateFragmentBinding(container: ViewGroup?): FragmentInternalAnimationsOverviewBinding {
		return FragmentInternalAnimationsOverviewBinding.inflate(layoutInflater, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The adapter must exist before it is attached and filled below. The lambda looks up the
		// nav controller only when an item is clicked.
		internalAnimationsAdapter = InternalAnimationsAdapter { animation ->
			val navController = findNavController()
			val animationJson = objectMapper.writeValueAsString(animation)
			navController.navigate(AppResources.id.animationPlayerFragment, bundleOf("animation" to animationJson))
		}

		fragmentBinding.internalAnimationsList.adapter = internalAnimationsAdapter
		// This is a direct call inside onViewCreated, so its cost falls on view creation.
		val animations = getAnimationAssetsInteractor.getAnimationAssets()
		internalAnimationsAdapter.items = animations
	}
}
