/*
 * Args for the sheet; Jackson maps the unfinished items list to the "request_key" JSON name.
 */
package dk.talromex.screens.user.settings

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.screens.ScreenArgs

data class CannotCloseAccountScreenArgs(
    @JsonProperty("request_key") val unfinishedDetails: List<String>
) : ScreenArgs
