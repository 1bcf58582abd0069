/*
 * Lists every animation asset the interactor returns and opens the player for the one tapped. On a
 * tap the item is serialized to JSON with the injected ObjectMapper and passed as the
 * EXTRA_ANIMATION argument to the animationPlayerFragment destination. There the same mapper type
 * reads it back, so both sides must agree on AnimationAsset's JSON form.
 */
package dk.talromex.screens.internal.animations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.FragmentInternalAnimationsOverviewBinding
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment.Companion.EXTRA_ANIMATION
import dk.talromex.view.recycler.adapter.InternalAnimationsAdapter
import javax.inject.Inject

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class InternalAnimationsOverviewFragment : Hilt_InternalAnimationsOverviewFragment<FragmentInternalAnimationsOverviewBinding>() {

    /**
     * Rebuilt on every onViewCreated, so a recreated view gets a fresh adapter bound to its new
     * list.
     */
    private lateinit var internalAnimationsAdapter: InternalAnimationsAdapter

    @Inject
    internal lateinit var objectMapper: ObjectMapper

    @Inject
    internal lateinit var getAnimationAssetsInteractor: GetAnimationAssetsInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        internalAnimationsAdapter = InternalAnimationsAdapter { animation ->
            findNavController().navigate(
                R.id.animationPlayerFragment,
                bundleOf(EXTRA_ANIMATION to objectMapper.writeValueAsString(animation))
            )
        }

        fragmentBinding.internalAnimationsList.adapter = internalAnimationsAdapter
        // The adapter is attached to the list first, then given the items fetched in one direct
        // call on the main thread.
        internalAnimationsAdapter.items = getAnimationAssetsInteractor.getAnimationAssets()
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentInternalAnimationsOverviewBinding {
        return FragmentInternalAnimationsOverviewBinding.inflate(layoutInflater, container, false)
    }
}
