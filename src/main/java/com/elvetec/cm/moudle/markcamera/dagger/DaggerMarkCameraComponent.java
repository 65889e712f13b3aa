/*
 * Wires the mark-camera screen. The Builder requires a MarkCameraModule and an AppComponent, and
 * build() checks that both were set. initialize() then chains providers: the view comes from the
 * module, the repository comes from the AppComponent, and both feed the presenter factory.
 * inject() uses the resulting members injector to fill a MarkCameraActivity's fields with a
 * presenter built from that chain.
 */
package com.elvetec.cm.moudle.markcamera.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.markcamera.MarkCameraActivity;
import com.elvetec.cm.moudle.markcamera.MarkCameraActivity_MembersInjector;
import com.elvetec.cm.moudle.markcamera.MarkCameraContract;
import com.elvetec.cm.moudle.markcamera.MarkCameraPresenter;
import com.elvetec.cm.moudle.markcamera.MarkCameraPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarkCameraComponent implements MarkCameraComponent {
  private Provider<MarkCameraContract.View> provideMarkCameraViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<MarkCameraPresenter> markCameraPresenterProvider;

  private MembersInjector<MarkCameraActivity> markCameraActivityMembersInjector;

  private DaggerMarkCameraComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is built from the ones assigned before it. Moving the
   * presenter or activity-injector line above its inputs would pass null providers into create().
   */
  private void initialize(final Builder builder) {
    this.provideMarkCameraViewProvider =
        MarkCameraModule_ProvideMarkCameraViewFactory.create(builder.markCameraModule);
    this.appRepositoryProvider = new com_elvetec_cm_common_dagger_AppComponent_appRepository(builder.appComponent);

    // With the no-op members injector, the presenter receives only its two constructor arguments
    // and no further field injection.
    this.markCameraPresenterProvider = MarkCameraPresenter_Factory.create(MembersInjectors.<MarkCameraPresenter>noOp(), provideMarkCameraViewProvider, appRepositoryProvider);

    this.markCameraActivityMembersInjector = MarkCameraActivity_MembersInjector.create(markCameraPresenterProvider);
  }

  @Override
  public void inject(MarkCameraActivity activity) {
    markCameraActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Adapts AppComponent.appRepository() into a Provider so it can feed the presenter factory. The
   * parent component is asked on every get(), not once when the component is built.
   */
  private static class com_elvetec_cm_common_dagger_AppComponent_appRepository implements Provider<AppRepository> {
    private final AppComponent appComponent;

    com_elvetec_cm_common_dagger_AppComponent_appRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppRepository get() {
      // A null repository from the parent component is rejected here with a NullPointerException
      // carrying this message, instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MarkCameraModule markCameraModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory. If either is missing, build() throws IllegalStateException
     * naming the missing type, and no component is created.
     */
    public MarkCameraComponent build() {
      if (markCameraModule == null) {
        throw new IllegalStateException(MarkCameraModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarkCameraComponent(this);
    }

    public Builder markCameraModule(MarkCameraModule markCameraModule) {
      // A null argument is rejected at once rather than at build(), so a stored module or
      // component is never null.
      this.markCameraModule = Preconditions.checkNotNull(markCameraModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
