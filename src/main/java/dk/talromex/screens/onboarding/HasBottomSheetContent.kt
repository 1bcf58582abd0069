/*
 * Reports whether any bottom sheet content is currently set (non-null).
 */
package dk.talromex.screens.onboarding

internal val SignUpScreenContents.hasBottomSheetContent: Boolean
    get() = bottomSheetContent != null
