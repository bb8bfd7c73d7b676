/*
 * Seeds the ModelType and Model tables from bundled JSON text on the first run. call checks a
 * "firstRun" preference and reads the text through SplashBusiness.readAssetJson. When the file's
 * "version" is above the stored one, it builds one ModelType per entry of "data" and one Model per
 * entry of that entry's "list", then inserts both lists in bulk. It ends with "initError" if the
 * JSON cannot be parsed and with "splashMainActivity" otherwise, both tagged with the caller's
 * tag.
 */
package com.belnofen.search.via.business;

import android.content.res.Resources;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.mvp.core.business.BaseBusiness;
import base.mvp.core.business.event.BusinessEvent;
import base.ring.core.AppPreferences;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;

import io.reactivex.ObservableEmitter;

class InitDataAction implements BaseBusiness.Action {
    final SplashBusiness business;
    final Resources resources;
    final String tag;

    InitDataAction(SplashBusiness business, Resources resources, String tag) {
        this.business = business;
        this.resources = resources;
        this.tag = tag;
    }

    @Override
    public BusinessEvent call(ObservableEmitter<BusinessEvent> emitter) throws IOException {
        /** 初始化ModelType和Model数据库 */
        boolean firstRun = AppPreferences.cache().preferences().getBoolean("firstRun", true);
        // On later runs the whole seeding block is skipped and only "splashMainActivity" is
        // returned.
        if (firstRun) {
            // The flag is written before parsing starts, so this block is entered only while the
            // stored flag is absent or true.
            AppPreferences.cache().preferences().putBoolean("firstRun", false);

            String text = business.readAssetJson(resources);
            try {
                JSONObject root = new JSONObject(text);
                int version = root.getInt("version");
                // A missing stored version counts as 0, so an asset version of 1 or more seeds a
                // fresh install, while an equal or lower version skips the inserts.
                if (version > AppPreferences.cache().preferences().getInt("version", 0)) {
                    AppPreferences.cache().preferences().putInt("version", version);
                    JSONArray typeArray = root.getJSONArray("data");

                    List<ModelType> modelTypes = new ArrayList<>();
                    List<Model> models = new ArrayList<>();

                    // i runs from 1 to the array length and reads element i - 1, so the third type
                    // (index 2) gets position 3 and parent id 3.
                    for (long i = 1; i < typeArray.length() + 1; i++) {
                        JSONObject typeJson = typeArray.getJSONObject((int) (i - 1));
                        ModelType modelType = new ModelType();
                        modelType.setPosition(((int) i));
                        modelType.setParentId(i);
                        modelType.setName(typeJson.getString("name"));
                        modelType.setDescription(typeJson.getString("iconUrl"));
                        modelType.setIcon(typeJson.getString("startColor"));
                        modelType.setUrl(typeJson.getString("endColor"));
                        modelTypes.add(modelType);

                        JSONArray modelArray = typeJson.getJSONArray("list");
                        for (int j = 0; j < modelArray.length(); j++) {
                            JSONObject modelJson = modelArray.getJSONObject(j);
                            Model model = new Model();
                            model.setIndex(j);
                            // Each model takes its type's parent id, so every model listed under
                            // that third type also gets 3, while the index restarts at 0 for each
                            // type.
                            model.setParentId(i);
                            model.setName(modelJson.getString("url"));
                            model.setDescription(modelJson.getString("name"));
                            model.setEnabled(modelJson.getBoolean("scriptEnabled"));
                            model.setIcon(modelJson.getString("iconUrl"));
                            model.setUrl(modelJson.getString("script"));
                            models.add(model);
                        }
                    }
                    ((ModelTypeDao) AppPreferences.table(ModelType.class)).insertAll(modelTypes);
                    ((ModelDao) AppPreferences.table(Model.class)).insertAll(models);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // A missing key or wrong type raised while building the lists lands here before
                // either insertAll call runs.
                return new BusinessEvent("initError", null, tag);
            }
        }
        return new BusinessEvent("splashMainActivity", null, tag);
    }
}
