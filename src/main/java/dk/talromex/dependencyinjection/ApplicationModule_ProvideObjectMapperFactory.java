/*
 * Supplies an ObjectMapper from ApplicationModule.INSTANCE.provideObjectMapper, passed through
 * d_2.c. It needs no inputs, so create() hands out one shared factory object rather than building
 * a new one.
 */
package dk.talromex.dependencyinjection;

import ba.d_2;
import ba.e_2;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ApplicationModule_ProvideObjectMapperFactory implements e_2 {
  public ApplicationModule_ProvideObjectMapperFactory() {
  }

  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }

  public static ApplicationModule_ProvideObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link ApplicationModule#provideObjectMapper()}.
   */
  public static ObjectMapper provideObjectMapper() {
    return d_2.c(ApplicationModule.INSTANCE.provideObjectMapper());
  }

  /**
   * The JVM initializes this holder class on the first read of INSTANCE and does so once, so the
   * factory is built at the first create() call and every later call, even a concurrent one, gets
   * that same object.
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideObjectMapperFactory INSTANCE = new ApplicationModule_ProvideObjectMapperFactory();
  }
}
