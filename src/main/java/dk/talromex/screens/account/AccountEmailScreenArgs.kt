/*
 * Argument type for the account email screen, carrying no data.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

data object AccountEmailScreenArgs : ScreenArgs
