/*
 * Supplies UploadCurrentUserAvatarUseCase objects: create() returns one shared factory, and each
 * get() or newInstance() call builds a new use case that takes no arguments.
 */
package dk.talromex.domain.usecase.editprofile;

import l.a.a;

public final class UploadCurrentUserAvatarUseCase_Factory implements a {
    public static UploadCurrentUserAvatarUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UploadCurrentUserAvatarUseCase newInstance() {
        return new UploadCurrentUserAvatarUseCase();
    }

    @Override
    public UploadCurrentUserAvatarUseCase get() {
        return newInstance();
    }

    /**
     * Class initialization runs once, on first use of INSTANCE, so every create() call returns the
     * same factory.
     */
    private static final class InstanceHolder {
        private static final UploadCurrentUserAvatarUseCase_Factory INSTANCE = new UploadCurrentUserAvatarUseCase_Factory();
    }
}
