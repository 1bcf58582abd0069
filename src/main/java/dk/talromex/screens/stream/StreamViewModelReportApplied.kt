package dk.talromex.screens.stream

/**
 * Returns a copy of the stream contents with the captured Report as the bottom sheet, replacing
 * whatever sheet was there before.
 */
private class StreamViewModelReportApplied(
  private val bottomSheetContent: StreamScreenContents.BottomSheetContent.Report,
) {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) = contents.copy(
    bottomSheetContent = bottomSheetContent,
  )
}
