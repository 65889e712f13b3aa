/*
 * Looks up the progress label and progress bar by id and assigns them to UploadDialog's fields;
 * unbind clears them again. The one-argument constructor searches the dialog window's decor view,
 * so it must run after the content view is set.
 */
package com.elvetec.cm.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvetec.cm.R;

public class UploadDialog_ViewBinding implements Unbinder {
	private UploadDialog target;

	@UiThread
	public UploadDialog_ViewBinding(UploadDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public UploadDialog_ViewBinding(UploadDialog target, View source) {
		this.target = target;

		target.mTvDownloadProgress = Utils.findRequiredViewAsType(source, R.id.tv_download_progress, "field 'mTvDownloadProgress'", TextView.class);
		target.mDownloadProgress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'mDownloadProgress'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UploadDialog target = this.target;
		// The first unbind nulls target, so any later call throws instead of clearing the fields
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvDownloadProgress = null;
		target.mDownloadProgress = null;
	}
}
