/*
 * Shows a bottom-anchored dialog for filtering a customer list by many criteria and reports the
 * result through DialogOperatCallBack. The constructor fills each CommonHotTagView from a caller
 * list and gives it a listener that stores the tapped entity in a matching "...Selected" field.
 * Checkboxes start from the boolean arguments, and the DatePicker writes start or end date strings
 * depending on which EditText last had focus. Picking an area opens up to three chained
 * AlertDialog lists that build citySelected. Header taps toggle the sections, and the confirm
 * button closes the dialog and passes every stored value to sure().
 */
package com.elvetec.cm.moudle.customer.customhighseas.list;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.paramentity.AreaEntity;
import com.elvetec.cm.util.AppUtil;
import com.elvetec.cm.view.dialog.BaseDialog;
import com.elvetec.cm.view.hottag.CommonHotTagEntity;
import com.elvetec.cm.view.hottag.CommonHotTagView;

import java.util.Calendar;
import java.util.List;

/**
 * Each tag group has a header TextView and a CommonHotTagView. Tapping the header in onViewClicked
 * shows or hides the group, and the group's listener stores the current pick.
 */
public class CustomersFilterByMutiParamDialog extends BaseDialog {

    @BindView(R.id.view_empty)
    View mViewEmpty;

    @BindView(R.id.tv_cm_service)
    TextView mTvCmService;
    @BindView(R.id.htv_cm_service)
    CommonHotTagView mHtvCmService;
    @BindView(R.id.tv_coo_think)
    TextView mTvCooThink;
    @BindView(R.id.htv_coo_think)
    CommonHotTagView mHtvCooThink;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.htv_area)
    CommonHotTagView mHtvArea;
    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.htv_service_type)
    CommonHotTagView mHtvServiceType;
    @BindView(R.id.tv_huifang_type)
    TextView mTvhuifangType;
    @BindView(R.id.htv_huifang_type)
    CommonHotTagView mHtvhuifangType;

    @BindView(R.id.tv_time_sort)
    TextView tv_time_sort;
    @BindView(R.id.htv_time_sort)
    CommonHotTagView htv_time_sort;

    @BindView(R.id.tv_price_sort)
    TextView tv_price_sort;
    @BindView(R.id.htv_price_sort)
    CommonHotTagView htv_price_sort;


    @BindView(R.id.liner_temp_001)
    LinearLayout liner_temp_001;

    @BindView(R.id.liner_temp_002)
    LinearLayout liner_temp_002;
    @BindView(R.id.liner_temp_003)
    LinearLayout liner_temp_003;

    @BindView(R.id.tv_time_type)
    TextView tv_time_type;
    @BindView(R.id.htv_time_type)
    CommonHotTagView htv_time_type;


    @BindView(R.id.dp_date)
    DatePicker mDpDate;

    @BindView(R.id.edit_start)
    EditText mEditStart;

    @BindView(R.id.edit_end)
    EditText mEditEnd;

    @BindView(R.id.ll_cm_service)
    LinearLayout llCmService;
    @BindView(R.id.ll_cm_team)
    LinearLayout ll_cm_team;

    @BindView(R.id.htv_add_team)
    CommonHotTagView htv_add_team;

    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    @BindView(R.id.liner_nocall)
    LinearLayout liner_nocall;
    @BindView(R.id.liner_date)
    LinearLayout liner_date;

    /**
     * Copied from the constructor argument. The constructor reads it to choose which of
     * liner_nocall, liner_temp_001 and liner_temp_002 are visible.
     */
    private int mPageType = 0;

    /**
     * Set from the current calendar in the constructor. month holds the 1-based month, but the
     * picker is started with the 0-based value read from cal.
     */
    private int year;
    private int month;
    private int day;

    private Calendar cal;
    private int hour;
    private int minute;

    /**
     * Every selection starts as an entity built from an empty string. A group the user never taps
     * is still passed to sure() as this placeholder rather than null.
     */
    CommonHotTagEntity cmServiceSelected = new CommonHotTagEntity("");
    CommonHotTagEntity cooThinkSelected = new CommonHotTagEntity("");
    CommonHotTagEntity areaSelected = new CommonHotTagEntity("");
    CommonHotTagEntity serviceTypeSelected = new CommonHotTagEntity("");
    CommonHotTagEntity huifangTypeSelected = new CommonHotTagEntity("");
    CommonHotTagEntity priceSortSelected = new CommonHotTagEntity("");
    CommonHotTagEntity timeSortSelected = new CommonHotTagEntity("");
    CommonHotTagEntity timeTypeSelected = new CommonHotTagEntity("");
    CommonHotTagEntity mAddTeamSelected = new CommonHotTagEntity("");

    /**
     * Comma-prefixed path built by the city dialogs: empty when nothing is chosen, otherwise e.g.
     * ",A" for one level or ",A,B,C" for three levels.
     */
    String citySelected = "";
    /**
     * Filled only by the DatePicker listener as year-month-day with no zero padding. It stays
     * empty if the picker is never moved.
     */
    String stringStart = "";
    String stringEnd = "";


    Context mContext;
    DialogOperatCallBack mDialogOperatCallBack;


    public CustomersFilterByMutiParamDialog(Context context, int pageType,
                                            List<CommonHotTagEntity> cmserviceArr,
                                            List<CommonHotTagEntity> cooThinkArr,
                                            List<CommonHotTagEntity> areaArr,
                                            List<CommonHotTagEntity> serveTypeArr,
                                            List<CommonHotTagEntity> timeTypeArr,
                                            List<CommonHotTagEntity> addteamArr,
                                            List<CommonHotTagEntity> huiFangType,
                                            List<CommonHotTagEntity> timeSort,
                                            List<CommonHotTagEntity> priceSport,
                                            boolean isCbNewSrc,
                                            boolean isCbNewCall,
                                            boolean isCbAboutCall,
                                            boolean isCbAutoRelease,
                                            boolean isCbIsOrderByServicedate,
                                            boolean isCbAddWeiXin,
                                            String strStartTime,
                                            String strEndTime,
                                            DialogOperatCallBack operatCallBack) {
        // The bound views are used right after setDialogContentView, so everything below relies on
        // that call having populated them.
        super(context, R.style.Theme_GeneralDialog);
        setDialogContentView(R.layout.dialog_customer_filter_by_muti_param);
        mContext = context;
        mDialogOperatCallBack = operatCallBack;
        mPageType = pageType;

        // addteamArr is read without a null check, so callers must pass a list, even if it is
        // empty. An empty list hides the whole team row.
        if (addteamArr.size() > 0) {
            ll_cm_team.setVisibility(View.VISIBLE);

        } else {
            ll_cm_team.setVisibility(View.GONE);
        }


        // Only pageType values 2, 1 and 0 change visibility here. Any other value leaves these
        // layouts as the layout file defines them.
        if (pageType == 2) {
            liner_nocall.setVisibility(View.GONE);
        } else if (pageType == 1) {
            liner_temp_001.setVisibility(View.VISIBLE);
            liner_temp_002.setVisibility(View.GONE);
        } else if (pageType == 0) {
            liner_temp_002.setVisibility(View.VISIBLE);
        }

        // Unlike the other lists, cmserviceArr may be null. Null or empty hides the service row
        // and never calls setData on that view.
        if (cmserviceArr != null && cmserviceArr.size() > 0) {
            llCmService.setVisibility(View.VISIBLE);
            mHtvCmService.setData(cmserviceArr, (position, item) -> {
                cmServiceSelected = item;
            });
        } else {
            llCmService.setVisibility(View.GONE);
        }

        htv_add_team.setData(addteamArr, (position, item) -> {
            mAddTeamSelected = item;
        });

        mHtvCooThink.setData(cooThinkArr, (position, item) -> {
            cooThinkSelected = item;
        });

        // areaSelected is updated on every tap, deselection included. Only a selected item
        // carrying an AreaEntity.ListitemBean in obj1 opens the city chooser. Any other case
        // clears citySelected, so a stale city path is not kept when the area changes.
        mHtvArea.setData(areaArr, (position, item) -> {
            areaSelected = item;
            if (item != null && item.isSelect && item.obj1 != null) {
                AreaEntity.ListitemBean areaEntity = (AreaEntity.ListitemBean) item.obj1;
                showCityListDialog(areaEntity.getAreaName(), areaEntity.getId());
            } else {
                citySelected = "";
            }
        });

        mHtvServiceType.setData(serveTypeArr, (position, item) -> {
            serviceTypeSelected = item;
        });

        mHtvhuifangType.setData(huiFangType, (position, item) -> {
            huifangTypeSelected = item;
        });

        htv_time_sort.setData(timeSort, (position, item) -> {
            timeSortSelected = item;
        });

        htv_price_sort.setData(priceSport, (position, item) -> {
            priceSortSelected = item;
        });

        htv_time_type.setData(timeTypeArr, (position, item) -> {
            timeTypeSelected = item;
        });

        // These checkboxes are looked up by id rather than bound by annotation. Their starting
        // states come straight from the matching constructor flags.
        mCbNewSrc = findViewById(R.id.cb_new_src);
        mCbNewSrc.setChecked(isCbNewSrc);
        mCbAutoRelease = findViewById(R.id.cb_is_auto_release);
        mCbAutoRelease.setChecked(isCbAutoRelease);
        cb_about_release = findViewById(R.id.cb_about_release);
        cb_about_release.setChecked(isCbAboutCall);
        cb_new_nocall = findViewById(R.id.cb_new_nocall);
        cb_new_nocall.setChecked(isCbNewCall);
        cbIsOrderByServicedate = findViewById(R.id.cb_is_order_by_servicedate);
        cbIsOrderByServicedate.setChecked(isCbIsOrderByServicedate);

        cbIsAddWeiXin = findViewById(R.id.cb_is_add_weixin);
        cbIsAddWeiXin.setChecked(isCbAddWeiXin);

        // The picker stays hidden until the time-type header is tapped, which also reveals the tag
        // view and the date row.
        mDpDate.setVisibility(View.GONE);
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);

        // The picker starts at today using the 0-based month from cal, not the incremented field
        // above.
        mDpDate.init(year, cal.get(Calendar.MONTH), day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                // DatePicker reports 0-based months, so index 2 becomes 3 and the text reads
                // year-3-day. The text goes to whichever EditText last gained focus, and the same
                // string is kept in stringStart or stringEnd for sure().
                month++;
                if (mCurrentIsSelectingStart) {
                    mEditStart.setText(year + "-" + month + "-" + day);
                    stringStart = year + "-" + month + "-" + day;

                } else {
                    mEditEnd.setText(year + "-" + month + "-" + day);
                    stringEnd = year + "-" + month + "-" + day;

                }
            }
        });

        // The two focus listeners decide where picker changes are written. Focus loss is ignored,
        // so the last field to gain focus stays the target.
        mEditStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mCurrentIsSelectingStart = true;
                }
            }
        });

        mEditEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mCurrentIsSelectingStart = false;
                }
            }
        });

    }

    /**
     * Although declared after the constructor, this field initializer runs before the constructor
     * body, so the flag already defaults to true when the listeners are registered.
     */
    private boolean mCurrentIsSelectingStart = true;

    /**
     * First level of the city chooser: lists the entries returned for the province code. If a
     * tapped entry has children (first element of getCitysByProvinceCode2 non-empty), it opens the
     * second level. Otherwise the path is just that entry, e.g. ",X".
     */
    private void showCityListDialog(String privanceName, String privanceCode) {
        String[] data = AppUtil.getCitysByProvinceCode(privanceCode);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + privanceName + " 城市");
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // data is captured by the listener, so which indexes the same array shown in this
                // dialog.
                String city = data[which];
                String[] temp = AppUtil.getCitysByProvinceCode2(city);

                if (temp.length > 0 && !TextUtils.isEmpty(temp[0])) {
                    showCityListDialog2(privanceName, city, privanceCode);
                } else {
                    citySelected = "," + data[which];
                }
            }
        });

        builder.setCancelable(true);
        // Both buttons on this first level clear citySelected, so leaving here keeps the area but
        // no city.
        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                citySelected = "";
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                citySelected = "";
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Second level, listed from getCitysByProvinceCode3 on the chosen entry. A tapped child with
     * its own children goes to the third level. Otherwise the path becomes ",area,child".
     */
    private void showCityListDialog2(String privanceName, String area, String privanceCode) {
        String[] data = AppUtil.getCitysByProvinceCode3(area);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + area + " 城市");
        builder.setItems(data, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String city = data[which];
                String[] temp = AppUtil.getCitysByProvinceCode3(city);
                if (temp.length > 0 && !TextUtils.isEmpty(temp[0])) {
                    showCityListDialog3(privanceName, area, city, privanceCode);
                } else {

                    citySelected = "," + area + "," + data[which];
                }
            }
        });

        builder.setCancelable(true);
        // Going back clears the path and rebuilds the first-level dialog from the saved province
        // name and code.
        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                citySelected = "";
                showCityListDialog(privanceName, privanceCode);
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming without tapping a child keeps only the second-level entry, giving
                // ",area".
                citySelected = "," + area;
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Third and last level. Any tap sets the full three-part path ",area,city,item" with no
     * further lookup.
     */
    private void showCityListDialog3(String privanceName, String area, String city, String privanceCode) {
        String[] data = AppUtil.getCitysByProvinceCode3(city);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择 " + city + " 城市");
        builder.setItems(data, (dialog, which) -> {
            citySelected = "," + area + "," + city + "," + data[which];
        });
        builder.setCancelable(true);
        // Going back clears the path and reopens the second level for the same area.
        builder.setPositiveButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                citySelected = "";
                showCityListDialog2(privanceName, area, privanceCode);
            }
        });
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming here drops the third part and keeps ",area,city".
                citySelected = "," + area + "," + city;
                dialog.dismiss();
            }
        });
        builder.show();
    }


    @OnClick({R.id.tv_cm_service, R.id.tv_coo_think, R.id.tv_area, R.id.tv_service_type, R.id.tv_reset, R.id.tv_sure,
            R.id.tv_time_sort, R.id.tv_price_sort,
            R.id.tv_time_type,
            R.id.tv_add_team, R.id.view_empty,
            R.id.tv_huifang_type})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the blank area outside the panel closes the dialog without reporting
            // anything.
            case R.id.view_empty:
                cancel();
                break;
            case R.id.tv_reset:
                // Reset closes the dialog first and then lets the callback clear its filters. The
                // selection fields here are not cleared.
                cancel();
                mDialogOperatCallBack.reset();
                break;
            case R.id.tv_add_team:
                if (htv_add_team.getVisibility() == View.VISIBLE) {
                    htv_add_team.setVisibility(View.GONE);
                } else {
                    htv_add_team.setVisibility(View.VISIBLE);
                }
                break;
            // Time type controls three views together: the tags, the picker and the date row all
            // follow the tag view's visibility.
            case R.id.tv_time_type:
                if (htv_time_type.getVisibility() == View.VISIBLE) {
                    htv_time_type.setVisibility(View.GONE);
                    mDpDate.setVisibility(View.GONE);
                    liner_date.setVisibility(View.GONE);
                } else {
                    htv_time_type.setVisibility(View.VISIBLE);
                    mDpDate.setVisibility(View.VISIBLE);
                    liner_date.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_price_sort:
                if (htv_price_sort.getVisibility() == View.VISIBLE) {
                    htv_price_sort.setVisibility(View.GONE);
                } else {
                    htv_price_sort.setVisibility(View.VISIBLE);
                }
                break;
            // The time-sort header also hides or shows the price-sort tags, keyed on time-sort
            // visibility. The price-sort header only toggles its own tags.
            case R.id.tv_time_sort:
                if (htv_time_sort.getVisibility() == View.VISIBLE) {
                    htv_time_sort.setVisibility(View.GONE);
                    htv_price_sort.setVisibility(View.GONE);
                } else {
                    htv_time_sort.setVisibility(View.VISIBLE);
                    htv_price_sort.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_service_type:
                if (mHtvServiceType.getVisibility() == View.VISIBLE) {
                    mHtvServiceType.setVisibility(View.GONE);
                } else {
                    mHtvServiceType.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_area:
                if (mHtvArea.getVisibility() == View.VISIBLE) {
                    mHtvArea.setVisibility(View.GONE);
                } else {
                    mHtvArea.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_coo_think:
                if (mHtvCooThink.getVisibility() == View.VISIBLE) {
                    mHtvCooThink.setVisibility(View.GONE);
                } else {
                    mHtvCooThink.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_cm_service:
                if (mHtvCmService.getVisibility() == View.VISIBLE) {
                    mHtvCmService.setVisibility(View.GONE);
                } else {
                    mHtvCmService.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_huifang_type:
                showViewOrHideView(mHtvhuifangType);
                break;

            case R.id.tv_sure:
                // Checkbox states are read at this moment, so only the values on screen when
                // confirming are reported. The argument order must match the parameter order of
                // DialogOperatCallBack.sure.
                cancel();

                mDialogOperatCallBack.sure(cmServiceSelected,
                        cooThinkSelected,
                        areaSelected,
                        citySelected,
                        serviceTypeSelected,
                        timeTypeSelected,
                        mAddTeamSelected,
                        huifangTypeSelected,
                        timeSortSelected,
                        priceSortSelected,
                        mCbNewSrc.isChecked(),
                        cb_new_nocall.isChecked(),
                        cb_about_release.isChecked(),
                        mCbAutoRelease.isChecked(),
                        cbIsOrderByServicedate.isChecked(),
                        cbIsAddWeiXin.isChecked(),
                        stringStart,
                        stringEnd);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Implemented by the caller to receive the filter outcome. reset() follows the reset button,
     * and sure() receives every selection, the city path and the two date strings, which are empty
     * when unset.
     */
    public interface DialogOperatCallBack {
        void reset();

        void sure(CommonHotTagEntity cmService,
                  CommonHotTagEntity cooThink,
                  CommonHotTagEntity area,
                  String city,
                  CommonHotTagEntity serviceType,
                  CommonHotTagEntity timeType,
                  CommonHotTagEntity addTeamSelected,
                  CommonHotTagEntity hunifangType,
                  CommonHotTagEntity timeSort,
                  CommonHotTagEntity priceSort,
                  boolean isbNewSrc,
                  boolean isbNewCall,
                  boolean isbAboutCall,
                  boolean isbAutoRellease,
                  boolean isbIsSortByServiceDate,
                  boolean isCbtAddWeiXin,
                  String starTime,
                  String endTime);
    }

    /**
     * Assigned with findViewById in the constructor and read only when sure() is built.
     */
    CheckBox mCbNewSrc;
    CheckBox mCbAutoRelease;
    CheckBox cb_about_release;
    CheckBox cb_new_nocall;
    CheckBox cbIsOrderByServicedate;
    CheckBox cbIsAddWeiXin;

}
