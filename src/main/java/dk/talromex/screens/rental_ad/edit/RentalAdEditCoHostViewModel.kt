/*
 * A Hilt view model for a screen that adds or manages a co-host on a rental ad. Server contents
 * are fetched by update, which runs on resume and after a progress HUD is dismissed unless the
 * state is already Updated. Local edits such as permissions, rental ad selections and text go
 * through updateExistingContentsIfNeeded, which takes a check lambda and an update lambda. In
 * manage mode, removing the co-host posts a delete request.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditCoHostViewModel @Inject constructor() : ScreenViewModel<RentalAdEditCoHostScreenArgs, RentalAdEditCoHostScreenContents>() {

    /**
     * Holds the running fetch so that a new update can cancel it before an older response lands
     * over a newer one.
     */
    private var updateJob: Job? = null

    /**
     * Jackson needs this anonymous subclass to keep the generic contents type of ScreenState,
     * which erasure would otherwise drop.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditCoHostScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditCoHostScreenContents>>() {}

    /**
     * With submit false this only reloads contents; with true the same fetch also submits the
     * edited state.
     */
    private fun update(submit: Boolean) {
        updateJob?.cancel()
        // The state snapshot taken here is what the fetch sees, so edits made after launch are not
        // part of this request.
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Any String raised inside the fetch goes to the first branch and is shown as an error
            // HUD; a normal return goes to the second.
            effect<String, RentalAdEditCoHostScreenContents> { fetchRentalAdEditCoHostContents(state, submit, this@RentalAdEditCoHostViewModel) }.fold(
                { error -> showProgressHUD(ProgressHUDState.error(error)) },
                { contents ->
                    // The returned contents are shown; a submit then closes the screen unless
                    // the server reports an error.
                    updateWith(contents, submit)
                }
            )
        }
    }

    /**
     * Skips the fetch when contents are already Updated, so resuming or closing a HUD does not
     * throw away local edits.
     */
    private fun updateIfNeeded() {
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                update(false)
            }
        }
    }

    fun onActionButtonClicked() {
        update(true)
    }

    fun onActivityLogClicked() {
        val editionType = (args.editionType as RentalAdEditCoHostScreenArgs.EditionType.Manage)
        navigate(
            ScreenNavigation.Start(
                RentalAdActivityLogScreenArgs(editionType.coHostRelationshipId, null)
            )
        )
    }

    /**
     * The check always passes, so every click on this element runs the update lambda.
     */
    fun onDeselectAllRentalAdsClicked(serverKey: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> deselectAllRentalAdsClickedUpdate(contents, serverKey) }
            )
        }
    }

    /**
     * Closing a HUD, for example after an error, retries the fetch when the state is not Updated.
     */
    override suspend fun onDismissedProgressHUD(key: String?) {
        super.onDismissedProgressHUD(key)
        updateIfNeeded()
    }

    fun onLinkElementClicked(linkElement: RentalAdEditCoHost.Section.Element.Link) {
        when (linkElement.action) {
            RentalAdEditCoHost.Section.Element.Link.Action.ROLES_DETAILS -> {
                navigate(ScreenNavigation.Start(RentalAdCoHostsRolesDetailsScreenArgs))
            }
        }
    }

    fun onMessageClicked(message: RentalAdEditCoHost.Section.Element.User.Actions.Message) {
        navigate(ScreenNavigation.Start(StreamScreenArgs(message.streamId)))
    }

    fun onPermissionClicked(
        serverKey: String,
        option: RentalAdEditCoHost.Section.Element.Permissions.Option,
    ) {
        viewModelScope.launch {
            // The first lambda tells whether the clicked option changes the contents; only then is
            // the second used to build the new contents.
            updateExistingContentsIfNeeded(
                { contents -> permissionClickedChanged(contents, option, serverKey) },
                { contents -> permissionClickedUpdate(contents, serverKey, option) }
            )
        }
    }

    fun onRemoveCoHostConfirmationClicked() {
        // An Add edition type has no co-host relationship yet, so there is nothing to delete.
        when (val editionType = args.editionType) {
            is RentalAdEditCoHostScreenArgs.EditionType.Add -> Unit
            is RentalAdEditCoHostScreenArgs.EditionType.Manage -> {
                viewModelScope.launch {
                    // The loading HUD is shown before the request starts, so the user cannot act
                    // while the delete is in flight.
                    showProgressHUD(ProgressHUDState.Loading)
                    with(RentalAdEndpoints) { backendClient.postRentalAdEditCoHostsDelete(
                            editionType.coHostRelationshipId
                        ) }.fold(
                        { error -> removeCoHostConfirmationError(error) },
                        { removeCoHostConfirmationFinish(it) }
                    )
                }
            }
        }
    }

    fun onRentalAdClicked(
        serverKey: String,
        option: RentalAdEditCoHost.Section.Element.RentalAds.Option,
    ) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> rentalAdClickedUpdate(contents, serverKey, option) }
            )
        }
    }

    /**
     * Reloads on every resume unless contents are already Updated.
     */
    override fun onResume() {
        super.onResume()
        updateIfNeeded()
    }

    fun onSelectAllRentalAdsClicked(
        serverKey: String,
        options: List<RentalAdEditCoHost.Section.Element.RentalAds.Option>,
    ) {
        // The full options list goes to the update lambda so that all of them can be marked
        // selected in one change.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { true },
                { contents -> selectAllRentalAdsContents(contents, options, serverKey) }
            )
        }
    }

    fun onTextFieldTextChanged(
        serverKey: String,
        text: String,
    ) {
        viewModelScope.launch {
            // The text is checked against the current contents first, so repeating the same text
            // causes no update.
            updateExistingContentsIfNeeded(
                { contents -> textFieldChanged(contents, text, serverKey) },
                { contents -> textFieldValueContents(contents, serverKey, text) }
            )
        }
    }

    fun onUserClicked(userElement: RentalAdEditCoHost.Section.Element.User) {
        navigate(ScreenNavigation.Start(ProfileScreenArgs(userElement.userId)))
    }
}
