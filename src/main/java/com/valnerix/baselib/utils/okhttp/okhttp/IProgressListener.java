/*
 * Reports bytes read so far, the total, and whether reading has finished.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

public interface IProgressListener{
    public void load(long readBytes, long totalBytes, boolean done);
}
