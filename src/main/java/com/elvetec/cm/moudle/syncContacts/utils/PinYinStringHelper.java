/*
 * Maps a name to one upper-case index letter. A leading Latin letter is returned upper-cased. A
 * leading character that encodes to two GB2312 bytes is looked up in the AREA_CODES ranges to pick
 * from LETTERS. Everything else, including null, empty or blank names, gives "#".
 */
package com.elvetec.cm.moudle.syncContacts.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

/**
 * 取名字的拼音首字母（A-Z），其他字符返回 "#"。
 * 汉字按 GB2312 一级汉字（按拼音排序）的区位码范围判断首字母。
 */
public class PinYinStringHelper {
    /**
     * 一级汉字各声母的起始区位码，最后一项为一级汉字结束位置
     */
    private static final int[] AREA_CODES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * LETTERS[i] belongs to the half-open range from AREA_CODES[i] to AREA_CODES[i + 1], so it has
     * one entry fewer than AREA_CODES.
     */
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    public static String getAlpha(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            return "#";
        }
        char c = name.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes("GB2312");
            if (bytes.length == 2) {
                // Each unsigned byte minus 160 gives a two-digit part; bytes 176 and 161 give 16 *
                // 100 + 1 = 1601, the first range start, so 'A'. A code below 1601 or from 5590 up
                // matches no range and falls through to "#".
                int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
                for (int i = 0; i < LETTERS.length; i++) {
                    if (code >= AREA_CODES[i] && code < AREA_CODES[i + 1]) {
                        return String.valueOf(LETTERS[i]);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "#";
    }
}
