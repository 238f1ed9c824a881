/*
 * Maps a reply whose data object holds ten integer counters into the nested DataDTO. fastjson
 * creates both the outer response and the DataDTO during parsing, and callers read each counter
 * through its getter afterwards.
 */
package com.valnerix.clgshops.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.io.Serializable;

public class GetShopOrderListDataResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data object, so callers should check getData before reading any
     * counter.
     */
    @JSONField(name = "data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without a GetShopOrderListDataResponse instance; Serializable
     * lets the whole set of counters be passed wherever a java.io.Serializable is required.
     */
    public static class DataDTO implements Serializable {
        /**
         * The five wait counters each use the field name as the JSON key; a key absent from the
         * reply leaves the primitive int at 0, which cannot be told apart from a real zero.
         */
        @JSONField(name = "waitPay")
        private int waitPay;
        @JSONField(name = "waitDeliver")
        private int waitDeliver;
        @JSONField(name = "waitReceive")
        private int waitReceive;
        @JSONField(name = "waitAppraise")
        private int waitAppraise;
        @JSONField(name = "waitService")
        private int waitService;
        /**
         * The today and yesterday counters are mapped the same way and share the same rule for
         * missing keys.
         */
        @JSONField(name = "todayOrder")
        private int todayOrder;
        @JSONField(name = "todayVisitor")
        private int todayVisitor;
        @JSONField(name = "yesterdayOrder")
        private int yesterdayOrder;
        @JSONField(name = "yesterdayVisitor")
        private int yesterdayVisitor;
        @JSONField(name = "yesterdayPay")
        private int yesterdayPay;

        /**
         * Accessors do no conversion; fastjson writes each counter through its setter while
         * parsing and reads it through its getter when turning the object back into JSON.
         */
        public int getWaitPay() {
            return waitPay;
        }

        public void setWaitPay(int waitPay) {
            this.waitPay = waitPay;
        }

        public int getWaitDeliver() {
            return waitDeliver;
        }

        public void setWaitDeliver(int waitDeliver) {
            this.waitDeliver = waitDeliver;
        }

        public int getWaitReceive() {
            return waitReceive;
        }

        public void setWaitReceive(int waitReceive) {
            this.waitReceive = waitReceive;
        }

        public int getWaitAppraise() {
            return waitAppraise;
        }

        public void setWaitAppraise(int waitAppraise) {
            this.waitAppraise = waitAppraise;
        }

        public int getWaitService() {
            return waitService;
        }

        public void setWaitService(int waitService) {
            this.waitService = waitService;
        }

        public int getTodayOrder() {
            return todayOrder;
        }

        public void setTodayOrder(int todayOrder) {
            this.todayOrder = todayOrder;
        }

        public int getTodayVisitor() {
            return todayVisitor;
        }

        public void setTodayVisitor(int todayVisitor) {
            this.todayVisitor = todayVisitor;
        }

        public int getYesterdayOrder() {
            return yesterdayOrder;
        }

        public void setYesterdayOrder(int yesterdayOrder) {
            this.yesterdayOrder = yesterdayOrder;
        }

        public int getYesterdayVisitor() {
            return yesterdayVisitor;
        }

        public void setYesterdayVisitor(int yesterdayVisitor) {
            this.yesterdayVisitor = yesterdayVisitor;
        }

        public int getYesterdayPay() {
            return yesterdayPay;
        }

        public void setYesterdayPay(int yesterdayPay) {
            this.yesterdayPay = yesterdayPay;
        }
    }
}
