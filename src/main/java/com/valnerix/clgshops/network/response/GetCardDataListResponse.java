/*
 * Carries the user's cart as nested pages. Each entry is a full product record with its own list
 * of model lines. Each line adds a cartId to the model id, quantity, price and attributes it
 * inherits. fastjson fills the whole tree through the setters.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;
import com.valnerix.clgshops.bean.GoodsModelDataBean;

import java.util.List;

/**
 * Reply of /app/cart/query: the user's cart.
 */
public class GetCardDataListResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * One page: {"total":1,"data":[cart entry…]}.
     */
    public static class DataDTOX {
        /**
         * total is the reply's count; data is null when the page has no data key.
         */
        private int total;
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * One cart entry (a product of a shop) with its model lines.
         */
        public static class DataDTO extends GoodsDetailsDataBean {
            /**
             * Null when an entry has no cartDetailList key. Summing modelRetailPrice times
             * modelQuantity over the lines gives an amount in cents; for example, lines of 1290 ×
             * 2 and 500 × 1 come to 3080.
             */
            private List<CartDetailListDTO> cartDetailList;

            public List<CartDetailListDTO> getCartDetailList() {
                return cartDetailList;
            }

            public void setCartDetailList(List<CartDetailListDTO> cartDetailList) {
                this.cartDetailList = cartDetailList;
            }

            /**
             * One model line of a cart entry; a line is addressed by (cartId, modelId). Serializable because the lines travel in the "ModelList" extra.
             */
            public static class CartDetailListDTO extends GoodsModelDataBean {
                /**
                 * The line class gets Serializable through GoodsModelDataBean from GoodsModelBean.
                 * cartId is 0 when its key is absent.
                 */
                private int cartId;

                public int getCartId() {
                    return cartId;
                }

                public void setCartId(int cartId) {
                    this.cartId = cartId;
                }
            }
        }
    }
}
