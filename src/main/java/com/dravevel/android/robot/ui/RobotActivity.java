/*
 * A chat screen where the user asks a robot questions by typing, pressing Enter, tapping a tag or
 * speaking, and hears the answers read aloud. On start it loads the robot's profile and its tag
 * categories from the server. It lays the tags out in pages of eight and adds each message to the
 * static chatList that chatAdapter shows. Questions go to the server through findQuestion, and
 * each answer is passed to the speech synthesizer, whose result is then played by mPlayer. The
 * static view fields are assigned in initView, which lets the static findAnswer update the same
 * chat, so initView must run before findAnswer.
 */
package com.dravevel.android.robot.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.MultiItemCommonAdapter;
import com.dravevel.android.adapter.MyViewPagerAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.dialog.CustomDialog;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.robot.adapter.RobotAdapter;
import com.dravevel.android.robot.entity.Robot;
import com.dravevel.android.robot.entity.RobotConfig;
import com.dravevel.android.robot.entity.TagConfig;
import com.dravevel.android.robot.view.cloud.ui.TagCloudView;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.BounceBackViewPager;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyRadioGroup;
import com.dravevel.android.view.RecordRippleView;
import com.dravevel.common.ylq.R;
import com.google.gson.Gson;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;
import com.qq.wx.voice.synthesizer.SpeechSynthesizer;
import com.qq.wx.voice.synthesizer.TextSenderListener;
import com.qq.wx.voice.synthesizer.TextSenderResult;
import com.qq.wx.voice.synthesizer.TextSenderState;
import com.qq.wx.voice.util.Player;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.xutils.common.Callback;

/**
 * Receives player, recognizer, synthesizer and pager callbacks; initVoice and initView register
 * this activity for each of them.
 */
public class RobotActivity extends BaseActivity implements Player.PlayerCallback, VoiceRecognizerListener, TextSenderListener, ViewPager.OnPageChangeListener {

    /**
     * Created in initVoice; it plays the audio files built from synthesis results and follows
     * onPause and onResume.
     */
    private Player mPlayer = null;
    @BindView(R.id.head_robot)
    HeadView headView;
    @BindView(R.id.ll_pager_tags)
    LinearLayout llPagerTags;

    /**
     * Filled from the tag-list response and passed whole to setTagsPager.
     */
    private ArrayList<TagConfig> tagList = new ArrayList<>();


    /**
     * Set only when onPause actually paused a playing player, so onResume resumes playback only in
     * that case.
     */
    private boolean isPause = false;
    /**
     * These views are static so the static findAnswer can reach them; they are null until initView
     * assigns them.
     */
    private static TagCloudView mCloud;
    /**
     * Holds both user and robot messages in display order; onDestroy swaps in a new empty list, so
     * the next instance starts with an empty chat.
     */
    private static ArrayList<Robot> chatList = new ArrayList<>();
    private  static MultiItemCommonAdapter chatAdapter;
    private static BounceBackViewPager tagsViewPager;
    private static TextView robotChatMore;
    private static ViewAnimator vaRobot;

    private static LinearLayout llPager;
    private static ListView lvChat;
    /**
     * Its handleMessage only hides the soft keyboard; findAnswer calls it directly.
     */
    private static Handler handler;
    /**
     * Holds one tag page per entry in page order; the same index in tagsIndexView is that page's
     * indicator dot.
     */
    private List<View> tagsPagerView = new ArrayList<View>();
    MyViewPagerAdapter tagsPagerAdapter = null;

    private List<View> tagsIndexView = new ArrayList<View>();

    @BindView(R.id.robot_chat_input)
    EditText robotChatInput;

    @BindView(R.id.iv_robot_bg)
    ImageView ivRobotBg;

    @BindView(R.id.robot_chat_voice)
    TextView robotChatVoice;

    @BindView(R.id.robot_chat_voice_input)
    ImageView robotChatVoiceInput;

    @BindView(R.id.txt_record)
    TextView txt_record;

