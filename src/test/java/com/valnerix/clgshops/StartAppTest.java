/*
 * Checks that the app starts with StartApp as its Application and with no login, and that a
 * request sent through OkHttpManagement reaches the fake server and is answered on the main thread
 * with its sequence id kept.
 */
package com.valnerix.clgshops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetImagesRequest;
import com.valnerix.clgshops.network.response.GetImagesResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartAppTest extends ShopTest {

    @Test
    public void manifestStartsStartAppLoggedOut() {
        assertSame(RuntimeEnvironment.getApplication(), StartApp.getApplication());
        assertFalse(StartApp.getApplication().isLogin());
    }

    @Test
    public void requestReachesServerAndAnswersOnMainThread() {
        // One-element arrays let the anonymous listener write results that the test reads
        // afterwards.
        final JavaCommonResponse[] answer = new JavaCommonResponse[1];
        final boolean[] onMain = new boolean[1];
        GetImagesRequest request = new GetImagesRequest();
        request.type = 1;
        request.setRequestType(RequestType.GET);
        // The sequence id is an arbitrary marker that the answer must carry back.
        request.setRequestSequenceId(100);
        RequestBuilder builder = new RequestBuilder(this);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, new IJsonResultListener() {
            @Override
            public void onResultSuccess(JavaCommonResponse response) {
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                answer[0] = response;
            }

            @Override
            public void onResultFailure(JavaCommonResponse response) {
                // A failure also fills answer so that waitFor ends; onMain then stays false and
                // the first assertion fails.
                answer[0] = response;
            }
        });
        waitFor(() -> answer[0] != null);
        assertTrue(onMain[0]);
        assertEquals(100, answer[0].getRequestSequenceId());
        // The first image URL begins with the fake server's address.
        assertTrue(((GetImagesResponse) answer[0]).getData().get(0).getImageUrl().startsWith(server.url()));
    }
}
