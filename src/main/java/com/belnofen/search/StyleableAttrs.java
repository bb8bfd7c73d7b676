package com.belnofen.search;

/**
 * Attribute arrays of the preference rows, each listed in the order its row reads the indices.
 */
public final class StyleableAttrs {

    public static final int[] OneListPreference = {R.attr.listTitle, R.attr.listEntries,
            R.attr.listValues, R.attr.listIcon, R.attr.hasInput, R.attr.prefKey, R.attr.selectedIndex};

    public static final int[] OneSwitchPreference = {R.attr.rowTitle, R.attr.switchDefault, R.attr.prefKey};

    public static final int[] OneNumPreference = {R.attr.rowTitle, R.attr.prefKey};

    public static final int[] OnePreference = {R.attr.actionKey, R.attr.directAction};
}
