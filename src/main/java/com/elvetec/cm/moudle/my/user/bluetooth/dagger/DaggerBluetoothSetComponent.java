/*
 * Wires the Bluetooth settings screen's objects. A Builder collects the screen module and the
 * app-wide component, and the component builds a chain of providers from them once, at
 * construction. The view comes from the module and AppRepository from AppComponent; both feed the
 * presenter factory, and the activity's members injector draws presenters from that factory.
 * inject passes an activity to that injector, and the presenter factory keeps no instance, so each
 * presenter it supplies is new.
 */
package com.elvetec.cm.moudle.my.user.bluetooth.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetActivity;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetActivity_MembersInjector;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetContract;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetPresenter;
import com.elvetec.cm.moudle.my.user.bluetooth.BluetoothSetPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBluetoothSetComponent implements BluetoothSetComponent {
  private Provider<BluetoothSetContract.View> provideLoginContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<BluetoothSetPresenter> bluetoothSetPresenterProvider;

  private MembersInjector<BluetoothSetActivity> bluetoothSetActivityMembersInjector;

  private DaggerBluetoothSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers must be created in dependency order: the presenter factory takes the two providers
    // set above it, and the members injector takes the presenter factory, so reordering these
    // steps would hand nulls along.
    this.provideLoginContractViewProvider =
        BluetoothSetModule_ProvideLoginContractViewFactory.create(builder.bluetoothSetModule);
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);
    // Because the injector passed here does nothing, presenters are used just as their constructor
    // leaves them.
    this.bluetoothSetPresenterProvider =
        BluetoothSetPresenter_Factory.create(
            MembersInjectors.<BluetoothSetPresenter>noOp(),
            provideLoginContractViewProvider,
            appRepositoryProvider);
    this.bluetoothSetActivityMembersInjector =
        BluetoothSetActivity_MembersInjector.create(bluetoothSetPresenterProvider);
  }

  @Override
  public void inject(BluetoothSetActivity activity) {
    bluetoothSetActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BluetoothSetModule bluetoothSetModule;

    private AppComponent appComponent;

    private Builder() {}

    public BluetoothSetComponent build() {
      // Both inputs are required, so build fails at once, naming the missing type, rather than
      // producing a component whose providers would fail later.
      if (bluetoothSetModule == null) {
        throw new IllegalStateException(
            BluetoothSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBluetoothSetComponent(this);
    }

    public Builder bluetoothSetModule(BluetoothSetModule bluetoothSetModule) {
      this.bluetoothSetModule = Preconditions.checkNotNull(bluetoothSetModule);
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
      // Each get calls the app component again rather than keeping the first repository, and a
      // null from it is rejected with this message.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
