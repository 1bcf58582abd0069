/*
 * Immutable screen contents: the selected search tab plus the configuration that decides which
 * tabs exist.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.presenter.navigation.SearchTab

data class SearchScreenContents(
        val searchTab: SearchTab,
        val userSearchConfiguration: UserSearchConfiguration
)
