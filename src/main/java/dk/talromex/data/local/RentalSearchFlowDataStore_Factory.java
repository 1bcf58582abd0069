/*
 * Builds a RentalSearchFlowDataStore from a Context and an ObjectMapper. get() fetches both from
 * providers at call time and forwards them to newInstance, which calls the constructor. create
 * wraps the providers, and newInstance skips them when both objects are already in hand.
 */
package dk.talromex.data.local;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import gh.Provider;

public final class RentalSearchFlowDataStore_Factory implements Provider<RentalSearchFlowDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RentalSearchFlowDataStore_Factory(Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RentalSearchFlowDataStore get() {
    // The context is fetched before the mapper, and both are fetched again on each call, so every
    // get() builds a new store.
    return newInstance(contextProvider.get(), objectMapperProvider.get());
  }

  public static RentalSearchFlowDataStore_Factory create(
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new RentalSearchFlowDataStore_Factory(contextProvider, objectMapperProvider);
  }

  public static RentalSearchFlowDataStore newInstance(Context context, ObjectMapper objectMapper) {
    return new RentalSearchFlowDataStore(context, objectMapper);
  }
}
