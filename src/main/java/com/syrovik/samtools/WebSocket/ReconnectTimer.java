/*
 * Waits out its countdown, ignoring ticks, then retries the SessionController's socket connection.
 * In gateway mode it first points the socket back at the default URL, and when credentials are
 * also present it stops after that reconfiguration without connecting.
 */
package com.syrovik.samtools.WebSocket;

import android.os.CountDownTimer;

import com.syrovik.samtools.UrlManager;

class ReconnectTimer extends CountDownTimer {
    final SessionController controller;
    ReconnectTimer(SessionController controller, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        boolean hasCred = controller.credentials != null;
        if(controller.gateway){
            controller.socket.configure(
                    UrlManager.getInstance().getDefaultUrl(), controller.gateway);
            if(hasCred)
                return;
        }
        controller.socket.connect();
    }
}
