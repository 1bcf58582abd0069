package dk.talromex.screens_mvvm.users.profile;

import gh.a_2;

/**
 * create() hands out one shared factory, and each get() on it builds a new, argument-free
 * EditProfileViewModel.
 */
public final class EditProfileViewModel_Factory implements a_2<EditProfileViewModel> {
  @Override
  public EditProfileViewModel get() {
    return newInstance();
  }

  public static EditProfileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditProfileViewModel newInstance() {
    return new EditProfileViewModel();
  }

  /**
   * The shared factory is created only on the first create() call, because class initialization
   * runs once.
   */
  private static final class InstanceHolder {
    static final EditProfileViewModel_Factory INSTANCE = new EditProfileViewModel_Factory();
  }
}
