/*
 * Stand-in for the repackaged web-view wrapper library (AgentWeb): the name di/view gives to the
 * web-client settings callback `aa`; one type under both names.
 */
package com.belnofen.search.agent;

public interface WebClientSettings extends aa {
}
