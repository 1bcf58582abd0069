/*
 * Immutable contents of the inbox tab screen: the loaded stream headers, two loading flags and the
 * user's tabs mode.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenContents

internal data class InboxTabScreenContents(
    val headers: List<StreamHeader>,
    val canLoad: Boolean,
    val loadingMore: Boolean,
    val userTabsMode: UserTabsMode,
) : ScreenContents
