/*
 * Backs the FindingFormSection model with a row in a Realm table, so that every field read or
 * write on a managed instance goes straight to that row through proxyState and the column indexes
 * held in FindingFormSectionColumnInfo. The static methods move data in: JSON objects and streams,
 * unmanaged instances through copyOrUpdate, copy and update, and bulk insert and insertOrUpdate.
 * Nested FindingFormField items are handed to that type's proxy along with a shared identity
 * cache. The integer primary key findingFormSectionId decides whether a row is found or created,
 * and createDetachedCopy moves data back out into plain objects down to a chosen depth. Every
 * field getter, and every setter once construction has finished, calls checkIfValid before
 * touching the row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.FindingFormField;
import com.dalnerio.bahadur.models.FindingFormSection;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one FindingFormSection row. It extends the model class so it can stand wherever
 * a FindingFormSection is expected, and its realmGet$/realmSet$ accessors read and write the row
 * held in proxyState instead of Java fields.
 */
@SuppressWarnings("all")
public class com_dalnerio_bahadur_models_FindingFormSectionRealmProxy extends com.dalnerio.bahadur.models.FindingFormSection
    implements RealmObjectProxy, com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface {

    /**
     * Maps each persisted property of the FindingFormSection table to its column index in the open
     * Realm's schema, so accessors address columns by a stored long rather than by name. The
     * super(6) call reserves room for the six properties registered in the schema constructor.
     */
    static final class FindingFormSectionColumnInfo extends ColumnInfo {
        /**
         * Column index of the list of linked FindingFormField rows; each of the other *Index
         * fields holds the column of the property it is named after.
         */
        long findingFormFieldsIndex;
        long findingFormSectionIdIndex;
        long labelIndex;
        long sequenceIndex;
        long useForAccountabilityIndex;
        long useForRecognitionIndex;
        /**
         * Highest column index in the table's schema; copy and update size their OsObjectBuilder
         * from it.
         */
        long maxColumnIndexValue;

        /**
         * Reads the FindingFormSection class from the live schema and records one index per
         * property. addColumnDetails is given the Java field name and the stored column name,
         * which are the same string for all six properties here.
         */
        FindingFormSectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FindingFormSection");
            this.findingFormFieldsIndex = addColumnDetails("findingFormFields", "findingFormFields", objectSchemaInfo);
            this.findingFormSectionIdIndex = addColumnDetails("findingFormSectionId", "findingFormSectionId", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", "label", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.useForAccountabilityIndex = addColumnDetails("useForAccountability", "useForAccountability", objectSchemaInfo);
            this.useForRecognitionIndex = addColumnDetails("useForRecognition", "useForRecognition", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag, and
         * copy(src, this) then transfers every index, so the new instance matches src column for
         * column.
         */
        FindingFormSectionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FindingFormSectionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FindingFormSectionColumnInfo src = (FindingFormSectionColumnInfo) rawSrc;
            final FindingFormSectionColumnInfo dst = (FindingFormSectionColumnInfo) rawDst;
            dst.findingFormFieldsIndex = src.findingFormFieldsIndex;
            dst.findingFormSectionIdIndex = src.findingFormSectionIdIndex;
            dst.labelIndex = src.labelIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.useForAccountabilityIndex = src.useForAccountabilityIndex;
            dst.useForRecognitionIndex = src.useForRecognitionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects, built once when the class is loaded and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Realm this row belongs to; set together with proxyState in
     * realm$injectObjectContext.
     */
    private FindingFormSectionColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction-time options for this object; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<FindingFormSection> proxyState;
    /**
     * Lazily created wrapper over the row's FindingFormField list; every later
     * realmGet$findingFormFields call returns this same instance.
     */
    private RealmList<FindingFormField> findingFormFieldsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run with
     * BaseRealm.objectContext filled in. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set that context before calling new. Marking construction
     * finished ends the isUnderConstruction phase that the setters check.
     */
    com_dalnerio_bahadur_models_FindingFormSectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first, so a proxy stays bound to the row it was
        // created for.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must be set on the same thread that constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FindingFormSectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FindingFormSection>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names are consulted only by realmSet$findingFormFields while the object
        // is under construction.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<FindingFormField> realmGet$findingFormFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (findingFormFieldsRealmList != null) {
            return findingFormFieldsRealmList;
        } else {
            // Reached on the first call only: wraps the native list for this row and column, and
            // keeps the wrapper for later calls.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.findingFormFieldsIndex);
            findingFormFieldsRealmList = new RealmList<FindingFormField>(FindingFormField.class, osList, proxyState.getRealm$realm());
            return findingFormFieldsRealmList;
        }
    }

    @Override
    public void realmSet$findingFormFields(RealmList<FindingFormField> value) {
        // During construction the list is written only when default values are accepted and the
        // field is not excluded. createOrUpdateUsingJsonObject excludes findingFormFields when its
        // JSON supplies the list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("findingFormFields")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Unmanaged items are copied into this Realm with copyToRealm, while null and
                // already managed items are kept as they are. Example: [managed A, unmanaged B]
                // becomes [A, managed copy of B] before linking.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FindingFormField> original = value;
                value = new RealmList<FindingFormField>();
                for (FindingFormField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on, the write is the same inside and outside construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.findingFormFieldsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input list and
        // the receiver list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FindingFormField linkedObject = value.get(i);
                // checkValidObject is called on each item before its row index is read; the index
                // comes from the item's own proxy state, so each item must be a RealmObjectProxy
                // at this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or value is null: the list is emptied first, so a null value clears it.
            // Example: 2 new items against 3 stored gives removeAll followed by two addRow calls,
            // while 3 against 3 takes the setRow branch above.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FindingFormField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public int realmGet$findingFormSectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.findingFormSectionIdIndex);
    }

    @Override
    public void realmSet$findingFormSectionId(int value) {
        // Primary Key fields are not allowed to be changed after the initial value has been set
        if (!proxyState.isUnderConstruction()) {
            // A closed or invalid Realm fails here, before the RealmException is thrown.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'findingFormSectionId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.labelIndex);
    }

    @Override
    public void realmSet$label(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, as opposed to the false
                // passed by insert and insertOrUpdate.
                row.getTable().setNull(columnInfo.labelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.labelIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is allowed here because label was registered as not required.
            proxyState.getRow$realm().setNull(columnInfo.labelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.labelIndex, value);
    }

    @Override
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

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
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, value);
    }

    @Override
    public Boolean realmGet$useForAccountability() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.useForAccountabilityIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useForAccountabilityIndex);
    }

    @Override
    public void realmSet$useForAccountability(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useForAccountabilityIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.useForAccountabilityIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useForAccountabilityIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.useForAccountabilityIndex, value);
    }

    @Override
    public Boolean realmGet$useForRecognition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.useForRecognitionIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useForRecognitionIndex);
    }

    @Override
    public void realmSet$useForRecognition(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useForRecognitionIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.useForRecognitionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useForRecognitionIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.useForRecognitionIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity for six persisted and zero computed properties, matching the six add calls
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FindingFormSection", 6, 0);
        builder.addPersistedLinkProperty("findingFormFields", RealmFieldType.LIST, "FindingFormField");
        builder.addPersistedProperty("findingFormSectionId", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("label", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("useForAccountability", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("useForRecognition", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was loaded, not a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema, which must describe the FindingFormSection
     * class.
     */
    public static FindingFormSectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FindingFormSectionColumnInfo(schemaInfo);
    }

    /**
     * Stored class name; it is the same string as ClassNameHelper.INTERNAL_CLASS_NAME and the
     * schema name used in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "FindingFormSection";
    }

    /**
     * Exposes the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FindingFormSection";
    }

    @SuppressWarnings("cast")
    public static FindingFormSection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields that createObjectInternal must not fill with defaults because the
        // JSON supplies them; capacity one because findingFormFields is the only field that can be
        // excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dalnerio.bahadur.models.FindingFormSection obj = null;
        // Update mode looks the row up by key. A null or absent key (isNull is true for both)
        // leaves rowIndex at NO_MATCH, and the code then falls through to creation.
        if (update) {
            Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
            // The key column comes from the schema's column info for this class, because no
            // ColumnInfo is passed in.
            long pkColumnIndex = ((FindingFormSectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class)).findingFormSectionIdIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("findingFormSectionId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("findingFormSectionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Existing row found: the proxy is bound to it with default values refused, so
                    // construction resets no field. The clear in finally makes sure a failed
                    // construction does not leave the context set for the next object on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No row was reused. An absent key throws IllegalArgumentException, while an explicit JSON
        // null is passed on as a null key to createObjectInternal.
        if (obj == null) {
            // Excluding findingFormFields when the JSON has it keeps the new row from getting a
            // default list that the loop below would clear anyway.
            if (json.has("findingFormFields")) {
                excludeFields.add("findingFormFields");
            }
            if (json.has("findingFormSectionId")) {
                if (json.isNull("findingFormSectionId")) {
                    obj = (io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy) realm.createObjectInternal(com.dalnerio.bahadur.models.FindingFormSection.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy) realm.createObjectInternal(com.dalnerio.bahadur.models.FindingFormSection.class, json.getInt("findingFormSectionId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'findingFormSectionId'.");
            }
        }
        final com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) obj;
        // From here on, obj is managed in either case, so each setter writes directly to the row.
        if (json.has("findingFormFields")) {
            if (json.isNull("findingFormFields")) {
                objProxy.realmSet$findingFormFields(null);
            } else {
                // The stored list is emptied, and each element is created or updated through the
                // FindingFormField proxy with the same update flag, in JSON order. Example: an
                // array of 2 objects leaves exactly 2 links, however many were stored before.
                objProxy.realmGet$findingFormFields().clear();
                JSONArray array = json.getJSONArray("findingFormFields");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnerio.bahadur.models.FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$findingFormFields().add(item);
                }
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
                // getInt throws JSONException when the value cannot be read as a number.
                objProxy.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("useForAccountability")) {
            if (json.isNull("useForAccountability")) {
                objProxy.realmSet$useForAccountability(null);
            } else {
                objProxy.realmSet$useForAccountability((boolean) json.getBoolean("useForAccountability"));
            }
        }
        if (json.has("useForRecognition")) {
            if (json.isNull("useForRecognition")) {
                objProxy.realmSet$useForRecognition(null);
            } else {
                objProxy.realmSet$useForRecognition((boolean) json.getBoolean("useForRecognition"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static FindingFormSection createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean hasPrimaryKey = false;
        // Scalar fields are set on a plain object; the section's own row is only created by the
        // final copyToRealm.
        final com.dalnerio.bahadur.models.FindingFormSection obj = new com.dalnerio.bahadur.models.FindingFormSection();
        final com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order, and each branch consumes exactly one value, so the
            // reader stays aligned with the next name.
            if (name.equals("findingFormFields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$findingFormFields(null);
                } else {
                    // A fresh list is installed before the array is read, and each element is
                    // parsed from the same reader by the FindingFormField proxy.
                    objProxy.realmSet$findingFormFields(new RealmList<com.dalnerio.bahadur.models.FindingFormField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnerio.bahadur.models.FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$findingFormFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("findingFormSectionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, because the key is not allowed
                    // to be null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'findingFormSectionId' to null.");
                } else {
                    objProxy.realmSet$findingFormSectionId((int) reader.nextInt());
                    // The flag is set so that an absent key can be reported after the whole object
                    // has been read.
                    hasPrimaryKey = true;
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                } else {
                    objProxy.realmSet$label((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sequence(null);
                } else {
                    // nextInt throws NumberFormatException for values that are not integers or do
                    // not fit in an int.
                    objProxy.realmSet$sequence((int) reader.nextInt());
                }
            } else if (name.equals("useForAccountability")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$useForAccountability(null);
                } else {
                    objProxy.realmSet$useForAccountability((boolean) reader.nextBoolean());
                }
            } else if (name.equals("useForRecognition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$useForRecognition(null);
                } else {
                    objProxy.realmSet$useForRecognition((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown key is skipped together with its whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a key appearing anywhere in the object counts.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'findingFormSectionId'.");
        }
        // The unmanaged object is copied in as a new row, and the managed copy is returned in its
        // place.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing while
     * it is set, and clearing it again.
     */
    private static io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class), false, Collections.<String>emptyList());
        io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy obj = new io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FindingFormSection for object. A managed object of the same Realm file is
     * returned unchanged, and one from another thread is refused. Otherwise the code tries the
     * cache, then, with update, a row with the same key, and finally a fresh copy, in that order.
     */
    public static com.dalnerio.bahadur.models.FindingFormSection copyOrUpdate(Realm realm, FindingFormSectionColumnInfo columnInfo, com.dalnerio.bahadur.models.FindingFormSection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes first: objects of a Realm opened on another thread throw
                // IllegalArgumentException even when the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is already stored and is
                // returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results during one copy operation. A hit
        // means this object was already handled, which also stops endless recursion on cyclic
        // references.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.FindingFormSection) cachedRealmObject;
        } else {
            com.dalnerio.bahadur.models.FindingFormSection realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
                long pkColumnIndex = columnInfo.findingFormSectionIdIndex;
                // Only the key column is searched, and the first matching row is taken.
                long rowIndex = table.findFirstLong(pkColumnIndex,((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
                // No row has this key, so control falls back to copy, which creates one.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The matched row is wrapped and cached before update runs, so any
                        // reference back to this object met while updating the list resolves to
                        // the same proxy.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dalnerio_bahadur_models_FindingFormSectionRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Example: with update true and key 7 already stored, row 7 is updated in place;
                // with update true and key 8 absent, or with update false, control goes to copy.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. Scalar columns go through
     * OsObjectBuilder in a single creation, and the list is filled afterwards. If newObject was
     * already copied in this operation, the cached result is returned instead.
     */
    public static com.dalnerio.bahadur.models.FindingFormSection copy(Realm realm, FindingFormSectionColumnInfo columnInfo, com.dalnerio.bahadur.models.FindingFormSection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.FindingFormSection) cachedRealmObject;
        } else {
            com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) newObject;
            Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
            // The builder is sized by maxColumnIndexValue so it has a slot for every column index;
            // flags are passed on with the write.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.findingFormSectionIdIndex, realmObjectSource.realmGet$findingFormSectionId());
            builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());
            builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.realmGet$sequence());
            builder.addBoolean(columnInfo.useForAccountabilityIndex, realmObjectSource.realmGet$useForAccountability());
            builder.addBoolean(columnInfo.useForRecognitionIndex, realmObjectSource.realmGet$useForRecognition());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This is needed for cyclic references in objects.
            com.dalnerio.bahadur.models.FindingFormSection realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsList = realmObjectSource.realmGet$findingFormFields();
            // A null source list leaves the new row's list untouched; otherwise the list is
            // cleared and refilled in source order.
            if (findingFormFieldsList != null) {
                // The new row's own managed list is used, and clear ensures only the copied items
                // remain in it.
                RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsRealmList = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) realmObjectCopy).realmGet$findingFormFields();
                findingFormFieldsRealmList.clear();
                for (int i = 0; i < findingFormFieldsList.size(); i++) {
                    com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem = findingFormFieldsList.get(i);
                    // Items already copied in this operation are linked from the cache; the rest
                    // go through the FindingFormField proxy's copyOrUpdate with the caller's
                    // update flag.
                    com.dalnerio.bahadur.models.FindingFormField cacheFindingFormField = (com.dalnerio.bahadur.models.FindingFormField) cache.get(findingFormFieldsItem);
                    if (cacheFindingFormField != null) {
                        findingFormFieldsRealmList.add(cacheFindingFormField);
                    } else {
                        findingFormFieldsRealmList.add(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormField.class), findingFormFieldsItem, update, cache, flags));
                    }
                }
            }
            return realmObjectCopy;
        }
    }

    /**
     * Inserts object as a new row and returns its row index without creating any proxy. Unlike
     * insertOrUpdate, an existing row with the same key makes it throw, and null scalar fields are
     * simply left unwritten on the new row.
     */
    public static long insert(Realm realm, com.dalnerio.bahadur.models.FindingFormSection object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not copied; its current row index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched on every call; the bulk version below
        // fetches them once for all objects.
        Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
        long tableNativePtr = table.getNativePtr();
        FindingFormSectionColumnInfo columnInfo = (FindingFormSectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class);
        long pkColumnIndex = columnInfo.findingFormSectionIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
        }
        // Only an unknown key creates a row; a key that is already present ends in
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the list is written, so any nested insert that reaches this
        // same object reuses the row instead of inserting it twice.
        cache.put(object, rowIndex);
        RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsList = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormFields();
        if (findingFormFieldsList != null) {
            // Each list item is linked by row index: taken from the cache when already inserted,
            // otherwise inserted now through the FindingFormField proxy.
            OsList findingFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.findingFormFieldsIndex);
            for (com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem : findingFormFieldsList) {
                Long cacheItemIndexfindingFormFields = cache.get(findingFormFieldsItem);
                if (cacheItemIndexfindingFormFields == null) {
                    cacheItemIndexfindingFormFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, findingFormFieldsItem, cache);
                }
                findingFormFieldsOsList.addRow(cacheItemIndexfindingFormFields);
            }
        }

        String realmGet$label = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$label();
        // Null values are skipped, so the new row keeps whatever the column held at creation; the
        // trailing false marks each write as not a default.
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        }

        Integer realmGet$sequence = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        }

        Boolean realmGet$useForAccountability = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForAccountability();
        if (realmGet$useForAccountability != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useForAccountabilityIndex, rowIndex, realmGet$useForAccountability, false);
        }

        Boolean realmGet$useForRecognition = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForRecognition();
        if (realmGet$useForRecognition != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useForRecognitionIndex, rowIndex, realmGet$useForRecognition, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert for one table. The table, column info and key column are looked up once,
     * then each object goes through the same steps as in the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
        long tableNativePtr = table.getNativePtr();
        FindingFormSectionColumnInfo columnInfo = (FindingFormSectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class);
        long pkColumnIndex = columnInfo.findingFormSectionIdIndex;
        com.dalnerio.bahadur.models.FindingFormSection object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.FindingFormSection) objects.next();
            // Objects already in the cache were inserted earlier in this call, possibly as nested
            // items, and are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this Realm are only recorded with their row index, so later
                // links to them can resolve.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsList = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormFields();
            if (findingFormFieldsList != null) {
                OsList findingFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.findingFormFieldsIndex);
                for (com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem : findingFormFieldsList) {
                    Long cacheItemIndexfindingFormFields = cache.get(findingFormFieldsItem);
                    if (cacheItemIndexfindingFormFields == null) {
                        cacheItemIndexfindingFormFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, findingFormFieldsItem, cache);
                    }
                    findingFormFieldsOsList.addRow(cacheItemIndexfindingFormFields);
                }
            }
            String realmGet$label = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
            }

            Integer realmGet$sequence = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
            }

            Boolean realmGet$useForAccountability = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForAccountability();
            if (realmGet$useForAccountability != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useForAccountabilityIndex, rowIndex, realmGet$useForAccountability, false);
            }

            Boolean realmGet$useForRecognition = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForRecognition();
            if (realmGet$useForRecognition != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useForRecognitionIndex, rowIndex, realmGet$useForRecognition, false);
            }
        }
    }

    /**
     * Writes object into the row with the same key, creating that row if absent, and returns the
     * row index. Every column is written, including nulls, so the row ends up matching object
     * field for field.
     */
    public static long insertOrUpdate(Realm realm, com.dalnerio.bahadur.models.FindingFormSection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
        long tableNativePtr = table.getNativePtr();
        FindingFormSectionColumnInfo columnInfo = (FindingFormSectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class);
        long pkColumnIndex = columnInfo.findingFormSectionIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
        }
        // Unlike insert, a row that is found is reused rather than treated as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
        }
        cache.put(object, rowIndex);
        // The native list is obtained before the branch because both paths need its current size.
        OsList findingFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.findingFormFieldsIndex);
        RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsList = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormFields();
        // Equal sizes are overwritten slot by slot; for example, 3 new items against 3 stored
        // gives three setRow calls and no removal.
        if (findingFormFieldsList != null && findingFormFieldsList.size() == findingFormFieldsOsList.size()) {
            // Replace all items in the list
            int objectCount = findingFormFieldsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem = findingFormFieldsList.get(i);
                Long cacheItemIndexfindingFormFields = cache.get(findingFormFieldsItem);
                if (cacheItemIndexfindingFormFields == null) {
                    // Nested items use FindingFormField's insertOrUpdate, so the same
                    // create-or-overwrite rule applies one level down.
                    cacheItemIndexfindingFormFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, findingFormFieldsItem, cache);
                }
                findingFormFieldsOsList.setRow(i, cacheItemIndexfindingFormFields);
            }
        } else {
            // Remove all current items
            findingFormFieldsOsList.removeAll();
            // A null source list stops after the removal, leaving the row with no links.
            if (findingFormFieldsList != null) {
                // Insert the items in the list
                for (com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem : findingFormFieldsList) {
                    Long cacheItemIndexfindingFormFields = cache.get(findingFormFieldsItem);
                    if (cacheItemIndexfindingFormFields == null) {
                        cacheItemIndexfindingFormFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, findingFormFieldsItem, cache);
                    }
                    findingFormFieldsOsList.addRow(cacheItemIndexfindingFormFields);
                }
            }
        }

        String realmGet$label = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$label();
        if (realmGet$label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value in
            // this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
        }
        Integer realmGet$sequence = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }
        Boolean realmGet$useForAccountability = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForAccountability();
        if (realmGet$useForAccountability != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useForAccountabilityIndex, rowIndex, realmGet$useForAccountability, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useForAccountabilityIndex, rowIndex, false);
        }
        Boolean realmGet$useForRecognition = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForRecognition();
        if (realmGet$useForRecognition != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useForRecognitionIndex, rowIndex, realmGet$useForRecognition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useForRecognitionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Cache hits are skipped, and objects already managed by this
     * Realm are skipped after their index is recorded, as in the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
        long tableNativePtr = table.getNativePtr();
        FindingFormSectionColumnInfo columnInfo = (FindingFormSectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class);
        long pkColumnIndex = columnInfo.findingFormSectionIdIndex;
        com.dalnerio.bahadur.models.FindingFormSection object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.FindingFormSection) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormSectionId());
            }
            cache.put(object, rowIndex);
            // The list is rebuilt for each object using the same size rule as in the single-object
            // version.
            OsList findingFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.findingFormFieldsIndex);
            RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsList = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$findingFormFields();
            if (findingFormFieldsList != null && findingFormFieldsList.size() == findingFormFieldsOsList.size()) {
                // Replace all items in the list
                int objectCount = findingFormFieldsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem = findingFormFieldsList.get(i);
                    Long cacheItemIndexfindingFormFields = cache.get(findingFormFieldsItem);
                    if (cacheItemIndexfindingFormFields == null) {
                        cacheItemIndexfindingFormFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, findingFormFieldsItem, cache);
                    }
                    findingFormFieldsOsList.setRow(i, cacheItemIndexfindingFormFields);
                }
            } else {
                // Remove all current items
                findingFormFieldsOsList.removeAll();
                if (findingFormFieldsList != null) {
                    // Insert the items in the list
                    for (com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem : findingFormFieldsList) {
                        Long cacheItemIndexfindingFormFields = cache.get(findingFormFieldsItem);
                        if (cacheItemIndexfindingFormFields == null) {
                            cacheItemIndexfindingFormFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, findingFormFieldsItem, cache);
                        }
                        findingFormFieldsOsList.addRow(cacheItemIndexfindingFormFields);
                    }
                }
            }

            String realmGet$label = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$label();
            if (realmGet$label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.labelIndex, rowIndex, realmGet$label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.labelIndex, rowIndex, false);
            }
            Integer realmGet$sequence = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGet$sequence, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
            }
            Boolean realmGet$useForAccountability = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForAccountability();
            if (realmGet$useForAccountability != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useForAccountabilityIndex, rowIndex, realmGet$useForAccountability, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useForAccountabilityIndex, rowIndex, false);
            }
            Boolean realmGet$useForRecognition = ((com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) object).realmGet$useForRecognition();
            if (realmGet$useForRecognition != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useForRecognitionIndex, rowIndex, realmGet$useForRecognition, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useForRecognitionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed section, following list links down to maxDepth. cache
     * maps each managed object to its copy and the depth at which it was copied, so shared objects
     * are copied once and cycles terminate.
     */
    public static com.dalnerio.bahadur.models.FindingFormSection createDetachedCopy(com.dalnerio.bahadur.models.FindingFormSection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null object, the method returns null; such entries then appear
        // as null in the parent's list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnerio.bahadur.models.FindingFormSection unmanagedObject;
        // First visit: the new copy is cached before its list is filled, so a cycle leading back
        // to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new com.dalnerio.bahadur.models.FindingFormSection();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalnerio.bahadur.models.FindingFormSection) cachedObject.object;
            }
            unmanagedObject = (com.dalnerio.bahadur.models.FindingFormSection) cachedObject.object;
            // The shallower depth is recorded so that a later visit at this depth or deeper reuses
            // the copy.
            cachedObject.minDepth = currentDepth;
        }
        com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) realmObject;
        // At exactly maxDepth the list is set to null rather than to an empty list, marking links
        // that were not followed. Example: maxDepth 0 copies only this object's scalar fields.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$findingFormFields(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.FindingFormField> managedfindingFormFieldsList = realmSource.realmGet$findingFormFields();
            RealmList<com.dalnerio.bahadur.models.FindingFormField> unmanagedfindingFormFieldsList = new RealmList<com.dalnerio.bahadur.models.FindingFormField>();
            unmanagedCopy.realmSet$findingFormFields(unmanagedfindingFormFieldsList);
            // Each item is copied one level deeper through the FindingFormField proxy; items past
            // maxDepth come back as null.
            int nextDepth = currentDepth + 1;
            int size = managedfindingFormFieldsList.size();
            for (int i = 0; i < size; i++) {
                com.dalnerio.bahadur.models.FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createDetachedCopy(managedfindingFormFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedfindingFormFieldsList.add(item);
            }
        }

        // Primitive typed fields
        unmanagedCopy.realmSet$findingFormSectionId(realmSource.realmGet$findingFormSectionId());
        unmanagedCopy.realmSet$label(realmSource.realmGet$label());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$useForAccountability(realmSource.realmGet$useForAccountability());
        unmanagedCopy.realmSet$useForRecognition(realmSource.realmGet$useForRecognition());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with every field of newObject in one
     * updateExistingObject call, and returns realmObject. The whole list is replaced, so a null
     * source list becomes an empty list rather than leaving the old links in place.
     */
    static com.dalnerio.bahadur.models.FindingFormSection update(Realm realm, FindingFormSectionColumnInfo columnInfo, com.dalnerio.bahadur.models.FindingFormSection realmObject, com.dalnerio.bahadur.models.FindingFormSection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) realmObject;
        com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnerio.bahadur.models.FindingFormSection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsList = realmObjectSource.realmGet$findingFormFields();
        if (findingFormFieldsList != null) {
            RealmList<com.dalnerio.bahadur.models.FindingFormField> findingFormFieldsManagedCopy = new RealmList<com.dalnerio.bahadur.models.FindingFormField>();
            // Items come from the cache when already handled, otherwise through the
            // FindingFormField proxy's copyOrUpdate with update set to true, however this section
            // was reached.
            for (int i = 0; i < findingFormFieldsList.size(); i++) {
                com.dalnerio.bahadur.models.FindingFormField findingFormFieldsItem = findingFormFieldsList.get(i);
                com.dalnerio.bahadur.models.FindingFormField cachefindingFormFields = (com.dalnerio.bahadur.models.FindingFormField) cache.get(findingFormFieldsItem);
                if (cachefindingFormFields != null) {
                    findingFormFieldsManagedCopy.add(cachefindingFormFields);
                } else {
                    findingFormFieldsManagedCopy.add(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormField.class), findingFormFieldsItem, true, cache, flags));
                }
            }
            // The list is staged in the builder together with the scalar fields below.
            builder.addObjectList(columnInfo.findingFormFieldsIndex, findingFormFieldsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.findingFormFieldsIndex, new RealmList<com.dalnerio.bahadur.models.FindingFormField>());
        }
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.findingFormSectionIdIndex, realmObjectSource.realmGet$findingFormSectionId());
        builder.addString(columnInfo.labelIndex, realmObjectSource.realmGet$label());
        builder.addInteger(columnInfo.sequenceIndex, realmObjectSource.realmGet$sequence());
        builder.addBoolean(columnInfo.useForAccountabilityIndex, realmObjectSource.realmGet$useForAccountability());
        builder.addBoolean(columnInfo.useForRecognitionIndex, realmObjectSource.realmGet$useForRecognition());

        // Nothing is written until this call; the staged list and scalar values are then applied
        // to the row together.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm has been closed, prints as
        // Invalid object instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FindingFormSection = proxy[");
        stringBuilder.append("{findingFormFields:");
        stringBuilder.append("RealmList<FindingFormField>[").append(realmGet$findingFormFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingFormSectionId:");
        stringBuilder.append(realmGet$findingFormSectionId());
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
        stringBuilder.append("{useForAccountability:");
        stringBuilder.append(realmGet$useForAccountability() != null ? realmGet$useForAccountability() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useForRecognition:");
        stringBuilder.append(realmGet$useForRecognition() != null ? realmGet$useForRecognition() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its two halves; for example, index 5
        // contributes 5, and index 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalnerio_bahadur_models_FindingFormSectionRealmProxy aFindingFormSection = (com_dalnerio_bahadur_models_FindingFormSectionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFindingFormSection.proxyState.getRealm$realm().getPath();
        // Null paths count as equal only to each other; the same rule applies to table names
        // below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFindingFormSection.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aFindingFormSection.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
