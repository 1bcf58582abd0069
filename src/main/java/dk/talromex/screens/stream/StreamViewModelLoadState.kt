/*
 * Handles a screen state once contents are Updated. It first applies the captured scrollToBottom
 * flag through the model, then marks the stream read. The check and copy classes are passed as
 * function references, so the model gets both a test and a producer for the new contents.
 */
package dk.talromex.screens.stream

import dk.talromex.screens.ScreenState

private class StreamViewModelLoadState(
  private val model: StreamViewModel,
  private val scrollToBottom: Boolean,
) {
  suspend operator fun invoke(
    state: ScreenState<StreamScreenContents>,
  ) {
    // For any other state, the scroll flag is not applied and markRead is not called.
    if (state is ScreenState.ScreenStateWithContents.Updated<StreamScreenContents>) {
      model.updateExistingContentsIfNeeded(
        updateNeededChecker = StreamViewModelLoadScrollCheck(
          scrollToBottom = scrollToBottom,
        )::invoke,
        newContentsProducer = StreamViewModelLoadScrollCopy(
          scrollToBottom = scrollToBottom,
        )::invoke,
      )
      model.markRead()
    }
  }
}
