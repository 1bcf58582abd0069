/*
 * Binds the ratings screen view to its args and contents types.
 */
package dk.talromex.screens.ratings

import dk.talromex.screens.ScreenView

interface UserRatingsScreenView : ScreenView<UserRatingsScreenArgs, UserRatingsScreenContents>
