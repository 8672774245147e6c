/*
 * Counts down once over its whole duration, ignoring ticks, then makes its SessionController send
 * a version request, whose reply drives the login-state check.
 */
package com.syrovik.samtools.WebSocket;

import android.os.CountDownTimer;

class PollTimer extends CountDownTimer {
    final SessionController controller;

    PollTimer(SessionController controller, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        controller.requestVersion();
    }
}
