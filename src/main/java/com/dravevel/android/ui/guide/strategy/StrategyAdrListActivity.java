/*
 * Lets the user search places by name and returns the chosen entry to the screen that started it.
 * onCreate reads the "tag" extra to pick the title and sets up an empty list. Pressing search or
 * Enter calls requestData, which sends the typed name and the same tag to the server and replaces
 * the adapter contents with the result. Tapping a row puts that row's bean into the launching
 * intent under "BEAN", sets STRATEGY_ADDRESS_RESPONSE as the result code and finishes. Nothing is
 * requested until the first search, so the list starts empty.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class StrategyAdrListActivity extends BaseActivity {

    /**
     * The caller should check resultCode against this value rather than RESULT_OK.
     */
    public static final int STRATEGY_ADDRESS_RESPONSE = 11001;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AddresssAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_adr_list);

        ButterKnife.bind(this);

        // The extra must be present: getStringExtra returns null when it is absent, and tag.equals
        // would then throw.
        String tag = getIntent().getStringExtra("tag");

        // The value "1" selects the first title, and any other value selects the second.
        headView.setTitle(tag.equals("1")?"选择景区":"选择地区");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));

        adapter = new AddresssAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);

        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This covers both the keyboard's search action and a hardware Enter key;
                // returning false still lets the editor apply its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    requestData();
                }
                return false;
            }
        });
    }

    public void requestData()
    {
        String name = edt_search.getText().toString();
        // The tag is read again on each search, so the query filter always matches the title
        // chosen in onCreate.
        String tag = getIntent().getStringExtra("tag");

        RequestData.getSreategyAddress(name,tag,new HttpCallBack<StrategyAdrBean>(StrategyAdrBean.class,this) {
            @Override
            public void success(HttpResultBean<StrategyAdrBean> bean) {
                // Clearing first makes each search replace the earlier results instead of
                // appending to them.
                adapter.clear();
                adapter.addAll(bean.getDatas());
            }
        });
    }

    /**
     * This is a non-static inner class so that row clicks can call the activity's getIntent,
     * setResult and finish.
     */
    public class AddresssAdapter extends RecyclerBaseAdapter<StrategyAdrBean, AddresssAdapter.MyHolder> {

        public AddresssAdapter(Context context) {
            super(context);
        }

        @Override
        public AddresssAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.adapter_strategy_address, parent, false);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(AddresssAdapter.MyHolder holder, int position) {
            // The bean is final so the click listener below captures this row's entry.
            final StrategyAdrBean bean = getList().get(position);
            // For example, the name "Lake" with the address "North" shows "Lake(North)"; a null or
            // empty address shows just "Lake".
            if (!TextUtils.isEmpty(bean.getAddress())) {
                holder.txt_content.setText(bean.getName() + "(" + bean.getAddress() + ")");
            } else {
                holder.txt_content.setText(bean.getName());
            }
            // A fresh listener is set on every bind, so a recycled row returns the bean for its
            // current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reusing the launching intent sends its original extras, such as "tag", back
                    // together with the chosen bean.
                    Intent intent = getIntent();
                    intent.putExtra("BEAN", bean);
                    setResult(STRATEGY_ADDRESS_RESPONSE,intent);
                    finish();
                }
            });

        }

        public class MyHolder extends RecyclerView.ViewHolder {

            private TextView txt_content;

            public MyHolder(View itemView) {
                super(itemView);

                // The text view is looked up once per holder instead of once per bind.
                txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            }
        }
    }


}
