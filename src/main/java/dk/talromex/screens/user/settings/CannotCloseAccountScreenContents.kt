/*
 * Sheet contents, stored under the same "request_key" JSON name as the args.
 */
package dk.talromex.screens.user.settings

import com.fasterxml.jackson.annotation.JsonProperty

data class CannotCloseAccountScreenContents(
    @JsonProperty("request_key") val unfinishedDetails: List<String>
)
