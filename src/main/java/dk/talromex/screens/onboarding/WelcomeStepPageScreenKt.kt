package dk.talromex.screens.onboarding
