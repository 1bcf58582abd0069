/*
 * Holds the state of an account payout screen as one immutable value: bank details with a matching
 * error flag for each field, the withdraw amount as both text and a nullable float, progress and
 * completion flags, and an optional bottom sheet.
 */
package dk.talromex.screens.account

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.account.Account
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import java.util.Locale

data class AccountPayoutScreenContents(
    val account: Account,
    val accountHolderName: String?,
    val accountHolderNameHasError: Boolean,
    val allowLettersInBankAccountNumber: Boolean,
    val bankAccountNumber: String?,
    val bankAccountNumberHasError: Boolean,
    val bankRegistrationNumber: String?,
    val bankRegistrationNumberHasError: Boolean,
    val bottomSheetContent: BottomSheetContent?,
    val editingBankNumbers: Boolean,
    val locale: Locale,
    val payoutCompleted: Boolean,
    val userInputInProgress: Boolean,
    val useBankAccountRegNumber: Boolean,
    val withdrawAmountFloatValue: Float?,
    val withdrawAmountText: String?
) : ScreenContents {

    /**
     * Jackson writes a "type" property holding the subtype's name, so serialized sheets can be
     * read back as the right subtype.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    sealed interface BottomSheetContent {
        val title: String


        /**
         * Serialized with "type" set to "paragraph_items".
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(val paragraphs: List<Paragraph>, override val title: String) : BottomSheetContent
    }
}
