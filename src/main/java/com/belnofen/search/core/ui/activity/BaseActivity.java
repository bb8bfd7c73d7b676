package com.belnofen.search.core.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;

/**
 * Base of the app's screens: binds layoutId(), runs the template methods in order (business
 * first, since the others use what it injects), asks for the listed permissions and passes hub
 * events to handleEvent once the screen registers itself with EventHub. A screen created or resumed
 * last stands for the window in front until it is destroyed.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements EventHub.Receiver {

    public B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EventHub.bringToFront(this);
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = DataBindingUtil.setContentView(this, layoutId());
        initBusiness();
        initData();
        initRecyclerViews();
        initPager();
        bindListeners();
        String[] permissions = permissions();
        if (permissions != null) {
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventHub.bringToFront(this);
    }

    @Override
    protected void onDestroy() {
        releaseBusiness();
        EventHub.unregister(this);
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onHubEvent(HubEvent event) {
        handleEvent(event);
    }

    @Override
    public void onBackPressed() {
        exitOnDoubleBack();
    }

    /**
     * Leaves as a plain back press does; MainActivity asks for a second press.
     */
    public void exitOnDoubleBack() {
        super.onBackPressed();
    }

    /**
     * The tag this screen's requests carry.
     */
    protected String getRequestTag() {
        return getClass().getSimpleName();
    }

    protected void loadFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    protected abstract int layoutId();

    protected abstract String[] permissions();

    protected abstract void initData();

    protected abstract void bindListeners();

    protected abstract void initPager();

    protected abstract void initRecyclerViews();

    protected abstract void initBusiness();

    protected abstract void releaseBusiness();

    protected abstract void handleEvent(HubEvent event);

    public abstract boolean isFullScreen();

    public abstract boolean useImmersion();

    protected abstract Drawable getTitleIcon();
}
