package com.belnofen.search.via.repertory.bean;

import android.annotation.SuppressLint;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DomainWhitelist {

    private static Set<String> whitelist = new HashSet<>();
    @SuppressLint("ConstantLocale")
    private static final Locale locale = Locale.getDefault();

    public static void setWhitelist(Set<String> whitelist) {
        // The given set is stored as is. Later changes the caller makes to it affect lookups.
        DomainWhitelist.whitelist = whitelist;
    }

    private static String extractHost(String url) throws URISyntaxException {
        String cleaned = url.toLowerCase(locale);

        int index = cleaned.indexOf('/', 8);
        if (index != -1) {
            cleaned = cleaned.substring(0, index);
        }

        URI uri = new URI(cleaned);
        String domain = uri.getHost();

        // Text without a scheme has no parsed host, so the lowered, cut string itself is matched.
        if (domain == null) {
            return cleaned;
        }

        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }

    public static boolean isWhitelisted(String url) {
        String host;
        try {
            host = extractHost(url);
        } catch (URISyntaxException e) {
            // A URL that cannot be parsed is never whitelisted.
            return false;
        }

        return whitelist.contains(host.toLowerCase(locale));
    }
}
