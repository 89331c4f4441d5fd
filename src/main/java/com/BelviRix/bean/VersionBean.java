/*
 * Wraps a response whose data is a single VersionModel.
 */
package com.BelviRix.bean;

import com.BelviRix.base.BaseBean;

public class VersionBean extends BaseBean {
    public VersionModel data;

}
