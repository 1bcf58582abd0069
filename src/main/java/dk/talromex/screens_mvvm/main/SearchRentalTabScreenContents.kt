/*
 * Screen contents: the rental search data plus an optional progress HUD, which is null when no HUD
 * is shown.
 */
package dk.talromex.screens_mvvm.main

import dk.talromex.backend.model.domain.users.UserSearchRental
import dk.talromex.screens_mvvm.composables.ProgressHUDState

data class SearchRentalTabScreenContents(val userSearchRental: UserSearchRental, val progressHUDState: ProgressHUDState?)
