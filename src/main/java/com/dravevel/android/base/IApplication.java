/*
 * Process-wide state. onCreate keeps the instance for getInstance and sets up the preferences
 * file, xUtils and the two image loaders before any activity exists. The static lists below are
 * shared by every screen: requests elsewhere fill them and screens read them directly, as
 * CommonWindow does with regionList and dictInfoList. BaseActivity writes mActivity, and exit
 * finishes only the activities handed to addActivity.
 */
package com.dravevel.android.base;

import android.app.Activity;
import android.app.Application;

import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.DictInfo;
import com.dravevel.android.entity.HotScenery;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.robot.entity.RobotConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the preferences file, xUtils and image loading, keeps the current
 * activity and the lists the start-time requests fill.
 */
public class IApplication extends Application {

    /**
     * Null until onCreate runs; getInstance returns whatever is here.
     */
    private static IApplication instance;

    /**
     * 当前显示的Activity
     */
    public Activity mActivity;

    /**
     * Static, so it lasts as long as the process; entries come only through addActivity.
     */
    private static List<Activity> activityList = new ArrayList<>();

    //地区
    public static List<RegionEntity> regionList = new ArrayList<>();
    public static ArrayList<String> siteRegionList = new ArrayList<>();
    //景区类型
    public static List<SceneryType> sceneryTypeList = new ArrayList<>();
    //推荐景区
    public static List<HotScenery> hotSceneryList = new ArrayList<>();
    //配置字段
    public static List<DictInfo> dictInfoList = new ArrayList<>();
    //省市区
    public static ArrayList<String> options1Items = new ArrayList<>();
    public static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    //机器人信息
    public static RobotConfig mRobotConfig;
    //搜索历史
    public ArrayList<String> searchHistory = new ArrayList<>();

    private static int mCurrentPage = 1;
    private static boolean isFirstCheckLocation = false;

    public static IApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The preferences file is opened first so later SpFile reads find it.
        SpFile.initSpFile(this, Constant.FILE_NAME);
        x.Ext.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        Fresco.initialize(this);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 退出程序
     */
    public static void exit() {
        // Finishes each registered activity, then empties the list so a second call has nothing
        // left to finish.
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    public static void setmCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public static boolean isIsFirstCheckLocation() {
        return isFirstCheckLocation;
    }

    public static void setIsFirstCheckLocation(boolean firstCheckLocation) {
        isFirstCheckLocation = firstCheckLocation;
    }
}
