/*
 * Settings screen that shows the device maker, lists cached name/path pairs, and keeps three
 * on/off switches in step with the repository. onCreate builds the views and listeners first, then
 * injects the presenter and requests the user's config. getmyinfoSuccess writes the returned flags
 * to the cache and sets the switches; each switch change writes its own flag to the cache and
 * sends it through the presenter. The "brand" cache entry, a JSON array of name/path entries, is
 * shared by the list display and the add and delete buttons, which rewrite it and then redraw the
 * list from it.
 */
package com.elvetec.cm.moudle.my.user.set;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.BrandEntity;
import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.common.SysApp;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.cm.moudle.my.user.set.dagger.DaggerSetActityComponet;
import com.elvetec.cm.moudle.my.user.set.dagger.SetActityModule;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.SharePreUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class SetActivity extends BaseActivity implements SetWeConteact.View {
    /**
     * Starts this screen from the given context with an explicit intent and no extras.
     */
    public static void newInstance(Context context) {
        Intent i = new Intent(context, SetActivity.class);
        context.startActivity(i);
    }


    /**
     * Name used as the key when adding or deleting a cached entry; initView prefills it with the
     * lowercased device manufacturer.
     */
    @BindView(R.id.et_cm_name)
    EditText et_cm_name;

    /**
     * Container holding one TextView per cached name/path entry; it is cleared and refilled after
     * each add or delete.
     */
    @BindView(R.id.tv_all)
    LinearLayout tv_all;

    @Override
    public int setContentViewID() {
        return R.layout.activity_contact_set;
    }

    /**
     * Path typed by the user, compared with the cached paths on add and delete.
     */
    @BindView(R.id.et_cm_path)
    EditText et_cm_path;

    /**
     * Flag stored under "tsswitch"; toggling it also resumes or stops JPush delivery.
     */
    @BindView(R.id.ts_button)
    Switch ts_button;

    /**
     * Flag stored under "fjswitch".
     */
    @BindView(R.id.fj_button)
    Switch fj_button;

    /**
     * Flag stored under "lyswitch".
     */
    @BindView(R.id.ly_button)
    Switch ly_button;
    /**
     * Assigned during injection in onCreate, after initView has attached the listeners. The
     * listeners only call it when a switch changes, which happens after injection.
     */
    @Inject
    SetWePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        DaggerSetActityComponet
                .builder()
                .appComponent(SysApp.getsAppComponent())
                .setActityModule(new SetActityModule(SetActivity.this))
                .build()
                .inject(SetActivity.this);
        // Requests the saved config; a successful result arrives in getmyinfoSuccess.
        mPresenter.getmyinfo();
    }

    private void initView() {
        tb_mytoolbar.setTitle("设置");

        et_cm_name.setText(Build.MANUFACTURER.toLowerCase());

        // The cache is read again rather than stored. A missing or empty entry skips the list, so
        // no rows appear. Each row reads name, a colon, four spaces, then path; for example, name
        // a and path /x give "a:    /x".
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
            List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);

            for (int i = 0; i < list.size(); i++) {
                TextView tv = new TextView(this);
                tv.setText(list.get(i).getName() + ":    " + list.get(i).getPath());
                tv_all.addView(tv);
            }
        }

        // The cache is updated before the request returns. Each save sends only this switch's
        // flag, with empty strings in the other two positions.
        ts_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CacheHelper.getInstance().saveCacheData("tsswitch", "1", false);
                    mPresenter.savemyconfig("1", "", "");
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    CacheHelper.getInstance().saveCacheData("tsswitch", "0", false);
                    mPresenter.savemyconfig("0", "", "");
                    JPushInterface.stopPush(getApplicationContext());
                }
            }
        });


        fj_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CacheHelper.getInstance().saveCacheData("fjswitch", "1", false);
                    mPresenter.savemyconfig("", "1", "");
                } else {
                    CacheHelper.getInstance().saveCacheData("fjswitch", "0", false);
                    mPresenter.savemyconfig("", "0", "");
                }
            }
        });


        ly_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CacheHelper.getInstance().saveCacheData("lyswitch", "1", false);
                    mPresenter.savemyconfig("", "", "1");
                } else {
                    CacheHelper.getInstance().saveCacheData("lyswitch", "0", false);
                    mPresenter.savemyconfig("", "", "0");
                }
            }
        });

    }

    /**
     * Reloads the config after a successful save, so the cache and switches are refreshed from
     * getmyinfo.
     */
    @Override
    public void savemyconfigSuccess(MyInfoBean beans) {
        mPresenter.getmyinfo();
    }

    @Override
    public void getmyinfoSuccess(MyInfoBean beans) {
        // A null result leaves the cache and switches unchanged. The cache is overwritten first,
        // then the switches are set; only the exact string "1" turns a switch on, and any other
        // value turns it off.
        if (beans != null) {
            CacheHelper.getInstance().saveCacheData("tsswitch", beans.getOpenAppMsg(), false);
            CacheHelper.getInstance().saveCacheData("fjswitch", beans.getOpenUpFileDelRaw(), false);
            CacheHelper.getInstance().saveCacheData("lyswitch", beans.getOpenUpLuYinDelRaw(), false);


            if (beans.getOpenAppMsg().equals("1")) {
                ts_button.setChecked(true);
            } else {
                ts_button.setChecked(false);
            }

            if (beans.getOpenUpFileDelRaw().equals("1")) {
                fj_button.setChecked(true);
            } else {
                fj_button.setChecked(false);
            }

            if (beans.getOpenUpLuYinDelRaw().equals("1")) {
                ly_button.setChecked(true);
            } else {
                ly_button.setChecked(false);
            }
        }

    }

    /**
     * tv_clear resets the "lastMyAppCallList" preference to an empty string, while liner_delete
     * and liner_set edit the "brand" cache and redraw the list. API N is required because the
     * streams use distinctByKey.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.liner_set, R.id.liner_delete, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_clear:
                SharePreUtil.saveString(SetActivity.this, "lastMyAppCallList", "");
                break;
            case R.id.liner_delete:

                // Removes the first entry whose name and path both equal the typed text, then
                // drops any later entry sharing a path with an earlier one before saving. No match
                // leaves the cache untouched. Example: with [a:/x, b:/y, c:/x], typing b and /y
                // gives [a:/x, c:/x], and deduplicating by path leaves [a:/x].
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(et_cm_name.getText().toString()) && list.get(i).getPath().equals(et_cm_path.getText().toString())) {
                            list.remove(i);
                            List<BrandEntity> removeListContent = list.stream().filter(distinctByKey(BrandEntity::getPath)).collect(Collectors.toList());//根据某个属性值去重
                            CacheHelper.getInstance().saveCacheData("brand", JSON.toJSON(removeListContent).toString(), false);
                            break;
                        }
                    }
                }
                // Re-reads the cache after the edit so the rows show what was saved. If the cache
                // is empty, the old rows stay.
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    tv_all.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        TextView tv = new TextView(this);
                        tv.setText(list.get(i).getName() + ":    " + list.get(i).getPath());

                        tv_all.addView(tv);
                    }
                }


                break;
            case R.id.liner_set:

                // Appends the typed pair only when a cached entry already has the typed name with
                // a different path, and stops at the first such entry. An empty cache or an
                // unmatched name adds nothing. Deduplicating by path keeps the first occurrence:
                // [a:/x] with a and /y becomes [a:/x, a:/y], but [a:/x, b:/y] with a and /y stays
                // [a:/x, b:/y].
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);

                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().equals(et_cm_name.getText().toString())) {
                            if (!list.get(i).getPath().equals(et_cm_path.getText().toString())) {
                                BrandEntity brandEntity = new BrandEntity();
                                brandEntity.setName(et_cm_name.getText().toString());
                                brandEntity.setPath(et_cm_path.getText().toString());
                                list.add(brandEntity);
                                List<BrandEntity> removeListContent = list.stream().filter(distinctByKey(BrandEntity::getPath)).collect(Collectors.toList());//根据某个属性值去重
                                CacheHelper.getInstance().saveCacheData("brand", JSON.toJSON(removeListContent).toString(), false);
                                break;
                            }
                        }
                    }

                }

                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    tv_all.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        TextView tv = new TextView(this);
                        tv.setText(list.get(i).getName() + ":    " + list.get(i).getPath());

                        tv_all.addView(tv);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns a stateful predicate that passes an element only the first time its key appears,
     * relying on putIfAbsent returning null for a new key; paths /x, /y, /x give true, true,
     * false. Each call creates a fresh map, so one predicate serves one stream. Keys must be
     * non-null, because ConcurrentHashMap rejects null keys.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>(16);

        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }


}
