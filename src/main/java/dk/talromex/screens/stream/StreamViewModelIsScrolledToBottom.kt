/*
 * Reads the scrollToBottom flag from the given stream contents and does not change them.
 */
package dk.talromex.screens.stream

private class StreamViewModelIsScrolledToBottom {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) = contents.scrollToBottom
}
