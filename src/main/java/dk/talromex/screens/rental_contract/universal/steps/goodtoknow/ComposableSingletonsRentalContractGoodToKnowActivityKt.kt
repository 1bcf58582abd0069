/*
 * Holds the fixed composable blocks of the rental contract good-to-know step: the app bar title,
 * an illustration with a description, a spacer, section titles for car interior, fuel level,
 * mileage and message from owner, the car interior explanation, and a tinted mileage icon with its
 * title. Each lambda reads only localized strings, asset references and theme tokens and captures
 * no state, so each is created once in the object and shared by every reference. Most take a
 * LazyItemScope receiver and so serve as lazy list items.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import o0.b_2
import o0.f_2

internal object `ComposableSingletons$RentalContractGoodToKnowActivityKt` {
    internal var lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(L10n.Rental.Contract.Steps.GoodToKnow.title)
    }

    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        IllustrationTextCell(
            Assets.Rental.Contract.goodToKnow,
            null,
            L10n.Rental.Contract.Steps.GoodToKnow.description
        )
    }

    internal var lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(SpacingTokens.spacing4))
    }

    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.sectionTitle
        )
    }

    /**
     * Of the sections here, only car interior gets a body text; fuel level and mileage contribute
     * titles only.
     */
    internal var lambda_5: @Composable LazyItemScope.() -> Unit = {
        TextCell(
            L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.explanation
        )
    }

    internal var lambda_6: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            L10n.Rental.Contract.Steps.GoodToKnow.FuelLevel.sectionTitle
        )
    }

    internal var lambda_7: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            L10n.Rental.Contract.Steps.GoodToKnow.Mileage.sectionTitle
        )
    }

    /**
     * A null content description marks the icon as decorative for accessibility, and the tint
     * replaces the drawable's own colours with the theme's blue.
     */
    internal var lambda_8: @Composable b_2.() -> Unit = {
        Image(
            painter = painterResource(Assets.Rental.Other.mileage.drawableResId),
            contentDescription = null,
            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60)
        )
    }

    internal var lambda_9: @Composable f_2.() -> Unit = {
        Title(L10n.Rental.Contract.Steps.GoodToKnow.Mileage.title)
    }

    internal var lambda_10: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            L10n.Rental.Contract.Steps.GoodToKnow.MessageFromOwner.sectionTitle
        )
    }
}
