/*
 * Ties a rating page's view to its page args and contents types.
 */
package dk.talromex.screens.ratings

import dk.talromex.screens.ScreenView

interface UserRatingsPageScreenView : ScreenView<UserRatingsPageScreenArgs, UserRatingsPageScreenContents>
