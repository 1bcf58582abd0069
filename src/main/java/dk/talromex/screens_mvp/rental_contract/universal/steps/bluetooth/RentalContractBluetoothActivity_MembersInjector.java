/*
 * Holds one e_2 per dependency of RentalContractBluetoothActivity, and in injectMembers calls
 * get() on each and stores the results in the activity. The four fields declared on ScreenActivity
 * are set through the static helpers of ScreenActivity_MembersInjector. Only cloudBoxxBleManager
 * is assigned here directly. The two create overloads differ only in whether the arguments are e_2
 * values used as they are or Ya.a_2 values passed through f_2.a first.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

public final class RentalContractBluetoothActivity_MembersInjector implements b_2<RentalContractBluetoothActivity> {

    /**
     * Each field is final and set once in the constructor, and get() is called on it afresh for
     * every injectMembers call.
     */
    private final e_2<FeatureFlagProvider> featureFlagProvider;

    private final e_2<Logger> loggerProvider;

    private final e_2<ObjectMapper> objectMapperProvider;

    private final e_2<RentalContractBluetoothPresenter> presenterProvider;

    private final e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

    /**
     * Parameter order matches the field list, and both create overloads depend on that order.
     */
    public RentalContractBluetoothActivity_MembersInjector(
            final e_2<FeatureFlagProvider> featureFlagProvider, 
            final e_2<Logger> loggerProvider, 
            final e_2<ObjectMapper> objectMapperProvider, 
            final e_2<RentalContractBluetoothPresenter> presenterProvider, 
            final e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {

        this.featureFlagProvider = featureFlagProvider;
        this.loggerProvider = loggerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.presenterProvider = presenterProvider;
        this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
    }

    public static b_2<RentalContractBluetoothActivity> create(
            final e_2<FeatureFlagProvider> featureFlagProvider, 
            final e_2<Logger> loggerProvider, 
            final e_2<ObjectMapper> objectMapperProvider, 
            final e_2<RentalContractBluetoothPresenter> presenterProvider, 
            final e_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
        
        return new RentalContractBluetoothActivity_MembersInjector(
                featureFlagProvider, 
                loggerProvider, 
                objectMapperProvider, 
                presenterProvider, 
                cloudBoxxBleManagerProvider);
    }

    /**
     * Same parameter order as the other overload; each argument goes through f_2.a before reaching
     * the constructor.
     */
    public static b_2<RentalContractBluetoothActivity> create(
            final a_2<FeatureFlagProvider> featureFlagProvider, 
            final a_2<Logger> loggerProvider, 
            final a_2<ObjectMapper> objectMapperProvider, 
            final a_2<RentalContractBluetoothPresenter> presenterProvider, 
            final a_2<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
        
        return new RentalContractBluetoothActivity_MembersInjector(
                f_2.a(featureFlagProvider), 
                f_2.a(loggerProvider), 
                f_2.a(objectMapperProvider), 
                f_2.a(presenterProvider), 
                f_2.a(cloudBoxxBleManagerProvider));
    }

    /**
     * The ScreenActivity fields are set first and the activity's own field last. Nothing is cached
     * here, so each injected instance gets whatever each e_2 returns at that moment.
     */
    @Override
    public void injectMembers(final RentalContractBluetoothActivity instance) {

        ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, this.featureFlagProvider.get());

        ScreenActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());

        ScreenActivity_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider.get());

        ScreenActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());

        injectCloudBoxxBleManager(instance, this.cloudBoxxBleManagerProvider.get());
    }

    /**
     * Public and static so code without an injector instance can set the field. It assigns the
     * field directly, so cloudBoxxBleManager must be visible from this package, and a null
     * argument is stored as given.
     */
    public static void injectCloudBoxxBleManager(
            final RentalContractBluetoothActivity instance, 
            final CloudBoxxBleManager cloudBoxxBleManager) {

        instance.cloudBoxxBleManager = cloudBoxxBleManager;
    }
}
