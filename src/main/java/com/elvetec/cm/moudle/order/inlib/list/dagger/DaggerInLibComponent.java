/*
 * Wires the inbound list screen: the module's view and the app component's repository feed the
 * presenter factory, and the activity's members injector receives both the presenter provider and
 * the repository provider. A Builder must be given both the module and the app component before
 * build(); inject() then fills an InLibActivity's fields through that injector.
 */
package com.elvetec.cm.moudle.order.inlib.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.inlib.list.InLibActivity;
import com.elvetec.cm.moudle.order.inlib.list.InLibActivity_MembersInjector;
import com.elvetec.cm.moudle.order.inlib.list.InLibContract;
import com.elvetec.cm.moudle.order.inlib.list.InLibPresenter;
import com.elvetec.cm.moudle.order.inlib.list.InLibPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerInLibComponent implements InLibComponent {
  private MembersInjector<InLibActivity> inLibActivityMembersInjector;

  private Provider<InLibContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<InLibPresenter> inLibPresenterProvider;

  private DaggerInLibComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContractViewProvider =
        InLibModule_ProvideContractViewFactory.create(builder.inLibModule);

    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    this.inLibPresenterProvider =
        InLibPresenter_Factory.create(
            MembersInjectors.<InLibPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.inLibActivityMembersInjector =
        InLibActivity_MembersInjector.create(inLibPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(InLibActivity inLibActivity) {
    inLibActivityMembersInjector.injectMembers(inLibActivity);
  }

  public static final class Builder {
    private InLibModule inLibModule;

    private AppComponent appComponent;

    private Builder() {}

    public InLibComponent build() {
      // Both checks make a missing module or app component fail at build() with an
      // IllegalStateException naming the missing type.
      if (inLibModule == null) {
        throw new IllegalStateException(InLibModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInLibComponent(this);
    }

    public Builder inLibModule(InLibModule inLibModule) {
      this.inLibModule = Preconditions.checkNotNull(inLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts the app component's appRepository() into a Provider; each get() asks the component
  // again and throws NullPointerException with a message if it returns null.
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
