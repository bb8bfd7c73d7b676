/*
 * Edits one search rule held as a Model. The Model arrives as a sticky bus event in onModel,
 * initView titles the page from its description, and prepareView binds it to the form.
 * updateTitle, prepareView and onRightClick all dereference model, so the sticky event must be
 * delivered before they run. Saving copies the inputs back into that same Model and sends it to
 * updateModelEdit; an "updateModelEdit" bus event then shows a toast for success or failure and
 * returns to the model list. The back button closes the page and shows the model list; the tips
 * view opens a bundled help page.
 */
package com.belnofen.search.browser.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.common.view.layout.TitleView;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.core.ui.base.BaseBindingFragment;
import com.belnofen.search.databinding.ModelEditBinding;
import com.belnofen.search.via.business.services.ModelRequests;
import com.belnofen.search.via.ui.activity.WebActivity;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toolkit.bus.rx.core.event.BusEvent;
import toolkit.bus.rx.core.event.EventBusHelper;
import toolkit.framework.app.util.toast.ToastUtils;

/**
 * 搜索规则修改类
 */

public class ModelEditFragment extends BaseBindingFragment<ModelEditBinding> implements TitleView.OnButtonsClickListener, View.OnClickListener {

    /**
     * Set only by onModel; saving mutates this object in place instead of copying it.
     */
    private Model model;

    public static ModelEditFragment newInstance() {
        return new ModelEditFragment();
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    private void updateTitle() {
        // TextUtils.isEmpty covers both null and "", which give the plain title string; any other
        // description is formatted into the other title string.
        binding.titleView.setTitle(TextUtils.isEmpty(model.getDescription()) ? getString(R.string.bm) : getString(R.string.cf, model.getDescription()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.az;
    }

    @Override
    protected void registerEvents() {
        EventBusHelper.register(this);
    }

    @Override
    protected void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void onWebEvent(BusEvent event) {
        switch ((String) event.getName()) {
            case "updateModelEdit":
                // The payload is unboxed as a Boolean, so it must not be null; true selects e2 and
                // false c0.
                ToastUtils.show((Boolean) event.getData() ? R.string.e2 : R.string.c0);
                // Returns to the list after both success and failure.
                ModelRequests.getModelListRequest().showModelsFragment();
                break;
        }
    }

    @Override
    protected String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        // The help page is loaded from the app's assets and passed to WebActivity under the
        // "webPagerUrl" extra.
        intent.putExtra("webPagerUrl", "file:///android_asset/tips.html");
        startActivity(intent);
    }

    @Override
    public void onLeftClick(View view) {
        // Closes this page first, then asks for the model list to be shown.
        finishPage();
        ModelRequests.getModelListRequest().showModelsFragment();
    }

    /**
     * Sticky delivery means a Model posted before this fragment registered is still handed over at
     * registration, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onModel(Model model) {
        this.model = model;
    }

    @Override
    public void onRightClick(View view) {
        // Objects.requireNonNull throws at once if an input has no Editable, so a null field stops
        // the save instead of being stored.
        model.setDescription(Objects.requireNonNull(binding.descriptionInput.getText()).toString());
        model.setName(Objects.requireNonNull(binding.nameInput.getText()).toString());
        model.setIcon(Objects.requireNonNull(binding.iconInput.getText()).toString());
        model.setUrl(Objects.requireNonNull(binding.urlInput.getText()).toString());
        // All five fields are written before the Model is sent, so the request never sees a partly
        // updated rule from this method.
        model.setEnabled(binding.enabledCheckBox.isChecked());
        ModelRequests.getResultRequest().updateModelEdit(model);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    protected void onPrepareData() {

    }

    @Override
    protected void prepareView() {
        // Binds the Model so the form starts with its current values; needs onModel to have run.
        binding.setModel(model);
    }

    @Override
    public void restoreState(Bundle state) {

    }

    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    protected void bindListeners() {
        binding.titleView.setOnButtonsClickListener(this);
        // The tips view uses this fragment's onClick, which opens the help page.
        binding.tipsView.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Reads model's description, so the sticky Model must already be set.
        updateTitle();
    }
}
