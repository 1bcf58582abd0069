/*
 * Reacts to a failed rental contract call by emitting an unknown-error message and then publishing
 * an Updated state.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

private class InitiateRentalContractError(
    private val viewModel: RentalsAllViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(clientError: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
        viewModel.withStateSnapshotRequireContents {
            // Wraps the current contents, unmodified, in a new Updated state.
            viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(it.contents))
        }
    }
}
