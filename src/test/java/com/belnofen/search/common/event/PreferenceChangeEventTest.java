/*
 * Checks PreferenceChangeEvent's URL helpers: isUrl accepts an https address but rejects a bare
 * host or plain words, and convert keeps a full address while turning a bare host into one.
 */
package com.belnofen.search.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PreferenceChangeEventTest {

    @Test
    public void isUrlKnowsOnlyPrefixedText() {
        assertTrue(PreferenceChangeEvent.isUrl("https://example.com/a?q=1"));
        // A host without a scheme is not a URL here, although convert still turns it into one.
        assertFalse(PreferenceChangeEvent.isUrl("example.com"));
        assertFalse(PreferenceChangeEvent.isUrl("cheap flights"));
    }

    @Test
    public void convertKeepsUrlsAndPrefixesBareHosts() {
        assertEquals("https://example.com/a", PreferenceChangeEvent.convert("https://example.com/a"));
        // The surrounding spaces are trimmed first, and the bare host gets http, not https, as its
        // prefix.
        assertEquals("http://example.com", PreferenceChangeEvent.convert(" example.com "));
    }
}
