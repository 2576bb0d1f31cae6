/*
 * Everything here is static, so the one connection value is shared by every caller in the process.
 */
package com.dravevel.android.common;

/**
 * 即时通讯 The chat sign-in's state. The chat server itself is not rebuilt: login() records the
 * signed-in account as the open connection, and sign-out drops it by setting connection to null.
 */
public class XMPP {
    public static String connection = null;

    /**
     * Each call reads "account" from storage again, so a later call picks up a changed account.
     */
    public static void login() {
        connection = SpFile.getString("account");
    }
}
