package com.belnofen.search.ui.web.helper;

import com.belnofen.search.ui.search.bridge.JsInterfaceFactory;

/**
 * The name di/view gives the JS bridge; the work is in JsInterfaceFactory.
 */
public class SearchUrlBuilder extends JsInterfaceFactory {
}
