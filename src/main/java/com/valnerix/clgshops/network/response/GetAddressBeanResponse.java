/*
 * Carries the user's address list on top of the common response fields. Each entry is the
 * Serializable DataDTO of GetAddressDataBeanResponse.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.util.List;

/**
 * Reply of /app/address/getByUserId: {"data":[address…]}, the default address first.
 */
public class GetAddressBeanResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private List<GetAddressDataBeanResponse.DataDTO> data;

    /**
     * An empty array gives an empty list, which is distinct from null.
     */
    public List<GetAddressDataBeanResponse.DataDTO> getData() {
        return data;
    }

    public void setData(List<GetAddressDataBeanResponse.DataDTO> data) {
        this.data = data;
    }
}
