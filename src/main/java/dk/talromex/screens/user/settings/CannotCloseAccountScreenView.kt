/*
 * Bottom sheet view contract for this screen's args and contents types.
 */
package dk.talromex.screens.user.settings

import dk.talromex.screens.BottomSheetScreenView

interface CannotCloseAccountScreenView : BottomSheetScreenView<
    CannotCloseAccountScreenArgs,
    CannotCloseAccountScreenContents,
    >
