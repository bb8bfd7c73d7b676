package com.belnofen.search.via.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belnofen.search.R;
import com.belnofen.search.browser.fragment.WebPageFragment;
import com.belnofen.search.via.business.SplashBusiness;
import com.belnofen.search.via.business.services.SplashRequests;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;
import lib.ui.widget.toast.util.ToastHelper;

/**
 * The launcher: shows the logo while SplashBusiness loads the ad-block host list and, on first
 * run, the bundled model types and models, sets the stored search engine, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements EventHub.Receiver {

    private SplashBusiness splashBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashBusiness = new SplashBusiness();
        EventHub.register(splashBusiness);
        EventHub.register(this);
        SplashRequests.getSplashRequest().loadAdBlock(getAssets());
        SplashRequests.getSplashRequest().initData(getResources(), getClass().getSimpleName());
    }

    @Override
    public void onHubEvent(HubEvent event) {
        Object key = event.getKey();
        if ("initError".equals(key)) {
            // The bundled data could not be read; the app still opens, with what is stored.
            ToastHelper.show(R.string.splash_init_error);
        }
        if ("initError".equals(key) || "splashMainActivity".equals(key)) {
            // "setHomePage" follows; the stored search engine is set before MainActivity opens.
            SplashRequests.getSplashRequest().setHomePage();
        } else if ("setHomePage".equals(key)) {
            WebPageFragment.setSearchEngine(this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventHub.unregister(this);
        splashBusiness.onDestroy();
        EventHub.unregister(splashBusiness);
        super.onDestroy();
    }
}
