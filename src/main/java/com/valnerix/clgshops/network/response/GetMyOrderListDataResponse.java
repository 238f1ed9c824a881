/*
 * Carries one page of the user's orders: a total and a list of orders. Each order has shop and
 * product summary fields, an amount in cents and a list of model lines. Each line inherits the
 * model id, quantity and attribute text from GoodsModelDataBean and adds a name, a unit price and
 * image text, which modelImageList decodes through the shared parse. Orders and their lines are
 * both Serializable, so a whole order with its lines can go into one extra.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;
import com.valnerix.clgshops.bean.GoodsModelDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /app/order/getOrders.
 */
public class GetMyOrderListDataResponse extends JavaCommonResponse {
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
     * One page: {"total":10,"list":[order…]}.
     */
    public static class DataDTO {
        /**
         * total is the reply's count of orders; list is null when the reply has no list key.
         */
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One order. Serializable because it travels in the "OrderBeanUser" extra.
         */
        public static class ListDTO implements Serializable {
            /**
             * orderSn and paySn are Strings and stay null when their keys are absent.
             */
            private String orderSn;
            private String paySn;
            /**
             * orderStatus and orderRefundStatus are integer codes kept as the server sends them.
             * Both read 0 when absent, so 0 cannot tell a missing key from a real code 0.
             */
            private int orderStatus;
            private int orderRefundStatus;
            /**
             * Amount in cents.
             */
            private int orderAmount;
            /**
             * Kept as the server's text and never parsed into a date here.
             */
            private String createTime;
            /**
             * Summary fields of the order; the details of each model sit in orderDetailList.
             */
            private int shopId;
            private String shopName;
            private int productId;
            private String productName;
            private String productImage;
            /**
             * An address id as an int; 0 when absent.
             */
            private int receiverId;
            /**
             * The elements are OrderDetailListDTO, which are Serializable through GoodsModelBean,
             * so serializing an order carries its lines. The list is null when the key is absent.
             */
            private List<OrderDetailListDTO> orderDetailList;

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getPaySn() {
                return paySn;
            }

            public void setPaySn(String paySn) {
                this.paySn = paySn;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getOrderRefundStatus() {
                return orderRefundStatus;
            }

            public void setOrderRefundStatus(int orderRefundStatus) {
                this.orderRefundStatus = orderRefundStatus;
            }

            /**
             * Example: 12345 is 123.45. The value is taken from the server as is; nothing here
             * checks it against the lines. As an int it holds at most 2147483647 cents.
             */
            public int getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(int orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductImage() {
                return productImage;
            }

            public void setProductImage(String productImage) {
                this.productImage = productImage;
            }

            public int getReceiverId() {
                return receiverId;
            }

            public void setReceiverId(int receiverId) {
                this.receiverId = receiverId;
            }

            public List<OrderDetailListDTO> getOrderDetailList() {
                return orderDetailList;
            }

            public void setOrderDetailList(List<OrderDetailListDTO> orderDetailList) {
                this.orderDetailList = orderDetailList;
            }

            /**
             * One model line of an order; modelId, modelQuantity and modelAttributes come from GoodsModelDataBean.
             */
            public static class OrderDetailListDTO extends GoodsModelDataBean {
                /**
                 * modelName is this line's display name; the inherited modelAttributes holds its
                 * attributes as JSON text.
                 */
                private String modelName;
                /**
                 * Unit price in cents.
                 */
                private int orderPrice;
                /**
                 * JSON-encoded string of an array of image URLs.
                 */
                private String modelImages;

                public String getModelName() {
                    return modelName;
                }

                public void setModelName(String modelName) {
                    this.modelName = modelName;
                }

                /**
                 * Example: orderPrice 1290 with modelQuantity 2 gives 2580 cents for the line.
                 * orderPrice sits beside the inherited modelRetailPrice, and the two come from
                 * separate keys.
                 */
                public int getOrderPrice() {
                    return orderPrice;
                }

                public void setOrderPrice(int orderPrice) {
                    this.orderPrice = orderPrice;
                }

                public String getModelImages() {
                    return modelImages;
                }

                public void setModelImages(String modelImages) {
                    this.modelImages = modelImages;
                }

                /**
                 * Image URLs parsed from modelImages; empty when there are none.
                 */
                public List<String> modelImageList() {
                    // Example: ["x.png"] gives one URL. Null or an empty string gives an empty
                    // list, and malformed text throws from fastjson.
                    return GoodsDetailsDataBean.parse(modelImages, String.class);
                }
            }
        }
    }
}
