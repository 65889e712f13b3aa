/*
 * Binds CommitIdeaActivity's four view fields from a root view by id, routes clicks on the commit
 * button to onClick, and undoes all of this in unbind. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content view must already be set.
 */
package com.elvetec.cm.moudle.my.user.commitidea;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity_ViewBinding;

public class CommitIdeaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommitIdeaActivity target;

  private View btnCommitView;

  @UiThread
  public CommitIdeaActivity_ViewBinding(CommitIdeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitIdeaActivity_ViewBinding(final CommitIdeaActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four views.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.tvAppver = Utils.findRequiredViewAsType(source, R.id.tv_appver, "field 'tvAppver'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The debouncing listener drops a click that arrives right after another one, which limits
    // repeated submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommitIdeaActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTitle = null;
    target.editContent = null;
    target.tvAppver = null;
    target.btnCommit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    super.unbind();
  }
}
