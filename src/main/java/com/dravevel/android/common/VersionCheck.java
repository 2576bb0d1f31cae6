/*
 * Reads this app's own versionCode and sends it to the version service through
 * RequestData.checkVersion. The reply must carry code 0 and a data.versionCode above the local one
 * before a dialog appears, and that dialog's confirm button opens data.url in a viewing activity.
 * The callback captures the activity and the local versionCode, and nothing is kept between calls.
 * A bad reply or a failed request is only logged, and a cancelled request does nothing.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dravevel.android.http.RequestData;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Asks the version service for the newest version and offers it when it is newer than this one.
 */
public class VersionCheck {

    public static void checkUpdate(final Activity activity) {
        final int versionCode;
        try {
            // The lookup is for the app's own package name, so NameNotFoundException is not
            // expected here; if it does occur, the check ends without any request.
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        RequestData.checkVersion(String.valueOf(versionCode), new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false turns down the cached reply, so only the onSuccess path below
                // can show a dialog.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A nonzero code ends silently. A missing key makes getInt throw
                    // JSONException, which the catch below logs.
                    if (jsonObject.getInt("code") != 0) {
                        return;
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    // The comparison is strictly greater: with local 12, a server value of 13
                    // shows the dialog and 12 shows nothing. The isFinishing test keeps a dialog
                    // from being attached to an activity that is closing.
                    if (data.getInt("versionCode") > versionCode && !activity.isFinishing()) {
                        // The url is read before the builder is made, so a reply without url
                        // throws and shows no dialog.
                        final String url = data.getString("url");
                        new AlertDialog.Builder(activity)
                                .setTitle("发现新版本 " + data.getString("versionName"))
                                .setMessage(data.getString("content"))
                                .setPositiveButton("更新", (dialog, which) ->
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                                .setNegativeButton("以后再说", null)
                                .show();
                    }
                } catch (JSONException e) {
                    // A malformed reply leaves the screen unchanged.
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The isOnCallback flag is ignored; every error is logged the same way.
                Log.e(ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
