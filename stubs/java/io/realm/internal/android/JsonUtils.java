/* Stand-in for Realm Java's io.realm.internal.android.JsonUtils: declared for Realm's generated proxies only. */
package io.realm.internal.android;

import java.util.Date;

public class JsonUtils {
    /**
     * Always throws, while Realm's version parses the date string.
     */
    public static Date stringToDate(String date) { throw new UnsupportedOperationException(); }
}
