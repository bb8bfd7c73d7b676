/*
 * Shows every stored ModelType as a chip in a full-width popup and reports the tapped one to an
 * OnChipSelectedListener. The constructor inflates and binds model_window, fills the RecyclerView
 * from ModelTypeDao.queryAll(), then registers the window as the adapter's item-click listener.
 * bindListeners must run after setupRecycler, because it uses the adapter that setupRecycler
 * creates. The list is read once, at construction, so types stored later show up only in a new
 * window.
 */
package com.belnofen.search.tips.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.PopupWindowCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnofen.search.R;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.common.ui.widget.decoration.SpaceItemDecoration;
import com.belnofen.search.databinding.ModelWindowBinding;
import com.belnofen.search.via.repertory.adapter.recyclerview.ModelWindowRecyclerViewAdapter;

import java.util.List;

import lib.util.common.AppPreferences;

public class ChipPopupWindow
    extends PopupWindow
        implements BaseQuickAdapter.OnItemClickListener {

    private ModelWindowBinding binding;
    private ModelWindowRecyclerViewAdapter adapter;

    private OnChipSelectedListener listener;

    public interface OnChipSelectedListener {

        void onSelect(ModelType modelType);
    }

    public ChipPopupWindow(Context context) {

        super(context);

        initContent(context);
        setupRecycler(context);
        bindListeners();
    }

    private void initContent(Context context) {

        View contentView = View.inflate(context, R.layout.model_window, null);
        binding = DataBindingUtil.bind(contentView);

        // The default background is made fully transparent, so only the inflated layout is
        // visible.
        getBackground().setAlpha(0);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
    }

    public void setListener(OnChipSelectedListener listener) {

        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if(null != listener) {

            // position indexes the adapter's data, which holds the ModelType rows from
            // setupRecycler. Without a listener a tap does nothing, and this method never
            // dismisses the window.
            listener.onSelect((ModelType) adapter.getData().get(position));
        }
    }

    @Override
    public void showAsDropDown(View anchor, int width, int height) {

        setHeight(height);
        // The height is set before showing, while the width stays MATCH_PARENT. The x offset is
        // half the gap between width and anchor width, and is never negative: 1080 and 200 give
        // 440. The y offset lifts the window by its own height plus the anchor height, so its
        // bottom meets the anchor's top: a height of 600 and an anchor of 100 give -700.
        PopupWindowCompat.showAsDropDown(
                this, anchor, Math.abs(width - anchor.getWidth()) / 2,
                    -(height + anchor.getHeight()), Gravity.START);
    }

    private void bindListeners() {

        adapter.setOnItemClickListener(this);
    }

    private void setupRecycler(Context context) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Five density-independent pixels rounded to whole pixels: at density 3.0 this is (int)
        // 15.5 = 15.
        final int CHIP_MARGIN = (int) (5 * metrics.density + .5f);
        SpaceItemDecoration chipLayoutDecoration =
                new SpaceItemDecoration(CHIP_MARGIN);
        binding.recyclerView.addItemDecoration(chipLayoutDecoration);

        //get data source for the recycler
        List<ModelType> list =
                ((ModelTypeDao) AppPreferences.get(ModelType.class)).queryAll();

        //create an adapter object to set to recyclerView
        adapter = new ModelWindowRecyclerViewAdapter(list);

        ChipsLayoutManager chipsLayoutManager =
                ChipsLayoutManager.newBuilder(context)
                        .build();

        //set layout manager for recyclerView
        binding.recyclerView.setLayoutManager(chipsLayoutManager);

        // The empty layout stands in for the chips when queryAll returns no rows.
        View emptyLayoutView = View.inflate(context, R.layout.model_window_empty, null);
        adapter.setEmptyView(emptyLayoutView);

        //set adapter to the recyclerView
        binding.recyclerView.setAdapter(adapter);
    }
}
