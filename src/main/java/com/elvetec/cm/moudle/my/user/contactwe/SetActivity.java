/*
 * Lets the user view and edit a list of name and path pairs kept as JSON under the "brand" cache
 * key. On open, the name field is filled with the device manufacturer in lower case, and each
 * cached pair is shown as a TextView in tv_all. The set and delete clicks parse the cached list
 * and change it only when an entry with the typed name is found. They then remove duplicate paths
 * with distinctByKey, save the list back, and rebuild tv_all from the cache. The clear click
 * empties the "lastMyAppCallList" preference, and the contract callbacks do nothing.
 */
package com.elvetec.cm.moudle.my.user.contactwe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.elvetec.cm.R;
import com.elvetec.cm.api.entity.BrandEntity;
import com.elvetec.cm.api.entity.ContactWeInfoEntity;
import com.elvetec.cm.api.entity.MyInfoBean;
import com.elvetec.cm.common.base.BaseActivity;
import com.elvetec.lib.util.CacheHelper;
import com.elvetec.lib.util.SharePreUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class SetActivity extends BaseActivity implements ContactWeContract.View
{

    @Inject
    ContactWePresenter mPresenter;
    @BindView(R.id.tv_all)
    LinearLayout       tv_all;
    @BindView(R.id.et_cm_name)
    EditText           et_cm_name;
    @BindView(R.id.et_cm_path)
    EditText           et_cm_path;


    /**
     * Starts this screen with a plain explicit intent that carries no extras or flags.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * Fills the form and the list once; later refreshes of tv_all happen only in onClick.
     */
    private void initView() {
        tb_mytoolbar.setTitle("设置");
        // Lower-casing matters because onClick matches the field text against cached names with a
        // case-sensitive equals.
        et_cm_name.setText(Build.MANUFACTURER.toLowerCase());  //获取当前手机厂商
        // An absent or empty cached value skips parsing, so the list stays empty.
        if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
            List<BrandEntity> list_a = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
            for (int i = 0; i < list_a.size(); i++)
            {
                TextView textView = new TextView(this);
                textView.setText(list_a.get(i).getName() + ":    " + list_a.get(i).getPath());
                tv_all.addView(textView);
            }
        }

    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_contact_set;
    }

    /**
     * Limited to API 24 and up because both branches use streams with distinctByKey.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.liner_set, R.id.liner_delete, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.liner_set:
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    for (int i = 0; i < list.size(); i++)
                    {
                        if (list.get(i).getName().equals(et_cm_name.getText().toString())) {     //包含当前厂商
                            // A pair is appended only when an entry with the typed name exists and
                            // its path differs, so an unknown name or an empty cache saves
                            // nothing.
                            if (!list.get(i).getPath().equals(et_cm_path.getText().toString())) {
                                BrandEntity brandEntity = new BrandEntity();
                                brandEntity.setName(et_cm_name.getText().toString());
                                brandEntity.setPath(et_cm_path.getText().toString());
                                list.add(brandEntity);
                                // Keeps the first entry for each path, so the appended pair is
                                // dropped if its path is already used: from [a:p1, b:p2], setting
                                // a:p2 appends a:p2, finds p2 already seen, and saves [a:p1, b:p2]
                                // unchanged.
                                List<BrandEntity> list2 = list.stream().filter(distinctByKey(BrandEntity::getPath)).collect(Collectors.toList());
                                CacheHelper.getInstance().saveCacheData("brand", JSON.toJSON(list2).toString(), false);
                                // Stops after the first save, so the loop never reaches the entry
                                // it just appended to the grown list.
                                break;
                            }
                        }
                    }

                }
                // Rereads the cache instead of reusing list, so the view shows exactly what was
                // saved, or the old data when nothing changed.
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list_a = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    // Clearing first keeps rows from being added twice on each click.
                    tv_all.removeAllViews();
                    for (int i = 0; i < list_a.size(); i++)
                    {
                        TextView textView = new TextView(this);
                        textView.setText(list_a.get(i).getName() + ":    " + list_a.get(i).getPath());
                        tv_all.addView(textView);
                    }
                }
                break;
            case R.id.liner_delete:
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    for (int i = 0; i < list.size(); i++)
                    {
                        if (list.get(i).getName().equals(et_cm_name.getText().toString())) {     //包含当前厂商
                            if (list.get(i).getPath().equals(et_cm_path.getText().toString())) {
                                // Removes only the first entry that matches both name and path;
                                // the break below keeps the loop off the shifted indexes.
                                list.remove(i);   //移除

                                // Also drops any other duplicate paths already in the cache before
                                // saving.
                                List<BrandEntity> list2 = list.stream().filter(distinctByKey(BrandEntity::getPath)).collect(Collectors.toList());
                                CacheHelper.getInstance().saveCacheData("brand", JSON.toJSON(list2).toString(), false);
                                break;
                            }
                        }
                    }

                }
                if (!TextUtils.isEmpty(CacheHelper.getInstance().getCacheData("brand", false, null))) {
                    List<BrandEntity> list_a = JSONArray.parseArray(CacheHelper.getInstance().getCacheData("brand", false, null), BrandEntity.class);
                    tv_all.removeAllViews();
                    for (int i = 0; i < list_a.size(); i++)
                    {
                        TextView textView = new TextView(this);
                        textView.setText(list_a.get(i).getName() + ":    " + list_a.get(i).getPath());
                        tv_all.addView(textView);
                    }
                }
                break;
            case R.id.tv_clear:     //清除设置
                // Writes an empty string rather than removing the key; the brand cache is left as
                // it is.
                SharePreUtil.saveString(this,"lastMyAppCallList","");
                break;
        }
    }

    /**
     * This screen takes no data from the presenter, so the contract callbacks are empty.
     */
    @Override
    public void reqDetailSuccess(ContactWeInfoEntity data) {

    }

    @Override
    public void getmyinfoSuccess(MyInfoBean bean) {

    }

    @Override
    public void savemyconfigSuccess(MyInfoBean bean) {

    }

    /**
     * Returns a stateful filter that passes an element only the first time its key appears; for
     * paths p1, p2, p1 it yields true, true, false. Each call makes a fresh map, so a predicate
     * must not be reused across streams.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static <T> Predicate<T> distinctByKey(Function<? super T,?> keyExtractor)
    {
        Map<Object,Boolean> map = new ConcurrentHashMap<>(16);
        // putIfAbsent returns null only when the key was new; a null key makes ConcurrentHashMap
        // throw.
        return t -> map.putIfAbsent(keyExtractor.apply(t),Boolean.TRUE) == null;
    }
}
