/*
 * Train ticket search screen: on creation it shows today's date and weekday, then requests the
 * station list and the banner pictures. The user can swap departure and arrival, pick another day
 * through TimeSelectDialog, and submit. Submit converts both station names to codes through the
 * loaded station list, queries the train list for that date, and opens TrainSelectTimeActivity
 * with the result. The chosen Date travels as txt_date's tag, which is set on creation and on
 * every dialog pick and read back by request.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.dialog.TimeSelectDialog;
import com.dravevel.android.entity.guide.travels.StationBean;
import com.dravevel.android.entity.guide.travels.TrainBannerBean;
import com.dravevel.android.entity.guide.travels.TrainListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.TimerUtils;
import com.dravevel.android.utils.annotation.ViewToast;
import com.dravevel.android.utils.annotation.ViewToastInject;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnLoadImageListener;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TrainticketsActivity extends BaseActivity {

  // 幻灯片
  @BindView(R.id.view_banner) MyIndexBanner view_banner;

  @BindView(R.id.edt_fromAdr)
  @ViewToast(emptyToast = "请选择出发地",order = 0,id = R.id.edt_fromAdr)
  EditText edt_fromAdr;

  @BindView(R.id.edt_toAdr)
  @ViewToast(emptyToast = "请选择目的地",order = 1,id = R.id.edt_toAdr)
  EditText edt_toAdr;

  @BindView(R.id.txt_date)
  @ViewToast(emptyToast = "请选择出发日期",order = 2,id = R.id.txt_date)
  TextView txt_date;

  @BindView(R.id.txt_week)
  TextView txt_week;


  /**
   * banner 滚动
   * */
  public List<String> imgs = new ArrayList<>();
  /**
   * Hint texts for the departure and arrival fields, compared in onclick_change.
   */
  private final String TAG1 = "出发地";
  private final String TAG2 = "到达地";


  /**
   * Filled only by getCode's success callback; until it has run, getStationCode finds nothing and
   * request reports a missing code.
   */
  private List<StationBean.Station> stations = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_traintickets);
    ButterKnife.bind(this);
    view_banner.setBannerStyle(1);
    Calendar cal = Calendar.getInstance();
    // Calendar months are zero-based, hence the +1: a date in March gives MONTH 2 and shows 3月.
    txt_date.setText(cal.get(cal.YEAR) + "年" + (cal.get(cal.MONTH) + 1) + "月" + cal.get(cal.DAY_OF_MONTH) + "日");
    // The tag holds the Date itself so request can format it without parsing the displayed text.
    txt_date.setTag(cal.getTime());
    int week = cal.get(cal.DAY_OF_WEEK);
    // The day difference from today is looked up in todyMap; a label is appended in parentheses
    // after the weekday only when one exists.
    int temp = TimerUtils.getDaydifference(cal.getTime());
    String temp2 = TimerUtils.todyMap.get(temp);
    String value = "";
    if (!TextUtils.isEmpty(temp2)){
      value = "(" + temp2 + ")";
    }
    txt_week.setText(TimerUtils.weekMap.get(week)+value);
    getCode();
    getbanner();
  }

  /**
   * Exchanges the typed departure and arrival texts through temp11.
   */
  @OnClick(R.id.img_change) public void onclick_change(View view){
    String temp11 = edt_fromAdr.getText().toString();
    edt_fromAdr.setText(edt_toAdr.getText().toString());
    edt_toAdr.setText(temp11);
    String temptag = edt_fromAdr.getHint().toString();
    String temptag2 = edt_fromAdr.getHint().toString();
    edt_fromAdr.setHint(temptag2);
    edt_fromAdr.setHint(temptag);
    if (TAG1.equals(temptag)){
      edt_fromAdr.setHint(TAG1);
    }
    if (TAG2.equals(temptag)){
      edt_fromAdr.setHint(TAG2);
    }
  }

  @OnClick(R.id.ll_date) public void onclick_chooseDate(View view){
    TimeSelectDialog.Builder builder = new TimeSelectDialog.Builder(this);
    builder.setListener(new TimeSelectDialog.OnTimeSelectListener() {
      @Override public void select(Date date) {
        // A null date from the dialog leaves the shown date and the tag unchanged.
        if (date!=null){
          Calendar cal = Calendar.getInstance();
          cal.setTime(date);
          txt_date.setText(cal.get(cal.YEAR) + "年" + (cal.get(cal.MONTH) + 1) + "月" + cal.get(cal.DAY_OF_MONTH) + "日");
          txt_date.setTag(date);
          // Same label steps as in onCreate, so the weekday and relative-day label follow the
          // picked date.
          int week = cal.get(cal.DAY_OF_WEEK);
          int temp = TimerUtils.getDaydifference(date);
          String temp2 = TimerUtils.todyMap.get(temp);
          String value = "";
          if (!TextUtils.isEmpty(temp2)){
            value = "(" + temp2 + ")";
          }
          txt_week.setText(TimerUtils.weekMap.get(week)+value);
        }
      }
    });
    TimeSelectDialog dialog = builder.create();
    dialog.show();
  }

  @OnClick(R.id.img_back) public void onclick_back(View view){
    finish();
  }

  @OnClick(R.id.btn_submit) public void onclick_submit(View view){
      request();
  }

  private void request() {
    // @formatter:off
    if (ViewToastInject.check(this)) {
      if (txt_date.getTag() == null){
        Toast.makeText(this,"请选择日期",Toast.LENGTH_SHORT).show();
      }else{
        final Date date = (Date) txt_date.getTag();
        // The request sends the date in yyyy-MM-dd form, not the displayed text.
        String dateValue = TimerUtils.format(date,"yyyy-MM-dd");
        // Names are matched exactly against the loaded station list; an empty code means no match
        // or the list has not loaded yet.
        final String fromCode = getStationCode(edt_fromAdr.getText().toString());
        final String endCode = getStationCode(edt_toAdr.getText().toString());
        if (TextUtils.isEmpty(fromCode)){
          Toast.makeText(this,"没有查询到出发站点简写",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(endCode)){
          Toast.makeText(this,"没有查询到到达站点简写",Toast.LENGTH_SHORT).show();
        }else{
          RequestData.getRrainLis(dateValue, fromCode,
              endCode, new HttpCallBack<TrainListBean>(TrainListBean.class,this) {
                @Override public void success(HttpResultBean<TrainListBean> result) {
                  TrainListBean bean = result.getData();
                  // A null data object opens nothing and shows no message.
                  if (bean!=null){
                    Intent intent = new Intent(TrainticketsActivity.this,TrainSelectTimeActivity.class);
                    // Passes the result, both station codes, a from-to title and the chosen Date
                    // under the keys BEAN, LOCATION1, LOCATION2, TITLE and tag.
                    intent.putExtra("BEAN",bean);
                    intent.putExtra("LOCATION1",fromCode);
                    intent.putExtra("LOCATION2",endCode);
                    intent.putExtra("TITLE",edt_fromAdr.getText().toString() + "-" + edt_toAdr.getText().toString());
                    intent.putExtra("tag",date);
                    startActivity(intent);
                  }
                }
              });
        }
      }
    }
    // @formatter:on
  }

  private void getCode(){
    RequestData.getCodeStation(new HttpCallBack<StationBean.Station>(StationBean.Station.class,this) {
      @Override public void success(HttpResultBean<StationBean.Station> bean) {
        // Appends the returned stations; a repeated call would add duplicates, and getStationCode
        // takes the first match.
        stations.addAll(bean.getDatas());
      }
    });
  }

  private void getbanner() {
    RequestData.getTrainBannerPic(
        new HttpCallBack<TrainBannerBean>(TrainBannerBean.class, this) {
          @Override public void success(HttpResultBean<TrainBannerBean> bean) {
            // A banner entry may hold several pictures; each URL is appended to imgs and the
            // banner is given the list, loading each image with Glide and a default placeholder.
            List<TrainBannerBean> data = bean.getDatas();
            for (TrainBannerBean temp  : data){
              for (String value : temp.getPics()){
                imgs.add(value);
                view_banner.setImages(imgs, new OnLoadImageListener() {
                  @Override public void OnLoadImage(ImageView view, Object url) {
                    Glide.with(TrainticketsActivity.this).load(url).crossFade()
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default).into(view);
                  }
                });
              }
            }
          }
        });
  }

  /**
   * Linear scan returning the code of the first station whose name equals locationName exactly, or
   * an empty string when none does.
   */
  public String getStationCode(String locationName){
    for (StationBean.Station bean : stations){
      if (bean.getName().equals(locationName)){
        return bean.getCode();
      }
    }
    return "";
  }

}
