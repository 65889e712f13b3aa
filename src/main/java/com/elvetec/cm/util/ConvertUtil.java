/*
 * Prepares camera pictures in three separate steps that callers chain: decode the file at reduced
 * size, rotate it upright from its EXIF orientation, and write it back as JPEG.
 */
package com.elvetec.cm.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 拍照图片处理：压缩、旋转、保存
 */
public class ConvertUtil {

    /**
     * 压缩后最长边不超过此值
     */
    private static final int MAX_SIDE = 1280;

    public static Bitmap getCompressedBmpHighQuality(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The first decode only filled outWidth and outHeight. The sample size doubles while half
        // the longest side is still at least MAX_SIDE, so 4000 px gives 2 and decodes at about
        // 2000 px, while 2000 px stays at 1. An undecodable file leaves the sizes at -1 and the
        // sample size at 1, and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 照片的旋转角度（EXIF）
     */
    public static int getBitmapDegree(String path) {
        try {
            // Mirrored orientations and any other value count as no rotation; an unreadable file
            // also gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The source is recycled once a new bitmap exists, so the caller must use only the
        // returned bitmap afterwards.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static void saveBitmap(String path, Bitmap bitmap) {
        // Overwrites the file at path with JPEG quality 90; write errors are only logged.
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
