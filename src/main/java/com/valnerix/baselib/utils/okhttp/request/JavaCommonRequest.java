/*
 * Base of every endpoint. A subclass supplies the method path, builds the parameter map from the
 * caller's map and parses the raw reply text into a JavaCommonResponse. The base also holds
 * per-call settings: HTTP method, sequence id, upload files and download target.
 */
package com.valnerix.baselib.utils.okhttp.request;

import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import org.json.JSONException;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * One endpoint: its path, its parameters and the parser of its reply. The sequence id comes back
 * on the response so that a presenter can tell its replies apart.
 */
public abstract class JavaCommonRequest {

    /**
     * Null until setRequestType is called.
     */
    private RequestType requestType;
    /**
     * Zero unless set; copied onto the parsed response so a presenter can tell which call it
     * answers.
     */
    private int requestSequenceId;
    /**
     * Non-empty makes a POST multipart, one "uploadFile" part per file.
     */
    private List<File> files;
    /**
     * Download target of the progress variant of addRequest.
     */
    private String filePath;
    private String fileName;

    public abstract HashMap<String, Object> getInputMap(HashMap<String, Object> params);

    /**
     * Malformed JSON surfaces as JSONException to the caller.
     */
    public abstract JavaCommonResponse getOutputResponse(String result) throws JSONException;

    public abstract String getMethodName();

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public int getRequestSequenceId() {
        return requestSequenceId;
    }

    public void setRequestSequenceId(int requestSequenceId) {
        this.requestSequenceId = requestSequenceId;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }
}
