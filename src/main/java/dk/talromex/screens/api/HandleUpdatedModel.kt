/*
 * Applies a freshly received model to the API screen view model. It hides the progress HUD,
 * rebuilds the contents and marks the screen state Updated.
 */
package dk.talromex.screens.api

import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.screens.ScreenState

private suspend fun <Args, Contents : ApiScreenContents<Model>, Model : ApiScreenModel> ApiScreenViewModel<Args, Contents, Model>.handleUpdatedModel(
    model: Model
) {
    dismissProgressHUD()
    val contents = recreateContents(model = model)
    updateState(state = ScreenState.ScreenStateWithContents.Updated(contents))
    // A model with null server key values gets a fresh default ApiScreenServerKeyValues in its API
    // state.
    val apiState: ApiScreenContents.State = contents.model.run {
        ApiScreenContents.State.newInstance(apiState = serverKeyValues ?: ApiScreenServerKeyValues())
    }
    updateApiState(apiState = apiState)
    // Any action the model carries goes to the action manager last, after both state updates.
    contents.model.action?.let {
        actionManager.onAction(action = it)
    }
}
