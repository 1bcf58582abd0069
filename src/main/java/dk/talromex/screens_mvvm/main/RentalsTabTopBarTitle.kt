/*
 * Top bar title slot that draws the view model's argument title in the theme's medium title
 * typography. It redraws only when the scope changed or skipping is impossible.
 */
package dk.talromex.screens_mvvm.main

import c1.Composer
import dk.talromex.components.composables.TalroMexTopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme

internal class RentalsTabTopBarTitle(
    private val viewModel: RentalsTabViewModel
) : Function3<TalroMexTopAppBarTitleScope, Composer, Int, Unit> {

    override fun invoke(
        scope: TalroMexTopAppBarTitleScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if (dirty and 0xe == 0) {
            dirty =
                dirty or if (composer.changed(scope)) 4 else 2
        }
        // Only recompose when inputs changed or the composer cannot skip
        if (dirty and 0x5b xor 0x12 != 0 || !composer.skipping) {
            scope.Title(
                viewModel.args.title,
                null,
                TalroMexTheme.getTypography(composer, 8)
                    .mediumTitle,
                composer,
                dirty shl 9 and 7168,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
