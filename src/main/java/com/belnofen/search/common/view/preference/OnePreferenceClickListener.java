/*
 * Snackbar action handler that posts the owning row's action key string on EventBus when clicked.
 */
package com.belnofen.search.common.view.preference;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class OnePreferenceClickListener implements View.OnClickListener{
    final OnePreference preference;

    OnePreferenceClickListener(OnePreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(preference.key);
    }
}
