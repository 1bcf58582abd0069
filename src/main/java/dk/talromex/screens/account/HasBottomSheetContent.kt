/*
 * Reports whether the payout contents currently hold non-null bottom sheet content.
 */
package dk.talromex.screens.account

internal val AccountPayoutScreenContents.hasBottomSheetContent: Boolean
  get() = bottomSheetContent != null
