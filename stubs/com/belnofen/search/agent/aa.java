/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): its web-client settings
 * callback, named `aa` in the code that uses the wrapper and WebClientSettings in di/view.
 */
package com.belnofen.search.agent;

/**
 * Asked first when a page opens an address of another app; true means the callback handled it.
 */
public interface aa {

    boolean dispatchCommand(String command, String[] urlParts, String request);
}
