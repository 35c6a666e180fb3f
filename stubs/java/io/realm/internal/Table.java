/* Stand-in for Realm Java's io.realm.internal.Table: declared for Realm's generated proxies only, never run. */
package io.realm.internal;

import java.util.Date;

public class Table {
    public static final int NO_MATCH = -1;

    public long getNativePtr() { return 0; }

    public String getName() { return null; }

    public UncheckedRow getUncheckedRow(long index) { return null; }

    /**
     * Returns here without throwing; Realm throws a primary key constraint exception naming the
     * value.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {}

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {}

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {}

    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) {}

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {}

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {}

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {}

    /**
     * Always NO_MATCH here, where Realm searches the column, so every lookup misses.
     */
    public long findFirstLong(long columnIndex, long value) { return NO_MATCH; }

    public long findFirstString(long columnIndex, String value) { return NO_MATCH; }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {}

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {}

    public static void nativeSetTimestamp(long nativeTablePtr, long columnIndex, long rowIndex, long dateTimeValue, boolean isDefault) {}

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {}

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {}

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {}

    public static void nativeNullifyLink(long nativePtr, long columnIndex, long rowIndex) {}

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) { return NO_MATCH; }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) { return NO_MATCH; }
}
