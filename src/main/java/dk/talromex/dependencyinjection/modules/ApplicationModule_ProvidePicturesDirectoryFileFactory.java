/*
 * Supplies the File that ApplicationModule.providePicturesDirectoryFile returns, via get() or the
 * static providePicturesDirectoryFile.
 */
package dk.talromex.dependencyinjection.modules;

import i.b.b;

import java.io.File;

import l.a.a;

public final class ApplicationModule_ProvidePicturesDirectoryFileFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePicturesDirectoryFileFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return providePicturesDirectoryFile(module);
  }

  public static ApplicationModule_ProvidePicturesDirectoryFileFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePicturesDirectoryFileFactory(module);
  }

  public static File providePicturesDirectoryFile(ApplicationModule instance) {
    // Only the File object is passed on; nothing here checks that the path exists or creates it,
    // so that is left to the module or the caller.
    File picturesDirectory = instance.providePicturesDirectoryFile();
    b.d(picturesDirectory);
    return picturesDirectory;
  }
}
