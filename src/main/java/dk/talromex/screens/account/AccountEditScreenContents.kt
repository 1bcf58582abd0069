/*
 * Holds the editable account and an optional bottom sheet, which Jackson serializes
 * polymorphically through a "type" property.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.screens.ScreenContents

data class AccountEditScreenContents(
    val accountEdit: AccountEdit,
    val bottomSheetContent: BottomSheetContent?,
) : ScreenContents {
    /**
     * Each subtype is written with its JsonTypeName in the "type" property, so it can be read back
     * as the right class.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {
        @JsonTypeName("cannot_close_account")
        data class CannotCloseAccount(
            val unfinishedDetails: List<String>,
        ) : BottomSheetContent

        @JsonTypeName("confirm_close_account")
        data class ConfirmCloseAccount(
            val email: String,
        ) : BottomSheetContent
    }
}
