/*
 * setHomePage, initData and loadAdBlock each pass their arguments to an action object that has
 * this presenter as owner, then submit it. readAssetJson is package-private and reads the bundled
 * quark_data.json asset into one string.
 */
package com.belnofen.search.via.business;

import android.content.res.AssetManager;
import android.content.res.Resources;

import base.mvp.core.business.BaseBusiness;
import com.belnofen.search.via.business.request.ISplashRequest;
import com.belnofen.search.via.business.services.SplashRequests;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SplashBusiness extends BaseBusiness<SplashRequests> implements ISplashRequest {

    public SplashBusiness() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setHomePage() {
        submit(new SetHomePageAction(this));
    }

    @Override
    public void initData(Resources resources, String tag) {
        submit(new InitDataAction(this, resources, tag));
    }

    @Override
    public void loadAdBlock(final AssetManager manager) {

        submit(new LoadAdBlockAction(this, manager));
    }

    /**
     * Lines are appended without their line breaks, so an asset with the lines {"a": and 1} comes
     * back as {"a":1}. That is harmless for JSON, which needs no newlines between tokens.
     */
    String readAssetJson(final Resources resources) throws IOException {
        StringBuilder builder = new StringBuilder();

        // If the asset is missing, open throws IOException, and the exception propagates out of
        // this method to the caller.
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(resources.getAssets().open("quark_data.json")));
        String line;

        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }

        return builder.toString();
    }
}
