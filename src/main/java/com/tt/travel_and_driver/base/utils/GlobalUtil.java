/*
 * Static helpers built on Android system services: they look up the current process name, read
 * this app's version name and package name, compare dotted version strings, and check whether an
 * activity is the base of a running task. Each method stands alone and keeps no state.
 */
package com.tt.travel_and_driver.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;

public class GlobalUtil {
	/**
	 * Finds the running process whose pid equals myPid; returns null when the service or the
	 * process list is unavailable or no entry matches.
	 */
	public static String getProcessName(Context context) {
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (mActivityManager == null) {
			return null;
		}
		List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager
				.getRunningAppProcesses();
		if (runningAppProcesses == null) {
			return null;
		}
		for (Iterator<ActivityManager.RunningAppProcessInfo> itr = runningAppProcesses
				.iterator(); itr.hasNext();) {
			ActivityManager.RunningAppProcessInfo process = itr.next();
			if (process.pid == android.os.Process.myPid() && process.processName != null) {
				return process.processName;
			}
		}
		return null;
	}

	/**
	 * Returns versionName from this app's PackageInfo, or "" when the lookup throws
	 * NameNotFoundException.
	 */
	public static String getAppVersion(Context context) {
		PackageInfo pkg;
		try {
			pkg = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return pkg.versionName;

		} catch (PackageManager.NameNotFoundException e) {
	
		}

		return "";
	}
	/*
	获取包名
	 */
	public static String getPackageName(Context context) {

		// Returns the package name read back from PackageInfo, or "" on NameNotFoundException.
		PackageInfo pkg;
		try {
			pkg = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return pkg.packageName;

		} catch (PackageManager.NameNotFoundException e) {

		}

		return "";
	}
	/**
	 * 版本比较  0：相同  1：currentVersion>lastVersion  -1：currentVersion<lastVersion
	 * @param currentVersion
	 * @param lastVersion
	 * @return
	 */
	public static int compareVersion(String currentVersion,String lastVersion){
		// Identical strings return 0 before any parsing; otherwise every dot-separated part must
		// parse as an int, or NumberFormatException is thrown.
		if (currentVersion.equals(lastVersion)){
			return 0;
		}
		String[] version1Array = currentVersion.split("\\."); //注意此处为正则匹配，不能用"."；
		String[] version2Array = lastVersion.split("\\.");
		int index = 0;
		int minLen = Math.min(version1Array.length, version2Array.length);//取最小长度值
		int diff = 0;
		// Stops at the first differing part and keeps that difference in diff: "1.2.3" against
		// "1.3" gives 2-3=-1 at index 1, so the result is -1.
		while (index < minLen
				&& (diff = Integer.parseInt(version1Array[index])
				- Integer.parseInt(version2Array[index])) == 0) {
			index++;
		}
		// When the shared parts are equal, any nonzero extra part decides: "1.0.0" against "1.0"
		// gives 0, and "1.0.1" against "1.0" gives 1.
		if (diff == 0) {//如果位数不一致，比较多余位数
			for (int i = index; i < version1Array.length; i++) {
				if (Integer.parseInt(version1Array[i]) > 0) {
					return 1;
				}
			}

			for (int i = index; i < version2Array.length; i++) {
				if (Integer.parseInt(version2Array[i]) > 0) {
					return -1;
				}
			}

			return 0;
		} else {
			return diff > 0 ? 1 : -1;
		}

	}

	/**
	 * 判断主界面是否在栈中存在
	 * @param context
	 * @param cls
	 * @return
	 */
	public static boolean isExsitMianActivity(Activity context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		// A null resolution means no activity matches cls, and the method returns false.
		ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
		if (cmpName != null) { // 说明系统中存在这个activity
			ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
			// Only the 10 most recent tasks are checked, and only their base activity, so cls
			// running above another root activity is not found.
			List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
			for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
				if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
					return true;
				}
			}
		}
		return false;
	}
	
}
