/*
 * Serializable receiver record pairing an int type with a String param.
 */
package com.BelviRix.bean;

import java.io.Serializable;

/**
 * description：消息接收者
 */
public class MessageReceiverBean implements Serializable {

  public int type;
  public String param;
}
