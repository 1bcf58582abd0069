package dk.talromex.screens.ridesharing.booking

/**
 * Returns a copy where the given sheet replaces any existing bottom sheet.
 */
internal fun withBottomSheetContent(bottomSheetContent: BookingDetailScreenContents.BottomSheetContent.ParagraphItems): (BookingDetailScreenContents) -> BookingDetailScreenContents = { contents ->
    contents.copy(bottomSheetContent = bottomSheetContent)
}
