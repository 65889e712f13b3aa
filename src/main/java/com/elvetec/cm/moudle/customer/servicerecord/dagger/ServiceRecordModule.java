/*
 * Keeps the view passed to its constructor and supplies that same object whenever a
 * ServiceRecordContract.View is requested.
 */
package com.elvetec.cm.moudle.customer.servicerecord.dagger;

import com.elvetec.cm.moudle.customer.servicerecord.ServiceRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceRecordModule {
    private ServiceRecordContract.View mView;

    public ServiceRecordModule(ServiceRecordContract.View view) {
        this.mView = view;
    }

    @Provides
    ServiceRecordContract.View provideLoginContractView() {
        return mView;
    }

}
