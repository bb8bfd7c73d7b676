package com.belnofen.search.core.constant;

public interface UrlPrefixes {
    String prefixes[] = {"http://", "https://", "HTTP://", "HTTPS://", "file:///", "FILE:///"};
}
