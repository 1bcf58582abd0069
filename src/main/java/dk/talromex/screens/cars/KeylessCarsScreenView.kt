/*
 * View contract that fixes the generic screen view to this screen's args and contents, adding no
 * methods.
 */
package dk.talromex.screens.cars

import dk.talromex.screens.ScreenView

interface KeylessCarsScreenView :
    ScreenView<KeylessCarsScreenArgs, KeylessCarsScreenContents>
