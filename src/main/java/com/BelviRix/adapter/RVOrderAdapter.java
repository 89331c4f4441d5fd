/*
 * Shows one row per order, where the adapter's orderType fixes the tab (0 unpaid, 1 completed, 2
 * cancelled) and each order's own orderType picks the product kind and the ID extra it sends (1
 * test_id, 2 lesson_id, 3 or 6 expert_id). onBindViewHolder fills text and images from the order's
 * first detail line, then wires buttons by tab: cancel and pay on tab 0, a repeat action on tabs 1
 * and 2, and a delete icon on tab 2. Cancel and delete post to one endpoint with different state
 * values, then call the OnRefreshOrder listener so the host can reload. Every navigation goes
 * through startActivity on the Activity passed to the constructor.
 */
package com.BelviRix.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BelviRix.activity.BridgeWebViewActivity;
import com.BelviRix.activity.ClassDetailActivity;
import com.BelviRix.activity.OrderCancelReasonActivity;
import com.BelviRix.activity.OrderDetailsActivity;
import com.BelviRix.bean.MyOrderInfoBean;
import com.BelviRix.databinding.ItemMyOrderBinding;
import com.BelviRix.http.HttpUrl;
import com.BelviRix.util.GlideUtil;
import com.BelviRix.util.SPUtil;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.tuikit.live.utils.BigDecimalUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class RVOrderAdapter extends RecyclerView.Adapter<RVOrderAdapter.ViewHolder> {
    private final String TAG = RVOrderAdapter.class.getSimpleName();
    /**
     * Used to inflate rows, build dialogs and toasts, load images with Glide and start every
     * follow-up screen.
     */
    private Activity mActivity;
    /**
     * The empty list is replaced in the constructor by the caller's list reference, so rows show
     * whatever that shared list holds when the adapter is next notified.
     */
    private List<MyOrderInfoBean.MyOrderInfoData.MyOrderResult> mList = new ArrayList<>();
    /**
     * Tab selector shared by all rows, separate from each order's data.orderType; values other
     * than 0, 1 or 2 leave the state label and buttons as the recycled row last had them.
     */
    private int orderType = 0;

    /**
     * The raw List is assigned unchecked, so its elements must be MyOrderResult objects or the
     * casts in onBindViewHolder fail.
     */
    public RVOrderAdapter(Activity activity, List list, int orderType) {
        this.mActivity = activity;
        this.mList = list;
        this.orderType = orderType;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemMyOrderBinding binding = ItemMyOrderBinding.inflate(mActivity.getLayoutInflater(), parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows below always read orderDetail.get(0), so a row without a detail line is skipped.
        if (mList == null || mList.size() <= 0 || mList.get(position).orderDetail.size() <= 0) return;
        // Captured for the click listeners below, so each listener acts on the order bound at this
        // moment, not on a later one.
        MyOrderInfoBean.MyOrderInfoData.MyOrderResult data = mList.get(position);
        // Opens the detail screen with ORDER_ID and ORDER_NO; a kind other than 1, 2, 3 or 6 gets
        // no product ID extra.
        holder.binding.orderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("ORDER_ID", data.orderId);
                intent.putExtra("ORDER_NO", data.orderNo);
                if (data.orderType == 1) {
                    intent.putExtra("test_id", data.orderDetail.get(0).productNo);
                } else if (data.orderType == 2) {
                    intent.putExtra("lesson_id", data.orderDetail.get(0).productNo);
                } else if (data.orderType == 6 || data.orderType == 3) {
                    intent.putExtra("expert_id", data.orderDetail.get(0).productNo);
                }
                mActivity.startActivity(intent);
            }
        });
        holder.binding.tvTime.setText(data.createTime);

        holder.binding.tvOrderNum.setText("订单号：" + data.orderNo);
        // 保留2位小数
        holder.binding.tvMoney.setText("￥" + BigDecimalUtils.round(data.orderAmount, 2));
        holder.binding.tvName.setText(data.orderDetail.get(0).productName);
        holder.binding.tvDetail.setText(data.orderDetail.get(0).productModelDesc);
        // Reset on every bind because holders are recycled and a kind-2 row below hides this
        // button.
        holder.binding.btnRight.setVisibility(View.VISIBLE);
        if (data.orderType == 1) {
            holder.binding.ivDoctor.setVisibility(View.GONE);
            holder.binding.ivTest.setVisibility(View.VISIBLE);
            // The picture path gets the "_pic500" suffix before loading; kinds 1 and 2 share the
            // rectangular image view and hide the round one.
            GlideUtil.loadRectImage(mActivity, data.orderDetail.get(0).picture + "_pic500", holder.binding.ivTest, 5.0F);
        } else if (data.orderType == 2) {
            holder.binding.ivDoctor.setVisibility(View.GONE);
            holder.binding.ivTest.setVisibility(View.VISIBLE);
            holder.binding.btnRight.setVisibility(View.GONE);
            GlideUtil.loadRectImage(mActivity, data.orderDetail.get(0).picture + "_pic500", holder.binding.ivTest, 5.0F);
        } else if (data.orderType == 6 || data.orderType == 3) {
            holder.binding.ivDoctor.setVisibility(View.VISIBLE);
            holder.binding.ivTest.setVisibility(View.GONE);
            // An empty picture clears the round view so a recycled holder does not keep the
            // previous row's photo.
            if (!TextUtils.isEmpty(data.orderDetail.get(0).picture))
                GlideUtil.loadRoundImage(mActivity, data.orderDetail.get(0).picture + "_pic500", holder.binding.ivDoctor);
            else
                Glide.with(mActivity).clear(holder.binding.ivDoctor);
        }
        if (orderType == 0) {// 未支付
            holder.binding.tvState.setText("待支付");
            holder.binding.ivDelete.setVisibility(View.GONE);
            // btnLeft and ivDelete are set on each tab branch because a recycled holder may come
            // from a different tab.
            holder.binding.btnLeft.setVisibility(View.VISIBLE);
            holder.binding.btnLeft.setText("取消订单");
            holder.binding.btnRight.setText("去支付");
            holder.binding.btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirm text sits on the negative button and the dismiss text on the
                    // positive button, so only the negative button runs cancelOrder.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("确定取消吗？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            cancelOrder(data.orderId, data.orderNo);
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
            });
            holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Payment goes to a web page; the order's kind decides pay_from and the ID key
                    // inside toPayOrder.
                    toPayOrder(data.orderId, data.orderNo, data.orderType, data.orderDetail.get(0).productNo);
                }
            });
        } else if (orderType == 1) {// 已完成
            // Completed rows hide the left button and keep only a repeat action whose label and
            // target depend on the order's kind.
            holder.binding.tvState.setText("已完成");
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.btnLeft.setVisibility(View.GONE);
            if (data.orderType == 1) {
                holder.binding.btnRight.setText("再次测试");
                holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + data.orderDetail.get(0).productNo);
                        // Tests send a fixed pay_from of 1 with test_id, while consults below send
                        // their kind (3 or 6) with expert_id; both carry the product number.
                        intent.putExtra("pay_from", 1);
                        intent.putExtra("test_id", data.orderDetail.get(0).productNo);
                        mActivity.startActivity(intent);
                    }
                });
            } else if (data.orderType == 2) {
                holder.binding.btnRight.setText("再次学习");
                holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Lessons reopen the native ClassDetailActivity rather than a web page,
                        // with no pay_from extra.
                        Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                        intent.putExtra("lesson_id", data.orderDetail.get(0).productNo);
                        mActivity.startActivity(intent);
                    }

                });
            } else if (data.orderType == 6 || data.orderType == 3) {
                holder.binding.btnRight.setText("再次咨询");
                holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + data.orderDetail.get(0).productNo);
                        // Here pay_from is the order's own kind, so a kind-3 order sends 3 and a
                        // kind-6 order sends 6.
                        intent.putExtra("pay_from", data.orderType);
                        intent.putExtra("expert_id", data.orderDetail.get(0).productNo);
                        mActivity.startActivity(intent);
                    }
                });
            }
        } else if (orderType == 2) {// 已取消
            // Cancelled rows are the only ones that show the delete icon; their repeat buttons
            // mirror tab 1 except that the test retry sends just the URL, without pay_from or
            // test_id.
            holder.binding.tvState.setText("已取消");
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            holder.binding.btnLeft.setVisibility(View.GONE);
            if (data.orderType == 1) {
                holder.binding.btnRight.setText("重新测试");
                holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5TestDetail + data.orderDetail.get(0).productNo);
                        mActivity.startActivity(intent);
                    }
                });
            } else if (data.orderType == 2) {
                holder.binding.btnRight.setText("重新学习");
                holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, ClassDetailActivity.class);
                        intent.putExtra("lesson_id", data.orderDetail.get(0).productNo);
                        mActivity.startActivity(intent);
                    }
                });
            } else if (data.orderType == 6 || data.orderType == 3) {
                holder.binding.btnRight.setText("重新咨询");
                holder.binding.btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
                        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5ConsultDetail + data.orderDetail.get(0).productNo);
                        intent.putExtra("pay_from", data.orderType);
                        intent.putExtra("expert_id", data.orderDetail.get(0).productNo);
                        mActivity.startActivity(intent);
                    }
                });
            }
            // Uses the same dialog layout as cancelling: only the negative button calls
            // deleteOrder.
            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setMessage("确定删除吗？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            deleteOrder(data.orderId, data.orderNo);
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
            });
        }
    }

    // 取消订单
    private void cancelOrder(String orderId, String orderNum) {
        // Sends a JSON body with state 0, the order ID as id and the order number as name, and
        // parses the reply into MyOrderInfoBean only to read code and msg; results are observed on
        // the main thread so the toast and startActivity run there.
        RxHttp.postJson(HttpUrl.cancelOrder)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .addHeader("platform","2")
                .add("state", 0)// 取消
                .add("id", orderId)
                .add("name", orderNum)
                .asClass(MyOrderInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only code 200 counts as success; any other code is logged with the server's
                    // msg and nothing changes on screen.
                    if (bean.code == 200) {
                        Toast.makeText(mActivity, "订单取消成功", Toast.LENGTH_SHORT).show();
                        // The host reloads first, then the cancel-reason screen opens with the
                        // order number as order_no.
                        if (onRefreshOrder != null) onRefreshOrder.refresh();
                        Intent intent = new Intent(mActivity, OrderCancelReasonActivity.class);
                        intent.putExtra("order_no", orderNum);
                        mActivity.startActivity(intent);
                    } else {
                        Log.i(TAG, "订单取消失败：" + bean.msg);
                    }
                }, throwable -> {
                    // Network or parse errors are only logged, so the user sees no message.
                    Log.i(TAG, "订单取消异常:" + throwable.getMessage());
                });
    }


    // 去支付
    private void toPayOrder(String orderId, String orderNum, int orderType, String productNo) {
        // For orderId "A1" and orderNum "N9" the URL is h5OrderToPay + "A1&orderNo=N9"; pay_from
        // carries the kind, so kind 3 sends 3 and stores productNo under expert_id.
        Intent intent = new Intent(mActivity, BridgeWebViewActivity.class);
        intent.putExtra(BridgeWebViewActivity.URL, HttpUrl.h5OrderToPay + orderId + "&orderNo=" + orderNum);
        intent.putExtra("pay_from", orderType);
        // The product number goes under the key that matches pay_from.
        intent.putExtra(orderType == 1 ? "test_id" : orderType == 2 ? "lesson_id" : "expert_id", productNo);
        mActivity.startActivity(intent);
    }

    // 删除订单
    private void deleteOrder(String orderId, String orderNum) {
        // Posts to the same cancelOrder endpoint with state 2; on code 200 it shows a toast and
        // asks the host to refresh, without opening any further screen.
        RxHttp.postJson(HttpUrl.cancelOrder)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer " + SPUtil.getToken())
                .add("state", 2)// 删除
                .add("id", orderId)
                .add("name", orderNum)
                .asClass(MyOrderInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 200) {
                        Toast.makeText(mActivity, "订单删除成功", Toast.LENGTH_SHORT).show();
                        if (onRefreshOrder != null) onRefreshOrder.refresh();
                    } else {
                        Log.i(TAG, "订单删除失败：" + bean.msg);
                    }
                }, throwable -> {
                    Log.i(TAG, "订单删除异常:" + throwable.getMessage());
                });
    }

    @Override
    public int getItemCount() {
        // Counts every order, including ones with no detail lines, which onBindViewHolder leaves
        // unbound.
        return mList.size();
    }

    /**
     * Holds the generated binding so binds reach the row's views without findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyOrderBinding binding;

        public ViewHolder(@NonNull ItemMyOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Optional; it is null-checked before each call, so an unset listener only skips the reload.
     */
    private OnRefreshOrder onRefreshOrder;

    /**
     * Called after a successful cancel or delete so the host can fetch the list again.
     */
    public interface OnRefreshOrder {
        void refresh();
    }

    public void setOnRefreshOrderListener(OnRefreshOrder onRefreshOrder) {
        this.onRefreshOrder = onRefreshOrder;
    }
}
