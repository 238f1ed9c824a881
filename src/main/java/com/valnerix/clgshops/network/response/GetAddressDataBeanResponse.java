/*
 * Carries one address on top of the common response fields. Its nested DataDTO is the address
 * record shared by the list reply and the address screens. fastjson fills it, and screens pass it
 * to each other by Java serialization.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.io.Serializable;

/**
 * Reply of /app/address/getById: {"data":{"receiverId":1,…}}. Its DataDTO is the address entry of every address reply.
 */
public class GetAddressDataBeanResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * One address. Serializable because it travels in the "AddressBean"/"addressBean" extras.
     */
    public static class DataDTO implements Serializable {
        /**
         * The fields are only primitives and Strings, so the record serializes as is; adding a
         * field of a non-Serializable type would make passing it in an extra fail. receiverId is 0
         * when its key is absent.
         */
        private int receiverId;
        private String receiverConsignee;
        private String receiverPhone;
        private String receiverArea;
        private String receiverAddress;
        /**
         * False when the key is absent, so a missing flag reads as not default.
         */
        private boolean receiverDefault;

        public int getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public String getReceiverConsignee() {
            return receiverConsignee;
        }

        public void setReceiverConsignee(String receiverConsignee) {
            this.receiverConsignee = receiverConsignee;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverArea() {
            return receiverArea;
        }

        public void setReceiverArea(String receiverArea) {
            this.receiverArea = receiverArea;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        /**
         * Named getReceiverDefault, so its bean property is receiverDefault, the same name as the
         * field.
         */
        public boolean getReceiverDefault() {
            return receiverDefault;
        }

        public void setReceiverDefault(boolean receiverDefault) {
            this.receiverDefault = receiverDefault;
        }
    }
}
