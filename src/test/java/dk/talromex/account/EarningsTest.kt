/*
 * Drives the earnings flow end to end. A seeded transfer gives the owner a balance, the hub leads
 * to the payouts-and-payments screen, a partial payout is filled in, and the backend is queried to
 * confirm the bank account and the remaining balance. Each step clicks a row and captures the
 * started intent with awaitStartedScreen. The current scenario is then closed and the intent
 * launched in a new ActivityScenario, so screens are checked one at a time rather than as a live
 * back stack. The balance screen finally leads to this month's transfers, where the seeded income
 * and the payout both appear.
 */
package dk.talromex.account

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import dk.talromex.main.awaitStartedScreen
import dk.talromex.onboarding.clickText
import dk.talromex.onboarding.fillIn
import dk.talromex.onboarding.signIn
import dk.talromex.rental.awaitText
import dk.talromex.rental.texts
import dk.talromex.screens.account.AccountPayoutActivity
import dk.talromex.screens.account.AccountPayoutPaymentsActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens_mvp.balance.BalanceActivity
import dk.talromex.screens.transfers.TransfersActivity
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Earnings - the balance, a payout to the bank account, the monthly income. */
@RunWith(TalroMexTestRunner::class)
class EarningsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun manualClock() {
        // With auto-advance off, the Compose clock moves only when the helpers advance it, so
        // endless animations never hold the test waiting for idle.
        compose.mainClock.autoAdvance = false
    }

    @Test
    fun payOutPartOfTheBalanceToTheBankAccount() {
        val owner = AccountUser("Ejner")
        // One transfer of 1500 for the owner. With the payout of 1000 below, the balance left is
        // 1500 - 1000 = 500, which is the "500 DKK" asserted after the payout.
        seed("transfers" to listOf(mapOf("user" to owner.email, "amount" to 1500, "title" to "Rental #77", "description" to "Volvo V70")))
        compose.signIn(owner.email, owner.password)

        val payments = launchScreen(AccountScreenArgs).use {
            compose.clickText(L10n.Account.paymentsTitle)
            compose.awaitStartedScreen()
        }
        // The captured intent's component names the activity the click asked for, so comparing
        // class names checks the navigation before that screen is launched.
        assertEquals(AccountPayoutPaymentsActivity::class.java.name, payments.component?.className)
        ActivityScenario.launch<android.app.Activity>(payments).use {
            compose.clickText(L10n.Account.PayoutAndPayments.payout)
            val payout = compose.awaitStartedScreen()
            assertEquals(AccountPayoutActivity::class.java.name, payout.component?.className)
            ActivityScenario.launch<android.app.Activity>(payout).use {
                compose.awaitText(L10n.Statistics.Withdraw.title)
                println("payout: ${compose.texts()}")
                // The value 5678901234 entered here is what the backend must later return as
                // bank_account_number, and 1000 is the amount withdrawn.
                compose.fillIn("1000", "Ejner Test", "1234", "5678901234", button = L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle)
                compose.awaitText(L10n.Statistics.Withdraw.Completion.action)
            }
            // Reads the account straight from the API with the owner's credentials, so the check
            // does not depend on what the payout screen showed.
            val account = owner.call<Map<String, Any?>>("GET", "/api/android/v89/account/mine")
            println("account after the payout: $account")
            assertEquals("5678901234", account["bank_account_number"])
            assertEquals("500 DKK", account["rendered_balance"])

            compose.clickText(L10n.Account.PayoutAndPayments.payments)
            val balance = compose.awaitStartedScreen()
            assertEquals(BalanceActivity::class.java.name, balance.component?.className)
            val transfers = ActivityScenario.launch<android.app.Activity>(balance).use {
                // this month's income, as the backend sums it up (the payout is no income)
                val month = YearMonth.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("MMMM yyyy"))
                // ofPattern uses the JVM default locale for the month name, so the label awaited
                // here must be formatted the same way by the balance screen.
                compose.awaitText(month)
                println("balance: ${compose.texts()}")
                compose.clickText(month)
                compose.awaitStartedScreen()
            }
            assertEquals(TransfersActivity::class.java.name, transfers.component?.className)
            ActivityScenario.launch<android.app.Activity>(transfers).use { screen ->
                compose.awaitUntil { screen.viewTexts().contains("Rental #77") }
                println("transfers: ${screen.viewTexts()}")
                assertTrue(screen.viewTexts().contains("Payout"))
            }
        }
    }
}
