/*
 * Stores and reads typed values in one private SharedPreferences file through static methods.
 * initSpFile must run first. Until it does, every put and clearData does nothing, and every get
 * returns its default: "", false, 0, or the given long default.
 */
package com.dravevel.android.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存文件操作 1.返回值不知道，返回null或为空值(""、0、false)
 */

public class SpFile {

	/**
	 * Set once by initSpFile. One shared editor serves every put, and each put is committed
	 * immediately.
	 */
	protected static SharedPreferences sp = null;
	protected static SharedPreferences.Editor editor = null;

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	public static void initSpFile(Context context, String sharedFileName) {
		// Only the first call opens a file. Later calls are ignored, even when they pass another
		// name.
		if (sp == null) {
			sp = context.getSharedPreferences(sharedFileName, Context.MODE_PRIVATE);
			editor = sp.edit();
		}
	}

	public static void clearData(){
		// Uses a fresh editor and commits the clear, which removes every key in the file.
		if(sp!=null&&sp.edit()!=null){
			sp.edit().clear().commit();
		}
	}

	/**
	 * 存字符串
	 * 
	 * @param key
	 * @param value
	 */
	public static void putString(String key, String value) {
		if (sp != null && editor != null) {
			editor.putString(key, value).commit();
		}
	}

	/**
	 * 字符串追加
	 */
	public static void putString(String key, String value, boolean append) {
		if (sp != null && editor != null) {
			StringBuffer sb = new StringBuffer("");
			// With append, the stored text is read first, so stored "ab" plus "c" commits "abc". A
			// missing key reads as "", so the value is then stored alone.
			if (append) {
				sb.append(getString(key));
			}
			sb.append(value);
			editor.putString(key, sb.toString()).commit();
		}
	}

	public static String getString(String key) {
		String kvalue = "";
		if (sp != null) {
			kvalue = sp.getString(key, "");
		}
		return kvalue;
	}

	public static void putBoolean(String key, Boolean value) {
		if (sp != null && editor != null) {
			editor.putBoolean(key, value).commit();
		}
	}

	public static boolean getBoolean(String key) {
		Boolean kvalue = false;
		if (sp != null) {
			kvalue = sp.getBoolean(key, false);
		}
		return kvalue;
	}

	public static void putLong(String key, Long value) {
		if (sp != null && editor != null) {
			editor.putLong(key, value).commit();
		}
	}

	/**
	 * The int default is widened to long and returned when the key is absent.
	 */
	public static long getLong(String key, int value) {
		long kvalue = 0;
		if (sp != null) {
			kvalue = sp.getLong(key, value);
		}
		return kvalue;
	}

	public static void putInt(String key, int value) {
		if (sp != null && editor != null) {
			editor.putInt(key, value).commit();
		}
	}

	public static int getInt(String key) {
		int kvalue = 0;
		if (sp != null) {
			kvalue = sp.getInt(key, 0);
		}
		return kvalue;
	}

	public static void putFloat(String key, float value) {
		if (sp != null && editor != null) {
			editor.putFloat(key, value).commit();
		}
	}

	public static float getFloat(String key) {
		float kvalue = 0;
		if (sp != null) {
			kvalue = sp.getFloat(key, 0);
		}
		return kvalue;
	}

}
