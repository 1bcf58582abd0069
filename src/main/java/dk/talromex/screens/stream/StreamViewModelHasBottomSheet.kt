package dk.talromex.screens.stream

/**
 * Reports whether the stream contents currently hold a bottom sheet, which is true whenever
 * bottomSheetContent is non-null.
 */
private class StreamViewModelHasBottomSheet {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) = contents.bottomSheetContent != null
}
