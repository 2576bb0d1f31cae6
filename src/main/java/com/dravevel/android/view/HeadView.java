/*
 * A title bar built from view_head: the constructor inflates it into this LinearLayout and binds
 * its back button, marquee title and menu text. Screens set the title, show or hide the back
 * button and the menu, and may replace their click behaviour through the two listener interfaces.
 * Without a back listener, back finishes the hosting activity.
 */
package com.dravevel.android.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.ylq.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The screens' title bar: a back button (closes the screen unless a listener is set), the title and
 * a text menu, hidden until a screen shows it. The set*Hidden flags say whether the view shows.
 */
public class HeadView extends LinearLayout {

    public interface OnBackListener {
        void onBack(View view);
    }

    public interface OnMenuListener {
        void onClickMenu(View v);
    }

    @BindView(R.id.binding_phone_back)
    ImageView img_back;
    @BindView(R.id.binding_phone_title)
    AlwaysMarqueeTextView txt_title;
    @BindView(R.id.txt_menu)
    TextView txt_menu;

    private OnBackListener backListener;
    private OnMenuListener menuListener;

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot true before binding, because ButterKnife finds
        // the views among this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_head, this, true);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public void setBackShown(boolean shown) {
        img_back.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setBackListener(OnBackListener listener) {
        backListener = listener;
    }

    public void setMenuShown(boolean shown) {
        txt_menu.setVisibility(shown ? VISIBLE : GONE);
    }

    public void setMenuText(String text) {
        txt_menu.setText(text);
    }

    public void setMenuTextDrawableLeft(int drawable) {
        // The int is a drawable resource id, and 0 clears the left picture. The other sides are
        // always cleared.
        txt_menu.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    public void setMenuListener(OnMenuListener listener) {
        menuListener = listener;
    }

    @OnClick(R.id.binding_phone_back)
    void onclick_back(View view) {
        // A set listener replaces finishing, and finish happens only when the view's context is
        // itself an Activity.
        if (backListener != null) {
            backListener.onBack(view);
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    @OnClick(R.id.txt_menu)
    void onclick_menu(View view) {
        // Without a listener, a tap on the menu does nothing.
        if (menuListener != null) {
            menuListener.onClickMenu(view);
        }
    }
}
