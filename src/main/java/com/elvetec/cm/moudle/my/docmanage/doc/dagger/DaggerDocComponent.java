/*
 * Wires the doc screen's dependencies. The Builder collects a DocModule and an AppComponent, and
 * initialize chains providers built from them into a DocPresenter factory. The two inject methods
 * then place a presenter into a DocFragment or a DocActivity. The view comes from the module, and
 * the repository is pulled from AppComponent each time one is needed. build refuses to run until
 * both inputs are set.
 */
package com.elvetec.cm.moudle.my.docmanage.doc.dagger;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.dagger.AppComponent;
import com.elvetec.cm.moudle.my.docmanage.doc.DocActivity;
import com.elvetec.cm.moudle.my.docmanage.doc.DocActivity_MembersInjector;
import com.elvetec.cm.moudle.my.docmanage.doc.DocContract;
import com.elvetec.cm.moudle.my.docmanage.doc.DocFragment;
import com.elvetec.cm.moudle.my.docmanage.doc.DocFragment_MembersInjector;
import com.elvetec.cm.moudle.my.docmanage.doc.DocPresenter;
import com.elvetec.cm.moudle.my.docmanage.doc.DocPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDocComponent implements DocComponent {
  private Provider<DocContract.View> provideContractViewProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<DocPresenter> docPresenterProvider;

  private MembersInjector<DocFragment> docFragmentMembersInjector;

  private MembersInjector<DocActivity> docActivityMembersInjector;

  private DaggerDocComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContractViewProvider = DocModule_ProvideContractViewFactory.create(builder.docModule);

    this.appRepositoryProvider = new AppRepositoryProvider(builder.appComponent);

    // The presenter provider is not cached, so every injection gets a new DocPresenter built
    // against the same view.
    this.docPresenterProvider =
        DocPresenter_Factory.create(
            MembersInjectors.<DocPresenter>noOp(),
            provideContractViewProvider,
            appRepositoryProvider);

    this.docFragmentMembersInjector = DocFragment_MembersInjector.create(docPresenterProvider);

    this.docActivityMembersInjector = DocActivity_MembersInjector.create(docPresenterProvider);
  }

  @Override
  public void inject(DocFragment doc) {
    docFragmentMembersInjector.injectMembers(doc);
  }

  @Override
  public void inject(DocActivity activity) {
    docActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DocModule docModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; a missing module or app component ends in an
     * IllegalStateException naming the missing class.
     */
    public DocComponent build() {
      if (docModule == null) {
        throw new IllegalStateException(DocModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDocComponent(this);
    }

    public Builder docModule(DocModule docModule) {
      // Null arguments are rejected here, when the setter is called, rather than later at build
      // time.
      this.docModule = Preconditions.checkNotNull(docModule);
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
      // Asks AppComponent afresh on every get; a null repository fails with the message shown
      // instead of being injected.
      return Preconditions.checkNotNull(
          appComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
