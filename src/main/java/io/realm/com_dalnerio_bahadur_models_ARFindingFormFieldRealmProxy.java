/*
 * Backs the ARFindingFormField model with a Realm proxy that reads and writes its eleven fields
 * straight from a database row rather than from Java fields. A nested column-info class resolves
 * each field name to a column index once per schema, and every accessor goes through the shared
 * proxyState (realm plus row) using those indexes. Static helpers move data in and out: from JSON
 * objects or streams, by copying or updating unmanaged objects, by fast bulk insert through native
 * table calls, and back out as detached copies. ARFindingFormFieldID is the string primary key; it
 * can only be set when a row is created, and duplicate or existing keys decide whether a call
 * inserts, updates or throws.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.ARFindingFormField;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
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
 * Proxy subclass of the model that Realm builds instead of the plain class for managed objects.
 * Its constructor depends on realm$injectObjectContext having filled proxyState from the thread's
 * object context first, so instances are only made after that context has been set, as
 * newProxyInstance and the update paths do.
 */
@SuppressWarnings("all")
public class com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy extends ARFindingFormField
    implements RealmObjectProxy, com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface {

    /**
     * Maps each persisted field of ARFindingFormField to its column index in the open schema.
     * Accessors and the static helpers read these indexes instead of looking columns up by name,
     * so one instance per schema is shared by every proxy of this type.
     */
    static final class ARFindingFormFieldColumnInfo extends ColumnInfo {
        /**
         * Highest column index in the object schema; it sizes the OsObjectBuilder buffers used by
         * copy and update, so it has to be carried along whenever the indexes are copied.
         */
        long maxColumnIndexValue;
        /**
         * Column of the string primary key; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long ARFindingFormFieldIDIndex;
        long findingFormFieldIdIndex;
        long findingFormSectionIdIndex;
        long hasInputIndex;
        long inputValueIndex;
        long inputTypeIndex;
        long labelIndex;
        long sequenceIndex;
        long valueIndex;
        long findingIdIndex;
        long findingLocalIdIndex;

        /**
         * Resolves all eleven column indexes against the schema named "ARFindingFormField". The
         * Java name and the stored column name passed to addColumnDetails are identical for every
         * field, so no field is renamed in storage.
         */
        ARFindingFormFieldColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed up is the column count: one key plus ten value fields, matching the
            // eleven addColumnDetails calls below and the builder count in
            // createExpectedObjectSchemaInfo.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ARFindingFormField");
            this.ARFindingFormFieldIDIndex = addColumnDetails("ARFindingFormFieldID", "ARFindingFormFieldID", objectSchemaInfo);
            this.findingFormFieldIdIndex = addColumnDetails("findingFormFieldId", "findingFormFieldId", objectSchemaInfo);
            this.findingFormSectionIdIndex = addColumnDetails("findingFormSectionId", "findingFormSectionId", objectSchemaInfo);
            this.hasInputIndex = addColumnDetails("hasInput", "hasInput", objectSchemaInfo);
            this.inputValueIndex = addColumnDetails("inputValue", "inputValue", objectSchemaInfo);
            this.inputTypeIndex = addColumnDetails("inputType", "inputType", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.findingIdIndex = addColumnDetails("findingId", "findingId", objectSchemaInfo);
            this.findingLocalIdIndex = addColumnDetails("findingLocalId", "findingLocalId", objectSchemaInfo);
            // Read after the columns are registered so it reflects the schema as it stands once
            // every field has been resolved.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class receives the mutability flag, and
         * the typed indexes are then copied field by field because the base class has no knowledge
         * of them.
         */
        ARFindingFormFieldColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info object carrying the same indexes, with the requested
         * mutability, by way of the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ARFindingFormFieldColumnInfo(this, mutable);
        }

        /**
         * Copies every index from one column-info object to another; both arguments must really be
         * ARFindingFormFieldColumnInfo, or the casts below throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ARFindingFormFieldColumnInfo src = (ARFindingFormFieldColumnInfo) rawSrc;
            final ARFindingFormFieldColumnInfo dst = (ARFindingFormFieldColumnInfo) rawDst;
            dst.ARFindingFormFieldIDIndex = src.ARFindingFormFieldIDIndex;
            dst.findingFormFieldIdIndex = src.findingFormFieldIdIndex;
            dst.findingFormSectionIdIndex = src.findingFormSectionIdIndex;
            dst.hasInputIndex = src.hasInputIndex;
            dst.inputValueIndex = src.inputValueIndex;
            dst.inputTypeIndex = src.inputTypeIndex;
            dst.labelIndex = src.labelIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.valueIndex = src.valueIndex;
            dst.findingIdIndex = src.findingIdIndex;
            dst.findingLocalIdIndex = src.findingLocalIdIndex;
            // maxColumnIndexValue is copied along with the eleven indexes; leaving it out would
            // give the copy a zero size for OsObjectBuilder in copy and update.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and then returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set from the thread's object context in realm$injectObjectContext; every getter and setter
     * indexes the row through it.
     */
    private ARFindingFormFieldColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields of this proxy; it stays null
     * until realm$injectObjectContext runs, and the constructor and all accessors dereference it.
     */
    private ProxyState<ARFindingFormField> proxyState;

    /**
     * Marks construction finished so that later setter calls write to the row as normal updates
     * instead of taking the under-construction branch.
     */
    com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags out of the per-thread RealmObjectContext into a
     * new ProxyState. The null check makes the call idempotent, so a second call cannot swap the
     * row under an object already in use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local that callers fill with objectContext.set just before
        // constructing a proxy and clear afterwards; reading it at any other moment would pick up
        // stale or empty values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ARFindingFormFieldColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ARFindingFormField>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether field initializers of the model may write into the row while the object is being
        // built; the JSON and copy paths set this to false so an existing row keeps its stored
        // values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; checkIfValid first makes a closed realm or wrong thread
     * fail before the row is touched.
     */
    @Override
    public String realmGet$ARFindingFormFieldID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ARFindingFormFieldIDIndex);
    }

    /**
     * The primary key is fixed at row creation: while the object is still being built the call is
     * ignored so the model's initializer cannot overwrite it, and any later call throws.
     */
    @Override
    public void realmSet$ARFindingFormFieldID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // Validity is checked before throwing so a closed or wrong-thread realm reports that error
        // rather than the key-change message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'ARFindingFormFieldID' cannot be changed after object was created.");
    }

    /**
     * Nullable integer read: a null cell becomes a null Integer, otherwise the stored long is
     * narrowed to int, so a stored 4294967297 (2^32 + 1) would come back as 1.
     */
    @Override
    public Integer realmGet$findingFormFieldId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.findingFormFieldIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.findingFormFieldIdIndex);
    }

    /**
     * Writes a nullable integer, with two modes chosen by proxyState. During construction it
     * writes through the table with the default-value flag set, and only when default values are
     * accepted; afterwards it writes directly to the row.
     */
    @Override
    public void realmSet$findingFormFieldId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the initializer value of the model is dropped so the
            // row keeps what the copy or JSON path already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, distinguishing an
                // initializer value from an explicit user assignment.
                row.getTable().setNull(columnInfo.findingFormFieldIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.findingFormFieldIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal update path: the realm must be valid and, for Realm, inside a write transaction,
        // otherwise the row setters throw.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.findingFormFieldIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.findingFormFieldIdIndex, value);
        }
    }

    /**
     * Same null-to-null, long-to-int read as findingFormFieldId, on the section column.
     */
    @Override
    public Integer realmGet$findingFormSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.findingFormSectionIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.findingFormSectionIdIndex);
    }

    /**
     * Same construction/default-value logic as the other integer setters, applied to the section
     * column.
     */
    @Override
    public void realmSet$findingFormSectionId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.findingFormSectionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.findingFormSectionIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.findingFormSectionIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.findingFormSectionIdIndex, value);
        }
    }

    /**
     * Nullable boolean read: a null cell gives null, otherwise the stored boolean is boxed.
     */
    @Override
    public Boolean realmGet$hasInput() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasInputIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.hasInputIndex);
    }

    /**
     * Boolean setter following the same two-mode pattern: default-value write through the table
     * while under construction, direct row write after.
     */
    @Override
    public void realmSet$hasInput(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasInputIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasInputIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasInputIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasInputIndex, value);
        }
    }

    /**
     * String columns return null directly from getString when the cell is null, so unlike the
     * numeric getters no separate isNull check is needed.
     */
    @Override
    public String realmGet$inputValue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inputValueIndex);
    }

    /**
     * String setter; a null value clears the cell with setNull instead of being passed to
     * setString.
     */
    @Override
    public void realmSet$inputValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inputValueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inputValueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inputValueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inputValueIndex, value);
        }
    }

    /**
     * Reads inputType as a nullable string from its column.
     */
    @Override
    public String realmGet$inputType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inputTypeIndex);
    }

    /**
     * Same nullable-string write pattern as inputValue, on the inputType column.
     */
    @Override
    public void realmSet$inputType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inputTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inputTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inputTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inputTypeIndex, value);
        }
    }

    /**
     * Reads label as a nullable string from its column.
     */
    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    /**
     * Same nullable-string write pattern, on the label column.
     */
    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.labelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
        }
    }

    /**
     * Nullable integer read for sequence, narrowed from the stored long to int.
     */
    @Override
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    /**
     * Same nullable-integer write pattern, on the sequence column.
     */
    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
        }
    }

    /**
     * Nullable boolean read for the value column.
     */
    @Override
    public Boolean realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.valueIndex);
    }

    /**
     * Same nullable-boolean write pattern, on the value column.
     */
    @Override
    public void realmSet$value(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.valueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.valueIndex, value);
        }
    }

    /**
     * Nullable integer read for findingId, narrowed from the stored long to int.
     */
    @Override
    public Integer realmGet$findingId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.findingIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.findingIdIndex);
    }

    /**
     * Same nullable-integer write pattern, on the findingId column.
     */
    @Override
    public void realmSet$findingId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.findingIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.findingIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.findingIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.findingIdIndex, value);
        }
    }

    /**
     * Reads findingLocalId as a nullable string from its column.
     */
    @Override
    public String realmGet$findingLocalId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.findingLocalIdIndex);
    }

    /**
     * Same nullable-string write pattern, on the findingLocalId column.
     */
    @Override
    public void realmSet$findingLocalId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.findingLocalIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.findingLocalIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.findingLocalIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.findingLocalIdIndex, value);
        }
    }

    /**
     * Describes the schema this proxy expects, so it can be compared with or used to create the
     * stored table. The builder is told of 11 persisted and 0 computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ARFindingFormField", 11, 0);
        // Only the key is flagged as primary key, indexed and required; a required string key
        // means the schema itself rejects a null key.
        builder.addPersistedProperty("ARFindingFormFieldID", RealmFieldType.STRING, true, true, true);
        // The ten value fields are all optional, not indexed and not keys, which is why each of
        // their getters and setters accepts and returns null.
        builder.addPersistedProperty("findingFormFieldId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("findingFormSectionId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("hasInput", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("inputValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inputType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("findingId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("findingLocalId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the cached description built at class load rather than rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-info object for the given schema; the indexes it holds are valid only
     * for that schema.
     */
    public static ARFindingFormFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ARFindingFormFieldColumnInfo(schemaInfo);
    }

    /**
     * Name of the model as used in the schema, identical to the table name passed to the schema
     * builder and column lookups above.
     */
    public static String getSimpleClassName() {
        return "ARFindingFormField";
    }

    /**
     * Exposes the same schema class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ARFindingFormField";
    }

    /**
     * Creates or, when update is true, finds and overwrites an object from a JSONObject. A lookup
     * by key reuses an existing row; otherwise a new row is made with the JSON key. Only fields
     * present in the JSON are then written, so absent fields keep their stored or default values.
     * Example: update true, key "a1" found, JSON holds only label, so label changes and the other
     * nine fields stay.
     */
    @SuppressWarnings("cast")
    public static ARFindingFormField createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list: no field is left out when the new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        ARFindingFormField obj = null;
        if (update) {
            Table table = realm.getTable(ARFindingFormField.class);
            ARFindingFormFieldColumnInfo columnInfo = (ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(ARFindingFormField.class);
            long pkColumnIndex = columnInfo.ARFindingFormFieldIDIndex;
            long rowIndex = Table.NO_MATCH;
            // A null key in the JSON skips the lookup, so rowIndex stays NO_MATCH and the code
            // below creates a new object instead of updating.
            if (!json.isNull("ARFindingFormFieldID")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("ARFindingFormFieldID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag refuses default values, so the model's initializers cannot
                    // overwrite the existing row while the proxy is constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ARFindingFormField.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction cannot leave this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a key that is present but null still
        // creates an object with a null key.
        if (obj == null) {
            if (json.has("ARFindingFormFieldID")) {
                if (json.isNull("ARFindingFormFieldID")) {
                    obj = (io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy) realm.createObjectInternal(ARFindingFormField.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy) realm.createObjectInternal(ARFindingFormField.class, json.getString("ARFindingFormFieldID"), true, excludeFields);
                }
            } else {
                // A JSON object with no key entry at all is rejected before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ARFindingFormFieldID'.");
            }
        }
        // Setters are called through the proxy interface so they write straight into the row that
        // obj now wraps.
        final com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) obj;
        // Each field follows the same three-way rule: missing key leaves the field alone, JSON
        // null clears it, any other value is converted and written.
        if (json.has("findingFormFieldId")) {
            if (json.isNull("findingFormFieldId")) {
                objProxy.realmSet$findingFormFieldId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, leaving
                // any fields already written in place.
                objProxy.realmSet$findingFormFieldId((int) json.getInt("findingFormFieldId"));
            }
        }
        if (json.has("findingFormSectionId")) {
            if (json.isNull("findingFormSectionId")) {
                objProxy.realmSet$findingFormSectionId(null);
            } else {
                objProxy.realmSet$findingFormSectionId((int) json.getInt("findingFormSectionId"));
            }
        }
        if (json.has("hasInput")) {
            if (json.isNull("hasInput")) {
                objProxy.realmSet$hasInput(null);
            } else {
                // getBoolean throws JSONException when the value is not a boolean.
                objProxy.realmSet$hasInput((boolean) json.getBoolean("hasInput"));
            }
        }
        if (json.has("inputValue")) {
            if (json.isNull("inputValue")) {
                objProxy.realmSet$inputValue(null);
            } else {
                objProxy.realmSet$inputValue((String) json.getString("inputValue"));
            }
        }
        if (json.has("inputType")) {
            if (json.isNull("inputType")) {
                objProxy.realmSet$inputType(null);
            } else {
                objProxy.realmSet$inputType((String) json.getString("inputType"));
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                objProxy.realmSet$label((String) json.getString("label"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                objProxy.realmSet$sequence(null);
            } else {
                objProxy.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((boolean) json.getBoolean("value"));
            }
        }
        if (json.has("findingId")) {
            if (json.isNull("findingId")) {
                objProxy.realmSet$findingId(null);
            } else {
                objProxy.realmSet$findingId((int) json.getInt("findingId"));
            }
        }
        if (json.has("findingLocalId")) {
            if (json.isNull("findingLocalId")) {
                objProxy.realmSet$findingLocalId(null);
            } else {
                objProxy.realmSet$findingLocalId((String) json.getString("findingLocalId"));
            }
        }
        // Returns the managed proxy, whether it wraps an existing row or a newly created one.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into a plain unmanaged model, then copies it into the
     * realm. Fields not in the JSON keep the model's own initial values, names not listed are
     * skipped, and a missing key throws only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static ARFindingFormField createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below store into its own Java fields
        // and no row exists until copyToRealm.
        final ARFindingFormField obj = new ARFindingFormField();
        final com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ARFindingFormFieldID")) {
                // Peeking first lets an explicit JSON null be consumed with skipValue and turned
                // into a null field, rather than failing in nextString or nextInt.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ARFindingFormFieldID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ARFindingFormFieldID(null);
                }
                // Set for a null key as well, so a key present with value null passes the check
                // below; only an absent key fails.
                foundPrimaryKey = true;
            } else if (name.equals("findingFormFieldId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$findingFormFieldId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$findingFormFieldId(null);
                }
            } else if (name.equals("findingFormSectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$findingFormSectionId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$findingFormSectionId(null);
                }
            } else if (name.equals("hasInput")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasInput((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasInput(null);
                }
            } else if (name.equals("inputValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inputValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inputValue(null);
                }
            } else if (name.equals("inputType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inputType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inputType(null);
                }
            } else if (name.equals("label")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$label((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sequence(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else if (name.equals("findingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$findingId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$findingId(null);
                }
            } else if (name.equals("findingLocalId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$findingLocalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$findingLocalId(null);
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader is positioned past this object even when
        // the exception is thrown.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'ARFindingFormFieldID'.");
        }
        // copyToRealm writes the unmanaged object as a new row and returns its managed proxy; a
        // key already in the table makes this call fail rather than update.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing,
     * and clearing it. Default values are refused, so the row's stored values stay as they are.
     */
    private static com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ARFindingFormField.class), false, Collections.<String>emptyList());
        io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy obj = new io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy();
        // Clearing right after construction keeps the row out of the context for any later proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Routes an object into the realm: an object already managed by this realm's path is returned
     * unchanged, a cached one is reused, and otherwise it is updated in place when update is true
     * and its key exists, or copied into a new row. The cache maps source objects to their managed
     * copies so repeated references resolve to one row.
     */
    public static ARFindingFormField copyOrUpdate(Realm realm, ARFindingFormFieldColumnInfo columnInfo, ARFindingFormField object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose realm is null is treated like an unmanaged object and falls through to
            // the copy or update logic.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even if it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives here, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ARFindingFormField) cachedRealmObject;
        }

        ARFindingFormField realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off below when no row holds
        // the key, sending the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ARFindingFormField.class);
            long pkColumnIndex = columnInfo.ARFindingFormFieldIDIndex;
            // Searches the key column for the source object's key to find a row to overwrite.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$ARFindingFormFieldID());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy();
                    // The managed proxy is cached before update runs, so any later reference to
                    // the same source object reuses this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and key "a1" already stored goes to update on that row; key not
        // found, or update false, goes to copy and a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies an unmanaged object into a new row. All eleven fields, key included, are buffered in
     * an OsObjectBuilder and written in one createNewObject call; the new proxy is then cached
     * against the source object.
     */
    public static ARFindingFormField copy(Realm realm, ARFindingFormFieldColumnInfo columnInfo, ARFindingFormField newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied during this operation returns its earlier managed copy,
        // so the same row is not created twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ARFindingFormField) cachedRealmObject;
        }

        com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) newObject;

        Table table = realm.getTable(ARFindingFormField.class);
        // The builder is sized from maxColumnIndexValue and carries the import flags through to
        // the row write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.ARFindingFormFieldIDIndex, realmObjectSource.realmGet$ARFindingFormFieldID());
        builder.addInteger(columnInfo.findingFormFieldIdIndex, realmObjectSource.realmGet$findingFormFieldId());
        builder.addInteger(columnInfo.findingFormSectionIdIndex, realmObjectSource.realmGet$findingFormSectionId());
        builder.addBoolean(columnInfo.hasInputIndex, realmObjectSource.realmGet$hasInput());
        builder.addString(columnInfo.inputValueIndex, realmObjectSource.realmGet$inputValue());
        builder.addString(columnInfo.inputTypeIndex, realmObjectSource.realmGet$inputType());
        builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.realmGet$sequence());
        builder.addBoolean(columnInfo.valueIndex, realmObjectSource.realmGet$value());
        builder.addInteger(columnInfo.findingIdIndex, realmObjectSource.realmGet$findingId());
        builder.addString(columnInfo.findingLocalIdIndex, realmObjectSource.realmGet$findingLocalId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy wraps the new row with default values refused, so it reflects exactly what the
        // builder stored.
        io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so later references to newObject within the same operation resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row through direct native table calls and returns its row
     * index. An object already managed by this realm returns its own row index, and a key already
     * present throws. Only non-null fields are written, leaving other columns at the new row's
     * defaults.
     */
    public static long insert(Realm realm, ARFindingFormField object, Map<RealmModel,Long> cache) {
        // Managed by the same realm file: no write, just the existing row index.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ARFindingFormField.class);
        long tableNativePtr = table.getNativePtr();
        ARFindingFormFieldColumnInfo columnInfo = (ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(ARFindingFormField.class);
        long pkColumnIndex = columnInfo.ARFindingFormFieldIDIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$ARFindingFormFieldID();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so a new row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key set in one step; the other columns are filled in
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here; insertOrUpdate is the variant that reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its row index for callers that pass the same cache to
        // further inserts.
        cache.put(object, rowIndex);
        Integer realmGet$findingFormFieldId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormFieldId();
        // Nulls are skipped rather than written because the row was just created, so each value
        // column already holds its default.
        if (realmGet$findingFormFieldId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingFormFieldIdIndex, rowIndex, realmGet$findingFormFieldId, false);
        }
        Integer realmGet$findingFormSectionId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormSectionId();
        if (realmGet$findingFormSectionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingFormSectionIdIndex, rowIndex, realmGet$findingFormSectionId, false);
        }
        Boolean realmGet$hasInput = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$hasInput();
        if (realmGet$hasInput != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasInputIndex, rowIndex, realmGet$hasInput, false);
        }
        String realmGet$inputValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputValue();
        if (realmGet$inputValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputValueIndex, rowIndex, realmGet$inputValue, false);
        }
        String realmGet$inputType = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputType();
        if (realmGet$inputType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
        }
        String realmGet$label = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }
        Integer realmGet$sequence = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        }
        Boolean realmGet$value = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        Integer realmGet$findingId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingId();
        if (realmGet$findingId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingIdIndex, rowIndex, realmGet$findingId, false);
        }
        String realmGet$findingLocalId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingLocalId();
        if (realmGet$findingLocalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.findingLocalIdIndex, rowIndex, realmGet$findingLocalId, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. The table, native pointer, column info and key column
     * are resolved once before the loop, and objects already in the cache are skipped, so an
     * object repeated in the sequence is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ARFindingFormField.class);
        long tableNativePtr = table.getNativePtr();
        ARFindingFormFieldColumnInfo columnInfo = (ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(ARFindingFormField.class);
        long pkColumnIndex = columnInfo.ARFindingFormFieldIDIndex;
        ARFindingFormField object = null;
        while (objects.hasNext()) {
            object = (ARFindingFormField) objects.next();
            // Without this check a repeated object would search its key again, find its own new
            // row, and throw a duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-realm managed object only records its existing row index and nothing
                    // is written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$ARFindingFormFieldID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, a key already in the table, including one written
                    // earlier in this loop by a different object, throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the fields are written, so the index is in the cache even if a
                // later field write fails.
                cache.put(object, rowIndex);
                Integer realmGet$findingFormFieldId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormFieldId();
                if (realmGet$findingFormFieldId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingFormFieldIdIndex, rowIndex, realmGet$findingFormFieldId, false);
                }
                Integer realmGet$findingFormSectionId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormSectionId();
                if (realmGet$findingFormSectionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingFormSectionIdIndex, rowIndex, realmGet$findingFormSectionId, false);
                }
                Boolean realmGet$hasInput = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$hasInput();
                if (realmGet$hasInput != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasInputIndex, rowIndex, realmGet$hasInput, false);
                }
                String realmGet$inputValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputValue();
                if (realmGet$inputValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inputValueIndex, rowIndex, realmGet$inputValue, false);
                }
                String realmGet$inputType = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputType();
                if (realmGet$inputType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
                }
                String realmGet$label = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                }
                Integer realmGet$sequence = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
                }
                Boolean realmGet$value = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
                Integer realmGet$findingId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingId();
                if (realmGet$findingId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingIdIndex, rowIndex, realmGet$findingId, false);
                }
                String realmGet$findingLocalId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingLocalId();
                if (realmGet$findingLocalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.findingLocalIdIndex, rowIndex, realmGet$findingLocalId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing key reuses its row instead of throwing, and every value column
     * is written. A null field is written as null, so a stored value is cleared when the incoming
     * object has null there.
     */
    public static long insertOrUpdate(Realm realm, ARFindingFormField object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ARFindingFormField.class);
        long tableNativePtr = table.getNativePtr();
        ARFindingFormFieldColumnInfo columnInfo = (ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(ARFindingFormField.class);
        long pkColumnIndex = columnInfo.ARFindingFormFieldIDIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$ARFindingFormFieldID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache receives the row index whether the row was created or reused.
        cache.put(object, rowIndex);
        Integer realmGet$findingFormFieldId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormFieldId();
        if (realmGet$findingFormFieldId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingFormFieldIdIndex, rowIndex, realmGet$findingFormFieldId, false);
        } else {
            // Explicitly clearing the cell is what makes this an overwrite; skipping nulls as
            // insert does would keep the old stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.findingFormFieldIdIndex, rowIndex, false);
        }
        Integer realmGet$findingFormSectionId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormSectionId();
        if (realmGet$findingFormSectionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingFormSectionIdIndex, rowIndex, realmGet$findingFormSectionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.findingFormSectionIdIndex, rowIndex, false);
        }
        Boolean realmGet$hasInput = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$hasInput();
        if (realmGet$hasInput != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasInputIndex, rowIndex, realmGet$hasInput, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasInputIndex, rowIndex, false);
        }
        String realmGet$inputValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputValue();
        if (realmGet$inputValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputValueIndex, rowIndex, realmGet$inputValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputValueIndex, rowIndex, false);
        }
        String realmGet$inputType = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputType();
        if (realmGet$inputType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, false);
        }
        String realmGet$label = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        Integer realmGet$sequence = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }
        Boolean realmGet$value = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        Integer realmGet$findingId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingId();
        if (realmGet$findingId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingIdIndex, rowIndex, realmGet$findingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.findingIdIndex, rowIndex, false);
        }
        String realmGet$findingLocalId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingLocalId();
        if (realmGet$findingLocalId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.findingLocalIdIndex, rowIndex, realmGet$findingLocalId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.findingLocalIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; shares insert's loop structure and cache skipping but reuses
     * rows for existing keys and writes nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ARFindingFormField.class);
        long tableNativePtr = table.getNativePtr();
        ARFindingFormFieldColumnInfo columnInfo = (ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(ARFindingFormField.class);
        long pkColumnIndex = columnInfo.ARFindingFormFieldIDIndex;
        ARFindingFormField object = null;
        while (objects.hasNext()) {
            object = (ARFindingFormField) objects.next();
            // Objects already cached are skipped, so a repeated object is written once in this
            // call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$ARFindingFormFieldID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A new row is made only when no row holds the key; otherwise the found row is
                    // reused.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$findingFormFieldId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormFieldId();
                if (realmGet$findingFormFieldId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingFormFieldIdIndex, rowIndex, realmGet$findingFormFieldId, false);
                } else {
                    // Null fields clear the stored cell on both new and reused rows, matching the
                    // single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.findingFormFieldIdIndex, rowIndex, false);
                }
                Integer realmGet$findingFormSectionId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingFormSectionId();
                if (realmGet$findingFormSectionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingFormSectionIdIndex, rowIndex, realmGet$findingFormSectionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.findingFormSectionIdIndex, rowIndex, false);
                }
                Boolean realmGet$hasInput = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$hasInput();
                if (realmGet$hasInput != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasInputIndex, rowIndex, realmGet$hasInput, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hasInputIndex, rowIndex, false);
                }
                String realmGet$inputValue = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputValue();
                if (realmGet$inputValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inputValueIndex, rowIndex, realmGet$inputValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inputValueIndex, rowIndex, false);
                }
                String realmGet$inputType = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$inputType();
                if (realmGet$inputType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, false);
                }
                String realmGet$label = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$label();
                if (realmGet$label != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
                }
                Integer realmGet$sequence = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$sequence();
                if (realmGet$sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
                }
                Boolean realmGet$value = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
                Integer realmGet$findingId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingId();
                if (realmGet$findingId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingIdIndex, rowIndex, realmGet$findingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.findingIdIndex, rowIndex, false);
                }
                String realmGet$findingLocalId = ((com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) object).realmGet$findingLocalId();
                if (realmGet$findingLocalId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.findingLocalIdIndex, rowIndex, realmGet$findingLocalId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.findingLocalIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, honouring a depth limit and a cache keyed by
     * source object. The model has no links, so depth only decides whether this object is copied
     * at all. Example: maxDepth 0 copies at depth 0 and returns null at depth 1.
     */
    public static ARFindingFormField createDetachedCopy(ARFindingFormField realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond the limit both give null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ARFindingFormField unmanagedObject;
        // First encounter: a new plain model is cached with the depth it was seen at before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new ARFindingFormField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the earlier copy is already
                // complete and is returned. Example: cached at depth 1 and met again at depth 2
                // returns the cached copy.
                return (ARFindingFormField) cachedObject.object;
            }
            // Met at a smaller depth than before, e.g. cached at 3 and now at 1: the same instance
            // is refilled and its minimum depth lowered to 1.
            unmanagedObject = (ARFindingFormField) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) realmObject;
        // The copy is a plain model, so these setters store into its own Java fields; the key is
        // copied like any other field.
        unmanagedCopy.realmSet$ARFindingFormFieldID(realmSource.realmGet$ARFindingFormFieldID());
        unmanagedCopy.realmSet$findingFormFieldId(realmSource.realmGet$findingFormFieldId());
        unmanagedCopy.realmSet$findingFormSectionId(realmSource.realmGet$findingFormSectionId());
        unmanagedCopy.realmSet$hasInput(realmSource.realmGet$hasInput());
        unmanagedCopy.realmSet$inputValue(realmSource.realmGet$inputValue());
        unmanagedCopy.realmSet$inputType(realmSource.realmGet$inputType());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$findingId(realmSource.realmGet$findingId());
        unmanagedCopy.realmSet$findingLocalId(realmSource.realmGet$findingLocalId());

        // The returned object is detached and does not change when the source row changes.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. Every field, nulls
     * included, is buffered in an OsObjectBuilder and applied with updateExistingObject; the same
     * managed object passed in is returned.
     */
    static ARFindingFormField update(Realm realm, ARFindingFormFieldColumnInfo columnInfo, ARFindingFormField realmObject, ARFindingFormField newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) realmObject;
        com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface) newObject;
        Table table = realm.getTable(ARFindingFormField.class);
        // Sized from maxColumnIndexValue and given the import flags, the same way copy builds new
        // rows.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is added too; it is the value the row was found by in copyOrUpdate, so the
        // stored key is written back unchanged.
        builder.addString(columnInfo.ARFindingFormFieldIDIndex, realmObjectSource.realmGet$ARFindingFormFieldID());
        builder.addInteger(columnInfo.findingFormFieldIdIndex, realmObjectSource.realmGet$findingFormFieldId());
        builder.addInteger(columnInfo.findingFormSectionIdIndex, realmObjectSource.realmGet$findingFormSectionId());
        builder.addBoolean(columnInfo.hasInputIndex, realmObjectSource.realmGet$hasInput());
        builder.addString(columnInfo.inputValueIndex, realmObjectSource.realmGet$inputValue());
        builder.addString(columnInfo.inputTypeIndex, realmObjectSource.realmGet$inputType());
        builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.realmGet$sequence());
        builder.addBoolean(columnInfo.valueIndex, realmObjectSource.realmGet$value());
        builder.addInteger(columnInfo.findingIdIndex, realmObjectSource.realmGet$findingId());
        builder.addString(columnInfo.findingLocalIdIndex, realmObjectSource.realmGet$findingLocalId());

        // Applies the buffered values to the row that already holds this key instead of creating a
        // new one.
        builder.updateExistingObject();
        // realmObject is the proxy over the updated row, so it already reads the new values.
        return realmObject;
    }

    /**
     * Renders every field in braces after a fixed prefix, or "Invalid object" for a deleted or
     * closed object. Example: "ARFindingFormField =
     * proxy[{ARFindingFormFieldID:a1},{findingFormFieldId:null},...]" with nulls shown as the word
     * null.
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ARFindingFormField = proxy[");
        stringBuilder.append("{ARFindingFormFieldID:");
        // Each getter is called twice, once for the null test and once for the value; both read
        // the current row.
        stringBuilder.append(realmGet$ARFindingFormFieldID() != null ? realmGet$ARFindingFormFieldID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingFormFieldId:");
        stringBuilder.append(realmGet$findingFormFieldId() != null ? realmGet$findingFormFieldId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingFormSectionId:");
        stringBuilder.append(realmGet$findingFormSectionId() != null ? realmGet$findingFormSectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasInput:");
        stringBuilder.append(realmGet$hasInput() != null ? realmGet$hasInput() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputValue:");
        stringBuilder.append(realmGet$inputValue() != null ? realmGet$inputValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inputType:");
        stringBuilder.append(realmGet$inputType() != null ? realmGet$inputType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{label:");
        stringBuilder.append(realmGet$label() != null ? realmGet$label() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingId:");
        stringBuilder.append(realmGet$findingId() != null ? realmGet$findingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingLocalId:");
        stringBuilder.append(realmGet$findingLocalId() != null ? realmGet$findingLocalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers can tell whether an object is managed and by which
     * realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its field values: realm file path, table name and row
     * index, combined with the usual 17 and 31 multipliers so that it agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example with both names null and row index 5: 17 becomes 527, then 16337, then 31 *
        // 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; e.g. index 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which truncates to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row: same realm
     * path, same table name and same row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain unmanaged ARFindingFormField never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy aRFindingFormField = (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRFindingFormField.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRFindingFormField.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name have already been shown to match.
        if (proxyState.getRow$realm().getIndex() != aRFindingFormField.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
