package dk.talromex.screens.main

internal suspend fun setUpUserConsentIfNeeded(contents: MainScreenContents, activity: MainActivity) {
    if (contents.userTabs.loadUserConsent) activity.userConsentManager.setUp(activity)
}
