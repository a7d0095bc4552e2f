// Stand-in for Fresco's UriUtil (not served here): the uri scheme of local resources.
package com.facebook.common.util;

public final class UriUtil {

    public static final String LOCAL_RESOURCE_SCHEME = "res";

    private UriUtil() {
    }
}
