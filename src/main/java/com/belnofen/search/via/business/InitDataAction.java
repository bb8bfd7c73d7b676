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

/**
 * On first run, fills the ModelType and Model tables from JSON, then posts the event that leads to
 * the main screen.
 */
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
        boolean first_run = AppPreferences.cache().preferences().getBoolean("firstRun", true);
        if (first_run) {
            // The flag is cleared before parsing, so a parse error is not retried on a later
            // launch.
            AppPreferences.cache().preferences().putBoolean("firstRun", false);

            String text = business.readAssetJson(resources);
            try {
                JSONObject jo = new JSONObject(text);
                int version = jo.getInt("version");
                // Imports only when the version is above the stored one, which defaults to 0;
                // otherwise nothing is inserted and the main-screen event still follows.
                if (version > AppPreferences.cache().preferences().getInt("version", 0)) {
                    AppPreferences.cache().preferences().putInt("version", version);
                    JSONArray ja = jo.getJSONArray("data");

                    List<ModelType> list_modelTypes = new ArrayList<>();
                    List<Model> list_models = new ArrayList<>();

                    // Types are 1-based. The third array entry gets position 3 and parentId 3, and
                    // its models carry parentId 3 with index counting from 0.
                    for (long i = 1; i < ja.length() + 1; i++) {
                        JSONObject types = ja.getJSONObject((int) (i - 1));
                        ModelType modelType = new ModelType();
                        modelType.setPosition(((int) i));
                        modelType.setParentId(i);
                        modelType.setName(types.getString("name"));
                        modelType.setDescription(types.getString("iconUrl"));
                        modelType.setIcon(types.getString("startColor"));
                        modelType.setUrl(types.getString("endColor"));
                        list_modelTypes.add(modelType);

                        JSONArray models = types.getJSONArray("list");
                        for (int j = 0; j < models.length(); j++) {
                            JSONObject model = models.getJSONObject(j);
                            Model models_j = new Model();
                            models_j.setIndex(j);
                            models_j.setParentId(i);
                            models_j.setName(model.getString("url"));
                            models_j.setDescription(model.getString("name"));
                            models_j.setEnabled(model.getBoolean("scriptEnabled"));
                            models_j.setIcon(model.getString("iconUrl"));
                            models_j.setUrl(model.getString("script"));
                            list_models.add(models_j);
                        }
                    }
                    ((ModelTypeDao) AppPreferences.table(ModelType.class)).insertAll(list_modelTypes);
                    ((ModelDao) AppPreferences.table(Model.class)).insertAll(list_models);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Any missing or mistyped key stops the import and posts "initError" instead of
                // the main-screen event.
                return new BusinessEvent("initError", null, tag);
            }
        }
        return new BusinessEvent("splashMainActivity", null, tag);
    }
}
