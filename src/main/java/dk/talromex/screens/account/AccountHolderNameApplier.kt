package dk.talromex.screens.account

/**
 * Marks input in progress, so repeated identical keystrokes then fail the predicate.
 */
internal class AccountHolderNameApplier(
    private val value: String,
) {
    // The first property keeps its value; the flag after the name is reset.
    operator fun invoke(contents: AccountPayoutScreenContents) =
        contents.copy(
            contents.component1(),
            value,
            false,
            userInputInProgress = true,
        )
}
