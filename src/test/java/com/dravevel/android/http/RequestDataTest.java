/*
 * Checks RequestData against AppTest's test service. The tests cover the start-up requests that
 * fill IApplication's static lists, a paged request handed to an HttpCallBack and a request to a
 * stopped service, which must reach error. They also cover how getUserInfo treats an expired token
 * compared with one returned by login. Callbacks add to local lists and waitFor polls until those
 * lists fill, because replies arrive asynchronously.
 */
package com.dravevel.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravevel.android.AppTest;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.GuideBean;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RequestDataTest extends AppTest {

    @Test
    public void startRequestsFillTheAppLists() throws Exception {
        Robolectric.setupActivity(BaseActivity.class);
        RequestData.getHotScenery("1", "100");
        RequestData.getSiteRegions();
        RequestData.getSceneryType();
        RequestData.getDictInfo("SpecialService");
        // The four lists are filled by separate asynchronous requests. Waiting on all of them
        // avoids checking a partly filled state.
        waitFor(() -> !IApplication.regionList.isEmpty() && !IApplication.sceneryTypeList.isEmpty()
                && !IApplication.hotSceneryList.isEmpty() && !IApplication.dictInfoList.isEmpty());

        // The region list starts with an added "all" entry whose region code is empty, followed by
        // the service's three regions, four in all. siteRegionList holds only the names, in the
        // same order.
        assertEquals("全部", IApplication.regionList.get(0).getName());
        assertEquals("", IApplication.regionList.get(0).getRegion());
        assertEquals("510104", IApplication.regionList.get(1).getRegion());
        assertEquals(4, IApplication.regionList.size());
        assertEquals("[全部, 锦江区, 青羊区, 武侯区]", IApplication.siteRegionList.toString());
        assertEquals(4, IApplication.sceneryTypeList.size());
        // The scenery types likewise start with an entry whose skey is empty.
        assertEquals("", IApplication.sceneryTypeList.get(0).getSkey());
        // only the recommended sceneries, and only the special services
        assertEquals(2, IApplication.hotSceneryList.size());
        assertEquals(2, IApplication.dictInfoList.size());
    }

    @Test
    public void pagedListHandsSuccessItsRowsAndPage() throws Exception {
        List<HttpResultBean<GuideBean>> replies = new ArrayList<>();
        // With three guides in all and two to a page, page 2 holds one row. The page info must
        // report currPage 2, totalPage 2 and total 3.
        RequestData.getGuide1List(false, 2, 2, new HttpCallBack<GuideBean>(GuideBean.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                replies.add(bean);
            }
        });
        waitFor(() -> !replies.isEmpty());

        HttpResultBean<GuideBean> bean = replies.get(0);
        assertEquals(1, bean.getDatas().size());
        assertEquals("宽窄巷子导览", bean.getDatas().get(0).getName());
        assertEquals("3", bean.getDatas().get(0).getId());
        assertEquals(2, bean.getPage().getCurrPage());
        assertEquals(2, bean.getPage().getTotalPage());
        assertEquals(3, bean.getPage().getTotal());
    }

    @Test
    public void failedRequestReachesError() throws Exception {
        List<String> errors = new ArrayList<>();
        List<HttpResultBean<GuideBean>> replies = new ArrayList<>();
        // Stopping the service makes the request fail. The finally block restarts it even if the
        // wait times out, so later tests still reach the service.
        service.stop();
        try {
            RequestData.getGuide1List(false, 2, 1, new HttpCallBack<GuideBean>(GuideBean.class, IApplication.getInstance()) {
                @Override
                public void success(HttpResultBean<GuideBean> bean) {
                    replies.add(bean);
                }

                @Override
                public void error(String errorMsg) {
                    errors.add(errorMsg);
                }
            });
            waitFor(() -> !errors.isEmpty());
        } finally {
            service.start();
        }
        // When error is called, success must not be called as well.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void replyWithCode2ClearsTheLogin() throws Exception {
        // Stored login fields that a reply with code 2 must empty.
        SpFile.putString("token", "expired");
        SpFile.putString("id", "9001");
        SpFile.putString("name", "旅行者");
        List<String> results = new ArrayList<>();
        RequestData.getUserInfo("expired", listener(results));
        waitFor(() -> !results.isEmpty());

        // The raw reply still reaches the listener, and the stored token, id and name have been
        // emptied.
        assertEquals(2, new JSONObject(results.get(0)).getInt("code"));
        assertEquals("", SpFile.getString("token"));
        assertEquals("", SpFile.getString("id"));
        assertEquals("", SpFile.getString("name"));
        // the common parameters, type among them, reach the service
        assertEquals("1", service.lastParams("/api/userInfo/getUserInfo").get("type"));
    }

    @Test
    public void replyWithTokenKeepsTheLogin() throws Exception {
        // reply, from AppTest, runs the login request and returns its JSON reply. The token comes
        // from the data object.
        String token = reply(callback -> RequestData.login("13800000001", "123456", callback)).getJSONObject("data").getString("token");
        SpFile.putString("token", token);

        List<String> results = new ArrayList<>();
        RequestData.getUserInfo(token, listener(results));
        waitFor(() -> !results.isEmpty());

        JSONObject user = new JSONObject(results.get(0));
        assertEquals(0, user.getInt("code"));
        assertEquals("旅行者", user.getJSONObject("data").getString("name"));
        // A code 0 reply leaves the stored token as it was.
        assertEquals(token, SpFile.getString("token"));
    }

    /**
     * Adds either the error text or the raw reply to results, so a waitFor on that list ends
     * either way. finish does nothing.
     */
    private static RequestService.HttpResponseListener listener(List<String> results) {
        return new RequestService.HttpResponseListener() {
            @Override
            public void onError(Call call, Exception e) {
                results.add(e.toString());
            }

            @Override
            public void onResult(String response) {
                results.add(response);
            }

            @Override
            public void finish() {
            }
        };
    }
}
