/*
 * Splits a URL from the right and then from the left. The text after the first '#' is cut off
 * first, then the text after the first remaining '?', so "a?b#c?d" gives query "b" and fragment
 * "c?d". The authority is read only when "://" is present, up to the next '/', and whatever
 * remains becomes the path.
 */
package a;

import co.UrlParts;

/**
 * Splits a URL string (scheme://user@host:port/path?query#fragment) into its parts without
 * validating them. The scheme is lower-cased; a missing or non-numeric port stays null; a bracketed
 * IPv6 host keeps no brackets. A string without "://" has no scheme or host.
 */
public final class UrlSplitter {
    private UrlSplitter() {
    }

    public static UrlParts split(String url) {
        String rest = url.trim();
        String fragment = null;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
        }
        String query = null;
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        String scheme = null;
        String host = null;
        Integer port = null;
        int separator = rest.indexOf("://");
        if (separator >= 0) {
            scheme = rest.substring(0, separator).toLowerCase(java.util.Locale.ROOT);
            rest = rest.substring(separator + 3);
            int slash = rest.indexOf('/');
            String authority = slash >= 0 ? rest.substring(0, slash) : rest;
            rest = slash >= 0 ? rest.substring(slash) : "";
            // Everything up to the last '@' is dropped, so userinfo is never returned.
            int at = authority.lastIndexOf('@');
            if (at >= 0) {
                authority = authority.substring(at + 1);
            }
            String portText = null;
            if (authority.startsWith("[")) {
                int close = authority.indexOf(']');
                if (close > 0) {
                    host = authority.substring(1, close);
                    // A port counts only when ':' directly follows ']': "[::1]:80" gives host
                    // "::1" and port text "80".
                    if (authority.length() > close + 1 && authority.charAt(close + 1) == ':') {
                        portText = authority.substring(close + 2);
                    }
                } else {
                    // Without a closing bracket the whole authority, '[' included, is the host.
                    host = authority;
                }
            } else {
                // The last colon splits host from port: "host:8080" gives host "host" and port
                // text "8080".
                int colon = authority.lastIndexOf(':');
                if (colon >= 0) {
                    host = authority.substring(0, colon);
                    portText = authority.substring(colon + 1);
                } else {
                    host = authority;
                }
            }
            if (host != null && host.isEmpty()) {
                host = null;
            }
            // Empty port text, as in "host:", leaves port null; text too large for an int also
            // fails to parse and gives null.
            if (portText != null && !portText.isEmpty()) {
                try {
                    port = Integer.valueOf(portText);
                } catch (NumberFormatException e) {
                    port = null;
                }
            }
        }
        String path = rest.isEmpty() ? null : rest;
        return new UrlParts(scheme, host, port, path, query, fragment);
    }
}
