/*
 * View contract for the search screen, taking no arguments and showing SearchScreenContents.
 */
package dk.talromex.screens.main

import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenView

interface SearchScreenView : ScreenView<EmptyScreenArgs, SearchScreenContents>
