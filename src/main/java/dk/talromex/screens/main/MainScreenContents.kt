/*
 * Describes what the main screen shows: the user's tabs with one selected, an unread message
 * count, and optionally a destination and a bottom sheet.
 */
package dk.talromex.screens.main

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.screens.ScreenContents

data class MainScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val destination: Destination?,
    val selectedUserTab: UserTabs.Tab,
    val userTabs: UserTabs,
    val unreadMessageCount: Int,
    val requestPostNotificationsPermission: Boolean,
    val startup: Boolean,
) : ScreenContents {

    /**
     * Jackson writes each variant with a "type" property holding its registered name, so Fraud
     * appears as "fraud", and reads that name to choose the subtype.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        @JsonTypeName("fraud")
        data object Fraud : BottomSheetContent
    }
}
