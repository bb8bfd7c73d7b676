/*
 * Keeps a Pagers collection of fragments the same length as a list of Model objects. replaceModels
 * grows or shrinks the pages, binds the models to them and returns their descriptions as titles,
 * while getItem and getItemCount serve pages straight from Pagers.
 */
package com.belnofen.search.via.repertory.adapter.recyclerview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.belnofen.search.db.entity.Model;
import com.belnofen.search.app.ui.adapter.base.PagerAdapterBase;
import com.belnofen.search.via.repertory.bean.Pagers;

import java.util.List;

public class ModelPagerAdapter extends PagerAdapterBase {

  private FragmentManager fragmentManager;
  private Pagers pagers;

  public ModelPagerAdapter(FragmentManager fragmentManager, final Pagers pagers) {
    super(fragmentManager);
    this.fragmentManager = fragmentManager;
    this.pagers = pagers;
  }

  public void removeFrom(int beginModel) {
    // No-op when beginModel is at or past the end.
    if (pagers.size() <= beginModel) return;
    // Example: with 5 pages and beginModel 2, this notifies 3 removals starting at position 2,
    // then removes the fragments at 2, 3 and 4, each in its own transaction.
    notifyItemRangeRemoved(beginModel, pagers.size() - beginModel);
    for (int i = beginModel; i < pagers.size(); i++) {
      fragmentManager.beginTransaction().remove(pagers.get(i)).commit();
    }
    // Truncation has to come last because the loop above uses pagers.size() as its bound.
    pagers.truncate(beginModel);
  }

  @Override
  public Fragment getItem(int position) {
    return pagers.get(position);
  }

  @Override
  public int getItemCount() {
    return pagers.size();
  }

  // 使页面数量与模型数量一致，返回各页标题
  public String[] replaceModels(List<Model> newModels) {
    int newModelsSize = newModels.size();
    if (newModelsSize < pagers.size()) {
      // Example: 5 pages and 2 models calls removeFrom(2); an empty list calls removeFrom(0) and
      // returns an empty array.
      removeFrom(newModelsSize);
    } else if (newModelsSize > pagers.size()) {
      // start and times are read before addPages. Example: 3 pages and 5 models adds 2 pages and
      // notifies 2 insertions starting at 3.
      int start = pagers.size();
      int times = newModelsSize - pagers.size();
      pagers.addPages(times);
      notifyItemRangeInserted(start, times);
    }
    // Binding comes after resizing, so the number of pages already equals the number of models.
    pagers.bindItems(newModels);

    String[] names = new String[newModels.size()];
    for (int i = 0; i < newModels.size(); i++) {
      names[i] = newModels.get(i).getDescription();
    }
    return names;
  }

}
