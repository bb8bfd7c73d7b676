/*
 * Shows the browsing history: the injected HistoryFragment is loaded into the layout, and the
 * title bar's buttons either finish the activity or offer an action through a Snackbar.
 * initBusiness creates the Dagger component, fills historyBusiness and historyPresenter, and
 * registers historyBusiness on EventHub. releaseBusiness undoes that registration. Most other
 * BaseActivity hooks are left empty or return fixed values.
 */
package com.belnofen.search.via.ui.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.browser.fragment.HistoryFragment;
import com.belnofen.search.common.view.layout.TitleView;
import com.belnofen.search.core.ui.activity.BaseActivity;
import com.belnofen.search.databinding.ActivityHistoryBinding;
import com.belnofen.search.di.graph.component.DaggerHistoryComponent;
import com.belnofen.search.di.provide.module.HistoryModule;
import com.belnofen.search.via.business.HistoryBusiness;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;

/**
 * The history page, opened from the MainActivity.
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding>
        implements TitleView.OnButtonsClickListener {

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The Snackbar stays for 3000 ms, and its action runs only when tapped;
        // HistoryActionListener gets this activity.
        Snackbar.make(binding.coordinator, getString(R.string.bf), 3000)
                .setAction(getString(R.string.bi), new HistoryActionListener(this)).show();
    }

    @Override
    protected void handleEvent(HubEvent event) {
    }

    @Override
    protected void bindListeners() {
        binding.titleView.setOnButtonsClickListener(this);
    }

    @Override
    protected String[] permissions() {
        // Storage read and write are requested, unlike MainActivity, which returns null here.
        return new String[]{Manifest
                .permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean useImmersion() {
        return true;
    }

    @Override
    protected Drawable getTitleIcon() {
        return null;
    }

    @Override
    protected int layoutId() {
        return R.layout.a2;
    }

    @Override
    protected void initPager() {

    }

    @Override
    protected void initRecyclerViews() {
        // historyPresenter is only set by the injection in initBusiness, so this call relies on
        // that having run first.
        loadFragment(R.id.by, historyPresenter);
    }

    @Override
    protected void initBusiness() {
        DaggerHistoryComponent.Builder builder = DaggerHistoryComponent.builder();
        builder.historyModule(new HistoryModule(this));
        builder.build().inject(this);
        EventHub.register(historyBusiness);
    }

    @Override
    protected void releaseBusiness() {
        // The null check and the reset to null make a second call do nothing, so the business
        // object is destroyed and unregistered at most once.
        if(null != historyBusiness) {
            historyBusiness.onDestroy();
            EventHub.unregister(historyBusiness);
            historyBusiness = null;
        }
    }

    /**
     * Neither field is assigned in this class; both come from the component's inject call.
     */
    HistoryBusiness historyBusiness;


    HistoryFragment historyPresenter;

}
