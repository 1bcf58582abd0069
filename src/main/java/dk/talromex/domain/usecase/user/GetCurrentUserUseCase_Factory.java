/*
 * Builds GetCurrentUserUseCase objects from a stored source of CurrentUserRepository values. get()
 * asks that source for a repository on every call and hands it to newInstance(), so each call
 * returns a new use case.
 */
package dk.talromex.domain.usecase.user;

import dk.talromex.data.local.repository.CurrentUserRepository;

import gh.a_2;

public final class GetCurrentUserUseCase_Factory implements a_2<GetCurrentUserUseCase> {
  private final a_2<CurrentUserRepository> currentUserRepositoryProvider;

  public GetCurrentUserUseCase_Factory(
      a_2<CurrentUserRepository> currentUserRepositoryProvider) {
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
  }

  @Override
  public GetCurrentUserUseCase get() {
    // The repository is fetched here, at call time, not when the factory is constructed, so the
    // use case receives whatever the source returns at this moment.
    return newInstance(currentUserRepositoryProvider.get());
  }

  public static GetCurrentUserUseCase_Factory create(
      a_2<CurrentUserRepository> currentUserRepositoryProvider) {
    return new GetCurrentUserUseCase_Factory(currentUserRepositoryProvider);
  }

  public static GetCurrentUserUseCase newInstance(CurrentUserRepository currentUserRepository) {
    return new GetCurrentUserUseCase(currentUserRepository);
  }
}
