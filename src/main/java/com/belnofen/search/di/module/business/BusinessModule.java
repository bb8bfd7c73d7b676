package com.belnofen.search.di.module.business;

import com.belnofen.search.via.business.ModelTypePresenter;

/**
 * The business of the model type list, which ModelActivity registers.
 */
public class BusinessModule {

    ModelTypePresenter provideModelTypePresenter() {
        return new ModelTypePresenter();
    }
}
