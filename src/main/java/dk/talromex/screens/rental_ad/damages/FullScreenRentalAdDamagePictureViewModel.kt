/*
 * Shows one rental ad damage picture full screen and lets the user ask for its deletion. The
 * initial state is already Updated and takes the picture straight from the screen args, so there
 * is no loading step. On delete, the picture is read from a snapshot of the current state, wrapped
 * in a result object and serialized to JSON with the injected ObjectMapper. The screen then
 * finishes, sending that JSON with result code 657 back to the previous screen.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullScreenRentalAdDamagePictureViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) :
    ScreenViewModel<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents>() {

    override val stateTypeReference =
        object : TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>>() {}

    override fun createInitialState(): ScreenState<FullScreenRentalAdDamagePictureScreenContents> {
        return ScreenState.ScreenStateWithContents.Updated(
            contents = FullScreenRentalAdDamagePictureScreenContents(
                rentalAdDamagePicture = args.rentalAdDamagePicture
            )
        )
    }

    /**
     * The picture comes from the state snapshot rather than from args, so the result holds
     * whatever the contents hold when delete is pressed.
     */
    fun onDeleteClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { stateSnapshot ->
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = 657,
                    resultJSON = objectMapper.writeValueAsString(
                        FullScreenRentalAdDamagePictureScreenResult(
                            rentalAdDamagePicture = stateSnapshot.contents.rentalAdDamagePicture
                        )
                    )
                )
            )
        }
    }
}
