/*
 * View contract for the account screen, adding a logout dialog that the presenter can trigger.
 */
package dk.talromex.screens.main

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface AccountScreenView : ScreenView<EmptyScreenArgs, AccountScreenContents> {
  fun showLogoutDialog()
}
