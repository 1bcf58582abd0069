/*
 * Shows an account balance as one scrolling list in which each year's total comes first, followed
 * by that year's monthly incomes. ScreenScaffold supplies the view model's contents. The incomes
 * are flattened into BalanceItem values, and the list is rebuilt only when the income list
 * changes. The list is rendered in a LazyColumn whose scroll state is shared with the top bar.
 * Tapping a month sends its month and year back to the view model, and negative amounts are tinted
 * red.
 */
package dk.talromex.screens.account.balance

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenActivity
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The annotation names ScreenActivity as the superclass of the generated Hilt_BalanceActivity,
 * which this class extends, so injection happens before the base class uses the view model.
 */
@AndroidEntryPoint(ScreenActivity::class)
class BalanceActivity : Hilt_BalanceActivity<BalanceScreenArgs, BalanceScreenContents, BalanceViewModel>() {

    /**
     * Class of the arguments object this screen is opened with; it is handed to the generic base
     * type through this property.
     */
    override val argsClass = BalanceScreenArgs::class.java
    /**
     * The viewModels() delegate creates the view model lazily, scoped to this activity, so it
     * survives configuration changes such as rotation.
     */
    override val viewModel: BalanceViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollEnabled: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One state object is passed to both TopAppBar and LazyColumn so the bar can react to how
        // far the list is scrolled.
        val lazyListState = rememberLazyListState()

        ScreenScaffold(
            viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            topBar = {
                TopAppBar(
                    lazyListState = lazyListState,
                    title = {
                        Text(text = L10n.Balance.title)
                    },
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
                    }
                )
            }
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Each year header is followed by the monthly incomes of that year
            val items = remember(contents.accountBalance.incomes) {
                // For example, a 2024 entry with months 1 and 2 yields [YearHeader("2024"),
                // Month(1, 2024), Month(2, 2024)], with headers and months kept in the order the
                // incomes arrive.
                contents.accountBalance.incomes.flatMap { income ->
                    buildList {
                        add(BalanceItem.YearHeaderItem(income.year.toString(), income))
                        addAll(income.months.map { BalanceItem.MonthlyIncomeItem(it, income.year) })
                    }
                }
            }

            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPadding),
                state = lazyListState,
                contentPadding = WindowInsets.safeDrawing.asPaddingValues()
            ) {
                // Keys must be unique, because LazyColumn throws on duplicates: months use "year -
                // month" such as "2024 - 3" and headers use the bare year "2024". The same year or
                // month appearing twice would therefore fail. The class-name contentType lets
                // Compose reuse slots only between items of the same kind.
                items(
                    count = items.size,
                    key = {
                        when (val item = items[it]) {
                            is BalanceItem.MonthlyIncomeItem -> "${item.year} - ${item.income.month}"
                            is BalanceItem.YearHeaderItem -> item.title
                        }
                    },
                    contentType = { items[it]::class.simpleName }
                ) { index ->
                    when (val item = items[index]) {
                        is BalanceItem.MonthlyIncomeItem -> {
                            // item.year is carried on each month item because the income entry
                            // itself holds only the month.
                            val income = item.income
                            // with(StringUtils) brings that object's extensions into scope so
                            // capitalize resolves on the formatted String.
                            val month = with(StringUtils) {
                                // LocalDate.of throws for a month outside 1..12. The pattern gives
                                // the full month name and four-digit year, for example "March
                                // 2024" in an English locale. The formatter uses its default
                                // locale, while capitalization uses Locale.getDefault().
                                LocalDate.of(item.year, income.month, 1).format(DateTimeFormatter.ofPattern("MMMM yyyy")).capitalize(
                                Locale.getDefault()
                            ) }
                            val formattedIncome = CurrencyUtils.format(income.income, logger)

                            // The whole row is the click target; its onClick passes the month and
                            // year to the view model, which decides where to go.
                            Cell(
                                style = Cell.Style.Standalone(),
                                content = {
                                    Text(
                                        text = month,
                                        style = TalroMexTheme.typography.titleS.copy(fontWeight = FontWeight.Medium)
                                    )
                                    income.subtitle?.let { subtitle ->
                                        Subtitle(subtitle)
                                    }
                                },
                                trailingContent = {
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A strictly negative amount is shown in red; zero and
                                        // positive amounts keep bodyM's own colour.
                                        Text(
                                            text = formattedIncome,
                                            style = TalroMexTheme.typography.bodyM.copy(
                                                color = if (income.income.amount.floatValue < 0) {
                                                    TalroMexTheme.colors.foregroundRed60
                                                } else {
                                                    // Reusing bodyM's colour keeps the non-negative case
                                                    // identical to the plain style, with only the weight
                                                    // changed.
                                                    TalroMexTheme.typography.bodyM.color
                                                },
                                                fontWeight = FontWeight.Medium
                                            )
                                        )

                                        // A decorative push chevron; a null contentDescription
                                        // keeps accessibility services from announcing it.
                                        Image(
                                            painter = painterResource(id = Assets.Navigation.Cell.push.drawableResId),
                                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100),
                                            contentDescription = null
                                        )
                                    }
                                },
                                onClick = {
                                    viewModel.onMonthlyIncomeClicked(income.month, item.year)
                                }
                            )
                        }

                        is BalanceItem.YearHeaderItem -> {
                            // For a header, income is the whole year's entry, so its total rather
                            // than a monthly figure is shown.
                            val income = item.income
                            val formattedIncome = CurrencyUtils.format(income.total, logger)

                            // Space goes above every header, including the first, visually
                            // separating one year's group from the previous one.
                            Spacer(modifier = Modifier.height(SpacingTokens.spacing5))

                            Cell(
                                style = Cell.Style.Regular(),
                                content = {
                                    Text(text = item.title, style = TalroMexTheme.typography.titleM)
                                    Text(
                                        text = formattedIncome,
                                        style = if (income.total.amount.floatValue < 0) {
                                            // Applies the same negative-in-red rule as the monthly
                                            // rows, here to the year total.
                                            TalroMexTheme.typography.bodyM.copy(
                                                color = TalroMexTheme.colors.foregroundRed60
                                            )
                                        } else {
                                            // Non-negative totals use bodyM unchanged.
                                            TalroMexTheme.typography.bodyM
                                        }
                                    )
                                }
                            )
                        }
                    }
                }

                // The fixed key cannot collide with the year or "year - month" keys, so the spacer
                // keeps its identity as items change.
                item(key = "bottom_spacer", contentType = "spacer") {
                    // The spacer's height comes only from the navigation bar inset, keeping the
                    // last row clear of the system bar.
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        }
    }
}
