/*
 * True when the given items differ by equality from the current bottom sheet.
 */
package dk.talromex.screens.stream

internal suspend fun isBottomSheetChanged(
    bottomSheetContent: StreamScreenContents.BottomSheetContent.ParagraphItems,
    contents: StreamScreenContents,
) = bottomSheetContent != contents.bottomSheetContent
