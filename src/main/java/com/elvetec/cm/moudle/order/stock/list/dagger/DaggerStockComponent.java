/*
 * Wires the stock list screen's objects together. A Builder collects a StockModule and an
 * AppComponent, and build checks that both are present. initialize then chains the providers: the
 * view comes from the module, the repository comes from the app component, and the presenter is
 * made from both. inject hands the activity to a members injector, which fills the activity from
 * the presenter and repository providers.
 */
package com.elvetec.cm.moudle.order.stock.list.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.order.stock.list.StockActivity;
import com.elvetec.cm.moudle.order.stock.list.StockActivity_MembersInjector;
import com.elvetec.cm.moudle.order.stock.list.StockContract;
import com.elvetec.cm.moudle.order.stock.list.StockPresenter;
import com.elvetec.cm.moudle.order.stock.list.StockPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStockComponent implements StockComponent {
  private Provider<StockContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<StockPresenter> stockPresenterProvider;

  private MembersInjector<StockActivity> stockActivityMembersInjector;

  private DaggerStockComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is passed into the next one. The presenter factory
   * needs the view and repository providers, and the activity injector needs the presenter
   * provider.
   */
  private void initialize(final Builder builder) {
    this.provideContractViewProvider =
        StockModule_ProvideContractViewFactory.create(builder.stockModule);
    // The app component is asked for the repository on each get call, not at this point.
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);
    // The noOp injector means the presenter gets no field injection after it is constructed.
    this.stockPresenterProvider =
        StockPresenter_Factory.create(
            MembersInjectors.<StockPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);
    this.stockActivityMembersInjector =
        StockActivity_MembersInjector.create(stockPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(StockActivity activity) {
    stockActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StockModule stockModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter must have been called before build. A missing one fails here with an
     * IllegalStateException that names the missing type, instead of failing later during
     * injection.
     */
    public StockComponent build() {
      if (stockModule == null) {
        throw new IllegalStateException(StockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockComponent(this);
    }

    public Builder stockModule(StockModule stockModule) {
      // checkNotNull rejects null at once, so the null checks in build only catch a setter that
      // was never called.
      this.stockModule = Preconditions.checkNotNull(stockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // If the app component returns null for the repository, this fails at once with a
      // NullPointerException that carries the message.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
