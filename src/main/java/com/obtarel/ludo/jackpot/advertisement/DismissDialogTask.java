/*
 * Dismisses the shared wait dialog, if one exists, and clears the static reference so a later
 * WaitScreenTask can show a new one.
 */
package com.obtarel.ludo.jackpot.advertisement;

class DismissDialogTask implements Runnable {
    final WaitScreenTask waitScreen;

    DismissDialogTask(WaitScreenTask task) {
        waitScreen = task;
    }

    @Override
    public void run() {
        if (Advertisement.ringProgressDialog != null) {
            Advertisement.ringProgressDialog.dismiss();
            Advertisement.ringProgressDialog = null;
        }
    }
}
