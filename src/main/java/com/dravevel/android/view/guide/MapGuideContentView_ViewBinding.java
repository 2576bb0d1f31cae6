/*
 * Binds a MapGuideContentView's fields to the child views with the matching resource ids under a
 * source view: the guide image, the title, content, address and time texts, the progress bars and
 * the download controls. Clicks on four of these views (the tag image, the play image, the
 * download text and the download layout) are forwarded to the target's matching onclick_ handlers
 * through debouncing listeners. Those four views are also kept in private fields, because unbind
 * nulls the target's fields before it detaches their listeners. Every lookup is required, so a
 * layout missing any id fails during construction. unbind may succeed only once per binding.
 */
package com.dravevel.android.view.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.ylq.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapGuideContentView_ViewBinding implements Unbinder {
  private MapGuideContentView target;

  /**
   * Holds the tag image so its listener can be removed in unbind; the other three view fields hold
   * play, download text and download layout the same way.
   */
  private View view2131755742;

  private View view2131755614;

  private View view2131755921;

  private View view2131755922;

  @UiThread
  public MapGuideContentView_ViewBinding(MapGuideContentView target) {
    // Uses the content view itself as the root that is searched for the child views.
    this(target, target);
  }

  @UiThread
  public MapGuideContentView_ViewBinding(final MapGuideContentView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the id is
    // absent or the view has another type.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.guideImg = Utils.findRequiredViewAsType(source, R.id.v_guideImg, "field 'guideImg'", SimpleDraweeView.class);
    // Clickable views are found first and cast separately, so the same view object can both fill
    // the field and receive a listener.
    view = Utils.findRequiredView(source, R.id.img_tag, "field 'img_tag' and method 'onclick_tag'");
    target.img_tag = Utils.castView(view, R.id.img_tag, "field 'img_tag'", ImageView.class);
    view2131755742 = view;
    // Rapid repeated taps are suppressed before one reaches onclick_tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_tag(p0);
      }
    });
    // The quoted description names the field imgPlay and the method onclick_play; it appears only
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onclick_play'");
    target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view2131755614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_play(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_downLoad, "field 'txtDownLoad' and method 'onclick_downLoad'");
    target.txtDownLoad = Utils.castView(view, R.id.txt_downLoad, "field 'txtDownLoad'", TextView.class);
    view2131755921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_downLoad(p0);
      }
    });
    // The download layout is clickable as a whole, separately from the download text bound just
    // above.
    view = Utils.findRequiredView(source, R.id.layout_download, "field 'layoutDownload' and method 'onclick_layoutDownload'");
    target.layoutDownload = Utils.castView(view, R.id.layout_download, "field 'layoutDownload'", FrameLayout.class);
    view2131755922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_layoutDownload(p0);
      }
    });
    // The remaining views are only bound to fields and get no click handlers.
    target.barDownload = Utils.findRequiredViewAsType(source, R.id.bar_download, "field 'barDownload'", ProgressBar.class);
    target.imgDownLoadPlay = Utils.findRequiredViewAsType(source, R.id.img_downLoadPlay, "field 'imgDownLoadPlay'", ImageView.class);
    target.txtDownOver = Utils.findRequiredViewAsType(source, R.id.txt_downOver, "field 'txtDownOver'", TextView.class);
    target.layoutGuideDetiail = Utils.findRequiredViewAsType(source, R.id.layout_guide_detial, "field 'layoutGuideDetiail'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapGuideContentView target = this.target;
    // A second unbind call fails here instead of reaching the listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even if the target outlives its layout.
    target.layoutContent = null;
    target.guideImg = null;
    target.img_tag = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.txtDownLoad = null;
    target.layoutDownload = null;
    target.barDownload = null;
    target.imgDownLoadPlay = null;
    target.txtDownOver = null;
    target.layoutGuideDetiail = null;
    target.txtAddress = null;
    target.txtTime = null;

    // Each stored view loses its listener, which drops the anonymous listener's reference to the
    // target.
    view2131755742.setOnClickListener(null);
    view2131755742 = null;
    view2131755614.setOnClickListener(null);
    view2131755614 = null;
    view2131755921.setOnClickListener(null);
    view2131755921 = null;
    view2131755922.setOnClickListener(null);
    view2131755922 = null;
  }
}
