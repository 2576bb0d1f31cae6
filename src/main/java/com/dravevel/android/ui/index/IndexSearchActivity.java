/*
 * Search entry screen: a text field above three sections, search history, hot scenic spots and
 * administrative regions. Each section is inflated from the same item_search_content layout into
 * ll_search_content. Pressing the IME search key trims the app-wide history, adds the keyword if
 * it is new and opens GlobalSearchActivity with the keyword as "CONTENT". Tapping any grid item
 * opens the same screen with that item's text. Whenever the field's trimmed text becomes empty,
 * the three sections are removed and built again.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.MygridviewSearchAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.entity.HotScenery;
import com.dravevel.android.entity.SearchListEntity;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.ylq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class IndexSearchActivity extends BaseActivity {


    @BindView(R.id.ll_search_content)
    LinearLayout ll_search_content;
    @BindView(R.id.index_et_search)
    EditText index_et_search;
    @BindView(R.id.index_iv_search_back)
    ImageView index_iv_search_back;
    private CommonAdapter<SearchListEntity> commonAdapter = null;
    final ArrayList<SearchListEntity> data = new ArrayList<>();
    private List<String> mSeachList = new ArrayList<>();
    private String mCurentStr = "";
    /**
     * History adapter, reassigned each time addViewRecord runs, so the editor listener and the
     * delete button always notify the grid that is currently shown.
     */
    private MygridviewSearchAdapter adapter1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_search);
        ButterKnife.bind(this);
        // Listeners are set first; the sections are then appended in order history, hot spots,
        // regions, and the text watcher rebuilds them in that same order.
        initView();
        addViewRecord();
        addHotSecrne();
        addArea();
    }

    private void initView() {
        index_iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        index_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored. Returning false lets the default handling of
                // the action go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String value = index_et_search.getText().toString().trim();
                    if (value.equals("")) {
                        ShowToast.showText("请输入关键字");
                    } else {
                        // Trims before adding, so a full history of 12 drops its oldest entry and
                        // grows back to 12. Trimming also runs when the keyword is already in the
                        // history, so the list can end at 11.
                        handSearchSize();
                        // An empty history skips the contains check. Either way a keyword is added
                        // only when it is absent, and the search below starts even for a repeat.
                        if (IApplication.getInstance().searchHistory.size() > 0) {
                            // 仅在历史中不存在时加入
                            if (!IApplication.getInstance().searchHistory.contains(value)) {
                                IApplication.getInstance().searchHistory.add(value);
                                adapter1.notifyDataSetChanged();
                            }
                        } else {
                            IApplication.getInstance().searchHistory.add(value);
                            adapter1.notifyDataSetChanged();
                        }
                        addSearchContent(value);
                    }
                }
                return false;
            }
        });

        index_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires on every edit, but the rebuild happens only when the trimmed
                // text is empty. removeAllViews comes first so the sections are not added twice.
                if (index_et_search.getText().toString().trim().equals("")) {
                    ll_search_content.removeAllViews();
                    addViewRecord();
                    addHotSecrne();
                    addArea();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 搜索历史达到12个时，去除第一个
     */
    private void handSearchSize() {
        // Removes index 0, the oldest entry, once per call and recurses until fewer than 12
        // remain. A history of 14 loses three entries and keeps 11.
        if (IApplication.getInstance().searchHistory.size() >= 12) {
            IApplication.getInstance().searchHistory.remove(0);
            handSearchSize();
        }
    }

    /**
     * 连接到搜索页面
     */
    private void addSearchContent(String value) {
        Intent intent = new Intent(this, GlobalSearchActivity.class);
        intent.putExtra("CONTENT", value);
        startActivity(intent);
    }

    /**
     * 收索历史
     */
    private void addViewRecord() {
        // Inflated without a parent and added to ll_search_content at the end of the method.
        View viewRecord = getLayoutInflater().inflate(R.layout.item_search_content, null);
        TextView tvRecord = (TextView) viewRecord.findViewById(R.id.item_search_title);
        TextView tvDelete = (TextView) viewRecord.findViewById(R.id.item_search_delete);
        MyGridview gvContent = (MyGridview) viewRecord.findViewById(R.id.item_search_gv);
        // The add and clear calls elsewhere act on this app-wide list and are followed by
        // adapter1.notifyDataSetChanged.
        final ArrayList<String> searchHistory = IApplication.getInstance().searchHistory;
        adapter1 = new MygridviewSearchAdapter(IndexSearchActivity.this, searchHistory);
        gvContent.setAdapter(adapter1);
        gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Searches the tapped entry directly, without touching the history.
                String value = adapter1.getItem(position).toString();
                addSearchContent(value);
            }
        });
        tvRecord.setText("收索历史");
        // Only the history section makes the delete text visible; the other two sections leave it
        // as the layout sets it.
        tvDelete.setVisibility(View.VISIBLE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list shared across the app, so the history is emptied for later
                // visits as well.
                IApplication.getInstance().searchHistory.clear();
                adapter1.notifyDataSetChanged();
            }
        });
        ll_search_content.addView(viewRecord);
    }

    /**
     * 热门景区
     */
    private void addHotSecrne() {
        View viewRecord = getLayoutInflater().inflate(R.layout.item_search_content, null);
        TextView tvRecord = (TextView) viewRecord.findViewById(R.id.item_search_title);
        TextView tvDelete = (TextView) viewRecord.findViewById(R.id.item_search_delete);
        MyGridview gvContent = (MyGridview) viewRecord.findViewById(R.id.item_search_gv);
        final ArrayList<String> list = new ArrayList<>();
        // Only the names of the app-wide hot scenery entries are copied into a fresh list for the
        // grid.
        List<HotScenery> data = IApplication.getInstance().hotSceneryList;
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getName());
        }
        final MygridviewSearchAdapter adapter = new MygridviewSearchAdapter(IndexSearchActivity.this, list);
        gvContent.setAdapter(adapter);

        gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = adapter.getItem(position).toString();
                addSearchContent(value);
            }
        });
        tvRecord.setText("热门景区");
        ll_search_content.addView(viewRecord);
    }

    /**
     * 行政区域
     */
    private void addArea() {
        View viewRecord = getLayoutInflater().inflate(R.layout.item_search_content, null);
        TextView tvRecord = (TextView) viewRecord.findViewById(R.id.item_search_title);
        TextView tvDelete = (TextView) viewRecord.findViewById(R.id.item_search_delete);
        MyGridview gvContent = (MyGridview) viewRecord.findViewById(R.id.item_search_gv);
        // The region strings are passed to the adapter as they are held by IApplication.
        ArrayList<String> data = IApplication.getInstance().siteRegionList;
        final MygridviewSearchAdapter adapter = new MygridviewSearchAdapter(IndexSearchActivity.this, data);
        gvContent.setAdapter(adapter);

        gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = adapter.getItem(position).toString();
                addSearchContent(value);
            }
        });
        tvRecord.setText("行政区域");
        ll_search_content.addView(viewRecord);
    }
}
