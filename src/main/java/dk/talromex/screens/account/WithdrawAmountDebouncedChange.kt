package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun AccountPayoutViewModel.withdrawAmountValueChanged(
    scope: CoroutineScope,
    value: String,
    state: ScreenState.ScreenStateWithContents<AccountPayoutScreenContents>,
) {
    with(state.contents) {
        // A negative balance is clamped to zero, so the withdrawable maximum is never below zero.
        val maxWithdrawableAmount = account.balance.amount.floatValue.coerceAtLeast(0f)

        val mappedValue = value.toWithdrawAmountFloatValue(
            maximumWithdrawAmountFloatValue = maxWithdrawableAmount
        )

        // When the typed value cannot be mapped, both the amount and its text end up null.
        val withdrawAmountText = mappedValue
            ?.toPriceAmountText()
            ?.let { formattedValue ->

                // Formatting drops a trailing decimal separator the user has just typed,
                // so it is put back when the typed value ends with one.

                formattedValue.restoreTrailingDecimalSeparatorIfNeeded(value)
            }

        viewModelScope.launch {
            DebouncedWithdrawTextChangeUpdate(
                viewModel = this@withdrawAmountValueChanged,
                floatValue = mappedValue,
                text = withdrawAmountText
            )(this)
        }
    }
}
