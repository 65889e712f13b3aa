/*
 * Static wrappers that save and read strings, ints and booleans in one private SharedPreferences
 * file named FLAG followed by "_allPaymentDatas". Each method opens that file by name on every
 * call. FLAG must therefore be set before the first read or write, and changing it later points
 * every method at a different file.
 */
package com.elvetec.lib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 项目需要存数据的时候
 *
 * 在启动页里一定要做FLAG的初始化
 */

public class SharePreUtil {
	/**
	 * If FLAG is left null, Java string concatenation makes the file name begin with the text
	 * "null".
	 */
	public static String FLAG;
	private static final String ELETRIC_SAVEDATA_KEY = "_allPaymentDatas";

	public static void saveString(Context context, String dataKey, String value) {
		// Mode 0 is Context.MODE_PRIVATE. commit writes synchronously on the calling thread, and
		// its success result is not returned.
		SharedPreferences settings = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		SharedPreferences.Editor edit = settings.edit();
		edit.putString(dataKey, value);
		edit.commit();
	}

	public static String getString(Context context, String dataKey) {
		SharedPreferences settings = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		// A missing key reads as "". getInt and getBoolean below default to 0 and false.
		return settings.getString(dataKey, "");
	}

	public static void saveInt(Context context, String dataKey, int value) {
		SharedPreferences settings = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		SharedPreferences.Editor edit = settings.edit();
		edit.putInt(dataKey, value);
		edit.commit();
	}

	public static int getInt(Context context, String dataKey) {
		SharedPreferences settings = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		return settings.getInt(dataKey, 0);
	}

	public static boolean getBoolean(Context context, String dataKey) {
		SharedPreferences settings = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		return settings.getBoolean(dataKey, false);
	}

	public static void saveBoolean(Context context, String dataKey, Boolean value) {
		SharedPreferences settings = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		SharedPreferences.Editor edit = settings.edit();
		edit.putBoolean(dataKey, value);
		edit.commit();
	}

	public static void removeAllData(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(FLAG + ELETRIC_SAVEDATA_KEY, 0);
		// clear removes every key in the file, including the user token that CacheHelper stores.
		preferences.edit().clear().commit();
	}
}
