/*
 * Edits a guide title in one of two modes, chosen by whether a serializable "BEAN" extra is
 * present. Without it, the next-step menu starts TravelsContentActivity with the typed title as
 * "CONTENT". With it, the field is prefilled from the bean and the new title goes back to the
 * caller with RESPONSE_TITLE.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.utils.EmojiFilter;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.ylq.R;

public class TravelsTitleActivity extends BaseActivity {

	/**
	 * The editor's title case expects exactly this result code.
	 */
	public static final int RESPONSE_TITLE = 10000;

	@BindView(R.id.headView)
	HeadView headView;
	@BindView(R.id.edt_title)
	EditText edt_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_travels_title);
		ButterKnife.bind(this);
		headView.setTitle("");
		headView.setMenuShown(true);
		headView.setMenuText("下一步");
		headView.setMenuListener(new HeadView.OnMenuListener() {
			@Override
			public void onClickMenu(View v) {

				TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
				if(bean==null){
					//开启一个新的activity
					Intent intent = new Intent(TravelsTitleActivity.this,TravelsContentActivity.class);
					String value = edt_title.getText().toString();
					intent.putExtra("CONTENT", value);
					// This activity is not finished here, so it stays in the back stack behind the
					// new editor.
					startActivity(intent);
				}else {
					//修改标题
					String value = edt_title.getText().toString();
					// Reusing the incoming intent means any extras the caller sent come back
					// together with the new "CONTENT".
					Intent intent = getIntent();
					intent.putExtra("CONTENT", value);
					setResult(RESPONSE_TITLE, intent);
					finish();
				}
			}
		});
		// Input passes through EmojiFilter, which replaces any other filters on the field.
		edt_title.setFilters(new InputFilter[] { new EmojiFilter() });

		TravelsContentBean bean = (TravelsContentBean) getIntent().getSerializableExtra("BEAN");
		if(bean!=null){
			edt_title.setText(bean.getTitle());
		}
	}
}
