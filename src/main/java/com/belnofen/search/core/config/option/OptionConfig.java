package com.belnofen.search.core.config.option;

/**
 * The app's options handed to the framework's option configuration; it sets none of its own.
 */
public class OptionConfig {
}
