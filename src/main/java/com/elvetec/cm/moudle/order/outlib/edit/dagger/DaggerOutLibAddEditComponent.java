/*
 * Builds the dependency graph for the out-library add/edit screen and uses it to fill the
 * activity's injected fields. The Builder must be given both the module, which supplies the
 * screen's view, and the AppComponent, which supplies the shared AppRepository. build then wires
 * providers in initialize so that the presenter factory draws on those two sources, and inject
 * passes the activity to a members injector backed by that factory.
 */
package com.elvetec.cm.moudle.order.outlib.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditActivity_MembersInjector;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditContract;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditPresenter;
import com.elvetec.cm.moudle.order.outlib.edit.OutLibAddEditPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOutLibAddEditComponent implements OutLibAddEditComponent {
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<OutLibAddEditPresenter> outLibAddEditPresenterProvider;

  private Provider<OutLibAddEditContract.View> provideLoginContractViewProvider;

  private MembersInjector<OutLibAddEditActivity> outLibAddEditActivityMembersInjector;

  private DaggerOutLibAddEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required: the view and repository providers must exist before the presenter
   * factory receives them, and that factory must exist before the activity's members injector is
   * created from it.
   */
  private void initialize(final Builder builder) {

    this.provideLoginContractViewProvider =
        OutLibAddEditModule_ProvideLoginContractViewFactory.create(builder.outLibAddEditModule);

    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The no-op members injector means the presenter gets no field injection after it is built;
    // only its constructor arguments come from the two providers.
    this.outLibAddEditPresenterProvider =
        OutLibAddEditPresenter_Factory.create(
            MembersInjectors.<OutLibAddEditPresenter>noOp(), provideLoginContractViewProvider, appRepositoryProvider);

    this.outLibAddEditActivityMembersInjector =
        OutLibAddEditActivity_MembersInjector.create(outLibAddEditPresenterProvider);
  }

  @Override
  public void inject(OutLibAddEditActivity activity) {
    outLibAddEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OutLibAddEditModule outLibAddEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing dependencies fail here with an IllegalStateException naming the type, rather than
     * later inside a provider.
     */
    public OutLibAddEditComponent build() {
      if (outLibAddEditModule == null) {
        throw new IllegalStateException(OutLibAddEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOutLibAddEditComponent(this);
    }

    public Builder outLibAddEditModule(OutLibAddEditModule outLibAddEditModule) {
      // Null is rejected at the setter, so build's null checks only catch setters that were never
      // called.
      this.outLibAddEditModule = Preconditions.checkNotNull(outLibAddEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repository accessor into a Provider; every get calls the component
   * again and throws a NullPointerException with a message if it returns null.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(appComponent.appRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
