/*
 * Draws text labels from a list of WatermarkSpecEntity onto a copy of a bitmap.
 */
package com.elvetec.cm.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.elvetec.cm.bean.WatermarkSpecEntity;

import java.util.List;

/**
 * 图片加文字水印
 */
public class ImageUtil {

    /**
     * 按规格逐条画上文字，recycle为true时回收原图
     */
    public static Bitmap addTextWatermark(Bitmap src, List<WatermarkSpecEntity> specs, boolean recycle) {
        // A mutable copy is needed because Canvas draws only into a mutable bitmap; src itself is
        // never drawn on.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (WatermarkSpecEntity spec : specs) {
            if (spec.content == null) {
                continue;
            }
            paint.setTextSize(spec.textSize);
            paint.setColor(spec.color);
            // x and y place the left end of the text's baseline.
            canvas.drawText(spec.content, spec.x, spec.y, paint);
        }
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return result;
    }
}
