/*
 * Runs the screen's two requests through AppRepository on the schedulers supplied by RxUtil. The
 * loading view shows while each request runs and is hidden when it ends, whether it succeeds or
 * fails. A response counts as success only when it is non-null and its msg equals "ok"; it is then
 * passed to the view, otherwise showTip reports it, and errors go to showNetworkError.
 * Subscriptions are collected in mSubscriptions from BasePresenter.
 */
package com.elvetec.cm.moudle.markcamera;

import com.elvetec.cm.api.repository.AppRepository;
import com.elvetec.cm.common.mvp.BasePresenter;
import com.elvetec.cm.util.RxUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarkCameraPresenter extends BasePresenter implements MarkCameraContract.Presenter {

	private final MarkCameraContract.View mView;
	private final AppRepository mAppRepository;

	@Inject
	public MarkCameraPresenter(MarkCameraContract.View view, AppRepository appRepository) {
		super();
		this.mView = view;
		this.mAppRepository = appRepository;
	}

	/**
	 * 上传图片
	 *
	 * @param file
	 */
	@Override
	public void uploadImg(File file) {
		// A null file is ignored silently, with no loading view and no request.
		if (file == null) {
			return;
		}
		// The repository takes a list, so the single file is wrapped in one.
		List<File> list = new ArrayList<>();
		list.add(file);
		mSubscriptions.add(mAppRepository.uploadMarkImg(list)
				.compose(RxUtil.applySchedulers())
				.doOnSubscribe(() -> mView.showLoadingView(true))
				.doAfterTerminate(() -> mView.hideLoadingView())
				.subscribe(uploadImgResultEntity -> {
							//不为空
							if (!(uploadImgResultEntity == null) && "ok".equals(uploadImgResultEntity.getMsg())) {
								// The result is given the local path of the file that was sent, so
								// the view can refer to it.
								uploadImgResultEntity.setFileCompleteUrl(file.getAbsolutePath());
								mView.uploadImgSucc(uploadImgResultEntity);
							} else {
								showTip(uploadImgResultEntity);
							}
						},
						throwable -> showNetworkError(throwable)));
	}

	/**
	 * 获取打卡配置
	 * @param wifiName
	 */
	@Override
	public void reqClockConfig(String wifiName) {
		// The config request is keyed by the Wi-Fi name that the activity passes in.
		mSubscriptions.add(mAppRepository.getClockConfig(wifiName)
				.compose(RxUtil.applySchedulers())
				.doOnSubscribe(() -> mView.showLoadingView(true))
				.doAfterTerminate(() -> mView.hideLoadingView())
				.subscribe(clockConfigEntity -> {
							//不为空
							if (!(clockConfigEntity == null) && "ok".equals(clockConfigEntity.getMsg())) {
								mView.reqClockConfigSucc(clockConfigEntity);
							} else {
								showTip(clockConfigEntity);
							}
						},
						throwable -> showNetworkError(throwable)));
	}
}
