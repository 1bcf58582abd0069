/*
 * Fills the fields of a ProfileActivity that already exists instead of constructing one.
 * injectMembers reads one value from each of three stored sources. It sets the ObjectMapper and
 * the ProfilePresenter through the static helpers of ScreenActivity_MembersInjector, then sets
 * profileAvatarAnimator itself through injectProfileAvatarAnimator. create builds the injector and
 * returns it typed as a of ProfileActivity.
 */
package dk.talromex.screens.user.profile;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.view.coordinator.ProfileAvatarAnimator;

import i.a;

public final class ProfileActivity_MembersInjector implements a<ProfileActivity> {
  private final l.a.a<ObjectMapper> objectMapperProvider;

  private final l.a.a<ProfilePresenter> presenterProvider;

  private final l.a.a<ProfileAvatarAnimator> profileAvatarAnimatorProvider;

  public ProfileActivity_MembersInjector(l.a.a<ObjectMapper> objectMapperProvider,
      l.a.a<ProfilePresenter> presenterProvider,
      l.a.a<ProfileAvatarAnimator> profileAvatarAnimatorProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.profileAvatarAnimatorProvider = profileAvatarAnimatorProvider;
  }

  public static a<ProfileActivity> create(
      l.a.a<ObjectMapper> objectMapperProvider, l.a.a<ProfilePresenter> presenterProvider,
      l.a.a<ProfileAvatarAnimator> profileAvatarAnimatorProvider) {
    return new ProfileActivity_MembersInjector(objectMapperProvider, presenterProvider, profileAvatarAnimatorProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The mapper and presenter are set first through the ScreenActivity helpers and the animator
    // last, so each get call runs in that order.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectProfileAvatarAnimator(instance, profileAvatarAnimatorProvider.get());
  }

  public static void injectProfileAvatarAnimator(ProfileActivity instance,
      ProfileAvatarAnimator profileAvatarAnimator) {
    // Assigns the field directly, so ProfileActivity must keep profileAvatarAnimator visible to
    // this package; a null argument is stored as given.
    instance.profileAvatarAnimator = profileAvatarAnimator;
  }
}
