package com.tencent.liteav.model;

//刷新咨询时间回调监听
public class RefreshChatTime {
}
