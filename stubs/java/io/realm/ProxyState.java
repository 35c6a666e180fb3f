/* Stand-in for Realm Java's io.realm.ProxyState: declared for Realm's generated proxies only, never run. */
package io.realm;

import io.realm.internal.Row;
import java.util.List;

/**
 * Getters give null or false and setters keep nothing, whereas Realm's holds the proxy's realm and
 * row.
 */
public final class ProxyState<E extends RealmModel> {
    public ProxyState(E model) {}

    public BaseRealm getRealm$realm() { return null; }

    public void setRealm$realm(BaseRealm realm) {}

    public Row getRow$realm() { return null; }

    public void setRow$realm(Row row) {}

    public boolean getAcceptDefaultValue$realm() { return false; }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {}

    public List<String> getExcludeFields$realm() { return null; }

    public void setExcludeFields$realm(List<String> excludeFields) {}

    public boolean isUnderConstruction() { return false; }

    public void setConstructionFinished() {}

    public void checkValidObject(RealmModel value) {}
}
