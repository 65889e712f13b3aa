/*
 * Adapts ServiceRecordModule's view method to a Factory. get calls the module and rejects a null
 * view with a NullPointerException carrying a message. proxyProvideLoginContractView calls the
 * module directly without that check.
 */
package com.elvetec.cm.moudle.customer.servicerecord.dagger;

import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ServiceRecordModule_ProvideLoginContractViewFactory
        implements Factory<ServiceRecordContract.View> {
    private final ServiceRecordModule module;

    public ServiceRecordModule_ProvideLoginContractViewFactory(ServiceRecordModule module) {
        this.module = module;
    }

    @Override
    public ServiceRecordContract.View get() {
        return Preconditions.checkNotNull(
                module.provideLoginContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is not checked for null here, so a null module only fails at the first get.
     */
    public static Factory<ServiceRecordContract.View> create(ServiceRecordModule module) {
        return new ServiceRecordModule_ProvideLoginContractViewFactory(module);
    }

    /**
     * Proxies {@link ServiceRecordModule#provideLoginContractView()}.
     */
    public static ServiceRecordContract.View proxyProvideLoginContractView(ServiceRecordModule instance) {
        return instance.provideLoginContractView();
    }
}
