/*
 * Subclassing TypeReference captures ScreenState<NotificationPreferencesScreenContents> so Jackson
 * keeps the generic argument despite type erasure.
 */
package dk.talromex.screens.notificationpreferences

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class NotificationPreferencesStateTypeReference internal constructor() :
    TypeReference<ScreenState<NotificationPreferencesScreenContents>>()
