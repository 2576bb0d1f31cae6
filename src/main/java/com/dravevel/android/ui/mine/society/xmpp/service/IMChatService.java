/*
 * A started service that does no work of its own.
 */
package com.dravevel.android.ui.mine.society.xmpp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 聊天服务 The chat service started after sign-in and stopped on sign-out. The chat server is
 * not rebuilt, so it keeps no connection of its own: XMPP holds the sign-in state.
 */
public class IMChatService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start the service, not bind to it.
        return null;
    }
}
