package dk.talromex.screens.stream

/**
 * Builds a copy of new contents with scrollToBottom set to the flag given at construction, keeping
 * all other fields the same.
 */
private class StreamViewModelLoadScrollCopy(
  private val scrollToBottom: Boolean,
) {
  suspend operator fun invoke(
    newContents: StreamScreenContents,
  ) = newContents.copy(
    scrollToBottom = scrollToBottom,
  )
}
