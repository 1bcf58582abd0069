/*
 * Copies the contents, replacing only the bottom sheet with the given paragraph items.
 */
package dk.talromex.screens.stream

internal suspend fun copyWithBottomSheet(
    contents: StreamScreenContents,
    bottomSheetContent: StreamScreenContents.BottomSheetContent.ParagraphItems,
) = contents.copy(
    bottomSheetContent = bottomSheetContent,
)
