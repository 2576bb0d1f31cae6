/*
 * Checks that RequestHtmlData's entry points start WebActivity with the right address. It also
 * checks that the JavaScript bridge the page registers as "android" opens the matching screens,
 * and that share and like reach the service and then appear in the member's lists. The helper
 * page() takes the intent that the app's current screen started, checks that it targets
 * WebActivity and builds that activity from it. Each jump must therefore happen before page() or
 * loaded() is called. Reading a started intent removes it, so each jump can be read only once.
 */
package com.dravevel.android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.AppTest;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.interact.EnshrineActivity;
import com.dravevel.android.ui.mine.interact.ShareActivity;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.mine.order.OrderActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.ylq.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The site's pages as RequestHtmlData opens them from the running app, their bridge, share and like.
 */
public class WebActivityTest extends AppTest {

    /**
     * The web screen that the app's current screen opened last.
     */
    private static ActivityController<WebActivity> page() {
        // getNextStartedActivity removes and returns the oldest unread intent started from the
        // current screen. If nothing was started it returns null and the next line throws.
        Intent next = shadowOf(IApplication.getInstance().mActivity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start, resume and visible, so its web view has
        // been handed the address by the time the controller is returned.
        return Robolectric.buildActivity(WebActivity.class, next).setup();
    }

    private static WebView webView(Activity page) {
        return page.findViewById(R.id.web_view);
    }

    /**
     * Builds a fresh WebActivity from the next started intent and returns the address its WebView
     * loaded last. Each call therefore uses up one jump.
     */
    private static String loaded() {
        return shadowOf(webView(page().get())).getLastLoadedUrl();
    }

    /**
     * Returns null instead of throwing when nothing was started, so a test can assert that bad
     * bridge input opened no screen.
     */
    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachJumpLoadsItsAddress() {
        start();
        // pages[i] belongs to types[i]. The resource code rc7 is passed on every call, but only
        // types 1 and 2 put it in the address.
        String[] pages = {"scenic-detail.html?id=7&resourcecode=rc7", "hotel-desc.html?id=7&resourcecode=rc7", "travelLine-detail.html?id=7",
                "food-details.html?id=7", "notes-detail.html?id=7", "allNews-desc.html?id=7", "travel-notes-desc.html?id=7"};
        int[] types = {1, 2, 3, 4, 5, 8, 9};
        for (int i = 0; i < types.length; i++) {
            RequestHtmlData.hrefHtmlPage(types[i], "7", "标题", "内容", "http://img.ylq.example/7.jpg", "rc7", false);
            // For example, type 3 with id 7 must load the base page travelLine-detail.html?id=7
            // followed by &platform=Android. The platform parameter is joined with & because the
            // page address already has a query.
            assertEquals("http://m.ylq.example/" + pages[i] + "&platform=Android", loaded());
        }
        // A bare page name is joined to the same base. With no query present, the platform
        // parameter is added after ? instead.
        RequestHtmlData.hrefHtmlPage("help.html");
        assertEquals("http://m.ylq.example/help.html?platform=Android", loaded());
        // hrefHtml takes a full address on any host and still appends the platform parameter after
        // the existing query.
        RequestHtmlData.hrefHtml("http://other.example/a.html?id=1");
        assertEquals("http://other.example/a.html?id=1&platform=Android", loaded());
        // intentHtml loads the address exactly as given, with no platform parameter.
        RequestHtmlData.intentHtml("http://other.example/b.html");
        assertEquals("http://other.example/b.html", loaded());

        // the page's title shows in the bar; a page opened without isShare has no share or like
        WebActivity page = (WebActivity) IApplication.getInstance().mActivity;
        // Calls the chrome client's title callback directly, the way a finished page load would,
        // since no real page renders here.
        shadowOf(webView(page)).getWebChromeClient().onReceivedTitle(webView(page), "帮助中心");
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.include_title_tv)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.include_title_ib_right).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ib_collection).getVisibility());
    }

    @Test
    public void bridgeCallsOpenTheirScreens() throws Exception {
        // An empty token counts as signed out, so userIsLogin has to send the member to sign-in.
        SpFile.putString("token", "");
        start();
        RequestHtmlData.hrefHtmlPage("order.html");
        ActivityController<WebActivity> controller = page();
        WebActivity page = controller.get();
        // The bridge is the RequestHtmlData object the page registered under the script name
        // "android". Calling its methods here stands in for calls from the page's script.
        RequestHtmlData bridge = (RequestHtmlData) shadowOf(webView(page)).getJavascriptInterface("android");

        bridge.userIsLogin();
        assertEquals(LoginActivity.class.getName(), opened(page));
        // back from the sign-in, the page reloads with the member's token
        signIn();
        // Pausing and then resuming stands for coming back from the sign-in screen. The page must
        // reload exactly once, as counted by the shadow.
        controller.pause().resume();
        assertEquals(1, shadowOf(webView(page)).getReloadInvocations());

        // The argument is a JSON array of two image addresses. The picture screen must receive
        // them as the imgList string list, one entry per address.
        bridge.showMoreImagesWihtImageUrls("[\"http://img.ylq.example/1.jpg\",\"http://img.ylq.example/2.jpg\"]");
        Intent pictures = shadowOf(page).getNextStartedActivity();
        assertEquals(PicturePageActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(2, pictures.getStringArrayListExtra("imgList").size());
        bridge.goHomeViewController();
        assertEquals(TabMainActivity.class.getName(), opened(page));
        bridge.showOrderListViewViewController();
        assertEquals(OrderActivity.class.getName(), opened(page));
        // The coordinate string is JSON holding lat, lon and type. The map screen gets lat and
        // type as string extras, plus a distance of "10" that the page never sent.
        bridge.showMapNavigationWithCoordinateStr("{\"lat\":\"30.66\",\"lon\":\"104.06\",\"type\":\"Hotel\"}");
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(NearMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("30.66", map.getStringExtra("lat"));
        assertEquals("Hotel", map.getStringExtra("type"));
        assertEquals("10", map.getStringExtra("distance"));
        // The dial intent carries the number with a tel: scheme as its data.
        bridge.callPhone("02888888888");
        assertEquals("tel:02888888888", shadowOf(page).getNextStartedActivity().getDataString());

        // what the page sends malformed opens nothing
        bridge.showMoreImagesWihtImageUrls("http://img.ylq.example/1.jpg");
        bridge.showMapNavigationWithCoordinateStr("{\"lat\":\"30.66\",\"lon\":\"104.06\"}");
        // One check covers both bad calls, because opened reads the oldest unread intent: null
        // means neither call started a screen.
        assertNull(opened(page));
    }

    @Test
    public void shareAndLikeAreRecordedForTheMember() throws Exception {
        // Signing in before the start makes the page open for a member, so share and like go to
        // the service instead of to sign-in.
        signIn();
        start();
        // The true isShare flag makes the share and like buttons visible. Type 1 with id 101 is a
        // scenic page.
        RequestHtmlData.hrefHtmlPage(1, "101", "青城山", "道教名山", "http://img.ylq.example/scenery/101.jpg", "rc101", true);
        WebActivity page = page().get();

        click(page.findViewById(R.id.ib_collection));
        // waitFor polls until the toast appears, because the like is saved through an asynchronous
        // request.
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        click(page.findViewById(R.id.include_title_ib_right));
        // Picks the first entry in the share dialog's list. The share is recorded only after that
        // choice.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // sourceType is the page type with the prefix "sourceType_", so type 1 gives sourceType_1.
        // reId is the id that was passed to hrefHtmlPage.
        assertEquals("sourceType_1", service.lastParams("/api/share/saveShare").get("sourceType"));
        assertEquals("101", service.lastParams("/api/share/saveShare").get("reId"));

        // Opens the member's share list as its own screen, to see the saved share come back from
        // the service.
        ListView shares = ((PullDownView) Robolectric.buildActivity(ShareActivity.class).setup().get()
                .findViewById(R.id.mine_share_list)).getListView();
        // The share just saved is expected as the third row, at index 2.
        waitFor(() -> rows(shares).getCount() == 3);
        View shared = rows(shares).getView(2, null, shares);
        // The shared title is shown inside book-title marks, and the type row names a scenic
        // share.
        assertEquals("《青城山》", ((TextView) shared.findViewById(R.id.item_share_content)).getText().toString());
        assertEquals("分享了景区", ((TextView) shared.findViewById(R.id.item_share_type)).getText().toString());
        // EnshrineActivity started with type 1 lists the liked items of that type, where the liked
        // scenery must appear as the third row.
        ListView thumbs = ((PullDownView) Robolectric.buildActivity(EnshrineActivity.class,
                new Intent(IApplication.getInstance(), EnshrineActivity.class).putExtra("type", 1)).setup().get()
                .findViewById(R.id.enshrine_list)).getListView();
        waitFor(() -> rows(thumbs).getCount() == 3);
        assertEquals("青城山", ((TextView) rows(thumbs).getView(2, null, thumbs).findViewById(R.id.item_thumb_name)).getText().toString());
    }

    @Test
    public void signedOutShareAndLikeAskToSignIn() {
        // Signed out, both buttons must open sign-in instead of saving anything.
        SpFile.putString("token", "");
        start();
        // An empty image address and an empty resource code still give a page with share and like
        // shown.
        RequestHtmlData.hrefHtmlPage(3, "301", "成都平原三日游", "三日游", "", "", true);
        WebActivity page = page().get();
        click(page.findViewById(R.id.ib_collection));
        assertEquals(LoginActivity.class.getName(), opened(page));
        click(page.findViewById(R.id.include_title_ib_right));
        assertEquals(LoginActivity.class.getName(), opened(page));
    }
}
