/*
 * Holds the fixed Compose content of the rental contract condition step as stored lambdas: the app
 * bar title, list items for the header illustration, photo section title, keyless alert and a
 * spacer, plus the text labels for photo actions. None of them keeps state or takes arguments.
 * Each reads only localized strings, theme colors and spacing tokens, so it can be built once and
 * reused wherever the screen needs it.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import o0.f_2

/**
 * Each lambda is a val, so it is created once and the same instance is passed on every use.
 */
object `ComposableSingletons$RentalContractConditionActivityKt` {

    // Top app bar title of the condition step
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.Condition.title)
    }

    // Header illustration with the condition step explanation
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        IllustrationTextCell(
            Assets.Rental.Contract.photo,
            null,
            L10n.Rental.Contract.Steps.Condition.header
        )
    }

    // Hint shown when a part of the car is hard to access
    internal val lambda_3: @Composable f_2.() -> Unit = {
        Text(
            text = L10n.Rental.Contract.Steps.Condition.HardToAccess.body,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TitleDefaults.style.copy(color = TalroMexTheme.colors.foregroundBlue60)
        )
    }

    /**
     * List item that heads the photos section.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(L10n.Rental.Contract.Steps.Condition.Section.Photos.sectionTitle)
    }

    /**
     * Blue notice that shows the keyless car condition alert. Its top padding of spacing3
     * separates it from the item above.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        val alert = L10n.Rental.Contract.Keyless.CarCondition.Alert
        NoticeCell(
            NoticeCell.HighlightColor.BLUE,
            Modifier.padding(top = SpacingTokens.spacing3),
            title = alert.title,
            body = alert.body
        )
    }

    /**
     * List item that only adds a vertical gap of spacing4.
     */
    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing4))
    }

    /**
     * Label for the preview action, in gray 100.
     */
    internal val lambda_7: @Composable () -> Unit = {
        Title(
            L10n.Rental.Contract.Keyless.CarCondition.Actions.preview,
            color = TalroMexTheme.colors.foregroundGray100
        )
    }

    /**
     * Label for the remove action. It is the only label drawn in red.
     */
    internal val lambda_8: @Composable () -> Unit = {
        Title(
            L10n.Rental.Contract.Keyless.CarCondition.Actions.remove,
            color = TalroMexTheme.colors.foregroundRed60
        )
    }

    /**
     * No color is passed, so Title uses its default color for this label.
     */
    internal val lambda_9: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.retake)
    }

    /**
     * Label for the retry action, also in Title's default color.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Title(L10n.Rental.Contract.Keyless.CarCondition.Actions.retry)
    }
}
