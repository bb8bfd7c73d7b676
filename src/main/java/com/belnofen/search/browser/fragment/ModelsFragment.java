/*
 * Lists the models of one model type with drag reordering and opens the edit screen for new or
 * existing models. The type arrives as a sticky ModelType event, is kept in selectedModelType and
 * triggers loadModels, whose "loadModels" bus event fills the adapter. Each route to the edit
 * screen posts a Model as sticky before calling showModelEditFragment. The add button posts a new
 * Model built from the type, and a row click or its edit button posts that row's model. A drag end
 * saves the reordered list, and the "updateModelsList" reply reloads the list using the stored
 * type.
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
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.databinding.ModelsFragmentBinding;
import com.belnofen.search.di.component.view.DaggerModelsListComponent;
import com.belnofen.search.di.view.ModelsListModule;
import com.belnofen.search.via.business.services.ModelRequests;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

import lib.base.core.ui.tip.TipUtils;
import lib.event.bus.core.api.EventBusHelper;
import lib.event.bus.core.api.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModelsFragment extends BaseBindingFragment<ModelsFragmentBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnItemDragListener, BaseQuickAdapter.OnItemChildClickListener, TitleView.OnButtonsClickListener, View.OnClickListener {

    public static ModelsFragment newInstance() {
        return new ModelsFragment();
    }

    @Inject
    ModelsRecyclerViewAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.b1;
    }

    @Override
    protected void setupComponent() {
        DaggerModelsListComponent.builder().modelsListModule(new ModelsListModule(this)).build().inject(this);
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

    /**
     * The current type, reused for the title, for the add button's new model and for the reload
     * after a reorder.
     */
    private ModelType selectedModelType;

    /**
     * A sticky subscriber also receives the last ModelType posted before it registered.
     * Registering in setupComponent therefore delivers the type chosen on the type screen right
     * away, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onModelType(ModelType type) {
        this.selectedModelType = type;
        ModelRequests.getModelListRequest().loadModels(type);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt) {
            Model model = new Model();
            // The new model carries the type's key as its parent and the type's name as its tag,
            // and this requires selectedModelType to be non-null.
            model.setParentId(selectedModelType.getParentId());
            model.setTag(selectedModelType.getName());
            // Posted as sticky so that a subscriber which registers later, after
            // showModelEditFragment, still receives the model.
            EventBus.getDefault().postSticky(model);
            ModelRequests.getResultRequest().showModelEditFragment();
        }
    }

    @Override
    protected void initView() {
        // A ModelType must have been delivered before the view is built, otherwise getName() is
        // called on null.
        binding.titleView.setTitle(selectedModelType.getName());
        // Uses the same drag setup as the type list: a long press on child view cn starts a drag,
        // and onItemDragEnd stores the new order.
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.enableDragItem(mItemTouchHelper, R.id.cn, true);
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener(this);
        adapter.setOnItemDragListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.titleView.setOnButtonsClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.recyclerView.addOnScrollListener(new ModelsScrollListener(this));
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
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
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
        // Sends the full reordered list and the drop index. The answer returns as the
        // "updateModelsList" event.
        ModelRequests.getModelListRequest().updateModelsList(adapter.getData(), pos);
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left button switches back to the type list.
        ModelRequests.getListRequest().showModelTypeFragment();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Read before the switch, so both child buttons act on the row at this position when it
        // was clicked.
        Model data = (Model) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ck:
                EventBus.getDefault().postSticky(data);
                ModelRequests.getResultRequest().showModelEditFragment();
                break;
            case R.id.cj:
                // Deletion waits for the Snackbar action: ModelItemClickListener deletes this
                // model only if the action is pressed within 3000 ms.
                Snackbar.make(binding.contentLayout, getString(R.string.bs, data.getDescription()), 3000)
                        .setAction(getString(R.string.bi), new ModelItemClickListener(this, data))
                        .show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Model data = (Model) adapter.getData().get(position);
        // Follows the same path as the edit button, so the sticky Model is what the edit screen
        // receives.
        EventBus.getDefault().postSticky(data);
        ModelRequests.getResultRequest().showModelEditFragment();
    }

    @Override
    public void onEventMessage(EventMessage event) {
        switch ((String) event.getKey()) {
            case "loadModels":
                adapter.setNewData((List<Model>) event.getData());
                break;
            case "updateModelsList":
                TipUtils.show((Boolean) event.getData() ? R.string.e2 : R.string.c0);
                // As on the type screen, true shows e2 and false shows c0. The reload uses the
                // type stored by onModelType, so the list refreshes whether or not the save
                // succeeded.
                ModelRequests.getModelListRequest().reloadModels(selectedModelType);
                break;
        }
    }
}
