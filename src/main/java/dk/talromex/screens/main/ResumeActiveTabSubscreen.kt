package dk.talromex.screens.main

private suspend fun resumeActiveTabSubscreen(activity: MainActivity) {
    activity.activeTabSubscreenViewModel?.onResume()
}
