package dk.talromex.screens.stream

/**
 * Tells whether the captured Report differs from the current bottom sheet. It is also true when no
 * sheet is present, because the Report is never null.
 */
private class StreamViewModelReportChanged(
  private val bottomSheetContent: StreamScreenContents.BottomSheetContent.Report,
) {
  suspend operator fun invoke(
    contents: StreamScreenContents,
  ) = bottomSheetContent != contents.bottomSheetContent
}
