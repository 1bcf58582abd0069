/*
 * Captures the generic type ScreenState<EditProfileScreenContents> so Jackson can deserialize it
 * despite type erasure.
 */
package dk.talromex.screens_mvvm.users.profile

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

private class EditProfileStateTypeReference : TypeReference<ScreenState<EditProfileScreenContents>>()
