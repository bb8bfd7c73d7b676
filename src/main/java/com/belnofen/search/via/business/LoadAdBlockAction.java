/*
 * Loads the host list from the app's assets: call reads "hosts.txt" line by line, lower-cases each
 * line, collects the lines in a set, and installs the set with DomainWhitelist.setWhitelist before
 * posting "loadAdBlock".
 */
package com.belnofen.search.via.business;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import com.belnofen.search.via.repertory.bean.DomainWhitelist;

import io.reactivex.ObservableEmitter;

class LoadAdBlockAction implements BaseBusiness.Action {
    final SplashBusiness business;
    final AssetManager manager;

    LoadAdBlockAction(SplashBusiness business, AssetManager manager) {
        this.business = business;
        this.manager = manager;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        String line;
        // A set drops duplicates, so lines that differ only in case are stored once.
        Set<String> set = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(manager.open("hosts.txt")))) {
            while ((line = reader.readLine()) != null) {
                line = line.toLowerCase(Locale.getDefault());
                set.add(line);
            }
        }
        // An IOException from open or readLine propagates out of call before this line, so
        // setWhitelist is not called in that case.
        DomainWhitelist.setWhitelist(set);
        return new BusinessEvent("loadAdBlock", null);
    }
}
