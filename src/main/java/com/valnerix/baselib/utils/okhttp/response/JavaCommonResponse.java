/*
 * Fields every parsed reply carries; subclasses add the payload.
 */
package com.valnerix.baselib.utils.okhttp.response;

/**
 * Base of every reply. OKHttpUtilImpl fills errMsg, errCode and the sequence id of the request
 * after parsing.
 */
public class JavaCommonResponse {

    /**
     * Kept as a String, so compare with equals, not by number.
     */
    private String errCode;
    private String errMsg;
    /**
     * Copied from the request so a presenter can match replies to calls.
     */
    private int requestSequenceId;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getRequestSequenceId() {
        return requestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        this.requestSequenceId = requestSequenceId;
    }
}
