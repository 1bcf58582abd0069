package dk.talromex.screens.main

internal suspend fun resumeActiveTabSubscreen(activity: MainActivity) {
    activity.activeTabSubscreenViewModel?.onResume()
}
