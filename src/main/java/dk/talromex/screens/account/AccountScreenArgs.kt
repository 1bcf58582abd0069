/*
 * Supplies a single ScreenArgs instance with no fields, so this screen takes no arguments.
 */
package dk.talromex.screens.account

import dk.talromex.screens.ScreenArgs

data object AccountScreenArgs : ScreenArgs
