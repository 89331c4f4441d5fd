/*
 * Holds a paged order-list response: data carries page counters as strings and a list of orders,
 * and each order has its own list of line items. Each order can pass between Android components as
 * a Parcelable. writeToParcel flattens its fields, the Parcel constructor rebuilds them in the
 * same order, and CREATOR is the entry point the platform calls. Line items travel inside that
 * parcel through Java serialization, because OrderDetail is Serializable rather than Parcelable.
 */
package com.BelviRix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.BelviRix.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyOrderInfoBean extends BaseBean {

    public MyOrderInfoData data;

    public static class MyOrderInfoData {

        public String pageNum;
        public String pageNumTotal;
        public String pageSize;
        public String recordTotal;
        /**
         * Starts empty rather than null, so a caller can iterate it even when nothing fills it.
         */
        public List<MyOrderResult> results = new ArrayList<>();

        public static class MyOrderResult implements Parcelable {

            public String orderId;//订单主键
            public String orderNo;//订单编号
            public int orderType;//订单分类(1-课程,2-音频，3-会员充值，量表，4-咨询)
            public int payType;//支付类型(1-微信支付，2-支付宝支付)
            /**
             * orderAmount is the only numeric amount here; productAmount and discountAmount stay
             * strings and need parsing before any arithmetic.
             */
            public double orderAmount;//订单总额
            public String productCount;//数量
            public String productAmount;//金额
            public String discountAmount;//立减
            public String state;//订单状态(待支付-1，已支付-2,已失效-3,已退款-4)
            public String createTime;//创建时间
            /**
             * Starts as an empty list because the Parcel constructor reads line items into this
             * existing instance instead of assigning a new one.
             */
            public List<OrderDetail> orderDetail = new ArrayList<>();

            /**
             * Serializable so that writeList and readList can carry each detail inside the order's
             * parcel; all its fields are strings.
             */
            public static class OrderDetail implements Serializable {

                public String detailId;//订单详情主键
                public String orderNo;//订单编号
                public String productNo;//产品编号
                public String productName;//产品名称
                public String productModelDesc;//产品描述
                public String picture;//图片路径
                public String unitPrice;//单价
                public String discountAmount;//立减
                public String subAmount;//总额
                public String productCount;//商品数量
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
             * reordering a field on one side without the other misreads every later value.
             * orderDetail is read last, into the list from its initializer.
             */
            protected MyOrderResult(Parcel in) {
                orderId = in.readString();
                orderNo = in.readString();
                orderType = in.readInt();
                payType = in.readInt();
                orderAmount = in.readDouble();
                productCount = in.readString();
                productAmount = in.readString();
                discountAmount = in.readString();
                state = in.readString();
                createTime = in.readString();
                in.readList(orderDetail, OrderDetail.class.getClassLoader());
            }

            /**
             * The platform looks up this static CREATOR to rebuild orders from a parcel, and
             * newArray supplies typed arrays for bulk reads.
             */
            public final static Creator<MyOrderResult> CREATOR = new Creator<MyOrderResult>() {
                @Override
                public MyOrderResult createFromParcel(Parcel in) {
                    return new MyOrderResult(in);
                }

                @Override
                public MyOrderResult[] newArray(int size) {
                    return new MyOrderResult[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero, because the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(orderId);
                dest.writeString(orderNo);
                dest.writeInt(orderType);
                dest.writeInt(payType);
                dest.writeDouble(orderAmount);
                dest.writeString(productCount);
                dest.writeString(productAmount);
                dest.writeString(discountAmount);
                dest.writeString(state);
                dest.writeString(createTime);
                // writeList stores the element count and then each detail, so the constructor's
                // readList must stay the last read to match.
                dest.writeList(orderDetail);
            }
        }

    }

}
