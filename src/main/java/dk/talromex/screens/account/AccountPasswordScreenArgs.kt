/*
 * A single argument object with no fields, used for the password screen.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

data object AccountPasswordScreenArgs : ScreenArgs
