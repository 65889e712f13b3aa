/*
 * Runs a watermark camera screen. It opens the system camera into a file in external storage,
 * stamps the returned photo with time, date, address and an optional configured text, shows the
 * result, and uploads it on commit. At creation the presenter requests clock-in config keyed by
 * the connected Wi-Fi SSID and delivers it to reqClockConfigSucc; the address is looked up once
 * location permission is granted and cached in mLocationAddress. mFileName ties the capture
 * started in addImg to the processing in onActivityResult and survives recreation. A successful
 * upload starts the next capture.
 */
package com.elvetec.cm.moudle.markcamera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.UploadImgResultEntity;
import com.elvetec.cm.api.entity.clock.ClockConfigEntity;
import com.elvetec.cm.bean.WatermarkSpecEntity;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.markcamera.dagger.DaggerMarkCameraComponent;
import com.elvetec.cm.moudle.markcamera.dagger.MarkCameraModule;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.util.ConvertUtil;
import com.elvetec.cm.util.ImageUtil;
import com.elvetec.cm.util.LocationManager;
import com.elvetec.cm.util.permissions.RxPermissions;
import com.elvetec.lib.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class MarkCameraActivity extends BaseActivity implements MarkCameraContract.View{

	@Inject
	MarkCameraPresenter mPresenter;
	@BindView(R.id.img_img)
	ImageView imgImg;
	@BindView(R.id.btn_retake)
	Button btnRetake;
	@BindView(R.id.btn_commit)
	Button btnCommit;

	LocationManager mLocationManager;

	private static final int CAMERA_REQUEST_CODE = 1;
	String  mLocationAddress="";
	private static final String IMAGE_FILE_NAME_PART = "pic.jpg";
	ClockConfigEntity mClockConfigEntity;//打卡配置
	/**
	 * Captured photos are written directly into the root of external storage.
	 */
	public static File FILE_DIR = Environment.getExternalStorageDirectory();
	/**
	 * Name of the latest capture, built in addImg as the current millis followed by "pic.jpg";
	 * onActivityResult needs it to find the file.
	 */
	public  String mFileName = "";

	/**
	 * Path of the watermarked photo; when it is empty, commit opens the camera instead of
	 * uploading.
	 */
	String mDealWithImgResultFilePath;

	public static void newInstance(Context context) {
		Intent intent = new Intent(context, MarkCameraActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DaggerMarkCameraComponent.builder()
				.appComponent(SysApp.getsAppComponent())
				.markCameraModule(new MarkCameraModule(this))
				.build()
				.inject(this);
		// Injection must come first because reqClockConfig below goes through mPresenter. The
		// camera opens as soon as the screen is first created.
		initView();
		// On recreation, the saved name is restored so the pending camera result still finds its
		// file, and the camera is not launched a second time.
		if (savedInstanceState != null) {
			mFileName = savedInstanceState.getString("mFileName", "");
		} else {
			addImg();
		}
		mPresenter.reqClockConfig(AppUtil.getConnectWifiSsid(mContext));
		mLocationManager = new LocationManager(this);
		new RxPermissions(this)
				.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(@NonNull Boolean success) {
						if (success) {
							// The address is only cached here; dealWithImg reads it when it stamps
							// a photo.
							mLocationManager.getCurrentLocation(new LocationManager.LocationCallback() {
								@Override
								public void onResult(AMapLocation location) {
									mLocationAddress = location.getAddress();
								}
							});
						} else {
							ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
						}
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the name is what lets onCreate restore it after the activity is recreated.
		outState.putString("mFileName", mFileName);
	}

	private void initView(){
		tb_mytoolbar.setTitle("水印相机");

	}


	@OnClick({R.id.btn_commit, R.id.btn_retake})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_commit:
				// With no processed photo yet, commit starts a capture rather than an upload.
				if(TextUtils.isEmpty(mDealWithImgResultFilePath)){
					addImg();
				}else{
					File imageFile = new File(mDealWithImgResultFilePath);
					mPresenter.uploadImg(imageFile);
				}
				break;
			case R.id.btn_retake:
				addImg();
				break;
			default:
				break;
		}
	}

	@Override
	public void uploadImgSucc(UploadImgResultEntity entity) {
		ToastHelper.getInstance().toast("上传成功");
		// Opens the camera at once for the next photo; mDealWithImgResultFilePath still holds the
		// path of the photo just uploaded.
		addImg();
	}

	@Override
	public void reqClockConfigSucc(ClockConfigEntity entity) {
		mClockConfigEntity = entity;
	}

@Override
	public int setContentViewID() {
		return R.layout.activity_mark_camera;
	}

	public  void addImg(){
		new RxPermissions(this)
				.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
				.subscribe(new Observer<Boolean>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(@NonNull Boolean success) {
						if (success) {
							// A fresh name for each capture keeps earlier photos in the directory
							// from being overwritten.
							mFileName = System.currentTimeMillis() + IMAGE_FILE_NAME_PART;
							Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							// EXTRA_OUTPUT makes the camera app write the full image to this file
							// instead of returning a thumbnail in the intent.
							openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FILE_DIR, mFileName)));
							startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE);
						} else {
							ToastHelper.getInstance().toast("本APP的正常运行需要一些必要权限，请打开这些权限，否则APP无法正常运行。");
						}
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onComplete() {
					}
				});
	}

	/**
	 * Loads the captured file in compressed form, rotates it by its recorded orientation, builds
	 * the watermark entries, deletes the original and saves the stamped bitmap under the same
	 * path. It returns that path, or an empty string when the delete fails, which onActivityResult
	 * treats as failure.
	 */
	private String dealWithImg() {
		File imageFile = new File(FILE_DIR + "/" + mFileName);
		Bitmap oldBitmap = ConvertUtil.getCompressedBmpHighQuality(imageFile.getAbsolutePath());
		int degrees = ConvertUtil.getBitmapDegree(imageFile.getAbsolutePath());
		Bitmap photo = ConvertUtil.rotateBitmapByDegree(oldBitmap,degrees);
		String locationAddress;
		// If no address is cached yet, a lookup starts so later photos can use it, and this photo
		// gets placeholder text.
		if(!TextUtils.isEmpty(mLocationAddress)){
			locationAddress = mLocationAddress;
		}else{
			mLocationManager.getCurrentLocation(new LocationManager.LocationCallback() {
				@Override
				public void onResult(AMapLocation location) {
					mLocationAddress = location.getAddress();
				}
			});
			locationAddress = "正在定位当前地址…";
		}
		List<WatermarkSpecEntity> watermarkSpecEntities = new ArrayList<>();
		float height = 30;
		int fontColor = Color.parseColor("#FFFFFF");
		// Seven "|" marks at x 15 with y running 30, 40, ..., 90 stack into a vertical bar to the
		// left of the text lines.
		for (int i = 0; i < 7; i++) {
			watermarkSpecEntities.add(new WatermarkSpecEntity("|", 20, fontColor, 15, height));
			height = height+10;
		}
		String dateMill = "上午";
		// Calendar.AM_PM is 0 before noon, which selects the morning label; otherwise the
		// afternoon label is used.
		if(new GregorianCalendar().get(Calendar.AM_PM)==0){
			dateMill = "上午";
		}else{
			dateMill = "下午";
		}
		// text lines start again at the top, beside the bars
		height = 30;
		// The three text lines sit at x 30 and y 30, 60 and 90, so the bar from 30 to 90 spans
		// them.
		watermarkSpecEntities.add(new WatermarkSpecEntity(dateMill+" "+ AppUtil.getHHmm(System.currentTimeMillis()), 20, fontColor, 30, height));
		height = height+30;
		watermarkSpecEntities.add(new WatermarkSpecEntity(AppUtil.getCurrentDate() + "  " + AppUtil.getWeekOfDate(), 20, fontColor, 30, height));
		height = height+30;
		watermarkSpecEntities.add(new WatermarkSpecEntity(locationAddress, 20, fontColor, 30, height));
		if(null!=mClockConfigEntity) {
			// The configured text is placed 30 pixels above the bottom edge of the photo, measured
			// in photo pixels.
			watermarkSpecEntities.add(new WatermarkSpecEntity(mClockConfigEntity.getShuiYinTxt(), 20, fontColor, 30, photo.getHeight() - 30));
		}
		Bitmap  mergerBitmap = ImageUtil.addTextWatermark(photo, watermarkSpecEntities, true);
		String originalFilePath = imageFile.getAbsolutePath();
		String filePath = "";
		// The stamped bitmap is saved only after the original is deleted; otherwise the path stays
		// empty and the caller retries.
		if ( imageFile.delete()) {
			filePath =originalFilePath;
			ConvertUtil.saveBitmap(filePath,mergerBitmap);
		}
		return filePath;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Any result other than a cancel is treated as a photo taken; a cancel closes the
			// screen.
			if (resultCode != Activity.RESULT_CANCELED) {
			    //处理图片并显示到界面上
				mDealWithImgResultFilePath = dealWithImg();
				if(!TextUtils.isEmpty(mDealWithImgResultFilePath)){
					Glide.with(mContext)
							.load(mDealWithImgResultFilePath)
							.error(R.mipmap.ic_close_dialog)
							.into(imgImg);
				}else{
					ToastHelper.getInstance().toast("压缩图片失败，请重试");
					addImg();
				}
			}else{
				finish();
			}
		} catch (Exception e) {
			ToastHelper.getInstance().toast("压缩图片失败，请重试");
			addImg();
		}
	}

}
