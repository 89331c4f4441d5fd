/*
 * Order detail response: an order's state, ids, type, amounts, buyer name, creation time and item
 * lines.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsBean extends BaseBean {

    /**
     * null when the response has no data object, so check this before calling the getters.
     */
    public DataBean data;

    /**
     * Fields are private and read-only; they are filled by the parser, since no setters exist.
     */
    public static class DataBean {
        private int state;//0-待支付 1-交易成功 2-取消 3-超时关闭
        private String orderId;
        private String orderNo;
        /**
         * Numeric order type, returned as-is by getOrderType.
         */
        private int orderType;
        private String orderAmount;
        private String productAmount;
        private String userName;
        private String createTime;
        /**
         * Unlike the list fields in the other responses, this one has no initial value, so
         * getOrderDetail returns null when the order has no items in the response.
         */
        private List<OrderDetailBean> orderDetail;

        public int getState() {
            return state;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getProductAmount() {
            return productAmount;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<OrderDetailBean> getOrderDetail() {
            return orderDetail;
        }

        /**
         * One item line of the order, with product number, name, description, picture, appointment
         * time and unit price.
         */
        public static class OrderDetailBean {
            private String productNo;
            private String productName;
            private String productModelDesc;
            private String picture;
            private String beginTime;//预约时间
            /**
             * Unit price kept as a string as sent.
             */
            private String unitPrice;

            public String getProductNo() {
                return productNo;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductModelDesc() {
                return productModelDesc;
            }

            public String getPicture() {
                return picture;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getUnitPrice() {
                return unitPrice;
            }
        }
    }
}
