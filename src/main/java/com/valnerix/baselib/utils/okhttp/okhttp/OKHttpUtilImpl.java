/*
 * Builds OkHttp requests from a RequestBuilder, runs them, and posts the outcome to an
 * IJsonResultListener on the main thread. getRequest turns the method name, input map and files
 * into a GET with a query string or a POST with a JSON or multipart body, both carrying a token
 * header. The JSON overload reads the server's errorCode envelope and passes token and version
 * expiry to the listener registered in OkHttpLib. The progress overload streams the body into a
 * file. Every call goes through one static client, whose dispatcher cancel searches by tag.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnerix.baselib.utils.okhttp.config.OkHttpLib;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.baselib.utils.okhttp.utils.FileIOUtil;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求具体执行类
 */
public class OKHttpUtilImpl implements HttpUtil {

    private final String TAG = getClass().getSimpleName();
    /**
     * Shared by both addRequest overloads and by cancel. It is assigned in the constructor, so it
     * stays null until the first instance exists, and each new instance replaces it.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper, so every listener callback posted through it runs on the UI
     * thread.
     */
    private Handler handler;
    private SSLContext sslContext = null;

    private static final MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");//json请求

    /**
     * The errorCode in the response JSON that means the token has expired; besides the failure
     * callback it triggers onTokenLoseEfficacy.
     */
    private static final int TOKEN_OUT_TIME = 199;//token过期
    /**
     * The errorCode meaning the app version is out of date; it triggers onVersionLoseEfficacy with
     * the errorMsg and data fields.
     */
    private static final int VERSION_OUT = 188;//版本过期
    /**
     * The value sent in an imagetype form part next to each uploaded file.
     */
    private static String mImageType ="multipart/form-data";
    private static final int RESULT_SUCCESS = 1;
    private static final MediaType CONTENT_TYPE1 = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    /**
     * Package-private; in the code here only OkHttpManagement's holder class creates an instance.
     */
    OKHttpUtilImpl() {
        X509TrustManager x509TrustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        try {
            sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书信任管理器
            sslContext.init(null, null, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        handler = new Handler(Looper.getMainLooper());
        // Connect, write and read timeouts are each 3,000,000 ms, which is 50 minutes.
        mOkHttpClient = clientBuilder.connectTimeout(3000000, TimeUnit.MILLISECONDS).writeTimeout(3000000, TimeUnit.MILLISECONDS).
                readTimeout(3000000, TimeUnit.MILLISECONDS).
                build();
    }

    /**
     * Builds a query string. {a=1, b=["x"]} gives ?a=1&b=%5B%22x%22%5D: List values become JSON,
     * other values use toString(), and each value is URL-encoded. Null values are dropped, and
     * order follows HashMap iteration. A null map gives "", while an empty or all-null map gives "?".
     */
    private String formatRequestParams(HashMap<String, Object> params) {
        StringBuilder mStringBuilder = null;
        if (params != null) {
            mStringBuilder = new StringBuilder();
            Set<String> keySet = params.keySet();
            for (String key : keySet) {
                Object value = params.get(key);
                if (value != null) {
                    if (value instanceof List) {
                        mStringBuilder.append(key + "=" + Uri.encode(JSON.toJSONString(value)));
                    } else {
                        mStringBuilder.append(key + "=" + Uri.encode(value.toString()));
                    }
                    mStringBuilder.append("&");
                }
            }
            if (mStringBuilder.length() > 0) {
                // Drops the trailing & left by the last pair; skipped when nothing was appended,
                // so an empty builder is not touched.
                mStringBuilder.deleteCharAt(mStringBuilder.length() - 1);
            }
        }
        return mStringBuilder == null ? "" : "?" + mStringBuilder.toString();
    }



    /**
     * 获取请求对象
     *
     * @param builder
     * @return
     */
    private Request getRequest(RequestBuilder builder) {
        // Stays null when isEmcrypt() is true or when the request type is neither GET nor POST,
        // since only those two cases assign it.
        Request request = null;
        JavaCommonRequest javaRequest = builder.javaCommonRequest;
        if (!builder.isEmcrypt()) {
            RequestType reqType = javaRequest.getRequestType();
            // securePara starts empty (see initHashMap) and is passed to getInputMap, whose
            // returned map supplies the query or form parameters.
            HashMap<String, Object> securePara = initHashMap(builder);
            String domain = "";
            switch (reqType) {
                case GET:
                    domain = builder.domain;
                    // The URL is domain + method name + query; for example, domain D, method name
                    // m and {id=5} give D + m + "?id=5".
                    StringBuilder urlPath = new StringBuilder(domain);
                    urlPath.append(javaRequest.getMethodName());
                    String formatRequestParams = formatRequestParams(javaRequest.getInputMap(securePara));
                    urlPath.append(formatRequestParams);
                     Log.i(TAG, "params=" + formatRequestParams);
                     Log.i(TAG, "url=" + urlPath.toString());
                    // The token header falls back to the literal "0" when StartApp has no token.
                    // The request tag set here is what cancel matches on.
                    request = new Request.Builder().tag(builder.getTag()).addHeader("token",StartApp.getToken()!= null?StartApp.getToken():"0").url(urlPath.toString()).build();
                    break;

                case POST:
                    domain = builder.domain;
                    StringBuilder urlPath2 = new StringBuilder(domain);
                    urlPath2.append(javaRequest.getMethodName());
                    HashMap<String, Object> inputMap = javaRequest.getInputMap(securePara);

                    // This string is only logged; POST parameters travel in the body, not in the
                    // URL.
                    String formatRequestParams2 = formatRequestParams(inputMap);
                    Log.i(TAG, "params=" + formatRequestParams2);
                    Log.i(TAG, "url=" + urlPath2.toString());
                    List<File> files = javaRequest.getFiles();
                    RequestBody requestBody = null;
                    if (files != null && files.size() > 0) {
                        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                        multipartBuilder.setType(MultipartBody.FORM);
                        if (inputMap != null) {
                            Set<String> params = inputMap.keySet();
                            for (String param : params) {
                                if (inputMap.get(param) != null) {
                                    multipartBuilder.addFormDataPart(param, inputMap.get(param).toString());
                                }
                            }
                        }
                        for (File file : files) {
                            multipartBuilder.addFormDataPart("uploadFile", file.getName(), RequestBody.create(MediaType
                                    .parse("image/*"), file));
                             multipartBuilder.addFormDataPart("imagetype",mImageType);
                        }
                        requestBody = multipartBuilder.build();
                    } else {
                        // Without files the JSON body is built from securePara, not from inputMap,
                        // so it carries whatever securePara holds after getInputMap ran.
                        requestBody = RequestBody.create(
                                MediaType.parse("application/json;charset=utf-8"),
                                new JSONObject(securePara).toString());
                    }

                    request = new Request.Builder().tag(builder.getTag()).post(requestBody).addHeader("token", StartApp.getToken() != null ? StartApp.getToken() : "0").url(urlPath2.toString()).build();
                    break;
            }
        }
        return request;
    }


    /**
     * Builds the request on a new thread and enqueues it, so the caller returns at once. OkHttp
     * runs the callback on its own threads, and results reach the listener on the main thread. A
     * call cancelled through cancel gets neither callback, because both paths check isCanceled
     * first.
     */
    public  void addRequest(final RequestBuilder requestBuilder , final IJsonResultListener jsonResultListener) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                final Request request = getRequest(requestBuilder);
                 mOkHttpClient.newCall(request).enqueue(new Callback() {
                    // Holds the response object for this one call; every path assigns it before
                    // posting.
                    JavaCommonResponse data;

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        if (!call.isCanceled()) {
                            data = new JavaCommonResponse();
                            data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                            // The message is 网络异常 + "1" + the exception text; the digit tells this
                            // path apart from the non-2xx case ("2") and the download paths ("3"
                            // and "4").
                            data.setErrMsg("网络异常" + "1" + e.getMessage());
                            data.setErrCode("M-000004");
                            synchronizeFailureBack(data, jsonResultListener);
                        }

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!call.isCanceled()) {
                            if (response.isSuccessful()) {
                                ResponseBody body = response.body();
                                // string() reads the whole body and consumes it, so the body
                                // cannot be read a second time.
                                String rootStr = body.string();
                                LogUtil.e(TAG,"-----rootStr="+rootStr);
                                try {
                                    JSONObject jsonObject = JSON.parseObject(rootStr);
                                    // The server envelope: errorCode 200 is success, 199 is token
                                    // expiry and 188 is version expiry. Any other code is
                                    // forwarded as a failure, with the server's own code and
                                    // message.
                                    if (200 == jsonObject.getIntValue("errorCode")) {
                                        // When data is missing or empty, getOutputResponse is not
                                        // called and an empty JavaCommonResponse still reports
                                        // success.
                                        if (!TextUtils.isEmpty(jsonObject.getString("data"))) {
                                            // 给子类解析
                                            data = requestBuilder.javaCommonRequest.getOutputResponse(rootStr);
                                            // A null from getOutputResponse is replaced so that
                                            // errMsg and the sequence id can still be set.
                                            if (data == null) {
                                                data = new JavaCommonResponse();
                                            }
                                        } else {
                                            data = new JavaCommonResponse();
                                        }
                                        data.setErrMsg(jsonObject.getString("errorMsg"));
                                        data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                                        synchronizeSuccessBack(data, jsonResultListener);
                                    } else if (TOKEN_OUT_TIME == jsonObject.getIntValue("errorCode")) {
                                        //token时效回调
                                        data = new JavaCommonResponse();
                                        data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                                        data.setErrMsg(jsonObject.getString("errorMsg"));
                                        data.setErrCode(jsonObject.getString("errorCode"));
                                        // The failure is posted before the token callback, and the
                                        // handler runs the two on the main thread in that order.
                                        synchronizeFailureBack(data, jsonResultListener);

                                        //回调通知子类
                                        synchronizeTokenLoseBack();

                                    } else if (VERSION_OUT == jsonObject.getIntValue("errorCode")) {
                                        data = new JavaCommonResponse();
                                        data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                                        data.setErrMsg(jsonObject.getString("errorMsg"));
                                        data.setErrCode(jsonObject.getString("errorCode"));
                                        synchronizeFailureBack(data, jsonResultListener);
                                        // data is passed to onVersionLoseEfficacy as its raw
                                        // string.
                                        synchronizeVersionLoseBack(jsonObject.getString("errorMsg"), jsonObject.getString("data"));
                                    } else {
                                        data = new JavaCommonResponse();
                                        data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                                        data.setErrMsg(jsonObject.getString("errorMsg"));
                                        data.setErrCode(jsonObject.getString("errorCode"));
                                        synchronizeFailureBack(data, jsonResultListener);
                                    }
                                } catch (Exception e) {
                                    // Any exception while parsing, reading fields or running
                                    // getOutputResponse ends here and is reported as M-000003
                                    // 数据异常.
                                    e.printStackTrace();
                                    data = new JavaCommonResponse();
                                    data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                                    data.setErrMsg("数据异常");
                                    data.setErrCode("M-000003");
                                    synchronizeFailureBack(data, jsonResultListener);
                                }
                            } else {
                                // Reached for any non-2xx HTTP status; the status code ends the
                                // message.
                                response.close();
                                data = new JavaCommonResponse();
                                data.setRequestSequenceId(requestBuilder.javaCommonRequest.getRequestSequenceId());
                                data.setErrMsg("网络异常" + "2" + response.code());
                                data.setErrCode("M-000004");
                                synchronizeFailureBack(data, jsonResultListener);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns a new empty map each time; the builder argument is not read.
     */
    private HashMap<String, Object> initHashMap(RequestBuilder builder){
        HashMap<String, Object> securePara = new HashMap<>();
        return securePara;
    }

    /**
     * Downloads the response body into the file named by the request's path and file name. It
     * reports read progress through progressListener when that is not null. Unlike the other
     * overload, it builds the request on the calling thread and does not check for cancellation in
     * its callbacks.
     */
    @Override
    public  void  addRequest(final RequestBuilder builder, IProgressListener progressListener, final IJsonResultListener responseListener) {

        // The file is resolved before the request is sent, and the callback below writes into it.
        File file = FileIOUtil.createFile(builder.javaCommonRequest.getFilePath(), builder.javaCommonRequest.getFileName());
        Request request = getRequest(builder);
        // A client from newBuilder shares its dispatcher and connection pool with mOkHttpClient,
        // so cancel on the shared client also reaches these calls.
        OkHttpClient okHttpClient = addProgressResponseListener(mOkHttpClient, progressListener);

        okHttpClient.newCall(request).enqueue(new Callback() {
            JavaCommonResponse result;

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                result = new JavaCommonResponse();
                result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                result.setErrMsg("网络异常" +"3"+ e.getMessage());
                result.setErrCode("M-000004");
                synchronizeFailureBack(result, responseListener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream os = null;
                if (response.isSuccessful()) {
                    try {
                        // Copies at most 1024 bytes per read until read returns -1; for example, a
                        // 2,500-byte body needs at least three reads.
                        byte[] buf = new byte[1024];
                        int len;
                        is = response.body().byteStream();
                        os = new FileOutputStream(file);
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = new JavaCommonResponse();
                        result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                        result.setErrMsg("数据异常");
                        result.setErrCode("M-000003");
                        synchronizeFailureBack(result, responseListener);
                        // On a copy error, the response and the file stream are closed before
                        // returning, so no success is posted.
                        response.close();
                        if (os != null) {
                            os.close();
                        }
                        return;
                    }
                    // Reached only after the whole body has been written. The success result
                    // carries just the sequence id, with no message or code.
                    os.flush();
                    os.close();
                    is.close();
                    result = new JavaCommonResponse();
                    result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    synchronizeSuccessBack(result, responseListener);
                } else {
                    response.close();
                    result = new JavaCommonResponse();
                    result.setRequestSequenceId(builder.javaCommonRequest.getRequestSequenceId());
                    result.setErrMsg("网络异常" +"4"+ response.code());
                    result.setErrCode("M-000004");
                    synchronizeFailureBack(result, responseListener);
                }
            }
        });
    }

    /**
     * Returns a new client on each call. With a listener, an interceptor wraps every response body
     * in ProgressResponseBody, so reading the body reports progress; without one, the copy adds
     * nothing.
     */
    private OkHttpClient addProgressResponseListener(OkHttpClient okHttpClient , final IProgressListener progressListener) {
        if (progressListener != null) {
            Interceptor mInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), progressListener)).build();
                }
            };
            return okHttpClient.newBuilder().addInterceptor(mInterceptor).build();
        }
        return okHttpClient.newBuilder().build();
    }