    @BindView(R.id.view_record)
    RecordRippleView view_record;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;
    private CustomDialog logDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot);
        // Binding must happen before initView, which uses bound views such as txt_record.
        ButterKnife.bind(this);
        headView.setTitle("智能机器人");
        initView();


    }



    private void initView() {

        // The tag "start" means not recording; onclick_record switches it between "start" and
        // "stop".
        txt_record.setTag("start");
        try {
            // Any exception thrown in this block, including from the voice setup, is caught below
            // and shown as a toast.
            initVoice();
            vaRobot = (ViewAnimator) findViewById(R.id.va_robot);

            robotChatMore = (TextView) findViewById(R.id.robot_chat_more);
            tagsViewPager = (BounceBackViewPager) findViewById(R.id.pager_robot_tags);
            llPager = (LinearLayout) findViewById(R.id.ll_pager);
            tagsViewPager.setOnPageChangeListener(this);
            lvChat = (ListView) findViewById(R.id.lv_robot_chat);
            mCloud = (TagCloudView) findViewById(R.id.robot_cloud);

            // Only starts two requests; their callbacks use lvChat and chatAdapter, which are
            // assigned just below, so they rely on the responses arriving after this method
            // returns.
            getBaseInfo();

            chatAdapter = RobotAdapter.getChatsAdapter(this, chatList);
            lvChat.setAdapter(chatAdapter);
            // Publishes this activity on the application object for code elsewhere.
            IApplication.getInstance().mActivity = this;

            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    closeInput();


                }
            };

        } catch (Exception e) {
            LogUtils.e(e.toString());
            Toast.makeText(this, "语音初始化失败请重试", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Two separate requests, each wrapped in its own loading() and dismiss() pair, so each
     * response closes only its own indicator.
     */
    private void getBaseInfo() {
        //获取机器人信息
        loading();
        RequestData.robotInfo(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false turns down any cached copy, so onSuccess receives the network
                // response.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("机器人信息----" + result);
                // Parses the robot profile, then shows and speaks the greeting.
                initRobotInfo(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });


        //获取机器人类型数据
        loading();
        RequestData.findRobotTypeList(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e("标签列表"+result);
                try {
                    // Expects an object with a "datas" array and a "code" of 0; pages are built
                    // only if there is at least one entry, and any parse failure ends in the catch
                    // with no pages.
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    JSONArray array = JSONArray.parseArray(jsonObject.getString("datas"));
                    if(array!=null && array.size()>=1 && jsonObject.getInteger("code")==0){
                        int size = array.size();
                        for (int i=0;i<size;i++){
                            // Each array entry is turned back into JSON text and mapped by Gson
                            // onto TagConfig.
                            Gson mgson = new Gson();
                            TagConfig tag = mgson.fromJson(array.get(i).toString(), TagConfig.class);
                            tagList.add(tag);
                        }
                        setTagsPager(tagList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });


    }

    /**
     * Splits the tags into pages of eight. Example: 19 tags give 19/8 = 2 pages plus a remainder
     * of 3, so 3 pages holding indices 0–7, 8–15 and 16–18. An empty list gives no pages and an
     * empty adapter.
     */
    public void setTagsPager(List<TagConfig> tagConfigList){
        // Each indicator dot is 6dp square with a 5dp margin on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(this, 6),
                Utils.dip2px(this, 6));
        params.setMargins(Utils.dip2px(this, 5), Utils.dip2px(this, 5),
                Utils.dip2px(this, 5), Utils.dip2px(this, 5));

        int tagPageIndex = tagConfigList.size()/8;
        if(tagConfigList.size()%8>0){
            tagPageIndex +=1;
        }

        for (int i = 0; i < tagPageIndex; i++) {
            RadioGroup radioGroup = (RadioGroup) LayoutInflater.from(this).inflate(R.layout.robot_tag, null);
            //子标签模块
            ArrayList<TagConfig> configList = new ArrayList<>();
            int size ;
            // size is the exclusive end index: the full (i+1)*8 when more tags remain, otherwise
            // the list size for the last, shorter page.
            if(tagConfigList.size()>(i+1)*8){
                size = (i+1)*8;
            }else {
                size = tagConfigList.size();
            }
            for (int j =i*8;j<size;j++){
                configList.add(tagConfigList.get(j));
            }
            // Passes this page's tags, its radio group and the tag cloud to RobotAdapter.addTags.
            RobotAdapter.addTags(this,configList,radioGroup,mCloud);
            tagsPagerView.add(radioGroup);

            View view = LayoutInflater.from(this).inflate(R.layout.robot_tag_cricle, null);
            // The first dot starts out highlighted because the pager opens on page 0; after that,
            // onPageSelected recolors the dots.
            if (i==0){
                view.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle));
            }else{
                view.setBackground(getResources().getDrawable(R.drawable.circle_gay_solid));
            }
            view.setLayoutParams(params);
            tagsIndexView.add(view);
            llPagerTags.addView(view);
        }
        // The adapter is created only after every page has been added to tagsPagerView.
        tagsPagerAdapter = new MyViewPagerAdapter(this, tagsPagerView);
        tagsViewPager.setAdapter(tagsPagerAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Replaces the shared static list, so old messages do not show up in a later instance; the
        // shared recognizer and synthesizer are destroyed here and set up again by initVoice.
        chatList = new ArrayList<>();
        SpeechSynthesizer.shareInstance().destroy();
        VoiceRecognizer.shareInstance().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only active playback and remembers that it did, so onResume does not start audio
        // that was never playing.
        if (mPlayer != null && mPlayer.isPlaying()) {
            isPause = true;
            mPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from resuming playback is dropped.
        try {
            if (mPlayer != null && isPause) {
                mPlayer.play();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Sets parameters and listeners on the shared recognizer and synthesizer, then initializes
     * both with Config.WECHAT_APPID. A nonzero return from either init shows a toast, but setup
     * carries on.
     */
    private void initVoice() {
        mPlayer = new Player(this);
        //语音识别初始化
        VoiceRecognizer.shareInstance().setSilentTime(1000);
        VoiceRecognizer.shareInstance().setVrDomain(90);
        VoiceRecognizer.shareInstance().setResultType(0);
        VoiceRecognizer.shareInstance().setListener(this);

        //语音合成初始化
        SpeechSynthesizer.shareInstance().setFormat(0);
        SpeechSynthesizer.shareInstance().setVolume(1);
        SpeechSynthesizer.shareInstance().setListener(this);

        int mInitRecoSucc = VoiceRecognizer.shareInstance().init(this, Config.WECHAT_APPID);
        int mInitSpeechSucc = SpeechSynthesizer.shareInstance().init(this, Config.WECHAT_APPID);

        if (mInitRecoSucc != 0 || mInitSpeechSucc != 0) {
            ShowToast.showText("语音初始化失败");
        }


    }

    /**
     * Expects the profile under a "data" key. It stores the result in IApplication.mRobotConfig,
     * which onGetResult later reads for the nickname, adds the greeting as a robot message, loads
     * the background image and speaks the greeting.
     */
    private void initRobotInfo(String info) {
        if (Utils.isnotNull(info)) {

            try {

                Gson mgson = new Gson();
                JSONObject object = JSONObject.parseObject(info);
                IApplication.mRobotConfig = mgson.fromJson(object.getString("data"), RobotConfig.class);
                String robotSay = IApplication.mRobotConfig.getGreeting();
                Robot robot = new Robot();
                robot.setRobotName(robotSay);
                chatList.add(robot);
                Log.e(chatList.toString());
                lvChat.smoothScrollToPosition(lvChat.getBottom());
                lvChat.setSelection(lvChat.getBottom());
                chatAdapter.notifyDataSetChanged();
                glideManager.load(IApplication.mRobotConfig.getBackground()).crossFade().into(ivRobotBg);
                // The synthesized audio comes back through onGetResult(TextSenderResult), which
                // plays it.
                SpeechSynthesizer.shareInstance().start(robotSay);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * 语音识别监听事件
     *
     * @param result
     */
    @Override
    public void onGetResult(VoiceRecognizerResult result) {
        // Puts the record button back in its "start" state whatever the result, because
        // recognition has ended.
        txt_record.setText("开始");
        txt_record.setTag("start");
        view_record.stop();

        // Joins the recognized words with spaces removed, so words "ab c" and "d" become "abcd".
        // It adds them as a user message and sends them to findQuestion. An empty word list sends
        // an empty question.
        if (result != null && result.words != null) {

            int wordSize = result.words.size();
            StringBuilder results = new StringBuilder();
            for (int i = 0; i < wordSize; i++) {
                VoiceRecognizerResult.Word word = result.words.get(i);
                if (word != null && word.text != null) {
                    results.append(word.text.replace(" ", ""));
                }
            }
            LogUtils.e(results.toString());
            chatList.add(new Robot(true, results.toString()));
            lvChat.smoothScrollToPosition(lvChat.getBottom());
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(lvChat.getBottom());
            findQuestion(results.toString());
        } else {
            // A null result or word list adds and speaks a robot prompt asking the user to repeat,
            // with the nickname from the profile loaded by initRobotInfo.
            chatList.add(new Robot(false, Html.fromHtml("刚才什么也没听到，难道是"+ IApplication.mRobotConfig.getNickName()+"走神了？请重新再说一遍吧！").toString()));
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(lvChat.getBottom());
            SpeechSynthesizer.shareInstance().start(Utils.robotsay("刚才什么也没听到，难道是"+ IApplication.mRobotConfig.getNickName()+"走神了？请重新再说一遍吧！"));
        }
    }


    /**
     * 语音合成回调方法
     *
     * @param textSenderResult 返回的结果
     */
    @Override
    public void onGetResult(TextSenderResult textSenderResult) {
        // Utils.txt2Voice turns the synthesis result into a file path, which mPlayer then plays.
        String file = Utils.txt2Voice(this, textSenderResult);
        Log.e(file);
        mPlayer.playFile(file);
    }

    /**
     * This and the callbacks below leave their events unhandled, so errors and state changes give
     * no feedback on screen.
     */
    @Override
    public void onGetError(int i) {

    }

    @Override
    public void onGetVoiceRecordState(TextSenderState textSenderState) {

    }

    @Override
    public void onVolumeChanged(int i) {

    }

    @Override
    public void onGetVoiceRecordState(VoiceRecordState voiceRecordState) {

    }

    @Override
    public void onGetPlayerStatePlaying() {

    }

    @Override
    public void onGetPlayerStatePause() {

    }

    @Override
    public void onGetPlayerStateStop() {

    }

    //查询问题的答案
    public void findQuestion(String questionText) {

        loading();
        closeInput();
        RequestData.findQuestion(questionText, new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e(result);
                try {
                    org.json.JSONObject json = new org.json.JSONObject(result);
                    if (json.getInt("code") == 0) {
                        // If the "data" key is missing, getJSONObject throws a JSONException,
                        // which the catch below handles.
                        if (Utils.isnotNull(json.getJSONObject("data"))) {
                            org.json.JSONObject object = json.getJSONObject("data");
                            Gson gson = new Gson();
                            // Gson maps the same "data" object onto Robot for the chat row, while
                            // the spoken text is read separately from its "content" field.
                            Robot robot = gson.fromJson(json.getString("data"), Robot.class);
                            //同步更新数据
                            chatList.add(robot);
                            chatAdapter.notifyDataSetChanged();
                            lvChat.smoothScrollToPosition(lvChat.getBottom());
                            lvChat.setSelection(lvChat.getBottom());
                            //获取到了答案，开始播报
                            SpeechSynthesizer.shareInstance().start(object.getString("content"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismiss();
            }
        });

    }

    /**
     * Static entry point that shows a tag's answer. It deselects the more button, switches back to
     * the chat and adds the question as a user message. If content is not empty, it adds and
     * speaks an answer message with the answer, link and link title; otherwise it shows a toast
     * using robotChatMore's context.
     */
    public static void findAnswer(final String question, String answer, String content, String url, String urlTitle) {
        robotChatMore.setSelected(false);
        LogUtils.e("问题-----" + question + "----" + answer);
        vaRobot.setDisplayedChild(0);
        llPager.setVisibility(View.GONE);
        Robot robot = new Robot();
        robot.setMe(true);
        robot.setContent(question);
        chatList.add(new Robot(true, question));
        lvChat.smoothScrollToPosition(lvChat.getBottom());
        lvChat.setSelection(lvChat.getBottom());
        chatAdapter.notifyDataSetChanged();
        if (Utils.isnotNull(content)) {
            chatList.add(new Robot(false, content, answer, url, urlTitle));
            lvChat.smoothScrollToPosition(lvChat.getBottom());
            chatAdapter.notifyDataSetChanged();
            lvChat.setSelection(lvChat.getBottom());
            SpeechSynthesizer.shareInstance().start(content);
        } else {
            Toast.makeText(robotChatMore.getContext(), "暂无子分类信息哦", Toast.LENGTH_SHORT).show();

        }

        // Calls handleMessage directly, which runs at once on the calling thread instead of going
        // through the message queue, and hides the keyboard.
        Message msg = new Message();
        msg.what = 1;
        handler.handleMessage(msg);
        vaRobot.setDisplayedChild(0);
    }

    public void closeInput() {

        // Hiding needs the focused view's window token, so nothing happens when no view has focus.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }


    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key release is handled, so one Enter press sends at most one question, and it
        // is consumed even when the input is empty.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            vaRobot.setDisplayedChild(0);
            llPager.setVisibility(View.GONE);
            // Same flow as the send button: switch to the chat, add the trimmed input as a user
            // message, query it, then clear the field.
            String input = robotChatInput.getText().toString().trim();
            if (Utils.isnotNull(input)) {
                Robot robot = new Robot();
                robot.setMe(true);
                robot.setContent(input);
                chatList.add(robot);
                chatAdapter.notifyDataSetChanged();
                lvChat.smoothScrollToPosition(lvChat.getBottom());
                lvChat.setSelection(lvChat.getBottom());
                findQuestion(input);
                robotChatInput.setText("");

            } else {
                Toast.makeText(this, "请输入相关信息", Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.robot_chat_more, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.robot_chat_more:
                // Closes the voice panel and stops its ripple before the tag panel can open, so
                // the two panels are never shown together from this button.
                if (ll_record.getVisibility()==View.VISIBLE){
                    ll_record.setVisibility(View.GONE);
                    view_record.stop();
                }
                closeInput();
                // The selected state is the toggle: when selected it shows child 1 with the tag
                // pager, otherwise child 0, the chat.
                robotChatMore.setSelected(!robotChatMore.isSelected());
                if (robotChatMore.isSelected()) {

                    vaRobot.setDisplayedChild(1);
                    llPager.setVisibility(View.VISIBLE);
                } else {
                    vaRobot.setDisplayedChild(0);
                    llPager.setVisibility(View.GONE);

                }
                break;

            case R.id.tv_send:
                vaRobot.setDisplayedChild(0);
                llPager.setVisibility(View.GONE);
                String input = robotChatInput.getText().toString().trim();
                if (Utils.isnotNull(input)) {
                    Robot robot = new Robot();
                    robot.setMe(true);
                    robot.setContent(input);
                    chatList.add(robot);
                    chatAdapter.notifyDataSetChanged();
                    lvChat.smoothScrollToPosition(lvChat.getBottom());
                    lvChat.setSelection(lvChat.getBottom());
                    findQuestion(input);
                    robotChatInput.setText("");

                } else {
                    Toast.makeText(this, "请输入相关信息", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    @OnClick(R.id.robot_chat_voice)
    public void onclick_chat(View v){
        // Opening or closing the voice panel always hides the tag pager first.
        if (llPager.getVisibility()==View.VISIBLE)
            llPager.setVisibility(View.GONE);
        ll_record.setVisibility(ll_record.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
    }
    @OnClick(R.id.txt_record)
    public void onclick_record(View v){
        vaRobot.setDisplayedChild(0);
        llPager.setVisibility(View.GONE);
        // Both lines read the old tag, so the text is set before the tag changes. Example: tag
        // "start" gives the text "停止" and the tag "stop", and the branch below starts recognition;
        // the next tap reverses this.
        txt_record.setText("start".equals(txt_record.getTag())?"停止":"开始");
        txt_record.setTag("start".equals(txt_record.getTag())?"stop":"start");
        if("stop".equals(txt_record.getTag())){
            VoiceRecognizer.shareInstance().start();
            view_record.start();
        }else{
            VoiceRecognizer.shareInstance().stop();
            view_record.stop();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Clears every page's checked tag when the page changes, which relies on each page root
        // being a MyRadioGroup. It then greys all the dots and highlights the one at position,
        // which lines up because there is one dot per page.
        for (int i = 0; i < tagsPagerView.size(); i++) {
            MyRadioGroup radioGroup = (MyRadioGroup)tagsPagerView.get(i);
            radioGroup.clearCheck();
        }
        for (int i = 0; i < tagsIndexView.size(); i++) {
            tagsIndexView.get(i).setBackground(getResources().getDrawable(R.drawable.circle_gay_solid));
        }
        tagsIndexView.get(position).setBackground(getResources().getDrawable(R.drawable.shape_blue_circle));

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
