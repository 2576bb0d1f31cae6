/*
 * Collects a hotel star level and a price range from the user and returns them through a
 * HotelCallBack. It can do this in a reusable AlertDialog (showHotelDialog) or in a new bottom
 * PopupWindow (popupWindowHotel). Both methods inflate the same layout and store the views they
 * find in shared static fields. They attach click, radio and range-bar listeners that write the
 * current choice into static string and int fields. The confirm button passes those fields to
 * dataBack, and the popup also calls dataClear on cancel and dismissWindow whenever it closes.
 * Neither method resets the choice fields, so values picked in one session carry into the next
 * until the user changes them.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.ylq.R;

public class ShowHotelDialog {

    /**
     * Kept across calls so that a later showHotelDialog with the same context reuses it. It stays
     * non-null after both dismiss and hide.
     */
    private static AlertDialog dialog;
    /**
     * Compared by reference with the next caller's context. Any different instance forces a new
     * dialog, new views and new listeners.
     */
    private static Context dialogContext;
    /**
     * Replaced on every showHotelDialog call. The dialog's confirm listener reads it at click
     * time, so a reused dialog reports to the most recent caller.
     */
    private static HotelCallBack dialogCallBack;
    private static Window window;
    /**
     * View references shared by both methods. Each call overwrites them, and the level and price
     * listeners read them when clicked, so they act on whichever views the most recent call
     * stored.
     */
    private static LinearLayout llLevelTwo, llLevelThree, llLevelFour, llLevelFive;
    private static TextView tvlevel, tvCancel, tvSure;
    private static RangeSeekBar seekBar;
    private static RangeSeekBar rangeSeekBar;
    private static MyRadioGroup myRadioGroup;
    private static RadioButton rbtnAll, rbtn1, rbtn2, rbtn3, rbtn4, rbtn5;
    /**
     * Star-level code sent to dataBack: empty for any level, otherwise hotelStarLevel_2 to
     * hotelStarLevel_5.
     */
    private static String level = "";
    /**
     * Prices are kept as decimal strings. An endPrice of "0" is shown as 不限 by the popup's
     * range-bar label, and the all-prices button also sets both prices to "0".
     */
    private static String startPrice = "0";//最低价
    private static String endPrice = "0";//最高价
    /**
     * Display texts passed back alongside the codes; 不限 is the default shown before any choice.
     */
    private static String priceContent = "不限";
    private static String levelContent = "不限";
    /**
     * Indexes that match the priceView (0-5) and levelView (0-4) values accepted by
     * popupWindowHotel. minState and maxState hold raw range-bar positions. Only
     * popupWindowHotel's listeners change these four fields.
     */
    private static int priceState = 0;
    private static int levelState = 0;
    private static int minState = 0;
    private static int maxState = 0;

    /**
     * Rebuilt on every popupWindowHotel call. The cancel and confirm listeners dismiss whichever
     * instance is stored here when they are clicked.
     */
    private static PopupWindow popupWindow;
    private static View contentView;

    /**
     * Builds the dialog on the first call and again whenever the context changes; otherwise later
     * calls just show it again with the same views and listeners, using the latest callback.
     */
    public static void showHotelDialog(Context context , final HotelCallBack callBack) {

        dialogCallBack = callBack;
        // Only this branch builds views and listeners; a reused dialog keeps its earlier
        // selections and highlights.
        if (dialog == null || dialogContext != context) {
            dialogContext = context;
            dialog = new AlertDialog.Builder(context).create();
            // Shown before setContentView so that the custom layout replaces the one AlertDialog
            // installs when it is first shown.
            dialog.show();
            window = dialog.getWindow();
            window.setContentView(R.layout.activity_choose_hotel);
            tvlevel = (TextView) window.findViewById(R.id.choose_hotel_level);
            llLevelTwo = (LinearLayout) window.findViewById(R.id.choose_hotel_level_two);
            llLevelThree = (LinearLayout) window.findViewById(R.id.choose_hotel_level_three);
            llLevelFour = (LinearLayout) window.findViewById(R.id.choose_hotel_level_four);
            llLevelFive = (LinearLayout) window.findViewById(R.id.choose_hotel_level_five);

            seekBar = (RangeSeekBar) window.findViewById(R.id.choose_ranger);
            RangeSeekBar.SeekBarCallBack seekBarCallBack = new RangeSeekBar.SeekBarCallBack() {

                @Override
                public void callBack(int min, int flag) {
                    Log.e("价格-----" + (min) + "," + flag);
                    if (flag == 0) {
                        startPrice = min * 20 + "";
                    } else if (flag == 1) {
                        endPrice = min * 20 + "";

                    }

                }
            };
            seekBar.setCallBack(seekBarCallBack);
            
            //设置默认选中全部
            tvlevel.setSelected(true);
            // Each level view highlights itself and clears the other four, so one level appears
            // selected. The code and label written here are what confirm sends.
            tvlevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    level = "";
                    levelContent = "不限";
                    tvlevel.setSelected(true);
                    llLevelTwo.setSelected(false);
                    llLevelThree.setSelected(false);
                    llLevelFour.setSelected(false);
                    llLevelFive.setSelected(false);
                }
            });
            llLevelTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    level = "hotelStarLevel_2";
                    levelContent = "二星（经济）";
                    tvlevel.setSelected(false);
                    llLevelTwo.setSelected(true);
                    llLevelThree.setSelected(false);
                    llLevelFour.setSelected(false);
                    llLevelFive.setSelected(false);
                }
            });
            llLevelThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    level = "hotelStarLevel_3";
                    levelContent = "三星（舒适）";
                    tvlevel.setSelected(false);
                    llLevelTwo.setSelected(false);
                    llLevelThree.setSelected(true);
                    llLevelFour.setSelected(false);
                    llLevelFive.setSelected(false);
                }
            });
            llLevelFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    level = "hotelStarLevel_4";
                    levelContent = "四星（高档）";
                    tvlevel.setSelected(false);
                    llLevelTwo.setSelected(false);
                    llLevelThree.setSelected(false);
                    llLevelFour.setSelected(true);
                    llLevelFive.setSelected(false);
                }
            });
            llLevelFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    level = "hotelStarLevel_5";
                    levelContent = "五星（豪华）";
                    tvlevel.setSelected(false);
                    llLevelTwo.setSelected(false);
                    llLevelThree.setSelected(false);
                    llLevelFour.setSelected(false);
                    llLevelFive.setSelected(true);
                }
            });

            myRadioGroup = (MyRadioGroup) window.findViewById(R.id.choose_hotel_price);

            rbtnAll = (RadioButton) window.findViewById(R.id.choose_price_all);
            rbtn1 = (RadioButton) window.findViewById(R.id.choose_price_1);
            rbtn2 = (RadioButton) window.findViewById(R.id.choose_price_2);
            rbtn3 = (RadioButton) window.findViewById(R.id.choose_price_3);
            rbtn4 = (RadioButton) window.findViewById(R.id.choose_price_4);
            rbtn5 = (RadioButton) window.findViewById(R.id.choose_price_5);

            // Each preset sets startPrice to "0" and endPrice to its upper bound, which overrides
            // any range-bar values. The label is taken from the button text, and an unlisted id
            // leaves every field unchanged.
            myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.choose_price_all:
                            startPrice = "0";
                            endPrice = "0";
                            priceContent = rbtnAll.getText().toString().trim();
                            break;
                        case R.id.choose_price_1:
                            startPrice = "0";
                            endPrice = "150";
                            priceContent = rbtn1.getText().toString().trim();
                            break;
                        case R.id.choose_price_2:
                            startPrice = "0";
                            endPrice = "300";
                            priceContent = rbtn2.getText().toString().trim();
                            break;
                        case R.id.choose_price_3:
                            startPrice = "0";
                            endPrice = "450";
                            priceContent = rbtn3.getText().toString().trim();
                            break;
                        case R.id.choose_price_4:
                            startPrice = "0";
                            endPrice = "600";
                            priceContent = rbtn4.getText().toString().trim();
                            break;
                        case R.id.choose_price_5:
                            startPrice = "0";
                            endPrice = "1000";
                            priceContent = rbtn5.getText().toString().trim();
                            break;

                    }
                }
            });

            tvCancel = (TextView) window.findViewById(R.id.choose_hotel_cancel);
            tvSure = (TextView) window.findViewById(R.id.choose_hotel_sure);

            // Closes without calling the callback, so the stored choice remains for the next
            // showing.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("星级和价格选择----" + level + "," + levelContent + "," + endPrice + "," + priceContent);
                    // Sends the current static fields. The four int states are not changed by this
                    // dialog's listeners, so they carry whatever popupWindowHotel last stored, or
                    // 0.
                    dialogCallBack.dataBack(level, levelContent, startPrice, endPrice, priceContent, priceState, levelState, minState, maxState);
                    // hide rather than dismiss keeps the dialog intact for the reuse path.
                    dialog.hide();

                }
            });


        }
        // Runs on both paths. A new dialog was already shown above; on reuse this brings the
        // dialog back with its previous selections.
        dialog.show();

    }



    public interface HotelCallBack {
        //确定的返回数据
        void dataBack(String level, String levelContent, String startPrice, String endPrice, String priceContent, int priceState, int levelState, int minState, int maxState);

        //取消，清空操作
        void dataClear();

        //弹窗关闭时的回调
        void dismissWindow();
    }

    //星级和价格的popupwindow
    public static void popupWindowHotel(Activity activity, View parentView, int min, int max, int priceView, int levelView, final HotelCallBack callBack) {

        // Unlike the dialog, this method builds a new view tree and new listeners on every call.
        // min and max preset the range bar, and priceView and levelView preselect a price button
        // and a level view.
        contentView = LayoutInflater.from(activity).inflate(R.layout.activity_choose_hotel, null, false);
        int height = Utils.dip2px(IApplication.getInstance().mActivity, 350);
        // Full width and 350dp tall. The final true makes the popup focusable, so it receives key
        // input such as back.
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        //背景变暗
        Utils.windowBackGround(activity, 0.5f);
        // Fires on every close, whether by cancel, confirm, outside touch or back. Callers
        // therefore receive dismissWindow after dataBack or dataClear as well.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                callBack.dismissWindow();
            }
        });

        // A background drawable is set so that setOutsideTouchable can dismiss the popup on a
        // touch outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);


        tvlevel = (TextView) contentView.findViewById(R.id.choose_hotel_level);
        llLevelTwo = (LinearLayout) contentView.findViewById(R.id.choose_hotel_level_two);
        llLevelThree = (LinearLayout) contentView.findViewById(R.id.choose_hotel_level_three);
        llLevelFour = (LinearLayout) contentView.findViewById(R.id.choose_hotel_level_four);
        llLevelFive = (LinearLayout) contentView.findViewById(R.id.choose_hotel_level_five);

        seekBar = (RangeSeekBar) contentView.findViewById(R.id.choose_ranger);
        if (Utils.isnotNull(min) || Utils.isnotNull(max)) {
            seekBar.setMinAndMax(min, max);
        }
        RangeSeekBar.SeekBarCallBack seekBarCallBack = new RangeSeekBar.SeekBarCallBack() {

            @Override
            public void callBack(int min, int flag) {
                Log.e("价格-----" + (min) + "," + flag);
                if (flag == 0) {
                    minState = min;
                    startPrice = min * 20 + "";
                } else if (flag == 1) {
                    maxState = min;
                    endPrice = min * 20 + "";

                }

                if ("0".equals(endPrice)) {
                    priceContent = "￥" + startPrice + "-" + "不限";
                } else {
                    priceContent = "￥" + startPrice + "-" + endPrice;
                }
            }
        };
        seekBar.setCallBack(seekBarCallBack);

        //设置默认选中
        if (levelView == 0) {
            tvlevel.setSelected(true);
        } else if (levelView == 1) {
            llLevelTwo.setSelected(true);
        } else if (levelView == 2) {
            llLevelThree.setSelected(true);
        } else if (levelView == 3) {
            llLevelFour.setSelected(true);
        } else if (levelView == 4) {
            llLevelFive.setSelected(true);
        }


        // Each click writes the code, the label and a levelState index (0 for any, 1-4 for two to
        // five stars), then clears the other highlights.
        tvlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = "";
                levelContent = "不限";
                levelState = 0;
                tvlevel.setSelected(true);
                llLevelTwo.setSelected(false);
                llLevelThree.setSelected(false);
                llLevelFour.setSelected(false);
                llLevelFive.setSelected(false);
            }
        });
        llLevelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = "hotelStarLevel_2";
                levelContent = "二星（经济）";
                levelState = 1;
                tvlevel.setSelected(false);
                llLevelTwo.setSelected(true);
                llLevelThree.setSelected(false);
                llLevelFour.setSelected(false);
                llLevelFive.setSelected(false);
            }
        });
        llLevelThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = "hotelStarLevel_3";
                levelContent = "三星（舒适）";
                levelState = 2;
                tvlevel.setSelected(false);
                llLevelTwo.setSelected(false);
                llLevelThree.setSelected(true);
                llLevelFour.setSelected(false);
                llLevelFive.setSelected(false);
            }
        });
        llLevelFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = "hotelStarLevel_4";
                levelContent = "四星（高档）";
                levelState = 3;
                tvlevel.setSelected(false);
                llLevelTwo.setSelected(false);
                llLevelThree.setSelected(false);
                llLevelFour.setSelected(true);
                llLevelFive.setSelected(false);
            }
        });
        llLevelFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                level = "hotelStarLevel_5";
                levelContent = "五星（豪华）";
                levelState = 4;
                tvlevel.setSelected(false);
                llLevelTwo.setSelected(false);
                llLevelThree.setSelected(false);
                llLevelFour.setSelected(false);
                llLevelFive.setSelected(true);
            }
        });

        myRadioGroup = (MyRadioGroup) contentView.findViewById(R.id.choose_hotel_price);

        rbtnAll = (RadioButton) contentView.findViewById(R.id.choose_price_all);
        rbtn1 = (RadioButton) contentView.findViewById(R.id.choose_price_1);
        rbtn2 = (RadioButton) contentView.findViewById(R.id.choose_price_2);
        rbtn3 = (RadioButton) contentView.findViewById(R.id.choose_price_3);
        rbtn4 = (RadioButton) contentView.findViewById(R.id.choose_price_4);
        rbtn5 = (RadioButton) contentView.findViewById(R.id.choose_price_5);
        // Preselection runs before the change listener is attached, so it does not overwrite
        // startPrice, endPrice, priceState or priceContent. A priceView outside 0-5 checks
        // nothing.
        switch (priceView) {
            case 0:
                rbtnAll.setChecked(true);
                break;
            case 1:
                rbtn1.setChecked(true);

                break;
            case 2:
                rbtn2.setChecked(true);
                break;
            case 3:
                rbtn3.setChecked(true);
                break;
            case 4:
                rbtn4.setChecked(true);
                break;
            case 5:
                rbtn5.setChecked(true);
                break;
            default:
                break;
        }
        // Same presets as the dialog, plus priceState 0-5 so the matching button can be
        // preselected next time. A preset overrides the range-bar prices but leaves minState and
        // maxState as they were.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.choose_price_all:
                        startPrice = "0";
                        endPrice = "0";
                        priceState = 0;
                        priceContent = rbtnAll.getText().toString().trim();
                        break;
                    case R.id.choose_price_1:
                        startPrice = "0";
                        endPrice = "150";
                        priceState = 1;
                        priceContent = rbtn1.getText().toString().trim();
                        break;
                    case R.id.choose_price_2:
                        startPrice = "0";
                        endPrice = "300";
                        priceState = 2;
                        priceContent = rbtn2.getText().toString().trim();
                        break;
                    case R.id.choose_price_3:
                        startPrice = "0";
                        priceState = 3;
                        endPrice = "450";
                        priceContent = rbtn3.getText().toString().trim();
                        break;
                    case R.id.choose_price_4:
                        startPrice = "0";
                        priceState = 4;
                        endPrice = "600";
                        priceContent = rbtn4.getText().toString().trim();
                        break;
                    case R.id.choose_price_5:
                        startPrice = "0";
                        priceState = 5;
                        endPrice = "1000";
                        priceContent = rbtn5.getText().toString().trim();
                        break;

                }
            }
        });

        tvCancel = (TextView) contentView.findViewById(R.id.choose_hotel_cancel);
        tvSure = (TextView) contentView.findViewById(R.id.choose_hotel_sure);

        // This listener is replaced by the one set further down before any click can reach it.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Reports the current choice first; the dismiss that follows then triggers dismissWindow.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("星级和价格选择----" + level + "," + levelContent + "," + endPrice + "," + priceContent);
                callBack.dataBack(level, levelContent, startPrice, endPrice, priceContent, priceState, levelState, minState, maxState);
                popupWindow.dismiss();
            }
        });

        // The cancel listener that stays in effect. It asks the caller to clear its filter through
        // dataClear, then closes the popup, which also triggers dismissWindow. The static choice
        // fields are left unchanged.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("星级和价格选择----" + level + "," + levelContent + "," + endPrice + "," + priceContent);
                callBack.dataClear();
                popupWindow.dismiss();
            }
        });


    }
}
