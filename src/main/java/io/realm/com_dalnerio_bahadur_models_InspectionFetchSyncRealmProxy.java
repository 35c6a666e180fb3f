/*
 * Backs the InspectionFetchSync model with one row of a Realm table of twelve columns, keyed by
 * the int primary key inspectionFetchSyncId, so every realmGet$ and realmSet$ accessor reads or
 * writes that row directly instead of Java fields. Column positions are resolved once per schema
 * into InspectionFetchSyncColumnInfo and shared by all proxies and static helpers. Each proxy's
 * ProxyState holds its Realm, row and construction flags, filled from the thread-local object
 * context that callers set just before constructing a proxy and clear right after. Static helpers
 * bring data in from JSONObject, a streaming JsonReader, an unmanaged object through
 * OsObjectBuilder, or direct native cell writes, and createDetachedCopy copies data back out into
 * an unmanaged object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.InspectionFetchSync;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be returned wherever an InspectionFetchSync is expected. It
 * also implements the accessor interface, so the static helpers below can call realmGet$ and
 * realmSet$ on a value without knowing whether it is this managed proxy or a plain model instance.
 */
@SuppressWarnings("all")
public class com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy extends com.dalnerio.bahadur.models.InspectionFetchSync
    implements RealmObjectProxy, com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo. It describes the table
     * shape this proxy needs, and getExpectedObjectSchemaInfo hands out this same instance every
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each persisted field in the schema that is actually open. Indexes
     * are looked up by name at runtime rather than taken from declaration order, so every accessor
     * and helper must go through these fields to find its cell.
     */
    static final class InspectionFetchSyncColumnInfo extends ColumnInfo {
        long totalElementsIndex;
        long firstIndex;
        long lastIndex;
        long pageNumberIndex;
        long pageSizeIndex;
        long totalPagesIndex;
        long syncDateIndex;
        long inspectionFetchSyncIdIndex;
        long startedSyncDateIndex;
        long downwardSyncDateIndex;
        long lastPageScrolledDownWardSyncDateIndex;
        long inspectionRequestTypeIndex;
        /**
         * Highest column index in the object schema. copy and update pass it to OsObjectBuilder,
         * which needs it to size the set of values it collects before writing a row.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column index by field name from the live schema and records the highest
         * index.
         */
        InspectionFetchSyncColumnInfo(OsSchemaInfo schemaInfo) {
            // Twelve is the number of columns registered by the addColumnDetails calls below; the
            // two counts must stay in step if a field is added or removed.
            super(12);
            // Uses the internal table name "InspectionFetchSync", the same name given to the
            // schema builder, getSimpleClassName and ClassNameHelper; a mismatch would make the
            // lookup miss the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InspectionFetchSync");
            this.totalElementsIndex = addColumnDetails("totalElements", "totalElements", objectSchemaInfo);
            this.firstIndex = addColumnDetails("first", "first", objectSchemaInfo);
            this.lastIndex = addColumnDetails("last", "last", objectSchemaInfo);
            this.pageNumberIndex = addColumnDetails("pageNumber", "pageNumber", objectSchemaInfo);
            this.pageSizeIndex = addColumnDetails("pageSize", "pageSize", objectSchemaInfo);
            this.totalPagesIndex = addColumnDetails("totalPages", "totalPages", objectSchemaInfo);
            this.syncDateIndex = addColumnDetails("syncDate", "syncDate", objectSchemaInfo);
            this.inspectionFetchSyncIdIndex = addColumnDetails("inspectionFetchSyncId", "inspectionFetchSyncId", objectSchemaInfo);
            this.startedSyncDateIndex = addColumnDetails("startedSyncDate", "startedSyncDate", objectSchemaInfo);
            this.downwardSyncDateIndex = addColumnDetails("downwardSyncDate", "downwardSyncDate", objectSchemaInfo);
            this.lastPageScrolledDownWardSyncDateIndex = addColumnDetails("lastPageScrolledDownWardSyncDate", "lastPageScrolledDownWardSyncDate", objectSchemaInfo);
            this.inspectionRequestTypeIndex = addColumnDetails("inspectionRequestType", "inspectionRequestType", objectSchemaInfo);
            // Must run after the columns are registered, because copy and update rely on it to
            // cover all twelve indexes.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a copy of another column info. The base constructor copies shared state with the
         * requested mutability, then copy(src, this) carries over all twelve indexes and the
         * maximum index.
         */
        InspectionFetchSyncColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh copy with the requested mutability, built through the copying
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InspectionFetchSyncColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one column info into another.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is a column info for some
            // other model class.
            final InspectionFetchSyncColumnInfo src = (InspectionFetchSyncColumnInfo) rawSrc;
            final InspectionFetchSyncColumnInfo dst = (InspectionFetchSyncColumnInfo) rawDst;
            dst.totalElementsIndex = src.totalElementsIndex;
            dst.firstIndex = src.firstIndex;
            dst.lastIndex = src.lastIndex;
            dst.pageNumberIndex = src.pageNumberIndex;
            dst.pageSizeIndex = src.pageSizeIndex;
            dst.totalPagesIndex = src.totalPagesIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.inspectionFetchSyncIdIndex = src.inspectionFetchSyncIdIndex;
            dst.startedSyncDateIndex = src.startedSyncDateIndex;
            dst.downwardSyncDateIndex = src.downwardSyncDateIndex;
            dst.lastPageScrolledDownWardSyncDateIndex = src.lastPageScrolledDownWardSyncDateIndex;
            dst.inspectionRequestTypeIndex = src.inspectionRequestTypeIndex;
            // The maximum index is copied too, so a copied column info can still size
            // OsObjectBuilder correctly in copy and update.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy is
     * only usable once the context has been injected.
     */
    private InspectionFetchSyncColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, whether default values may be written, and whether
     * construction is still under way. realmGet$proxyState exposes it so static helpers can check
     * which Realm and row an object belongs to.
     */
    private ProxyState<com.dalnerio.bahadur.models.InspectionFetchSync> proxyState;

    /**
     * Needs proxyState already set when this body runs, which realm$injectObjectContext does from
     * the thread-local context; callers in this class always fill that context just before calling
     * new. Marking construction finished switches every setter from its default-value branch to
     * its normal write branch.
     */
    com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded fields from the
     * thread-local object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind a proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must be set on the same thread that constructs the
        // proxy, between set and clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InspectionFetchSyncColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalnerio.bahadur.models.InspectionFetchSync>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made during construction, such as field initializers, are
        // dropped and the stored row keeps its current values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the int column after checkIfValid, which fails if the Realm has been closed or is used
     * from another thread.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalElements() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long; the cast keeps only the low 32 bits, which is lossless
        // for values written through the int setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalElementsIndex);
    }

    /**
     * While the proxy is still being constructed, the value is written only if default values are
     * accepted, and it goes through the table with the default flag set. After construction, the
     * Realm is validated and the value is written straight to the row.
     */
    public void realmSet$totalElements(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks the write as a default value rather than an ordinary user
            // change.
            row.getTable().setLong(columnInfo.totalElementsIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction this is a plain cell write on the bound row; it is expected to
            // run inside a write transaction.
            proxyState.getRow$realm().setLong(columnInfo.totalElementsIndex, value);
        }
    }

    /**
     * Reads the boolean column named first from the bound row after validating the Realm.
     */
    public boolean realmGet$first() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.firstIndex);
    }

    /**
     * Same two-branch pattern as realmSet$totalElements: during construction it is a default write
     * only if defaults are accepted; afterwards it is a validated row write.
     */
    public void realmSet$first(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.firstIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.firstIndex, value);
        }
    }

    /**
     * Reads the boolean column named last from the bound row after validating the Realm.
     */
    public boolean realmGet$last() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.lastIndex);
    }

    /**
     * During construction this writes last as a default only when defaults are accepted; otherwise
     * it writes the row after checkIfValid.
     */
    public void realmSet$last(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lastIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.lastIndex, value);
        }
    }

    /**
     * Returns the stored page number cast from the 64-bit column to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$pageNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageNumberIndex);
    }

    /**
     * Writes pageNumber either as a default during construction, when accepted, or as a validated
     * row write afterwards.
     */
    public void realmSet$pageNumber(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageNumberIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pageNumberIndex, value);
        }
    }

    /**
     * Returns the stored page size cast from the 64-bit column to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$pageSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageSizeIndex);
    }

    /**
     * Writes pageSize either as a default during construction, when accepted, or as a validated
     * row write afterwards.
     */
    public void realmSet$pageSize(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageSizeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.pageSizeIndex, value);
        }
    }

    /**
     * Returns the stored total page count cast from the 64-bit column to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalPages() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPagesIndex);
    }

    /**
     * Writes totalPages either as a default during construction, when accepted, or as a validated
     * row write afterwards.
     */
    public void realmSet$totalPages(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalPagesIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.totalPagesIndex, value);
        }
    }

    /**
     * syncDate is a required column, so the getter reads the Date without an isNull check.
     */
    public java.util.Date realmGet$syncDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.syncDateIndex);
    }

    /**
     * syncDate is required, so null is rejected with IllegalArgumentException in both branches.
     * During construction the null check runs only when defaults are accepted; otherwise the call
     * returns before checking anything.
     */
    public void realmSet$syncDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The check comes before the table write, so a rejected null leaves the cell
            // unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            row.getTable().setDate(columnInfo.syncDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // In the managed branch the Realm is validated first, so a closed Realm fails before
            // the null check runs.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            }
            proxyState.getRow$realm().setDate(columnInfo.syncDateIndex, value);
        }
    }

    /**
     * Returns the primary key cast from the 64-bit column to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$inspectionFetchSyncId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inspectionFetchSyncIdIndex);
    }

    /**
     * The primary key is fixed once a row exists. During construction the call is ignored, because
     * the key was already set when the row was created. Afterwards it validates the Realm and then
     * always throws RealmException, whatever the value.
     */
    public void realmSet$inspectionFetchSyncId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'inspectionFetchSyncId' cannot be changed after object was created.");
    }

    /**
     * startedSyncDate is nullable, so an empty cell is returned as null instead of being read as a
     * Date.
     */
    public java.util.Date realmGet$startedSyncDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startedSyncDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startedSyncDateIndex);
    }

    /**
     * Nullable date setter: null clears the cell with setNull, and any other value is stored as a
     * Date. During construction both cases are default writes made only when defaults are
     * accepted.
     */
    public void realmSet$startedSyncDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The default-flagged null write ends the method here, so setDate is never reached
                // with null.
                row.getTable().setNull(columnInfo.startedSyncDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startedSyncDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startedSyncDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.startedSyncDateIndex, value);
        }
    }

    /**
     * Returns null for an empty downwardSyncDate cell, otherwise the stored Date.
     */
    public java.util.Date realmGet$downwardSyncDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.downwardSyncDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.downwardSyncDateIndex);
    }

    /**
     * Same nullable pattern as realmSet$startedSyncDate, applied to the downwardSyncDate column.
     */
    public void realmSet$downwardSyncDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downwardSyncDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.downwardSyncDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.downwardSyncDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.downwardSyncDateIndex, value);
        }
    }

    /**
     * Returns null for an empty lastPageScrolledDownWardSyncDate cell, otherwise the stored Date.
     */
    public java.util.Date realmGet$lastPageScrolledDownWardSyncDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastPageScrolledDownWardSyncDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastPageScrolledDownWardSyncDateIndex);
    }

    /**
     * Same nullable pattern as realmSet$startedSyncDate, applied to the
     * lastPageScrolledDownWardSyncDate column.
     */
    public void realmSet$lastPageScrolledDownWardSyncDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastPageScrolledDownWardSyncDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.lastPageScrolledDownWardSyncDateIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastPageScrolledDownWardSyncDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.lastPageScrolledDownWardSyncDateIndex, value);
        }
    }

    /**
     * Returns inspectionRequestType cast from the 64-bit column to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$inspectionRequestType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inspectionRequestTypeIndex);
    }

    /**
     * Writes inspectionRequestType either as a default during construction, when accepted, or as a
     * validated row write afterwards.
     */
    public void realmSet$inspectionRequestType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inspectionRequestTypeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.inspectionRequestTypeIndex, value);
        }
    }

    /**
     * Describes the expected table: twelve persisted properties and no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InspectionFetchSync", 12, 0);
        // The three flags mark primary key, indexed and required. All int, boolean and syncDate
        // columns are required, which is why their setters and JSON readers reject null.
        builder.addPersistedProperty("totalElements", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("first", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("last", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pageNumber", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pageSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("totalPages", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("syncDate", RealmFieldType.DATE, false, false, true);
        // Only inspectionFetchSyncId is both primary key and indexed, which makes the
        // findFirstLong and nativeFindFirstInt lookups by key possible.
        builder.addPersistedProperty("inspectionFetchSyncId", RealmFieldType.INTEGER, true, true, true);
        // startedSyncDate, downwardSyncDate and lastPageScrolledDownWardSyncDate are the only
        // optional columns, matching the isNull checks in their getters.
        builder.addPersistedProperty("startedSyncDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("downwardSyncDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("lastPageScrolledDownWardSyncDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("inspectionRequestType", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column index map for the given schema; a new map is needed whenever the
     * schema changes, because indexes are looked up by name.
     */
    public static InspectionFetchSyncColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InspectionFetchSyncColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which is the same string used in the schema and column
     * lookups.
     */
    public static String getSimpleClassName() {
        return "InspectionFetchSync";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InspectionFetchSync";
    }

    /**
     * Creates or updates a managed object from a JSONObject. When update is true and a row with
     * the JSON key already exists, a proxy is bound to that row; otherwise a new row is created
     * with that key. Afterwards each field present in the JSON is written through the proxy's
     * setters, so absent keys leave stored or default values as they are. An explicit null for a
     * required field throws midway, after earlier fields have already been written.
     */
    public static com.dalnerio.bahadur.models.InspectionFetchSync createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No field is excluded when a row is newly created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dalnerio.bahadur.models.InspectionFetchSync obj = null;
        if (update) {
            Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
            InspectionFetchSyncColumnInfo columnInfo = (InspectionFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class);
            long pkColumnIndex = columnInfo.inspectionFetchSyncIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so both a missing and a null
            // key skip the lookup and leave rowIndex at NO_MATCH.
            if (!json.isNull("inspectionFetchSyncId")) {
                // The key is read as a long for the lookup but as an int at creation; a value like
                // 7 finds the row whose key is 7.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("inspectionFetchSyncId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accept-default makes setter calls during construction
                    // no-ops, so building the proxy cannot overwrite cells of the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy();
                } finally {
                    // Clearing in finally leaves the thread-local context empty even if the proxy
                    // constructor throws, so a later proxy cannot pick up this row by mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row holds the JSON key.
        if (obj == null) {
            // A key is required for creation: a JSON object without inspectionFetchSyncId fails
            // here before any row is made.
            if (!json.has("inspectionFetchSyncId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'inspectionFetchSyncId'.");
            }
            if (json.isNull("inspectionFetchSyncId")) {
                // A JSON null key is passed on as a null primary key; the true flag lets default
                // values be written while the new proxy is constructed.
                obj = (io.realm.com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy) realm.createObjectInternal(com.dalnerio.bahadur.models.InspectionFetchSync.class, null, true, excludeFields);
            } else {
                // Creates the row with the key already set, which is why
                // realmSet$inspectionFetchSyncId never needs to write it.
                obj = (io.realm.com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy) realm.createObjectInternal(com.dalnerio.bahadur.models.InspectionFetchSync.class, json.getInt("inspectionFetchSyncId"), true, excludeFields);
            }
        }

        // Each field is handled the same way: a missing key is skipped, an explicit null on a
        // required field throws IllegalArgumentException, and any other value is converted and
        // written through the setter.
        if (json.has("totalElements")) {
            if (json.isNull("totalElements")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalElements' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$totalElements((int) json.getInt("totalElements"));
            }
        }
        if (json.has("first")) {
            if (json.isNull("first")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'first' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$first((boolean) json.getBoolean("first"));
            }
        }
        if (json.has("last")) {
            if (json.isNull("last")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'last' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$last((boolean) json.getBoolean("last"));
            }
        }
        if (json.has("pageNumber")) {
            if (json.isNull("pageNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageNumber' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$pageNumber((int) json.getInt("pageNumber"));
            }
        }
        if (json.has("pageSize")) {
            if (json.isNull("pageSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageSize' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$pageSize((int) json.getInt("pageSize"));
            }
        }
        if (json.has("totalPages")) {
            if (json.isNull("totalPages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalPages' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$totalPages((int) json.getInt("totalPages"));
            }
        }
        // For syncDate, a JSON null is handed to the setter, which rejects it because the column
        // is required.
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$syncDate(null);
            } else {
                // A date may come as a string, parsed by JsonUtils.stringToDate, or as a number
                // read with getLong and taken as milliseconds since the epoch; for example 0
                // becomes the epoch itself.
                Object timestamp = json.get("syncDate");
                if (timestamp instanceof String) {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$syncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$syncDate(new java.util.Date(json.getLong("syncDate")));
                }
            }
        }
        // For this optional date, a JSON null clears the stored value.
        if (json.has("startedSyncDate")) {
            if (json.isNull("startedSyncDate")) {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$startedSyncDate(null);
            } else {
                Object timestamp = json.get("startedSyncDate");
                if (timestamp instanceof String) {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$startedSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$startedSyncDate(new java.util.Date(json.getLong("startedSyncDate")));
                }
            }
        }
        // Same string-or-millis handling as startedSyncDate, with null clearing the cell.
        if (json.has("downwardSyncDate")) {
            if (json.isNull("downwardSyncDate")) {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$downwardSyncDate(null);
            } else {
                Object timestamp = json.get("downwardSyncDate");
                if (timestamp instanceof String) {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$downwardSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$downwardSyncDate(new java.util.Date(json.getLong("downwardSyncDate")));
                }
            }
        }
        // Same string-or-millis handling, with null clearing the optional column.
        if (json.has("lastPageScrolledDownWardSyncDate")) {
            if (json.isNull("lastPageScrolledDownWardSyncDate")) {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$lastPageScrolledDownWardSyncDate(null);
            } else {
                Object timestamp = json.get("lastPageScrolledDownWardSyncDate");
                if (timestamp instanceof String) {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$lastPageScrolledDownWardSyncDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$lastPageScrolledDownWardSyncDate(new java.util.Date(json.getLong("lastPageScrolledDownWardSyncDate")));
                }
            }
        }
        // inspectionRequestType is required, so a JSON null throws rather than clearing the cell.
        if (json.has("inspectionRequestType")) {
            if (json.isNull("inspectionRequestType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionRequestType' to null.");
            } else {
                ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$inspectionRequestType((int) json.getInt("inspectionRequestType"));
            }
        }

        // Returns the managed proxy, whether it was newly created or an existing row updated in
        // place.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain unmanaged InspectionFetchSync, then stores
     * it with copyToRealm. Because obj is a plain model instance, the realmSet$ calls here run the
     * model's own accessors, not the proxy setters above. Names that are not fields are skipped,
     * so extra JSON properties are ignored.
     */
    public static com.dalnerio.bahadur.models.InspectionFetchSync createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.dalnerio.bahadur.models.InspectionFetchSync obj = new com.dalnerio.bahadur.models.InspectionFetchSync();
        reader.beginObject();
        // Tracks whether the key appeared anywhere in the stream, because the check can only be
        // made after the whole object has been read.
        boolean hasInspectionFetchSyncId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalElements")) {
                // For required fields, the null token is consumed before throwing, leaving the
                // reader positioned after the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalElements' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$totalElements((int) reader.nextInt());
                }
            } else if (name.equals("first")) {
                // first is a required boolean, so a JSON null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'first' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$first((boolean) reader.nextBoolean());
                }
            } else if (name.equals("last")) {
                // last is a required boolean, so a JSON null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'last' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$last((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pageNumber")) {
                // pageNumber is required, so a JSON null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageNumber' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$pageNumber((int) reader.nextInt());
                }
            } else if (name.equals("pageSize")) {
                // pageSize is required, so a JSON null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageSize' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$pageSize((int) reader.nextInt());
                }
            } else if (name.equals("totalPages")) {
                // totalPages is required, so a JSON null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalPages' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$totalPages((int) reader.nextInt());
                }
            } else if (name.equals("syncDate")) {
                // A null syncDate is passed to the model's setter as null here; the required check
                // happens only when the object is copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$syncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric timestamp is taken as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Numbers of -1 or below are ignored and leave the field at the model's
                    // initial value. For example, -1 is skipped, while 0 is stored as the epoch.
                    if (timestamp > -1) {
                        ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$syncDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$syncDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("inspectionFetchSyncId")) {
                // A null key is rejected at once, so hasInspectionFetchSyncId is never set for it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionFetchSyncId' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$inspectionFetchSyncId((int) reader.nextInt());
                }
                // Set only after a key value has been read successfully.
                hasInspectionFetchSyncId = true;
            } else if (name.equals("startedSyncDate")) {
                // A null startedSyncDate is stored as null, which the optional column allows.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$startedSyncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as syncDate: milliseconds since the epoch, with negatives from -1
                    // down skipped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$startedSyncDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$startedSyncDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("downwardSyncDate")) {
                // A null downwardSyncDate is stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$downwardSyncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Milliseconds since the epoch, with -1 and below skipped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$downwardSyncDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$downwardSyncDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastPageScrolledDownWardSyncDate")) {
                // A null lastPageScrolledDownWardSyncDate is stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$lastPageScrolledDownWardSyncDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Milliseconds since the epoch, with -1 and below skipped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$lastPageScrolledDownWardSyncDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$lastPageScrolledDownWardSyncDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("inspectionRequestType")) {
                // inspectionRequestType is required, so a JSON null is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionRequestType' to null.");
                } else {
                    ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) obj).realmSet$inspectionRequestType((int) reader.nextInt());
                }
            } else {
                // Unknown names have their value skipped, nested objects and arrays included, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object only after every name has been consumed; a malformed stream fails
        // inside the reader.
        reader.endObject();
        // Even a well-formed object is rejected here, before anything is written, if it never
        // carried the key.
        if (!hasInspectionFetchSyncId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'inspectionFetchSyncId'.");
        }
        // copyToRealm, which needs an open write transaction, stores the unmanaged object and
        // returns its managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the thread-local context, constructing the
     * proxy so it injects that context, and then clearing it.
     */
    private static com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for accept-default makes writes in the constructor no-ops, so the freshly
        // built row keeps the values the builder wrote.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class), false, Collections.emptyList());
        io.realm.com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy obj = new io.realm.com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy();
        // The context is cleared right after construction so it cannot leak into the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object already managed by this Realm file
     * comes back unchanged, and a cached source comes back as its earlier copy. With update set
     * and an existing row holding the key, that row is overwritten through update; in every other
     * case copy creates a new row.
     */
    public static com.dalnerio.bahadur.models.InspectionFetchSync copyOrUpdate(Realm realm, InspectionFetchSyncColumnInfo columnInfo, com.dalnerio.bahadur.models.InspectionFetchSync object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already belong to a Realm; plain model objects skip straight to the
        // cache check.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to the thread that opened their Realm, so copying
                // across threads is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means it is already stored here, so nothing is copied. A proxy
                // from another file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a source referenced twice in one import maps
        // to one managed object instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.InspectionFetchSync) cachedRealmObject;
        }

        com.dalnerio.bahadur.models.InspectionFetchSync realmObject = null;
        // Becomes false when no row holds the key, which sends the call down the copy path even if
        // update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
            long pkColumnIndex = columnInfo.inspectionFetchSyncIdIndex;
            // Looks up the row by the source's key. For example, key 42 finds the row whose
            // inspectionFetchSyncId is 42, or returns NO_MATCH.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults refused, so construction leaves
                    // the row intact until update rewrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy();
                    // Cached before update runs, so later references to the same source resolve to
                    // this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failure while building the proxy still leaves the
                    // thread-local context empty.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row; copy inserts a new row keyed by the source's key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all twelve field values of the source, including the key, then
     * returns a proxy bound to it. A source already in the cache returns its earlier copy and
     * writes nothing.
     */
    public static com.dalnerio.bahadur.models.InspectionFetchSync copy(Realm realm, InspectionFetchSyncColumnInfo columnInfo, com.dalnerio.bahadur.models.InspectionFetchSync newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.InspectionFetchSync) cachedRealmObject;
        }

        // The source may be a plain model or a proxy from another Realm; both are read through the
        // same interface.
        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        // The flags from the caller pass through to the builder and govern how the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.totalElementsIndex, realmObjectSource.realmGet$totalElements());
        builder.addBoolean(columnInfo.firstIndex, realmObjectSource.realmGet$first());
        builder.addBoolean(columnInfo.lastIndex, realmObjectSource.realmGet$last());
        builder.addInteger(columnInfo.pageNumberIndex, realmObjectSource.realmGet$pageNumber());
        builder.addInteger(columnInfo.pageSizeIndex, realmObjectSource.realmGet$pageSize());
        builder.addInteger(columnInfo.totalPagesIndex, realmObjectSource.realmGet$totalPages());
        // syncDate is passed as read; the builder receives the value whether or not it is null.
        builder.addDate(columnInfo.syncDateIndex, realmObjectSource.realmGet$syncDate());
        // The key goes in with the other values, so createNewObject makes the row with its primary
        // key already set.
        builder.addInteger(columnInfo.inspectionFetchSyncIdIndex, realmObjectSource.realmGet$inspectionFetchSyncId());
        // The three optional dates may be null, and null leaves the new cell empty.
        builder.addDate(columnInfo.startedSyncDateIndex, realmObjectSource.realmGet$startedSyncDate());
        builder.addDate(columnInfo.downwardSyncDateIndex, realmObjectSource.realmGet$downwardSyncDate());
        builder.addDate(columnInfo.lastPageScrolledDownWardSyncDateIndex, realmObjectSource.realmGet$lastPageScrolledDownWardSyncDate());
        builder.addInteger(columnInfo.inspectionRequestTypeIndex, realmObjectSource.realmGet$inspectionRequestType());

        // Create the underlying object and cache it
        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before returning so that a repeated reference in the same operation reuses this
        // row instead of adding a duplicate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row index, without building
     * a managed proxy. A row that already holds the same key makes it throw, so this is insert
     * only, never update. An object already managed by this Realm file just returns its existing
     * index.
     */
    public static long insert(Realm realm, com.dalnerio.bahadur.models.InspectionFetchSync object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Nothing is written for an object already stored in this file; its current index is
            // returned.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        // The raw native pointer lets the cell writes below call static Table methods directly,
        // without going through a Row.
        long tableNativePtr = table.getNativePtr();
        InspectionFetchSyncColumnInfo columnInfo = (InspectionFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long pkColumnIndex = columnInfo.inspectionFetchSyncIdIndex;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed here so it can be handed to the duplicate-key exception.
        Object primaryKeyValue = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
        }
        // No row with this key yet, so one is created with the key set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
        } else {
            // A row with the same key already exists, so the insert is refused with an exception
            // rather than overwriting it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is recorded before the fields are written, so callers can map the source
        // object to its row.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalElementsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalElements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$first(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$last(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageNumberIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalPages(), false);
        java.util.Date realmGet$syncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$syncDate();
        // Dates that are null are skipped, so the new row keeps that cell at its initial state.
        if (realmGet$syncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
        }
        // An empty startedSyncDate is not written, leaving the cell as created.
        java.util.Date realmGet$startedSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$startedSyncDate();
        if (realmGet$startedSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedSyncDateIndex, rowIndex, realmGet$startedSyncDate.getTime(), false);
        }
        // An empty downwardSyncDate is not written, leaving the cell as created.
        java.util.Date realmGet$downwardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$downwardSyncDate();
        if (realmGet$downwardSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.downwardSyncDateIndex, rowIndex, realmGet$downwardSyncDate.getTime(), false);
        }
        // An empty lastPageScrolledDownWardSyncDate is not written, leaving the cell as created.
        java.util.Date realmGet$lastPageScrolledDownWardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$lastPageScrolledDownWardSyncDate();
        if (realmGet$lastPageScrolledDownWardSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPageScrolledDownWardSyncDateIndex, rowIndex, realmGet$lastPageScrolledDownWardSyncDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inspectionRequestTypeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionRequestType(), false);
        // Returns the index of the row just created.
        return rowIndex;
    }

    /**
     * Inserts many objects with the same per-object rules as the single insert, reusing one table
     * pointer and one column info for the whole batch. Objects already in the cache are skipped,
     * so a source repeated in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long tableNativePtr = table.getNativePtr();
        InspectionFetchSyncColumnInfo columnInfo = (InspectionFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long pkColumnIndex = columnInfo.inspectionFetchSyncIdIndex;
        com.dalnerio.bahadur.models.InspectionFetchSync object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.InspectionFetchSync) objects.next();
            // Every object in the iterator is cast to InspectionFetchSync; an object of another
            // model type fails with ClassCastException.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed in this file are recorded by their current index and
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
                }
                // A new key gets a new row; an existing key throws, and rows written for earlier
                // objects in the batch stay written.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, just as in the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalElementsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalElements(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$first(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lastIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$last(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageNumberIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageSize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalPages(), false);
                // As in the single insert, a null date is skipped rather than written.
                java.util.Date realmGet$syncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$syncDate();
                if (realmGet$syncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
                }
                java.util.Date realmGet$startedSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$startedSyncDate();
                if (realmGet$startedSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedSyncDateIndex, rowIndex, realmGet$startedSyncDate.getTime(), false);
                }
                java.util.Date realmGet$downwardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$downwardSyncDate();
                if (realmGet$downwardSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.downwardSyncDateIndex, rowIndex, realmGet$downwardSyncDate.getTime(), false);
                }
                java.util.Date realmGet$lastPageScrolledDownWardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$lastPageScrolledDownWardSyncDate();
                if (realmGet$lastPageScrolledDownWardSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPageScrolledDownWardSyncDateIndex, rowIndex, realmGet$lastPageScrolledDownWardSyncDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inspectionRequestTypeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionRequestType(), false);
            }
        }
    }

    /**
     * Writes one object into the native table, reusing the row that holds its key or creating one
     * if none does, and returns the row index. Unlike insert, an existing key is overwritten
     * instead of rejected, and empty optional dates are written as null so stale values are
     * cleared. An object already managed by this Realm file just returns its index.
     */
    public static long insertOrUpdate(Realm realm, com.dalnerio.bahadur.models.InspectionFetchSync object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long tableNativePtr = table.getNativePtr();
        InspectionFetchSyncColumnInfo columnInfo = (InspectionFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long pkColumnIndex = columnInfo.inspectionFetchSyncIdIndex;
        long rowIndex = Table.NO_MATCH;
        // The lookup always runs, because the key is a primitive int and always present.
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
        // When no row matches, a new one is created with the key; otherwise the found row is
        // reused and every column below is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
        }
        // Recorded before the writes so that callers can map the source object to its row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalElementsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalElements(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$first(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lastIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$last(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageNumberIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageSize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalPages(), false);
        java.util.Date realmGet$syncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$syncDate();
        // A non-null date is stored as milliseconds since the epoch via getTime.
        if (realmGet$syncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$startedSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$startedSyncDate();
        // A present startedSyncDate is stored as milliseconds since the epoch.
        if (realmGet$startedSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedSyncDateIndex, rowIndex, realmGet$startedSyncDate.getTime(), false);
        } else {
            // Writing null clears any value a reused row still held from an earlier version of the
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.startedSyncDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$downwardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$downwardSyncDate();
        if (realmGet$downwardSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.downwardSyncDateIndex, rowIndex, realmGet$downwardSyncDate.getTime(), false);
        } else {
            // Clears a stale downwardSyncDate on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.downwardSyncDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastPageScrolledDownWardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$lastPageScrolledDownWardSyncDate();
        if (realmGet$lastPageScrolledDownWardSyncDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPageScrolledDownWardSyncDateIndex, rowIndex, realmGet$lastPageScrolledDownWardSyncDate.getTime(), false);
        } else {
            // Clears a stale lastPageScrolledDownWardSyncDate on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastPageScrolledDownWardSyncDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inspectionRequestTypeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionRequestType(), false);
        // Returns the index of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not yet in the cache is found by key or created,
     * then has every column written. Objects managed in this file are recorded by index and left
     * untouched.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long tableNativePtr = table.getNativePtr();
        InspectionFetchSyncColumnInfo columnInfo = (InspectionFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        long pkColumnIndex = columnInfo.inspectionFetchSyncIdIndex;
        com.dalnerio.bahadur.models.InspectionFetchSync object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.InspectionFetchSync) objects.next();
            // Skips objects already handled earlier in the batch or by the caller.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // Each object's key is looked up in the same table, so two objects with one key
                // land on the same row and the later one wins.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionFetchSyncId());
                }
                // Recorded before the writes so each source maps to its row index.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalElementsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalElements(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$first(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lastIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$last(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageNumberIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageSizeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$pageSize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$totalPages(), false);
                // As in the single form, null dates are written as null so reused rows do not keep
                // old values.
                java.util.Date realmGet$syncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$syncDate();
                if (realmGet$syncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.syncDateIndex, rowIndex, realmGet$syncDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$startedSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$startedSyncDate();
                if (realmGet$startedSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startedSyncDateIndex, rowIndex, realmGet$startedSyncDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startedSyncDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$downwardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$downwardSyncDate();
                if (realmGet$downwardSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.downwardSyncDateIndex, rowIndex, realmGet$downwardSyncDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.downwardSyncDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastPageScrolledDownWardSyncDate = ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$lastPageScrolledDownWardSyncDate();
                if (realmGet$lastPageScrolledDownWardSyncDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPageScrolledDownWardSyncDateIndex, rowIndex, realmGet$lastPageScrolledDownWardSyncDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastPageScrolledDownWardSyncDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.inspectionRequestTypeIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) object).realmGet$inspectionRequestType(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged InspectionFetchSync, with every field read
     * from the row. currentDepth and maxDepth bound the copy, and the cache ensures that an object
     * reached several times yields a single copy.
     */
    public static com.dalnerio.bahadur.models.InspectionFetchSync createDetachedCopy(com.dalnerio.bahadur.models.InspectionFetchSync realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth nothing is copied. For example, with maxDepth 0 a call at depth 0
        // copies, while one at depth 1 returns null; a null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnerio.bahadur.models.InspectionFetchSync unmanagedObject;
        // The first encounter creates the copy and caches it together with the depth it was
        // reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.dalnerio.bahadur.models.InspectionFetchSync();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalnerio.bahadur.models.InspectionFetchSync) cachedObject.object;
            }
            // Reached at a shallower level, for example first at depth 2 and now at depth 1, the
            // same copy is refilled and its minimum depth lowered to 1.
            unmanagedObject = (com.dalnerio.bahadur.models.InspectionFetchSync) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Each field is read from the managed row and written into the plain copy through the
        // model's own accessors.
        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$totalElements(realmSource.realmGet$totalElements());
        unmanagedCopy.realmSet$first(realmSource.realmGet$first());
        unmanagedCopy.realmSet$last(realmSource.realmGet$last());
        unmanagedCopy.realmSet$pageNumber(realmSource.realmGet$pageNumber());
        unmanagedCopy.realmSet$pageSize(realmSource.realmGet$pageSize());
        unmanagedCopy.realmSet$totalPages(realmSource.realmGet$totalPages());
        unmanagedCopy.realmSet$syncDate(realmSource.realmGet$syncDate());
        // Setting the key here is allowed because the target is a plain model, not a managed proxy
        // whose key setter would throw.
        unmanagedCopy.realmSet$inspectionFetchSyncId(realmSource.realmGet$inspectionFetchSyncId());
        unmanagedCopy.realmSet$startedSyncDate(realmSource.realmGet$startedSyncDate());
        unmanagedCopy.realmSet$downwardSyncDate(realmSource.realmGet$downwardSyncDate());
        unmanagedCopy.realmSet$lastPageScrolledDownWardSyncDate(realmSource.realmGet$lastPageScrolledDownWardSyncDate());
        unmanagedCopy.realmSet$inspectionRequestType(realmSource.realmGet$inspectionRequestType());

        // Returns the filled copy, which is the same instance the cache holds.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all twelve values read from newObject and returns the
     * managed object bound to that row. The builder writes every column, including the unchanged
     * key, in one step, so null optional dates clear their cells.
     */
    static com.dalnerio.bahadur.models.InspectionFetchSync update(Realm realm, InspectionFetchSyncColumnInfo columnInfo, com.dalnerio.bahadur.models.InspectionFetchSync realmObject, com.dalnerio.bahadur.models.InspectionFetchSync newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) realmObject;
        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        // The flags are passed through so they govern how the builder writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.totalElementsIndex, realmObjectSource.realmGet$totalElements());
        builder.addBoolean(columnInfo.firstIndex, realmObjectSource.realmGet$first());
        builder.addBoolean(columnInfo.lastIndex, realmObjectSource.realmGet$last());
        builder.addInteger(columnInfo.pageNumberIndex, realmObjectSource.realmGet$pageNumber());
        builder.addInteger(columnInfo.pageSizeIndex, realmObjectSource.realmGet$pageSize());
        builder.addInteger(columnInfo.totalPagesIndex, realmObjectSource.realmGet$totalPages());
        builder.addDate(columnInfo.syncDateIndex, realmObjectSource.realmGet$syncDate());
        // The key is written as well; it equals the key already in the row, because copyOrUpdate
        // found the row by that key.
        builder.addInteger(columnInfo.inspectionFetchSyncIdIndex, realmObjectSource.realmGet$inspectionFetchSyncId());
        builder.addDate(columnInfo.startedSyncDateIndex, realmObjectSource.realmGet$startedSyncDate());
        builder.addDate(columnInfo.downwardSyncDateIndex, realmObjectSource.realmGet$downwardSyncDate());
        builder.addDate(columnInfo.lastPageScrolledDownWardSyncDateIndex, realmObjectSource.realmGet$lastPageScrolledDownWardSyncDate());
        builder.addInteger(columnInfo.inspectionRequestTypeIndex, realmObjectSource.realmGet$inspectionRequestType());

        // Applies the collected values to the row whose key matches, instead of creating a new
        // row.
        builder.updateExistingObject();
        // The managed proxy passed in is returned; it is bound to the row just overwritten.
        return realmObject;
    }

    /**
     * Builds a one-line dump of all twelve fields read from the row, or "Invalid object" when the
     * proxy is no longer valid.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would fail on a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InspectionFetchSync = proxy[");
        stringBuilder.append("{totalElements:");
        stringBuilder.append(realmGet$totalElements());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{first:");
        stringBuilder.append(realmGet$first());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last:");
        stringBuilder.append(realmGet$last());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageNumber:");
        stringBuilder.append(realmGet$pageNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageSize:");
        stringBuilder.append(realmGet$pageSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPages:");
        stringBuilder.append(realmGet$totalPages());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionFetchSyncId:");
        stringBuilder.append(realmGet$inspectionFetchSyncId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedSyncDate:");
        // Optional dates are printed as the text null when empty.
        stringBuilder.append(realmGet$startedSyncDate() != null ? realmGet$startedSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downwardSyncDate:");
        stringBuilder.append(realmGet$downwardSyncDate() != null ? realmGet$downwardSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPageScrolledDownWardSyncDate:");
        stringBuilder.append(realmGet$lastPageScrolledDownWardSyncDate() != null ? realmGet$lastPageScrolledDownWardSyncDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionRequestType:");
        stringBuilder.append(realmGet$inspectionRequestType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to compare Realm paths and
     * read row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies on the same row hash alike
     * whatever their field values. Uses the usual 17/31 scheme.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, row index 5 adds 5, and 4294967296
        // becomes 4294967297 after the XOR and then 1 after the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, Realm path, table name and row index; field
     * values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain InspectionFetchSync is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy aInspectionFetchSync = (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInspectionFetchSync.proxyState.getRealm$realm().getPath();
        // Compares the paths with null allowed on both sides: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInspectionFetchSync.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same file and table but different rows are not equal.
        if (proxyState.getRow$realm().getIndex() != aInspectionFetchSync.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
