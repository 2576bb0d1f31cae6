/*
 * Feeds question tags to a tag view. Each item becomes a TextView showing its question; when
 * tapped, it passes that tag's question, answer, content, url and url title to
 * RobotActivity.findAnswer.
 */
package com.dravevel.android.robot.view.cloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.robot.entity.MinTagClass;
import com.dravevel.android.robot.ui.RobotActivity;
import com.dravevel.android.robot.view.cloud.ui.TagsAdapter;

import java.util.ArrayList;

public class TextTagsAdapter extends TagsAdapter {
	private ArrayList<MinTagClass> tags;
	public TextTagsAdapter(ArrayList<MinTagClass> minTags) {
		tags=minTags;
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	@Override
	public View getView(Context context, final int position, ViewGroup parent) {
		TextView tv = new TextView(context);
		tv.setText(tags.get(position).getQuestion());
		tv.setGravity(0x11);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RobotActivity.findAnswer(tags.get(position).getQuestion(),tags.get(position).getAnswer(),tags.get(position).getContent()
						,tags.get(position).getUrl(),tags.get(position).getUrlTitle());
			}
		});
		return tv;
	}


	@Override
	public Object getItem(int position) {
		return tags.get(position).getQuestion();
	}

	@Override
	public int getPopularity(int position) {
		// Popularity cycles from 0 to 6 by position; for example, position 9 gives 9 % 7 = 2.
		return position % 7;
	}

	/**
	 * The cast holds because getView here only returns TextViews.
	 */
	@Override
	public void onThemeColorChanged(View view, int themeColor) {
		((TextView)view).setTextColor(themeColor);
	}
}
