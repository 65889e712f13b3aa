/*
 * Builds and wires the service-record injector. The builder collects the module and AppComponent,
 * and initialize() chains them into providers for the contract view, the repository and the
 * presenter. inject() then passes the presenter provider's output to the activity through a
 * members injector. The providers are created once per component and reused on each inject call.
 */
package com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordNewActivity;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordNewActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordNewContract;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordPresenter;
import com.elvetec.cm.moudle.customer.customhighseas.servicerecord.list.CmServiceRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 回访记录Component
 */
public final class DaggerCmServiceRecordComponent implements CmServiceRecordComponent {

    private MembersInjector<CmServiceRecordNewActivity> cmServiceRecordNewActivityMembersInjector;
    private Provider<CmServiceRecordPresenter> cmServiceRecordPresenterProvider;
    private Provider<CmServiceRecordNewContract.View> provideContractViewProvider;
    private Provider<AppRepository> appRepositoryProvider;

    private DaggerCmServiceRecordComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: the view and repository providers must exist before the presenter factory
     * captures them, and the presenter provider before the activity injector, or null providers
     * would be captured.
     */
    private void initialize(final Builder builder) {

        this.provideContractViewProvider = CmServiceRecordModule_ProvideContractViewFactory.create(builder.cmServiceRecordModule);

        this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

        // No caching wrapper is applied, so every request builds a fresh presenter from the
        // current view and repository.
        this.cmServiceRecordPresenterProvider = CmServiceRecordPresenter_Factory.create(MembersInjectors.<CmServiceRecordPresenter>noOp(), provideContractViewProvider, appRepositoryProvider);

        this.cmServiceRecordNewActivityMembersInjector = CmServiceRecordNewActivity_MembersInjector.create(cmServiceRecordPresenterProvider);
    }

    @Override
    public void inject(CmServiceRecordNewActivity cmServiceRecordActivity) {
        cmServiceRecordNewActivityMembersInjector.injectMembers(cmServiceRecordActivity);
    }


    public static final class Builder {
        private CmServiceRecordModule cmServiceRecordModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory; a missing one fails here with IllegalStateException naming
         * the class, so a forgotten setter is caught before any injection.
         */
        public CmServiceRecordComponent build() {
            if (cmServiceRecordModule == null) {
                throw new IllegalStateException(CmServiceRecordModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCmServiceRecordComponent(this);
        }

        public Builder cmServiceRecordModule(CmServiceRecordModule cmServiceRecordModule) {
            // Passing null throws NullPointerException at once, rather than deferring the failure
            // to build().
            this.cmServiceRecordModule = Preconditions.checkNotNull(cmServiceRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks AppComponent for the repository on every get(), without storing it, and throws
     * NullPointerException if the component returns null.
     */
    private static class AppRepositoryProvider implements Provider<AppRepository> {
        private final AppComponent appComponent;

        AppRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppRepository get() {
            return Preconditions.checkNotNull(appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
