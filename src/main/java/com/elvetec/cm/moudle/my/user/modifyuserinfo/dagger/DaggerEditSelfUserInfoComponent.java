/*
 * Wires the screen for editing one's own user info. A Builder collects the screen module and the
 * app-wide component. initialize then chains providers: the view from the module and the
 * repository from the app component feed the presenter factory, and the members injector sets that
 * factory's output on the activity. Providers are created once per component, so inject can be
 * called for any activity instance without rebuilding the chain. Both builder inputs must be set
 * before build, or it throws.
 */
package com.elvetec.cm.moudle.my.user.modifyuserinfo.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoActivity;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoActivity_MembersInjector;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoContract;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoPresenter;
import com.elvetec.cm.moudle.my.user.modifyuserinfo.EditSelfUserInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditSelfUserInfoComponent implements EditSelfUserInfoComponent {
    private MembersInjector<EditSelfUserInfoActivity> editSelfUserInfoActivityMembersInjector;
    private Provider<EditSelfUserInfoContract.View> provideLoginContractViewProvider;
    private Provider<AppRepository> appRepositoryProvider;
    private Provider<EditSelfUserInfoPresenter> editSelfUserInfoPresenterProvider;

    private DaggerEditSelfUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideLoginContractViewProvider = EditSelfUserInfoModule_ProvideLoginContractViewFactory.create(builder.editSelfUserInfoModule);
        this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
        this.editSelfUserInfoPresenterProvider = EditSelfUserInfoPresenter_Factory.create(MembersInjectors.<EditSelfUserInfoPresenter>noOp(), provideLoginContractViewProvider, appRepositoryProvider);
        this.editSelfUserInfoActivityMembersInjector = EditSelfUserInfoActivity_MembersInjector.create(editSelfUserInfoPresenterProvider);
    }

    @Override
    public void inject(EditSelfUserInfoActivity editSelfUserInfoActivity) {
        // Hands the activity to the members injector, which was built over the presenter provider
        // in initialize.
        editSelfUserInfoActivityMembersInjector.injectMembers(editSelfUserInfoActivity);
    }

    /**
     * Both setters reject null at once through checkNotNull. build rejects a missing input with an
     * IllegalStateException naming the unset type; for example, omitting appComponent gives a
     * message ending in "AppComponent must be set".
     */
    public static final class Builder {
        private EditSelfUserInfoModule editSelfUserInfoModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public EditSelfUserInfoComponent build() {
            if (editSelfUserInfoModule == null) {
                throw new IllegalStateException(EditSelfUserInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditSelfUserInfoComponent(this);
        }

        public Builder editSelfUserInfoModule(EditSelfUserInfoModule editSelfUserInfoModule) {
            this.editSelfUserInfoModule = Preconditions.checkNotNull(editSelfUserInfoModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the app component's appRepository() accessor into a Provider. It calls the accessor
     * on every get rather than caching, and fails with a NullPointerException if the accessor
     * returns null.
     */
    private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
        private final AppComponent appComponent;

        com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppRepository get() {
            return Preconditions.checkNotNull(appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
