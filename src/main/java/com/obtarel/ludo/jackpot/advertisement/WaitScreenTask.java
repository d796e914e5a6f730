/*
 * Shows the shared wait dialog or schedules its removal. A dialog is created only when
 * showProgress is true and none exists; every other case, including a show request while one is
 * already up, posts a DismissDialogTask after delayMillis.
 */
package com.obtarel.ludo.jackpot.advertisement;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.widget.ProgressBar;

import com.obtarel.ludo.jackpot.AppActivity;

class WaitScreenTask implements Runnable {
    final Advertisement advertisement;
    final boolean showProgress;
    final int delayMillis;

    WaitScreenTask(Advertisement advertisement, boolean showProgress, int delayMillis) {
        this.advertisement = advertisement;
        this.showProgress = showProgress;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        try {
            if ( showProgress
                    && Advertisement.ringProgressDialog == null) {
                // The title and message are passed here, but the content is then swapped for a
                // bare ProgressBar on a transparent window.
                Advertisement.ringProgressDialog = ProgressDialog.show(AppActivity.activity, "Ads", "Please Wait ...", true);
                Advertisement.ringProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Advertisement.ringProgressDialog.setContentView(new ProgressBar(AppActivity.activity));
            } else {
                // The no-argument Handler binds to the running thread's looper, which is the UI
                // thread when the task comes through setWaitScreen.
                new Handler().postDelayed(new DismissDialogTask(this), delayMillis);
            }
        } catch (Exception e) {
        }
    }
}
