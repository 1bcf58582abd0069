/*
 * Inbox tab contents: the loaded stream headers plus flags that gate and show paging.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.stream.overview.StreamHeader

data class InboxTabScreenContents(
    val headers: List<StreamHeader>,
    val canLoad: Boolean,
    val loadingMore: Boolean
)
