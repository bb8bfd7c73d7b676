/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): its web-client settings
 * callback.
 */
package com.belnofen.search.agent;

/**
 * Asked first when a page opens an address of another app; true means the callback handled it.
 */
public interface WebClientSettings {

    boolean dispatchCommand(String command, String[] urlParts, String request);
}
