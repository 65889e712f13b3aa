/*
 * Binds the add/edit area-protect activity's widgets to its fields and sends clicks on six of them
 * to the activity's single onViewClicked handler. The constructor looks up each view under the
 * source root by resource id, casting it where a typed field is needed. It also keeps each
 * clickable view in a private field so that unbind can detach that view's listener later. unbind
 * nulls every bound field, removes those listeners and then calls the parent unbind. It must run
 * once, after the constructor, because a second call throws.
 */
package com.elvetec.cm.moudle.customer.areaprotect.edit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class AddOrEditAreaProtectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the "bindings are live" marker: unbind reads it, rejects null and clears it before
   * doing anything else.
   */
  private AddOrEditAreaProtectActivity target;

  /**
   * These six View fields keep the clickable views so unbind can remove their listeners. Each one
   * is assigned in the constructor right before its listener is set.
   */
  private View view2131231317;

  private View view2131230976;

  private View view2131230776;

  private View view2131230900;

  private View view2131230863;

  private View view2131230901;

  @UiThread
  public AddOrEditAreaProtectActivity_ViewBinding(AddOrEditAreaProtectActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's inflated
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditAreaProtectActivity_ViewBinding(final AddOrEditAreaProtectActivity target,
      View source) {
    // The parent's bindings are made first; unbind reverses this by calling the parent last.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, and the error message includes the
    // quoted field description.
    target.mEditCmName = Utils.findRequiredViewAsType(source, R.id.edit_cm_name, "field 'mEditCmName'", EditText.class);
    target.mEditPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_phone_num, "field 'mEditPhoneNum'", EditText.class);
    // The view is looked up as a plain View and then cast because it is needed twice: typed for
    // the activity field and untyped for the listener field.
    view = Utils.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr' and method 'onViewClicked'");
    target.mTvAddr = Utils.castView(view, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    view2131231317 = view;
    // Every click handler forwards the tapped view, so the activity's one onViewClicked method
    // must tell the six sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addr, "field 'mImgAddr' and method 'onViewClicked'");
    target.mImgAddr = Utils.castView(view, R.id.img_addr, "field 'mImgAddr'", ImageView.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditAdress = Utils.findRequiredViewAsType(source, R.id.edit_adress, "field 'mEditAdress'", EditText.class);
    target.mEditProduct = Utils.findRequiredViewAsType(source, R.id.edit_product, "field 'mEditProduct'", EditText.class);
    target.mEditNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'mEditNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edit_team, edit_kefu and edit_time are cast to TextView, not EditText, so they act as
    // tappable labels whose handling happens in onViewClicked.
    view = Utils.findRequiredView(source, R.id.edit_team, "field 'edit_team' and method 'onViewClicked'");
    target.edit_team = Utils.castView(view, R.id.edit_team, "field 'edit_team'", TextView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_kefu, "field 'edit_kefu' and method 'onViewClicked'");
    target.edit_kefu = Utils.castView(view, R.id.edit_kefu, "field 'edit_kefu'", TextView.class);
    view2131230863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_time, "field 'edit_time' and method 'onViewClicked'");
    target.edit_time = Utils.castView(view, R.id.edit_time, "field 'edit_time'", TextView.class);
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_id and liner_time get no click listener, so unbind only nulls them.
    target.view_id = Utils.findRequiredView(source, R.id.view_id, "field 'view_id'");
    target.liner_time = Utils.findRequiredViewAsType(source, R.id.liner_time, "field 'liner_time'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddOrEditAreaProtectActivity target = this.target;
    // Rejects a repeated unbind explicitly, so the caller gets a clear failure instead of a null
    // dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditCmName = null;
    target.mEditPhoneNum = null;
    target.mTvAddr = null;
    target.mImgAddr = null;
    target.mEditAdress = null;
    target.mEditProduct = null;
    target.mEditNote = null;
    target.mBtnCommit = null;
    target.edit_team = null;
    target.edit_kefu = null;
    target.edit_time = null;
    target.view_id = null;
    target.liner_time = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230863.setOnClickListener(null);
    view2131230863 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;

    super.unbind();
  }
}
