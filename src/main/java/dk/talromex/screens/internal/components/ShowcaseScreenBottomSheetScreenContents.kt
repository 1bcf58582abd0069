/*
 * Holds the type the view renders once content is published.
 */
package dk.talromex.screens.internal.components

internal data class ShowcaseScreenBottomSheetScreenContents(
    val type: ShowcaseScreenBottomSheetScreenArgs.Type
)
