package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.screens.ScreenView

interface ShowcaseDateTimesScreenView : ScreenView<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents>
