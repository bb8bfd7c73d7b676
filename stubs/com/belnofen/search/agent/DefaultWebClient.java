/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): DefaultWebClient, only the way
 * of opening another app's pages.
 */
package com.belnofen.search.agent;

public class DefaultWebClient {

    /**
     * ASK: a link to another app (tel:, mailto:, intent:, market: ...) opens it only after the
     * user says yes.
     */
    public enum OpenOtherPageWays {
        ASK
    }
}
