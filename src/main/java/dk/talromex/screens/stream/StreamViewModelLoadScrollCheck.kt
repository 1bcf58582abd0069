package dk.talromex.screens.stream

/**
 * Tells whether the stored scrollToBottom flag differs from the one in new contents. The result is
 * true only when the two flags do not match.
 */
private class StreamViewModelLoadScrollCheck(
  private val scrollToBottom: Boolean,
) {
  suspend operator fun invoke(
    newContents: StreamScreenContents,
  ) = scrollToBottom != newContents.scrollToBottom
}
