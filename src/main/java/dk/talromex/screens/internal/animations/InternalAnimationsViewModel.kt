/*
 * Backs an internal screen that lists animation assets and tracks which one is selected. The
 * initial state holds an Index entry followed by one Player entry per asset from the interactor,
 * with Index selected. Selecting a destination later replaces only the selected entry, through the
 * base class's conditional update.
 */
package dk.talromex.screens.internal.animations

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InternalAnimationsViewModel @Inject constructor(
    private val getAnimationAssetsInteractor: GetAnimationAssetsInteractor,
) : ScreenViewModel<InternalAnimationsScreenArgs, InternalAnimationsScreenContents>() {

    /**
     * Captures the full generic state type at runtime, which Jackson cannot recover from an erased
     * class.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<InternalAnimationsScreenContents>>() {}

    override fun createInitialState(): ScreenState<InternalAnimationsScreenContents> {
        val internalAnimationDestinations = getAnimationAssetsInteractor.getAnimationAssets().map { asset ->
            AnimationsDestination.Player(asset)
        }
        // Index comes first, so with two assets the list is Index, Player, Player.
        val destinations = listOf(AnimationsDestination.Index) + internalAnimationDestinations
        val contents = InternalAnimationsScreenContents(
            animationsDestination = AnimationsDestination.Index,
            animationsDestinations = destinations,
        )

        return ScreenState.ScreenStateWithContents.Updated(contents)
    }

    fun onAnimationsDestinationSelected(animationsDestination: AnimationsDestination) {
        viewModelScope.launch {
            // The checker skips the update when the same destination is picked again.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    animationsDestination != contents.animationsDestination
                },
                newContentsProducer = { contents ->
                    contents.copy(
                        animationsDestination = animationsDestination
                    )
                }
            )
        }
    }

}
