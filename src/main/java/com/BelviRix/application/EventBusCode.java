/*
 * Distinct int constants from 2000 to 2010 that other code can compare against to tell one kind of
 * event from another.
 */
package com.BelviRix.application;

public class EventBusCode {
    public static final int CANCEL_CONSULT_SHOW_DIALOG = 2000;
    public static final int CANCEL_CONSULT_SHOW_DIALOG_TRUE = 2001;
    public static final int CANCEL_CONSULT_SHOW_DIALOG_FALSE = 2002;
    public static final int START_CHAT = 2003;
    public static final int CALL_INVITED = 2004;
    /**
     * The value 2005 is skipped, so these codes are not contiguous and cannot be found by an
     * offset from 2000.
     */
    public static final int LOGIN_SUCCESS = 2006;
    public static final int SAVE_USER_INFO = 2007;
    public static final int COMPLAINT_SUCCESS = 2008;
    public static final int CUSTOMER_EDIT_RECORD = 2009;
    public static final int CHANGE_MEMBER = 2010;
}
