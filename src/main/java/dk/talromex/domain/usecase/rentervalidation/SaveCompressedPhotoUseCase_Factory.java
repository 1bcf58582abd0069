/*
 * Supplies SaveCompressedPhotoUseCase objects: create() hands out one shared factory, while get()
 * and newInstance() each construct a fresh use case without arguments.
 */
package dk.talromex.domain.usecase.rentervalidation;

import l.a.a;

public final class SaveCompressedPhotoUseCase_Factory implements a {
    public static SaveCompressedPhotoUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SaveCompressedPhotoUseCase newInstance() {
        return new SaveCompressedPhotoUseCase();
    }

    @Override
    public SaveCompressedPhotoUseCase get() {
        return newInstance();
    }

    /**
     * INSTANCE is built when this holder is first touched, and that happens only inside create().
     */
    private static final class InstanceHolder {
        private static final SaveCompressedPhotoUseCase_Factory INSTANCE = new SaveCompressedPhotoUseCase_Factory();
    }
}
