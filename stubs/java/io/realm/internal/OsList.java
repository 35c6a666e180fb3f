/* Stand-in for Realm Java's io.realm.internal.OsList: declared for Realm's generated proxies only. */
package io.realm.internal;

public class OsList {
    public OsList(UncheckedRow row, long columnIndex) {}

    public void addRow(long targetRowIndex) {}

    public void setRow(long pos, long targetRowIndex) {}

    public void removeAll() {}

    /**
     * Always 0, and the add and remove calls keep nothing.
     */
    public long size() { return 0; }
}
