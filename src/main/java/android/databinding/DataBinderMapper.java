/*
 * Turns a layout resource id into the binding object for a view inflated from it, and turns a root
 * view's tag string into that layout id. A caller that holds only a view can read its tag, get the
 * id from getLayoutId, then pass that id to getDataBinder, which matches it against seventeen
 * layouts and builds the matching binding class. An unknown tag gives 0 and an unknown id gives
 * null, so callers must check both results. The overload taking several views and
 * convertBrIdToString return null for any input.
 */
package android.databinding;

import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.databinding.ActivityHistoryBinding;
import com.belnofen.search.databinding.ActivityMainBinding;
import com.belnofen.search.databinding.BottomBarBinding;
import com.belnofen.search.databinding.DialogBinding;
import com.belnofen.search.databinding.FeedbackLayoutBinding;
import com.belnofen.search.databinding.HistoryBinding;
import com.belnofen.search.databinding.ItemHistoryBinding;
import com.belnofen.search.databinding.ItemKeywordsBinding;
import com.belnofen.search.databinding.ItemModelTypeBinding;
import com.belnofen.search.databinding.ItemModelWindowBinding;
import com.belnofen.search.databinding.ItemModelsBinding;
import com.belnofen.search.databinding.ModelEditBinding;
import com.belnofen.search.databinding.ModelTabFragmentBinding;
import com.belnofen.search.databinding.ModelWindowBinding;
import com.belnofen.search.databinding.ModelsFragmentBinding;
import com.belnofen.search.databinding.PagerTitleFragmentBinding;
import com.belnofen.search.databinding.WebPageBinding;

/**
 * Written by hand as the data-binding compiler would have generated it: maps each bound layout to
 * its binding class. A layout's root view carries the tag "layout/NAME_0" where the code binds a
 * view without naming its layout.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    /**
     * Tests the id against each known layout in turn and builds that layout's binding over the
     * given view with the component. The first match wins. An id that matches none, including the
     * 0 that getLayoutId returns for an unknown tag, returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.a2) return new ActivityHistoryBinding(bindingComponent, view);
        if (layoutId == R.layout.a3) return new ActivityMainBinding(bindingComponent, view);
        if (layoutId == R.layout.aw) return new WebPageBinding(bindingComponent, view);
        if (layoutId == R.layout.ay) return new HistoryBinding(bindingComponent, view);
        if (layoutId == R.layout.az) return new ModelEditBinding(bindingComponent, view);
        if (layoutId == R.layout.b0) return new BottomBarBinding(bindingComponent, view);
        if (layoutId == R.layout.b1) return new ModelsFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.b2) return new ModelTabFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.b3) return new PagerTitleFragmentBinding(bindingComponent, view);
        if (layoutId == R.layout.b4) return new ItemHistoryBinding(bindingComponent, view);
        if (layoutId == R.layout.b5) return new ItemKeywordsBinding(bindingComponent, view);
        if (layoutId == R.layout.b7) return new ItemModelTypeBinding(bindingComponent, view);
        if (layoutId == R.layout.b8) return new ItemModelWindowBinding(bindingComponent, view);
        if (layoutId == R.layout.b9) return new ItemModelsBinding(bindingComponent, view);
        if (layoutId == R.layout.cg) return new DialogBinding(bindingComponent, view);
        if (layoutId == R.layout.feedback_layout) return new FeedbackLayoutBinding(bindingComponent, view);
        if (layoutId == R.layout.model_window) return new ModelWindowBinding(bindingComponent, view);
        return null;
    }

    /**
     * Returns null for any array of views and any id, so no layout here is bound from several root
     * views.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag of the form "layout/NAME_0" to the id of layout NAME; for example
     * "layout/b4_0" gives R.layout.b4. The null check comes first because switching on a null
     * String throws NullPointerException. A null tag and any unknown tag both give 0, which no
     * resource id equals.
     */
    int getLayoutId(String tag) {
        if (tag == null) return 0;
        switch (tag) {
            case "layout/a2_0": return R.layout.a2;
            case "layout/a3_0": return R.layout.a3;
            case "layout/aw_0": return R.layout.aw;
            case "layout/ay_0": return R.layout.ay;
            case "layout/az_0": return R.layout.az;
            case "layout/b0_0": return R.layout.b0;
            case "layout/b1_0": return R.layout.b1;
            case "layout/b2_0": return R.layout.b2;
            case "layout/b3_0": return R.layout.b3;
            case "layout/b4_0": return R.layout.b4;
            case "layout/b5_0": return R.layout.b5;
            case "layout/b7_0": return R.layout.b7;
            case "layout/b8_0": return R.layout.b8;
            case "layout/b9_0": return R.layout.b9;
            case "layout/cg_0": return R.layout.cg;
            case "layout/feedback_layout_0": return R.layout.feedback_layout;
            case "layout/model_window_0": return R.layout.model_window;
            default: return 0;
        }
    }

    /**
     * No BR id is named here, so every id converts to null.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}
