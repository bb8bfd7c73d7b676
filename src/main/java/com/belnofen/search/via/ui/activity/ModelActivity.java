/*
 * Hosts the model screens in one container and switches them on hub events. initBusiness creates
 * the three presenters and registers them together with the activity, and initRecyclerViews puts
 * the type list in first. handleEvent then swaps in the type list, a type's models or one model's
 * edit page, or closes the activity. releaseBusiness undoes initBusiness, calling onDestroy on
 * each presenter still set and unregistering it.
 */
package com.belnofen.search.via.ui.activity;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;

import com.belnofen.search.R;
import com.belnofen.search.browser.fragment.ModelEditFragment;
import com.belnofen.search.browser.fragment.ModelTypeFragment;
import com.belnofen.search.browser.fragment.ModelsFragment;
import com.belnofen.search.core.ui.activity.BaseActivity;
import com.belnofen.search.di.module.business.BusinessModule;
import com.belnofen.search.di.module.business.ModelTypePresenterProvider;
import com.belnofen.search.via.business.ModelEditPresenter;
import com.belnofen.search.via.business.ModelTypePresenter;
import com.belnofen.search.via.business.ModelsPresenter;

import lib.event.bus.core.base.EventHub;
import lib.event.bus.core.base.HubEvent;

/**
 * The model page, opened from the MainActivity: the model type list first, then a type's models
 * and the edit page of one model, as the presenters ask.
 */
public class ModelActivity extends BaseActivity<ViewDataBinding> {

    /**
     * All three presenters live from initBusiness to releaseBusiness and are null outside that
     * span.
     */
    ModelTypePresenter modelTypePresenter;

    ModelsPresenter modelsPresenter;

    ModelEditPresenter modelEditPresenter;

    @Override
    protected void handleEvent(HubEvent event) {
        // Keys not listed fall to default and leave the screen as it is.
        switch ((String) event.getKey()) {
            case "showModelTypeFragment":
                loadFragment(R.id.modelContainer, ModelTypeFragment.newInstance());
                break;
            case "showModelsFragment":
                // Takes the edit page off the back stack first, if it is open; the new list
                // replaces it.
                getSupportFragmentManager().popBackStackImmediate();
                loadFragment(R.id.modelContainer, ModelsFragment.newInstance());
                break;
            case "showModelEditFragment":
                // On the back stack, so that the edit page's back button returns to the models.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.modelContainer, ModelEditFragment.newInstance())
                        .addToBackStack(null).commit();
                break;
            case "finishModelActivity":
                // Closing the activity leads to the base class teardown, where releaseBusiness
                // unregisters everything set up in initBusiness.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initBusiness() {
        // Only the type presenter comes from a provider with a new BusinessModule; the other two
        // are built directly.
        modelTypePresenter = ModelTypePresenterProvider.create(new BusinessModule()).get();
        modelsPresenter = new ModelsPresenter();
        modelEditPresenter = new ModelEditPresenter();
        // Registration happens here, so events reach the activity and its presenters only after
        // initBusiness has run.
        EventHub.register(this);
        EventHub.register(modelTypePresenter);
        EventHub.register(modelsPresenter);
        EventHub.register(modelEditPresenter);
    }

    @Override
    protected void releaseBusiness() {
        if (null != modelTypePresenter) {
            // onDestroy runs before the presenter leaves the hub; the field is then nulled so a
            // later release skips it.
            modelTypePresenter.onDestroy();
            EventHub.unregister(modelTypePresenter);
            modelTypePresenter = null;
        }
        if (null != modelsPresenter) {
            modelsPresenter.onDestroy();
            EventHub.unregister(modelsPresenter);
            modelsPresenter = null;
        }
        if (null != modelEditPresenter) {
            modelEditPresenter.onDestroy();
            EventHub.unregister(modelEditPresenter);
            modelEditPresenter = null;
        }
        // The activity leaves the hub last, after all presenters have stopped.
        EventHub.unregister(this);
    }

    @Override
    protected void initRecyclerViews() {
        // The type list is the first screen, the same fragment that "showModelTypeFragment" loads
        // again.
        loadFragment(R.id.modelContainer, ModelTypeFragment.newInstance());
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_model;
    }

    @Override
    protected String[] permissions() {
        // No runtime permissions are listed for this page.
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void initPager() {
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean useImmersion() {
        return true;
    }

    @Override
    protected Drawable getTitleIcon() {
        return null;
    }
}
