/*
 * Marker object used as this screen's arguments; it carries no data.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.screens.ScreenArgs

object EditProfileScreenArgs : ScreenArgs
