/*
 * Builds the object graph that fills a SetActivity's presenter. The Builder takes a
 * SetActityModule and an AppComponent, and build throws IllegalStateException if either is
 * missing. The constructor wires the providers once. inject then gives each activity a presenter
 * made from the module's view and the AppComponent's repository. Nothing in initialize wraps a
 * provider in a cache, so each inject call goes back through SetWePresenter_Factory.
 */
package com.elvetec.cm.moudle.my.user.set.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.user.set.SetActivity;
import com.elvetec.cm.moudle.my.user.set.SetActivity_MembersInjector;
import com.elvetec.cm.moudle.my.user.set.SetWeConteact;
import com.elvetec.cm.moudle.my.user.set.SetWePresenter;
import com.elvetec.cm.moudle.my.user.set.SetWePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetActityComponet implements SetActityComponet {
  private Provider<SetWeConteact.View> provideSetWeViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<SetWePresenter> setWePresenterProvider;

  private MembersInjector<SetActivity> setActivityMembersInjector;

  private DaggerSetActityComponet(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: the presenter factory below takes this view provider and the repository
    // provider, so both must exist before it is created.
    this.provideSetWeViewProvider =
        SetActityModule_ProvideSetWeViewFactory.create(builder.setActityModule);

    this.appRepositoryProvider =
        new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // The noOp members injector means the presenter gets no field injection after construction, so
    // its view and repository reach it only through the factory's arguments.
    this.setWePresenterProvider =
        SetWePresenter_Factory.create(
            MembersInjectors.<SetWePresenter>noOp(),
            provideSetWeViewProvider,
            appRepositoryProvider);

    this.setActivityMembersInjector = SetActivity_MembersInjector.create(setWePresenterProvider);
  }

  @Override
  public void inject(SetActivity activity) {
    setActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetActityModule setActityModule;

    private AppComponent appComponent;

    private Builder() {}

    public SetActityComponet build() {
      // Checking both inputs here makes a missing one fail at build time instead of at the first
      // inject call.
      if (setActityModule == null) {
        throw new IllegalStateException(SetActityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetActityComponet(this);
    }

    public Builder setActityModule(SetActityModule setActityModule) {
      // checkNotNull rejects null at once, so a null module fails in this setter rather than later
      // in build.
      this.setActityModule = Preconditions.checkNotNull(setActityModule);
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
      // Throws NullPointerException if the AppComponent returns a null repository, rather than
      // passing null on into the presenter.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
