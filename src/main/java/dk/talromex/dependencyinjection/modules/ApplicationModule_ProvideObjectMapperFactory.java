/*
 * Gives out the Jackson ObjectMapper built by ApplicationModule.provideObjectMapper, through get()
 * or the static provideObjectMapper.
 */
package dk.talromex.dependencyinjection.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import i.b.b;

import l.a.a;

public final class ApplicationModule_ProvideObjectMapperFactory implements a {
  private final ApplicationModule module;

  public ApplicationModule_ProvideObjectMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Whether callers share one ObjectMapper depends on what the module returns, since this
    // factory keeps no instance of its own.
    return provideObjectMapper(module);
  }

  public static ApplicationModule_ProvideObjectMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideObjectMapperFactory(module);
  }

  public static ObjectMapper provideObjectMapper(ApplicationModule instance) {
    ObjectMapper objectMapper = instance.provideObjectMapper();
    b.d(objectMapper);
    return objectMapper;
  }
}
