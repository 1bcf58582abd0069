/*
 * Keeps six composable bodies for the pictures screen as singleton fields, each built once when
 * the object is initialized. Three of them pair a localized title with its explanation, for the
 * page as a whole, for the main photo and for the other photos, and each pairs a larger title
 * style with a smaller body style. Two show the replace and delete labels through Title, and one
 * top app bar title body is empty.
 */
package dk.talromex.screens.rental_ad.edit

import H0.b
import S0.c_2
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n
import o0.f_2

// Cached composable lambdas used by the pictures screen.
object `ComposableSingletons$RentalAdEditPicturesActivityKt` {

    /**
     * The body is empty, so the top app bar title scope gets no content from this field.
     */
    internal val `lambda-1`: @Composable TopAppBarTitleScope.() -> Unit = c_2.b(
            -1735710353,
            false,
            @Composable fun TopAppBarTitleScope.() {

            }
    ) as @Composable TopAppBarTitleScope.() -> Unit

    internal val `lambda-2`: @Composable f_2.() -> Unit = c_2.b(
            -1194810600,
            false,
            @Composable fun f_2.() {
                // The page-level heading uses titleL and bodyL, the largest styles in this file,
                // while the photo sections below use titleS and bodyM.
                b(
                        text = L10n.EditRentalAd.Pictures.title,
                        style = TalroMexTheme.typography.titleL
                )

                b(
                        text = L10n.EditRentalAd.Pictures.explanation,
                        style = TalroMexTheme.typography.bodyL
                )

            }
    ) as @Composable f_2.() -> Unit

    /**
     * The main photo section has the same shape as lambda-4 and differs only in using the
     * MainPhoto strings.
     */
    internal val `lambda-3`: @Composable f_2.() -> Unit = c_2.b(
            508027299,
            false,
            @Composable fun f_2.() {
                b(
                        text = L10n.EditRentalAd.Pictures.MainPhoto.title,
                        style = TalroMexTheme.typography.titleS
                )

                b(
                        text = L10n.EditRentalAd.Pictures.MainPhoto.explanation,
                        style = TalroMexTheme.typography.bodyM
                )

            }
    ) as @Composable f_2.() -> Unit

    internal val `lambda-4`: @Composable f_2.() -> Unit = c_2.b(
            1897540955,
            false,
            @Composable fun f_2.() {
                b(
                        text = L10n.EditRentalAd.Pictures.OtherPhotos.title,
                        style = TalroMexTheme.typography.titleS
                )

                b(
                        text = L10n.EditRentalAd.Pictures.OtherPhotos.explanation,
                        style = TalroMexTheme.typography.bodyM
                )

            }
    ) as @Composable f_2.() -> Unit

    /**
     * This body has no receiver, unlike the fields above, so its type is a plain composable
     * function with no scope.
     */
    internal val `lambda-5`: @Composable () -> Unit = c_2.b(
            623034435,
            false,
            @Composable fun() {
                Title(
                        text = L10n.Shared.replace
                )

            }
    ) as @Composable () -> Unit

    internal val `lambda-6`: @Composable () -> Unit = c_2.b(
            187112122,
            false,
            @Composable fun() {
                // Only this label sets a color, foregroundRed60, which sets delete apart from
                // replace, since replace passes no color to Title.
                Title(
                        text = L10n.Shared.delete,
                        color = TalroMexTheme.colors.foregroundRed60
                )

            }
    ) as @Composable () -> Unit
}
