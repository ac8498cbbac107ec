/*
 * Drives NetClient and Api against a local DmsServer on a free port, which each test starts, stops
 * and points Const.IP at. The callback tests send a log-in request through NetClient.request with
 * a Recorder as listener. They pump the main looper until onCompleted arrives, then compare the
 * order of the recorded callbacks and the beans or ApiException they carried. The other tests use
 * blocking calls: requestSync for a filtered catalogue, and a signed call whose answer depends on
 * whether the key matches its parameters.
 */
package com.lorrirex.dpcasale.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrirex.dpcasale.config.Const;
import com.lorrirex.dpcasale.entity.CusIndexBean;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.entity.basic.CarTypeBean;
import com.lorrirex.dpcasale.net.api.Api;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.net.error.ERROR;
import com.lorrirex.dpcasale.util.H5CreateSecretKey;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dms.DmsServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NetClient and ApiService against the back end's stand-in, reached through Const.IP like the IP setting sets it. */
@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    @Before
    public void startServer() throws Exception {
        // Port 0 lets DmsServer pick a free port; the port it returns goes into Const.IP, where
        // the requests are addressed.
        Const.setIP("127.0.0.1:" + DmsServer.start(0));
    }

    @After
    public void stopServer() {
        DmsServer.stop();
    }

    /** Records the callbacks in the order they come. */
    private static class Recorder implements ResultListener<UserBean> {
        /**
         * Callback names in arrival order, so a test can assert the whole sequence at once.
         */
        final List<String> calls = new ArrayList<>();
        List<UserBean> result;
        Response<List<UserBean>> response;
        ApiException error;

        @Override public void onPrepare() { calls.add("prepare"); }
        @Override public void onSuccess(Response<List<UserBean>> response, List<UserBean> result) {
            calls.add("success");
            this.response = response;
            this.result = result;
        }
        @Override public void onError(ApiException e) { calls.add("error"); error = e; }
        @Override public void onCompleted() { calls.add("completed"); }

        /**
         * Polls for up to 10 seconds, idling the main looper each round so queued callbacks run.
         * On timeout it still returns, and the incomplete call list then fails the sequence
         * assertion.
         */
        Recorder await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10_000;
            while (!calls.contains("completed") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return this;
        }
    }

    private static Recorder login(String uid, String pwd) throws InterruptedException {
        HashMap<String, Object> param = new HashMap<>();
        param.put("UID", uid);
        param.put("PWD", pwd);
        param.put("DEVICETYPE", "3");
        param.put("CHANNELID", Const.CHANNELID);
        Recorder recorder = new Recorder();
        // request is asynchronous; await blocks until onCompleted, so the assertions see every
        // callback.
        NetClient.request(new Request("20011001", param), recorder);
        return recorder.await();
    }

    @Test
    public void goodLoginReachesOnSuccessAsBeans() throws Exception {
        Recorder r = login("sales", "123456");
        assertEquals(List.of("prepare", "success", "completed"), r.calls);
        UserBean user = r.result.get(0);
        assertEquals("1002", user.getEMPLOYEEID());
        assertEquals("D1001", user.getCECODE());
        // The returned user does not carry the password.
        assertNull(user.getPWD());
        assertEquals("登录成功", r.response.getMsg());
    }

    @Test
    public void refusedLoginReachesOnErrorWithServerMessage() throws Exception {
        Recorder r = login("sales", "wrong");
        assertEquals(List.of("prepare", "error", "completed"), r.calls);
        // The server's refusal text reaches the listener unchanged as the ApiException message.
        assertEquals("用户名或密码错误", r.error.message);
    }

    @Test
    public void unreachableAddressGivesNetworkError() throws Exception {
        int closedPort;
        // Opening port 0 and closing the socket at once yields a port with no listener, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Const.setIP("127.0.0.1:" + closedPort);
        Recorder r = login("sales", "123456");
        assertEquals(List.of("prepare", "error", "completed"), r.calls);
        // A refused connection maps to NETWORD_ERROR rather than to a server or parse error.
        assertEquals(ERROR.NETWORD_ERROR, r.error.code);
    }

    @Test
    public void requestSyncFiltersCatalogueByParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Query_Type", "3");
        params.put("VSeriesSubID", "VS01");
        // blockingFirst waits for the reply on the test thread, so no looper pumping is needed
        // here.
        List<CarTypeBean> types = NetClient.requestSync(new Request("20011007", params), CarTypeBean.class)
                .blockingFirst().getDataList();
        // Exactly two car types belong to sub-series VS01, and each returned type must carry it.
        assertEquals(2, types.size());
        for (CarTypeBean t : types) assertEquals("VS01", t.getVSERIESSUBID());
    }

    @Test
    public void signedApiServiceCallCountsDueCustomers() {
        // Timestamp in seconds; it is signed together with username and dealercode by
        // H5CreateSecretKey.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        HashMap<String, String> param = new HashMap<>();
        param.put("username", "sales");
        param.put("dealercode", "D1001");
        param.put("timestamp", time);
        // The key is computed from the same three values that are sent as arguments, so it matches
        // what the call carries.
        CusIndexBean bean = Api.getDefault(4).getCusIndex("sales", "D1001", time, H5CreateSecretKey.create(param))
                .blockingFirst();
        // C0001 has a task due today, C0002 one overdue; both belong to consultant 1002
        assertEquals("2", bean.getData().getDynamicRemind());
        // A key that does not match the parameters gets a response with no data.
        assertTrue(Api.getDefault(4).getCusIndex("sales", "D1001", time, "forged").blockingFirst().getData() == null);
    }
}
