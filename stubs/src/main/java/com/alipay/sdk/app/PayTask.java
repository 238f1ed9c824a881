package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing). No payment app is driven: payV2 answers
 * resultStatus "6001" (the user cancelled), so nothing ever counts as paid, unless a test has set
 * the next answer with setNextResult, which is used once.
 */
public class PayTask {

    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /**
     * Sets the answer of the next payV2 call only.
     */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
