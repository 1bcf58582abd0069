/*
 * View contract tying the overview to empty args and its contents type.
 */
package dk.talromex.screens.points

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface PointsOverviewScreenView : ScreenView<EmptyScreenArgs, PointsOverviewScreenContents>
