/*
 * Backs a profile screen whose endpoint posts the screen's key values to the path given in its
 * arguments and reads back a UserProfile, which the base class turns into contents through
 * recreateContents; the current profile, possibly null, is handed along to the pagination step.
 */
package dk.talromex.screens.users.profile

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.ApiScreenEndpoints
import dk.talromex.backend.model.api.pagination.PaginationExtensions
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor() : ApiScreenViewModel<ProfileScreenArgs, ProfileScreenContents, UserProfile>() {

    /**
     * The anonymous subclass keeps the full generic type, which Jackson needs because plain class
     * literals lose it to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ProfileScreenContents>> =
        object : TypeReference<ScreenState<ProfileScreenContents>>() {}
    override fun recreateContents(model: UserProfile): ProfileScreenContents = ProfileScreenContents(model)

    // Posts the screen payload (as multipart form data when it holds uploaded images)
    // and merges the returned page into the current profile.
    override val endpoint by lazy {
        { payload: ApiScreenServerKeyValues, profile: UserProfile? ->
            with(PaginationExtensions) {
                // Both extension scopes must be open, since postApiScreenEndpoint and
                // withPagination are members of these objects.
                with(ApiScreenEndpoints) {
                    backendClient.postApiScreenEndpoint<UserProfile>(args.endpointPath, payload)
                }.withPagination(backendClient, profile)
            }
        }
    }
}
