/*
 * Shows the model types in a draggable list and routes its gestures to the model request services.
 * initView asks for the types, and the "loadModelType" bus event fills the adapter. A drag end
 * sends the reordered list back, and the "updateModelTypeList" reply shows a tip and reloads.
 * Tapping a row posts the type as a sticky event before the models screen is shown, so
 * ModelsFragment receives it when it registers. The add button and each row's edit button reuse
 * one lazily created ModelTypeDialog.
 */
package com.belnofen.search.browser.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.belnofen.search.R;
import com.belnofen.search.common.view.layout.TitleView;
import com.belnofen.search.core.base.fragment.BaseBindingFragment;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.databinding.BottomBarBinding;
import com.belnofen.search.di.component.view.DaggerModelTypeListComponent;
import com.belnofen.search.di.view.ModelTypeListModule;
import com.belnofen.search.ui.browser.dialog.ModelTypeDialog;
import com.belnofen.search.via.business.services.HistoryRequests;
import com.belnofen.search.via.business.services.ModelRequests;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import lib.base.core.ui.tip.TipUtils;
import lib.event.bus.core.api.EventBusHelper;
import lib.event.bus.core.api.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ModelTypeFragment extends BaseBindingFragment<BottomBarBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnItemDragListener,
        BaseQuickAdapter.OnItemChildClickListener, TitleView.OnButtonsClickListener, View.OnClickListener {

    public static ModelTypeFragment newInstance() {
        return new ModelTypeFragment();
    }

    @Inject
    ModelTypeRecyclerViewAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * The dialog is built on the first get(). The injector wraps it in DoubleCheck, so each later
     * get() returns the same dialog, which is why setModelType followed by show acts on one
     * instance.
     */
    @Inject
    Lazy<ModelTypeDialog> dialogProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.b0;
    }

    @Override
    protected void setupComponent() {
        // The generated component fills adapter, layoutManager and dialogProvider here. initView,
        // setupRecyclerView and bindListeners read them, so they need this to have run first.
        DaggerModelTypeListComponent.builder()
                .modelTypeListModule(new ModelTypeListModule(this))
                .build()
                .inject(this);
        EventBusHelper.register(this);
    }

    @Override
    protected void teardownComponent() {
        EventBusHelper.unregister(this);
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bu) {
            // No type is set, so the shared dialog makes a new one.
            dialogProvider.get().setModelType(null);
            dialogProvider.get().show(getChildFragmentManager(), ModelTypeDialog.class.getName());
        }
    }

    @Override
    protected void initView() {
        // The callback lets the adapter move items while they are dragged, and enableDragItem
        // starts a drag on a long press of child view cn. The final order is saved in
        // onItemDragEnd.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.enableDragItem(mItemTouchHelper, R.id.cn, true);
        // The types come back through the "loadModelType" event handled in onEventMessage, not as
        // a return value.
        ModelRequests.getListRequest().loadModelTypes();
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.titleView.setOnButtonsClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.recyclerView.addOnScrollListener(new FabScrollListener(this));
    }


    @Override
    protected void onLazyInit() {

    }

    @Override
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void setupRecyclerView() {
        binding.titleView.setTitle(getString(R.string.cm));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // Sends the adapter's whole list in its new order together with the drop position. The
        // outcome returns as the "updateModelTypeList" event.
        ModelRequests.getListRequest().updateModelTypeList(adapter.getData(), pos);
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        ModelRequests.getListRequest().finishModelActivity();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryRequests.getSearchRequest().autoSize();
        switch (view.getId()) {
            case R.id.cj:
                ModelType modelType = (ModelType) adapter.getData().get(position);
                // The type is only handed to the Snackbar action's listener, and nothing is done
                // with it unless that action is pressed during the 3000 ms display.
                Snackbar.make(binding.contentLayout, getString(R.string.br, modelType.getName()), 3000)
                        .setAction(getString(R.string.bi), new ModelClickListener(this, modelType))
                        .show();
                break;
            case R.id.ck:
                // Editing puts the chosen type on the shared dialog before showing it, while the
                // add button sets null.
                dialogProvider.get().setModelType((ModelType) adapter.getData().get(position));
                dialogProvider.get().show(getChildFragmentManager(), ModelTypeDialog.class.getName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ModelType modelType = (ModelType) adapter.getData().get(position);
        // A sticky post stays on the bus after delivery, so ModelsFragment's sticky subscriber
        // still gets this type when it registers after showModelsFragment.
        EventBus.getDefault().postSticky(modelType);
        ModelRequests.getModelListRequest().showModelsFragment();
    }

    @Override
    public void onEventMessage(EventMessage event) {
        switch ((String) event.getKey()) {
            case "loadModelType":
                // Replaces the adapter's data with the loaded list. The unchecked cast requires
                // the event to carry a List of ModelType.
                adapter.setNewData((List<ModelType>) event.getData());
                break;
            case "dismissModelTypeDialog":
                // Closes the single shared dialog, the same instance shown by the add or edit
                // button.
                dialogProvider.get().dismiss();
                break;
            case "updateModelTypeList":
                // A true result shows string e2 and false shows c0, and a null result fails on
                // unboxing. Either way the types are reloaded so the adapter matches the stored
                // order.
                TipUtils.show((Boolean) event.getData() ? R.string.e2 : R.string.c0);
                ModelRequests.getListRequest().loadModelTypes();
                break;
        }
    }
}
