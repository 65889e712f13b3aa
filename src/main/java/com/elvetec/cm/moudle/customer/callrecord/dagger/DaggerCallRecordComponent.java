/*
 * Builds the object graph for the call record screen and fills a CallRecordActivity's injected
 * fields. The Builder must receive both a CallRecordModule and an AppComponent before build. The
 * constructor then wires the providers once: the view from the module, the repository from the app
 * component, a presenter factory built from both, and a members injector built from the presenter
 * and repository providers. Every inject call reuses these wired providers.
 */
package com.elvetec.cm.moudle.customer.callrecord.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordActivity;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordActivity_MembersInjector;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordContract;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordPresenter;
import com.elvetec.cm.moudle.customer.callrecord.CallRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCallRecordComponent implements CallRecordComponent {
  private Provider<CallRecordContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CallRecordPresenter> callRecordPresenterProvider;

  private MembersInjector<CallRecordActivity> callRecordActivityMembersInjector;

  private DaggerCallRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the presenter factory and the members injector take the providers assigned
   * above, so those providers must be set before they are passed in.
   */
  private void initialize(final Builder builder) {
    this.provideContractViewProvider =
        CallRecordModule_ProvideContractViewFactory.create(builder.callRecordModule);
    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);
    this.callRecordPresenterProvider =
        CallRecordPresenter_Factory.create(
            MembersInjectors.<CallRecordPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);
    this.callRecordActivityMembersInjector =
        CallRecordActivity_MembersInjector.create(
            callRecordPresenterProvider, appRepositoryProvider);
  }

  @Override
  public void inject(CallRecordActivity callRecordActivity) {
    // Delegates to the members injector wired in initialize, so the activity receives whatever the
    // presenter and repository providers yield at this call.
    callRecordActivityMembersInjector.injectMembers(callRecordActivity);
  }

  public static final class Builder {
    private CallRecordModule callRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public CallRecordComponent build() {
      // build fails fast with an IllegalStateException that names the missing part, so both
      // setters must be called first.
      if (callRecordModule == null) {
        throw new IllegalStateException(
            CallRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCallRecordComponent(this);
    }

    public Builder callRecordModule(CallRecordModule callRecordModule) {
      // A null argument is rejected here at once, rather than surfacing later in build.
      this.callRecordModule = Preconditions.checkNotNull(callRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's repository method to a Provider, asking the component on each get and
   * rejecting a null result.
   */
  private static class AppRepositoryProvider implements Provider<AppRepository> {
    private final AppComponent appComponent;

    AppRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
