/* Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: declared for Realm's generated proxies only. */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Date;
import java.util.Set;

public class OsObjectBuilder {
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {}

    public void addInteger(long columnIndex, Integer val) {}

    public void addString(long columnIndex, String val) {}

    public void addBoolean(long columnIndex, Boolean val) {}

    public void addDate(long columnIndex, Date val) {}

    public void addNull(long columnIndex) {}

    public void addObject(long columnIndex, RealmModel val) {}

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {}

    public void updateExistingObject() {}

    /**
     * Gives null and stores nothing here, where Realm creates the row from the values added.
     */
    public UncheckedRow createNewObject() { return null; }
}