    /**
     * Posts the failure to the main thread; responseListener must not be null, because it is
     * called there without a check.
     */
    private void synchronizeFailureBack(final JavaCommonResponse result, final IJsonResultListener responseListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onResultFailure(result);
            }
        });
    }

    /**
     * Same as the failure path, but calls onResultSuccess.
     */
    private void synchronizeSuccessBack(final JavaCommonResponse result, final IJsonResultListener responseListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                responseListener.onResultSuccess(result);
            }
        });
    }


    /**
     * token过期回调
     */
    private void synchronizeTokenLoseBack() {
        // The listener is checked here and read again inside the runnable, so it must still be
        // registered when the runnable runs.
        if (OkHttpLib.getOnRequestListener() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    OkHttpLib.getOnRequestListener().onTokenLoseEfficacy();
                }
            });
        }
    }

    /**
     * 版本过期
     *
     * @param msg
     * @param data
     */
    private void synchronizeVersionLoseBack(final String msg, final String data) {
        // Posts onVersionLoseEfficacy only when a listener is registered in OkHttpLib.
        if (OkHttpLib.getOnRequestListener() != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    OkHttpLib.getOnRequestListener().onVersionLoseEfficacy(msg, data);
                }
            });
        }
    }

    /**
     * Cancels every queued call and then every running call on the shared dispatcher whose request
     * tag equals tag. Each call's own tag is the receiver of equals and is compared with the tag
     * getRequest set from builder.getTag().
     */
    @Override
    public void cancel(Object tag) {
        if (mOkHttpClient != null) {
            for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
                Object o = call.request().tag();
                if (o.equals(tag)) {
                    call.cancel();
                }
            }
            for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
                Object o = call.request().tag();
                if (o.equals(tag)) {
                    call.cancel();
                }
            }
        }

    }




}
