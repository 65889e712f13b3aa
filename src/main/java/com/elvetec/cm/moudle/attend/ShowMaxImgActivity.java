/*
 * Shows a single image on its own screen. newInstance passes the URL in the "imgUrl" extra;
 * onCreate reads it back, loads it with Glide into img_max and falls back to ic_close_dialog when
 * loading fails. Tapping the image closes the screen.
 */
package com.elvetec.cm.moudle.attend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elvetec.cm.R;
import com.elvetec.cm.common.base.BaseActivity;

/**
 * 查看大图
 */
public class ShowMaxImgActivity extends BaseActivity {

    public static void newInstance(Context context, String imgUrl) {
        Intent intent = new Intent(context, ShowMaxImgActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewID() {
        return R.layout.activity_show_max_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tb_mytoolbar.setTitle("查看图片");
        ImageView imgMax = (ImageView) findViewById(R.id.img_max);
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).error(R.mipmap.ic_close_dialog).into(imgMax);
        // 点击图片关闭
        imgMax.setOnClickListener(v -> finish());
    }
}
