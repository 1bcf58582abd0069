package dk.talromex.screens.account

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.account.AccountDetails
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.screens.ScreenContents

/**
 * The data we need to show this screen
 *
 * @property accountDetails the details of the current user account
 * @property bottomSheetContent The content being shown in the bottom sheet, if any.
 * @property mode The user tabs mode, if any.
 * @property showInternalFeatures Whether to show internal features
 */
data class AccountScreenContents(
    val accountDetails: AccountDetails,
    val bottomSheetContent: BottomSheetContent?,
    val mode: UserTabsMode?,
    val showInternalFeatures: Boolean,
) : ScreenContents {
    /**
     * Represents the different bottom sheets that might be displayed
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface BottomSheetContent {
        /**
         * Jackson writes this name into the "type" property on serialization and uses it to pick
         * Help on deserialization. Renaming it breaks reading JSON that carries the old name.
         */
        @JsonTypeName("help")
        data class Help(
            val help: List<AccountDetails.Help>,
        ) : BottomSheetContent
    }
}
