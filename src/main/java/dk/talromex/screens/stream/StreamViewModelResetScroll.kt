package dk.talromex.screens.stream

/**
 * Returns a copy of the stream contents with scrollToBottom set to false and all other fields
 * unchanged.
 */
private class StreamViewModelResetScroll {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) = contents.copy(
    scrollToBottom = false,
  )
}
