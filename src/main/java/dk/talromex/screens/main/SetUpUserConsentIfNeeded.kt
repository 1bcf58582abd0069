package dk.talromex.screens.main

private suspend fun setUpUserConsentIfNeeded(contents: MainScreenContents, activity: MainActivity) {
    if (contents.userTabs.loadUserConsent) activity.userConsentManager.setUp(activity)
}
