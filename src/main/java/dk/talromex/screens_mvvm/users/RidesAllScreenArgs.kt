/*
 * Holds a title and a filter string as a ScreenArgs value, compared by content as a data class.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.screens.ScreenArgs

data class RidesAllScreenArgs(val title: String, val filter: String) : ScreenArgs
