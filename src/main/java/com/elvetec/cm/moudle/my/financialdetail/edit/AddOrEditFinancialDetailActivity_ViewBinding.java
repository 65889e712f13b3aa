/*
 * Binds the add/edit financial detail layout to fields of AddOrEditFinancialDetailActivity and
 * sends clicks on fifteen of its views to the activity's single onClick method. The constructor
 * finds each required view under the source root, casts it, and stores it in the activity field.
 * For every view that gets a listener, it also keeps that view in one of this binding's own
 * fields. unbind reverses this: it clears the activity fields, detaches every listener, and then
 * lets the base binding clear its own views. A binding can be unbound only once.
 */
package com.elvetec.cm.moudle.my.financialdetail.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

/**
 * Extends BaseActivity_ViewBinding, so the views the base activity declares are bound by super
 * before the fields of this screen.
 */
public class AddOrEditFinancialDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value here is how unbind detects that it
   * was already called.
   */
  private AddOrEditFinancialDetailActivity target;

  /**
   * Each of these fields holds the view a click listener was attached to, so unbind can detach it.
   * This includes img_project_class and img_zhangtao, which have no field on the activity.
   */
  private View tvDateClickView;
  private View tvAccountClickView;
  private View imgAccountClickView;
  private View tvProjectClickView;
  private View imgProjectClickView;
  private View tvInOrOutClickView;
  private View imgInOrOutClickView;
  private View tvAboutUserClickView;
  private View tvProjectClassClickView;
  private View tvZhangtaoClickView;
  private View imgAboutUserClickView;
  private View btnCommitClickView;
  private View tvCustomerClickView;
  private View imgProjectClassClickView;
  private View imgZhangtaoClickView;

  /**
   * Binds against the window's decor view, so lookups search the whole activity; the content view
   * must already be set, or the required lookups below fail.
   */
  @UiThread
  public AddOrEditFinancialDetailActivity_ViewBinding(AddOrEditFinancialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's findRequiredView throws if the id is absent under
   * source, and castView throws if the view is not of the expected class. The quoted strings only
   * name the field and method for that error message.
   */
  @UiThread
  public AddOrEditFinancialDetailActivity_ViewBinding(final AddOrEditFinancialDetailActivity target,
                                                      View source) {
    // The base bindings are resolved first, against the same source root.
    super(target, source);

    this.target = target;

    // Shared local reused for each lookup: the assignment inside castView keeps the raw view,
    // which is then stored in a click field and given a listener.
    View view;
    target.tvDate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // debounced, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners forward to the same target.onClick, which has to tell the views
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onClick'"), R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAccount = Utils.castView(view = Utils.findRequiredView(source, R.id.img_account, "field 'imgAccount' and method 'onClick'"), R.id.img_account, "field 'imgAccount'", ImageView.class);
    imgAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProject = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onClick'"), R.id.tv_project, "field 'tvProject'", TextView.class);
    tvProjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgProject = Utils.castView(view = Utils.findRequiredView(source, R.id.img_project, "field 'imgProject' and method 'onClick'"), R.id.img_project, "field 'imgProject'", ImageView.class);
    imgProjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInOrOut = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_in_or_out, "field 'tvInOrOut' and method 'onClick'"), R.id.tv_in_or_out, "field 'tvInOrOut'", TextView.class);
    tvInOrOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgInOrOut = Utils.castView(view = Utils.findRequiredView(source, R.id.img_in_or_out, "field 'imgInOrOut' and method 'onClick'"), R.id.img_in_or_out, "field 'imgInOrOut'", ImageView.class);
    imgInOrOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAboutUser = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_about_user, "field 'tvAboutUser' and method 'onClick'"), R.id.tv_about_user, "field 'tvAboutUser'", TextView.class);
    tvAboutUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_project_class = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_project_class, "field 'tv_project_class' and method 'onClick'"), R.id.tv_project_class, "field 'tv_project_class'", TextView.class);
    tvProjectClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zhangtao = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_zhangtao, "field 'tv_zhangtao' and method 'onClick'"), R.id.tv_zhangtao, "field 'tv_zhangtao'", TextView.class);
    tvZhangtaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAboutUser = Utils.castView(view = Utils.findRequiredView(source, R.id.img_about_user, "field 'imgAboutUser' and method 'onClick'"), R.id.img_about_user, "field 'imgAboutUser'", ImageView.class);
    imgAboutUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text inputs are bound without listeners; findRequiredViewAsType does the lookup and
    // the cast in one step.
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.editAllMoney = Utils.findRequiredViewAsType(source, R.id.edit_all_money, "field 'editAllMoney'", EditText.class);
    target.btnCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'"), R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_customer = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tv_customer' and method 'onClick'"), R.id.tv_customer, "field 'tv_customer'", TextView.class);
    tvCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes, the two plain views and the two LinearLayouts take no clicks here, so they
    // have no click field and are only nulled in unbind.
    target.cb_yucun = Utils.findRequiredViewAsType(source, R.id.cb_yucun, "field 'cb_yucun'", CheckBox.class);
    target.cb_new_custom = Utils.findRequiredViewAsType(source, R.id.cb_new_custom, "field 'cb_new_custom'", CheckBox.class);
    // view_proteam and view_zhangtao stay typed as plain View, so no cast is made.
    target.view_proteam = Utils.findRequiredView(source, R.id.view_proteam, "field 'view_proteam'");
    target.view_zhangtao = Utils.findRequiredView(source, R.id.view_zhangtao, "field 'view_zhangtao'");
    target.liner_zhangtao = Utils.findRequiredViewAsType(source, R.id.liner_zhangtao, "field 'liner_zhangtao'", LinearLayout.class);
    target.liner_proteam = Utils.findRequiredViewAsType(source, R.id.liner_proteam, "field 'liner_proteam'", LinearLayout.class);
    // img_project_class and img_zhangtao are bound only for their click listener; they are kept in
    // this binding alone and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.img_project_class, "method 'onClick'");
    imgProjectClassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zhangtao, "method 'onClick'");
    imgZhangtaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once per binding; it is called on the UI thread, where the listeners were
   * set.
   */
  @Override
  public void unbind() {
    // Copies target to a local first, so the field can be nulled before the activity fields are
    // cleared.
    AddOrEditFinancialDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-one view fields on the activity, so any code that reads them after unbind
    // sees null.
    target.tvDate = null;
    target.tvAccount = null;
    target.imgAccount = null;
    target.tvProject = null;
    target.imgProject = null;
    target.tvInOrOut = null;
    target.imgInOrOut = null;
    target.tvAboutUser = null;
    target.tv_project_class = null;
    target.tv_zhangtao = null;
    target.imgAboutUser = null;
    target.editNote = null;
    target.editAllMoney = null;
    target.btnCommit = null;
    target.tv_customer = null;
    target.cb_yucun = null;
    target.cb_new_custom = null;
    target.view_proteam = null;
    target.view_zhangtao = null;
    target.liner_zhangtao = null;
    target.liner_proteam = null;

    // Removes each listener before dropping the view reference, so the views no longer hold the
    // anonymous listeners that point back at the activity.
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    tvAccountClickView.setOnClickListener(null);
    tvAccountClickView = null;
    imgAccountClickView.setOnClickListener(null);
    imgAccountClickView = null;
    tvProjectClickView.setOnClickListener(null);
    tvProjectClickView = null;
    imgProjectClickView.setOnClickListener(null);
    imgProjectClickView = null;
    tvInOrOutClickView.setOnClickListener(null);
    tvInOrOutClickView = null;
    imgInOrOutClickView.setOnClickListener(null);
    imgInOrOutClickView = null;
    tvAboutUserClickView.setOnClickListener(null);
    tvAboutUserClickView = null;
    tvProjectClassClickView.setOnClickListener(null);
    tvProjectClassClickView = null;
    tvZhangtaoClickView.setOnClickListener(null);
    tvZhangtaoClickView = null;
    imgAboutUserClickView.setOnClickListener(null);
    imgAboutUserClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    tvCustomerClickView.setOnClickListener(null);
    tvCustomerClickView = null;
    imgProjectClassClickView.setOnClickListener(null);
    imgProjectClassClickView = null;
    imgZhangtaoClickView.setOnClickListener(null);
    imgZhangtaoClickView = null;

    // The base binding is cleared last, after this screen's own fields and listeners.
    super.unbind();
  }
}
