/*
 * Binds the generic bottom sheet view contract to this screen's args and contents types.
 */
package dk.talromex.screens.internal.components

import dk.talromex.screens.BottomSheetScreenView

internal interface ShowcaseScreenBottomSheetScreenView : BottomSheetScreenView<ShowcaseScreenBottomSheetScreenArgs, ShowcaseScreenBottomSheetScreenContents>
