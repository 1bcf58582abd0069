/*
 * Returns a copy of the stream contents with the bottom sheet removed and every other field kept
 * as it was.
 */
package dk.talromex.screens.stream

private class StreamViewModelClearBottomSheet {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) = contents.copy(
    bottomSheetContent = null,
  )
}
