/*
 * Implements AddOrEditStockComponent by chaining providers. The module supplies the view and
 * AppComponent supplies the repository; both feed the presenter factory, whose provider in turn
 * feeds the activity's members injector. Callers create it through the builder, which needs both
 * the module and the AppComponent before build succeeds. All wiring is done once in the
 * constructor, and inject then applies it to an activity.
 */
package com.elvetec.cm.moudle.order.stock.edit.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockActivity;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockActivity_MembersInjector;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockContract;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockPresenter;
import com.elvetec.cm.moudle.order.stock.edit.AddOrEditStockPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddOrEditStockComponent implements AddOrEditStockComponent {
  private MembersInjector<AddOrEditStockActivity> addOrEditStockActivityMembersInjector;

  private Provider<AddOrEditStockContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AddOrEditStockPresenter> addOrEditStockPresenterProvider;

  private DaggerAddOrEditStockComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider here is passed into the next one, so the view and repository
    // providers must exist before the presenter factory is created.
    this.provideLoginContractViewProvider =
        AddOrEditStockModule_ProvideLoginContractViewFactory.create(builder.addOrEditStockModule);
    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);
    // The no-op members injector means the presenter receives nothing beyond its two constructor
    // arguments.
    this.addOrEditStockPresenterProvider =
        AddOrEditStockPresenter_Factory.create(
            MembersInjectors.<AddOrEditStockPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.addOrEditStockActivityMembersInjector =
        AddOrEditStockActivity_MembersInjector.create(addOrEditStockPresenterProvider);
  }

  @Override
  public void inject(AddOrEditStockActivity activity) {
    addOrEditStockActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddOrEditStockModule addOrEditStockModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddOrEditStockComponent build() {
      // Both checks run at build time, so a missing dependency fails at once with a named
      // IllegalStateException instead of surfacing later when a provider is used.
      if (addOrEditStockModule == null) {
        throw new IllegalStateException(
            AddOrEditStockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddOrEditStockComponent(this);
    }

    public Builder addOrEditStockModule(AddOrEditStockModule addOrEditStockModule) {
      // Null is rejected right away here, so the IllegalStateException in build only catches a
      // setter that was never called.
      this.addOrEditStockModule = Preconditions.checkNotNull(addOrEditStockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // The repository is fetched from AppComponent on each get, and a null result fails with this
      // message instead of reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
