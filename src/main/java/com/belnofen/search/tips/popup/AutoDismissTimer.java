/*
 * Closes a TipPopupWindow when its countdown ends; ticks do nothing, and dismiss is called only
 * while the popup is still showing, so a popup closed earlier is left alone.
 */
package com.belnofen.search.tips.popup;

import android.os.CountDownTimer;

class AutoDismissTimer extends CountDownTimer {

    final TipPopupWindow popup;

    AutoDismissTimer(TipPopupWindow popup, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.popup = popup;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        if(popup.isShowing()) {

            popup.dismiss();
        }
    }
}
