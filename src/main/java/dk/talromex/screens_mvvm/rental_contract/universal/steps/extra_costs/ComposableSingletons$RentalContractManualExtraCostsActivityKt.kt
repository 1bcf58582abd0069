/*
 * Collects the static slot content of the manual extra costs step as composable lambdas that are
 * created once and shared by the screen. Some take a scope (top app bar title, section title or
 * Button2) and call that scope's own text function, so each fits only a slot that supplies the
 * matching scope. The others emit plain Text directly. All labels come from L10n and none reads
 * state, which is why the lambdas can live in a singleton.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.composables.SectionTitleScope
import dk.talromex.components.composables.buttons.Button2Scope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

// Shared composable lambdas of the manual extra costs screen
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$RentalContractManualExtraCostsActivityKt` {
    /**
     * Renders the screen title through the top app bar's scope, so its styling is left to that
     * scope's Title rather than set here.
     */
    internal val lambda_1: Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit> = composableLambdaInstance(-985537639, false) @Composable { scope: TalroMexTopAppBarTitleScope ->
        scope.Title(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.title
        )
    } as Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit>

    internal val lambda_2: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(-985540215, false) @Composable { scope: SectionTitleScope ->
        scope.Title(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.sectionTitle
        )
    } as Function3<SectionTitleScope, Composer, Int, Unit>

    /**
     * The OK label uses the same blue foreground colour as the cancel label in lambda_4, so the
     * two Button2 labels match visually.
     */
    internal val lambda_3: Function3<Button2Scope, Composer, Int, Unit> = composableLambdaInstance(-985538862, false) @Composable { scope: Button2Scope ->
        scope.Button2Text(
            buttonText = L10n.Dialog.ok,
            textColor = TalroMexTheme.colors.foregroundBlue60
        )
    } as Function3<Button2Scope, Composer, Int, Unit>

    internal val lambda_4: Function3<Button2Scope, Composer, Int, Unit> = composableLambdaInstance(-985546313, false) @Composable { scope: Button2Scope ->
        scope.Button2Text(
            buttonText = L10n.Dialog.cancel,
            textColor = TalroMexTheme.colors.foregroundBlue60
        )
    } as Function3<Button2Scope, Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-985539532, false) @Composable {
        // Unlike the other plain titles here, no style is passed, so this text falls back to the
        // default text style of the surrounding composition.
        Text(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.title
        )
    } as Function2<Composer, Int, Unit>

    internal val lambda_6: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(-985543868, false) @Composable { scope: SectionTitleScope ->
        scope.Title(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.sectionTitle
        )
    } as Function3<SectionTitleScope, Composer, Int, Unit>

    internal val lambda_7: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(-985542886, false) @Composable { scope: SectionTitleScope ->
        scope.Title(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.sectionTitle
        )
    } as Function3<SectionTitleScope, Composer, Int, Unit>

    /**
     * Emits two Text calls in order, title then subtitle, and leaves their arrangement to the
     * layout of the slot the caller puts this lambda in.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(-985542735, false) @Composable {
        Text(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.title,
            style = TalroMexTheme.typography.regularTitle
        )
        Text(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.subtitle,
            style = TalroMexTheme.typography.subtitle
        )
    } as Function2<Composer, Int, Unit>

    internal val lambda_9: Function3<SectionTitleScope, Composer, Int, Unit> = composableLambdaInstance(-985549873, false) @Composable { scope: SectionTitleScope ->
        scope.Title(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.sectionTitle
        )
    } as Function3<SectionTitleScope, Composer, Int, Unit>

    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(-985550247, false) @Composable {
        Text(
            text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.title,
            style = TalroMexTheme.typography.regularTitle
        )
    } as Function2<Composer, Int, Unit>

}
