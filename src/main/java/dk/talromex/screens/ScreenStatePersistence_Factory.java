/*
 * Builds ScreenStatePersistence objects from a Logger, an ObjectMapper and a directory Path, each
 * read from its own provider. The factory stores the three providers. get reads them in that order
 * and passes them to newInstance, which calls the constructor, so each get yields a new instance.
 * The two create overloads accept Dagger's internal providers as they are, or javax.inject
 * providers wrapped with Providers.asDaggerProvider.
 */
package dk.talromex.screens;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;

import java.nio.file.Path;

public final class ScreenStatePersistence_Factory implements Provider<ScreenStatePersistence> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Path> screenStatePersistenceDirectoryPathProvider;

  public ScreenStatePersistence_Factory(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.screenStatePersistenceDirectoryPathProvider = screenStatePersistenceDirectoryPathProvider;
  }

  @Override
  public ScreenStatePersistence get() {
    // The Path also comes from a provider, so the directory is resolved again on each get rather
    // than fixed when the factory is built.
    return newInstance(loggerProvider.get(), objectMapperProvider.get(), screenStatePersistenceDirectoryPathProvider.get());
  }

  public static ScreenStatePersistence_Factory create(javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    return new ScreenStatePersistence_Factory(Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(screenStatePersistenceDirectoryPathProvider));
  }

  public static ScreenStatePersistence_Factory create(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Path> screenStatePersistenceDirectoryPathProvider) {
    return new ScreenStatePersistence_Factory(loggerProvider, objectMapperProvider, screenStatePersistenceDirectoryPathProvider);
  }

  public static ScreenStatePersistence newInstance(Logger logger, ObjectMapper objectMapper,
      Path screenStatePersistenceDirectoryPath) {
    return new ScreenStatePersistence(logger, objectMapper, screenStatePersistenceDirectoryPath);
  }
}
