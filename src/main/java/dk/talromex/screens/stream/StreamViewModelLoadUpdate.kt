/*
 * Wraps the given stream contents in an Updated screen state and passes it to the model as its new
 * state, replacing the current one.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState

private class StreamViewModelLoadUpdate(
  private val model: StreamViewModel,
) {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) {
    val state = ScreenState.ScreenStateWithContents.Updated(
      contents = contents,
    )
    model.updateState(newState = state)
  }
}
