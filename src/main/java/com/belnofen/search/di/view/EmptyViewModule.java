/*
 * Module that only stores the BaseView it is built with. It declares no provide methods.
 */
package com.belnofen.search.di.view;

import com.belnofen.search.core.mvp.view.base.BaseView;

public class EmptyViewModule {

    private BaseView host;

    public EmptyViewModule(BaseView host) {
        this.host = host;
    }
}
