/*
 * Maps Accountability records onto a Realm table. A proxy subclass sends every field read and
 * write to a native row, using column indices resolved from the schema. Static helpers bring data
 * in from a JSONObject, from a streamed JsonReader, by copying or updating an object keyed on the
 * string primary key localFindingAttachmentId, or by bulk insert straight into the table.
 * createDetachedCopy brings data back out into plain objects. Each FindingFormField list element
 * is handed to the matching helper of the FindingFormField proxy, with an identity cache passed
 * along so each source object is written once and cycles end. Every proxy construction here first
 * fills the thread's BaseRealm.objectContext, because the constructor relies on proxyState already
 * being set from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.Accountability;
import com.dalnerio.bahadur.models.FindingFormField;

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
 * Proxy for an Accountability stored in a Realm. Instances are bound to one row through
 * proxyState, and every instance realmGet$ and realmSet$ method reads or writes that row instead
 * of Java fields. A getter or setter is usable only while the owning realm passes checkIfValid.
 * The static methods work on a Realm and a plain or managed Accountability, and never need a proxy
 * instance to exist first.
 */
public class com_dalnerio_bahadur_models_AccountabilityRealmProxy extends Accountability
    implements RealmObjectProxy, com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface {

    /**
     * Holds the table column index of each persisted Accountability field, resolved by name from
     * the live schema. A proxy reads these values on every field access, so a wrong index would
     * silently read or write the wrong column.
     */
    static final class AccountabilityColumnInfo extends ColumnInfo {
        /**
         * Each of these ten index fields is filled in the schema constructor and must also be
         * copied in copy(ColumnInfo, ColumnInfo), or copies will keep the default value 0.
         */
        long localFindingAttachmentIdIndex;
        long findingAttachmentIdIndex;
        long descriptionIndex;
        long employee1Index;
        long employee2Index;
        long inspectionFindingIdIndex;
        long projectManagerIndex;
        long supervisorIndex;
        long reasonForActionFieldsIndex;
        long typeOfActionFieldsIndex;
        /**
         * Highest column index in the schema object, passed to every OsObjectBuilder created by
         * copy and update.
         */
        long maxColumnIndexValue;

        /**
         * super(10) reserves room for the ten columns registered below. Each addColumnDetails call
         * maps a Java field name to the column of the same name and returns its index. Adding a
         * model field means adding a line here, raising the count, and extending the copy method
         * and the expected schema together.
         */
        AccountabilityColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Accountability");
            this.localFindingAttachmentIdIndex = addColumnDetails("localFindingAttachmentId", "localFindingAttachmentId", objectSchemaInfo);
            this.findingAttachmentIdIndex = addColumnDetails("findingAttachmentId", "findingAttachmentId", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.employee1Index = addColumnDetails("employee1", "employee1", objectSchemaInfo);
            this.employee2Index = addColumnDetails("employee2", "employee2", objectSchemaInfo);
            this.inspectionFindingIdIndex = addColumnDetails("inspectionFindingId", "inspectionFindingId", objectSchemaInfo);
            this.projectManagerIndex = addColumnDetails("projectManager", "projectManager", objectSchemaInfo);
            this.supervisorIndex = addColumnDetails("supervisor", "supervisor", objectSchemaInfo);
            this.reasonForActionFieldsIndex = addColumnDetails("reasonForActionFields", "reasonForActionFields", objectSchemaInfo);
            this.typeOfActionFieldsIndex = addColumnDetails("typeOfActionFields", "typeOfActionFields", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy with the requested mutability. The base constructor copies the shared
         * state, and copy(src, this) then fills the subclass index fields, which the base class
         * knows nothing about.
         */
        AccountabilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AccountabilityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AccountabilityColumnInfo src = (AccountabilityColumnInfo) rawSrc;
            AccountabilityColumnInfo dst = (AccountabilityColumnInfo) rawDst;
            dst.localFindingAttachmentIdIndex = src.localFindingAttachmentIdIndex;
            dst.findingAttachmentIdIndex = src.findingAttachmentIdIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.employee1Index = src.employee1Index;
            dst.employee2Index = src.employee2Index;
            dst.inspectionFindingIdIndex = src.inspectionFindingIdIndex;
            dst.projectManagerIndex = src.projectManagerIndex;
            dst.supervisorIndex = src.supervisorIndex;
            dst.reasonForActionFieldsIndex = src.reasonForActionFieldsIndex;
            dst.typeOfActionFieldsIndex = src.typeOfActionFieldsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects to find in the realm file, built once when the class loads and
     * shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; a null value here means the proxy was created without
     * a filled object context.
     */
    private AccountabilityColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; most instance methods dereference it without a null
     * check.
     */
    private ProxyState<Accountability> proxyState;
    /**
     * Lazily created wrapper around the native list, so repeated getter calls return the same
     * RealmList instance.
     */
    private RealmList<FindingFormField> reasonForActionFieldsRealmList;
    private RealmList<FindingFormField> typeOfActionFieldsRealmList;

    /**
     * Marks construction as finished, so from now on setters write through to the row instead of
     * taking the construction branch. proxyState is dereferenced here, so
     * realm$injectObjectContext must already have run from a filled object context, or this line
     * throws NullPointerException.
     */
    com_dalnerio_bahadur_models_AccountabilityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent, so a second call cannot rebind an initialized proxy to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context's column info is cast to the Accountability variant; a context filled for
        // another class would throw ClassCastException here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccountabilityColumnInfo) context.getColumnInfo();

        // The accept-default-value flag and the excluded field names copied below are consulted
        // only by setters called before setConstructionFinished.
        this.proxyState = new ProxyState<Accountability>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$localFindingAttachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localFindingAttachmentIdIndex);
    }

    @Override
    public void realmSet$localFindingAttachmentId(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key is not allowed to be changed after object is created.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'localFindingAttachmentId' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$findingAttachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.findingAttachmentIdIndex);
    }

    @Override
    public void realmSet$findingAttachmentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Goes through the table with the row's index, because the table-level call is the one
            // that takes the default flag.
            row.getTable().setLong(columnInfo.findingAttachmentIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.findingAttachmentIdIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null check runs after checkIfValid, so an unusable realm is reported before a bad
        // argument.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    @Override
    public String realmGet$employee1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.employee1Index);
    }

    @Override
    public void realmSet$employee1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'employee1' to null.");
            }
            row.getTable().setString(columnInfo.employee1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'employee1' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.employee1Index, value);
    }

    @Override
    public String realmGet$employee2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.employee2Index);
    }

    @Override
    public void realmSet$employee2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'employee2' to null.");
            }
            row.getTable().setString(columnInfo.employee2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'employee2' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.employee2Index, value);
    }

    @Override
    public String realmGet$inspectionFindingId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.inspectionFindingIdIndex);
    }

    @Override
    public void realmSet$inspectionFindingId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionFindingId' to null.");
            }
            row.getTable().setString(columnInfo.inspectionFindingIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionFindingId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.inspectionFindingIdIndex, value);
    }

    @Override
    public String realmGet$projectManager() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.projectManagerIndex);
    }

    @Override
    public void realmSet$projectManager(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectManager' to null.");
            }
            row.getTable().setString(columnInfo.projectManagerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'projectManager' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.projectManagerIndex, value);
    }

    @Override
    public String realmGet$supervisor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.supervisorIndex);
    }

    @Override
    public void realmSet$supervisor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supervisor' to null.");
            }
            row.getTable().setString(columnInfo.supervisorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'supervisor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.supervisorIndex, value);
    }

    @Override
    public RealmList<FindingFormField> realmGet$reasonForActionFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reasonForActionFieldsRealmList != null) {
            return reasonForActionFieldsRealmList;
        } else {
            // Built only on a cache miss; the returned wrapper is tied to the current row for the
            // life of this proxy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reasonForActionFieldsIndex);
            reasonForActionFieldsRealmList = new RealmList<FindingFormField>(FindingFormField.class, osList, proxyState.getRealm$realm());
            return reasonForActionFieldsRealmList;
        }
    }

    @Override
    public void realmSet$reasonForActionFields(RealmList<FindingFormField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("reasonForActionFields")) {
                return;
            }
            // An unmanaged list is rebuilt element by element. Null and already managed items are
            // kept as they are, and every other item is copied into this realm with copyToRealm,
            // so that each element has a row index by the time it is linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        // Reached both after construction and by fall-through from the construction branch, so
        // both paths share the same write logic.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.reasonForActionFieldsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FindingFormField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Stores the element's row index at position i, overwriting the previous link
                // there. The cast to RealmObjectProxy needs a managed element, which
                // checkValidObject is called to verify just before.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes differ or the value is null. For example, a stored list of 3 and a new list of
            // 2 means clear all, then append 2. A null value leaves the stored list empty.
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
    public RealmList<FindingFormField> realmGet$typeOfActionFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (typeOfActionFieldsRealmList != null) {
            return typeOfActionFieldsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typeOfActionFieldsIndex);
            typeOfActionFieldsRealmList = new RealmList<FindingFormField>(FindingFormField.class, osList, proxyState.getRealm$realm());
            return typeOfActionFieldsRealmList;
        }
    }

    @Override
    public void realmSet$typeOfActionFields(RealmList<FindingFormField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("typeOfActionFields")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        // Shared write path for both phases. Equal sizes overwrite links in place; otherwise the
        // list is cleared and refilled, and a null value leaves it empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.typeOfActionFieldsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FindingFormField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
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

    /**
     * Describes the expected table: ten persisted properties and no computed ones. The three
     * booleans of addPersistedProperty are primary key, indexed and required, so
     * localFindingAttachmentId is the indexed, required primary key and every other scalar is
     * required. Both lists link to the FindingFormField class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Accountability", 10, 0);
        builder.addPersistedProperty("localFindingAttachmentId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("findingAttachmentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("employee1", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("employee2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("inspectionFindingId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("projectManager", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("supervisor", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("reasonForActionFields", RealmFieldType.LIST, "FindingFormField");
        builder.addPersistedLinkProperty("typeOfActionFields", RealmFieldType.LIST, "FindingFormField");
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class load, rather than a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves real column indices from the live schema; this must be called once the table
     * exists, because the constructor looks the class up by name.
     */
    public static AccountabilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccountabilityColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the table, the same string used in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Accountability";
    }

    /**
     * Exposes the table name as a compile-time constant, for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Accountability";
    }

    /**
     * Creates or updates one Accountability from a JSONObject. With update true, an existing row
     * with the same key is wrapped and changed; otherwise a new row is created with the key. After
     * that, only keys present in the JSON are written and absent keys leave the row unchanged. For
     * example, updating with {"localFindingAttachmentId":"a1","description":"x"} against an
     * existing row "a1" changes only its description.
     */
    @SuppressWarnings("cast")
    public static Accountability createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only two fields that can be excluded, the two lists.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_dalnerio_bahadur_models_AccountabilityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Accountability.class);
            // The primary key column index comes from the realm's schema column info, not from a
            // proxy instance.
            long pkColumnIndex = ((AccountabilityColumnInfo) realm.getSchema().getColumnInfo(Accountability.class)).localFindingAttachmentIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for both a JSON null and a missing key. A missing key
            // therefore leaves rowIndex at NO_MATCH and falls through to the creation path, which
            // then rejects it.
            if (!json.isNull("localFindingAttachmentId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("localFindingAttachmentId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the context with the found row, acceptDefaultValue false and no
                    // excluded fields. The finally block clears the context even if construction
                    // throws, so a later proxy on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Accountability.class), false, Collections.<String> emptyList());
                    obj = new com_dalnerio_bahadur_models_AccountabilityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row, because update was false, the key was null or nothing matched, so a new
        // object has to be created.
        if (obj == null) {
            // Lists present in the JSON are excluded from default handling at creation, because
            // they are filled from the JSON further down.
            if (json.has("reasonForActionFields")) {
                excludeFields.add("reasonForActionFields");
            }
            if (json.has("typeOfActionFields")) {
                excludeFields.add("typeOfActionFields");
            }
            if (json.has("localFindingAttachmentId")) {
                if (json.isNull("localFindingAttachmentId")) {
                    // A JSON null key is passed on as a null primary key; whether
                    // createObjectInternal accepts it is decided there.
                    obj = (com_dalnerio_bahadur_models_AccountabilityRealmProxy) realm.createObjectInternal(Accountability.class, null, true, excludeFields);
                } else {
                    obj = (com_dalnerio_bahadur_models_AccountabilityRealmProxy) realm.createObjectInternal(Accountability.class, json.getString("localFindingAttachmentId"), true, excludeFields);
                }
            } else {
                // A JSON object without the key field at all cannot be created, since the primary
                // key has to be known at creation time.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localFindingAttachmentId'.");
            }
        }
        final com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) obj;
        // The int column is required, so an explicit JSON null is rejected. getInt converts
        // numeric JSON values and throws JSONException for values it cannot convert.
        if (json.has("findingAttachmentId")) {
            if (json.isNull("findingAttachmentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'findingAttachmentId' to null.");
            } else {
                objProxy.realmSet$findingAttachmentId((int) json.getInt("findingAttachmentId"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                // An explicit JSON null reaches the setter, which throws IllegalArgumentException
                // because the column is required.
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("employee1")) {
            if (json.isNull("employee1")) {
                objProxy.realmSet$employee1(null);
            } else {
                objProxy.realmSet$employee1((String) json.getString("employee1"));
            }
        }
        if (json.has("employee2")) {
            if (json.isNull("employee2")) {
                objProxy.realmSet$employee2(null);
            } else {
                objProxy.realmSet$employee2((String) json.getString("employee2"));
            }
        }
        if (json.has("inspectionFindingId")) {
            if (json.isNull("inspectionFindingId")) {
                objProxy.realmSet$inspectionFindingId(null);
            } else {
                objProxy.realmSet$inspectionFindingId((String) json.getString("inspectionFindingId"));
            }
        }
        if (json.has("projectManager")) {
            if (json.isNull("projectManager")) {
                objProxy.realmSet$projectManager(null);
            } else {
                objProxy.realmSet$projectManager((String) json.getString("projectManager"));
            }
        }
        if (json.has("supervisor")) {
            if (json.isNull("supervisor")) {
                objProxy.realmSet$supervisor(null);
            } else {
                objProxy.realmSet$supervisor((String) json.getString("supervisor"));
            }
        }
        // An explicit null reaches the list setter, which empties the stored list; an array
        // replaces the contents.
        if (json.has("reasonForActionFields")) {
            if (json.isNull("reasonForActionFields")) {
                objProxy.realmSet$reasonForActionFields(null);
            } else {
                // Clears first so the JSON array replaces the stored elements instead of being
                // appended to them. Each getter call returns the same cached wrapper.
                objProxy.realmGet$reasonForActionFields().clear();
                JSONArray array = json.getJSONArray("reasonForActionFields");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element is created or updated with the same update flag, so nested
                    // FindingFormField objects follow the same match-or-create rule as their
                    // parent.
                    FindingFormField realmObj = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$reasonForActionFields().add(realmObj);
                }
            }
        }
        // Same null and array handling as reasonForActionFields above, applied to
        // typeOfActionFields.
        if (json.has("typeOfActionFields")) {
            if (json.isNull("typeOfActionFields")) {
                objProxy.realmSet$typeOfActionFields(null);
            } else {
                objProxy.realmGet$typeOfActionFields().clear();
                JSONArray array = json.getJSONArray("typeOfActionFields");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    FindingFormField realmObj = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$typeOfActionFields().add(realmObj);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Accountability createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final Accountability obj = new Accountability();
        final com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localFindingAttachmentId")) {
                // An explicit null key is recorded on the plain object and still counts as
                // present; copyToRealm then decides how to handle it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$localFindingAttachmentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$localFindingAttachmentId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("findingAttachmentId")) {
                // The null token is consumed before throwing, so the reader stays on a token
                // boundary even though the import fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'findingAttachmentId' to null.");
                } else {
                    objProxy.realmSet$findingAttachmentId((int) reader.nextInt());
                }
            } else if (name.equals("description")) {
                // Strings are stored on the plain object as they are, including null. The
                // required-field rules are applied later, when copyToRealm writes the row.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("employee1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$employee1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$employee1(null);
                }
            } else if (name.equals("employee2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$employee2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$employee2(null);
                }
            } else if (name.equals("inspectionFindingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspectionFindingId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionFindingId(null);
                }
            } else if (name.equals("projectManager")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectManager((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$projectManager(null);
                }
            } else if (name.equals("supervisor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supervisor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supervisor(null);
                }
            } else if (name.equals("reasonForActionFields")) {
                // An empty RealmList is installed before reading the array, so the getter in the
                // loop returns a list that each parsed element can be appended to.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reasonForActionFields(null);
                } else {
                    objProxy.realmSet$reasonForActionFields(new RealmList<FindingFormField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader, which therefore advances
                        // through the nested object before the next hasNext check.
                        FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$reasonForActionFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("typeOfActionFields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$typeOfActionFields(null);
                } else {
                    objProxy.realmSet$typeOfActionFields(new RealmList<FindingFormField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$typeOfActionFields().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Names this model does not know are consumed and ignored, so extra JSON fields do
                // not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localFindingAttachmentId'.");
        }
        // The plain object and its lists are written to the realm here, and the returned managed
        // instance is what the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be filled before the constructor
     * runs, because injection reads it, and it is cleared afterwards so the next proxy built on
     * this thread does not reuse this row.
     */
    private static com_dalnerio_bahadur_models_AccountabilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Accountability.class), false, Collections.<String> emptyList());
        com_dalnerio_bahadur_models_AccountabilityRealmProxy obj = new com_dalnerio_bahadur_models_AccountabilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Accountability for the given object. An object already managed by a realm
     * at the same path is returned unchanged, and one from a realm on another thread is rejected.
     * With update true, a row whose key matches the object's key is updated in place; otherwise a
     * new row is created through copy. The cache maps each source object to its managed result
     * within one operation.
     */
    public static Accountability copyOrUpdate(Realm realm, AccountabilityColumnInfo columnInfo, Accountability object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different realm file at this point falls through and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        //noinspection unchecked
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object seen earlier in the same operation, for example through a list, resolves to
        // its existing copy instead of producing a duplicate row.
        if (cachedRealmObject != null) {
            return (Accountability) cachedRealmObject;
        }

        Accountability realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Accountability.class);
            long pkColumnIndex = columnInfo.localFindingAttachmentIdIndex;
            String value = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$localFindingAttachmentId();
            // The key is read through the interface, which works for both plain and proxied
            // sources.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the call falls back to copy, which creates one; the
                // update flag passed to copy is unchanged.
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dalnerio_bahadur_models_AccountabilityRealmProxy();
                    // The proxy is cached before update runs, so list elements that point back to
                    // this object resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source object. All scalar fields go through an OsObjectBuilder in
     * one insert, including the primary key. The new proxy is cached before the lists are filled,
     * so an element that refers back to this object finds it in the cache. Each list element is
     * reused from the cache or copied or updated with the same update flag.
     */
    public static Accountability copy(Realm realm, AccountabilityColumnInfo columnInfo, Accountability newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Accountability) cachedRealmObject;
        }

        com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface unmanagedSource = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) newObject;

        Table table = realm.getTable(Accountability.class);
        // flags come from the caller and are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.localFindingAttachmentIdIndex, unmanagedSource.realmGet$localFindingAttachmentId());
        builder.addInteger(columnInfo.findingAttachmentIdIndex, unmanagedSource.realmGet$findingAttachmentId());
        builder.addString(columnInfo.descriptionIndex, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.employee1Index, unmanagedSource.realmGet$employee1());
        builder.addString(columnInfo.employee2Index, unmanagedSource.realmGet$employee2());
        builder.addString(columnInfo.inspectionFindingIdIndex, unmanagedSource.realmGet$inspectionFindingId());
        builder.addString(columnInfo.projectManagerIndex, unmanagedSource.realmGet$projectManager());
        builder.addString(columnInfo.supervisorIndex, unmanagedSource.realmGet$supervisor());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row right away, so the managed lists below can be reached through the
        // proxy getters.
        com_dalnerio_bahadur_models_AccountabilityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<FindingFormField> reasonForActionFieldsList = unmanagedSource.realmGet$reasonForActionFields();
        // A null source list leaves the new row's list empty.
        if (reasonForActionFieldsList != null) {
            RealmList<FindingFormField> reasonForActionFieldsManagedCopy = realmObjectCopy.realmGet$reasonForActionFields();
            // Clears any default contents of the new row's list before appending the copied
            // elements.
            reasonForActionFieldsManagedCopy.clear();
            for (int i = 0; i < reasonForActionFieldsList.size(); i++) {
                FindingFormField reasonForActionFieldsItem = reasonForActionFieldsList.get(i);
                FindingFormField cachefindingformfield = (FindingFormField) cache.get(reasonForActionFieldsItem);
                if (cachefindingformfield != null) {
                    reasonForActionFieldsManagedCopy.add(cachefindingformfield);
                } else {
                    reasonForActionFieldsManagedCopy.add(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(FindingFormField.class), reasonForActionFieldsItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy handling as reasonForActionFields, applied to typeOfActionFields.
        RealmList<FindingFormField> typeOfActionFieldsList = unmanagedSource.realmGet$typeOfActionFields();
        if (typeOfActionFieldsList != null) {
            RealmList<FindingFormField> typeOfActionFieldsManagedCopy = realmObjectCopy.realmGet$typeOfActionFields();
            typeOfActionFieldsManagedCopy.clear();
            for (int i = 0; i < typeOfActionFieldsList.size(); i++) {
                FindingFormField typeOfActionFieldsItem = typeOfActionFieldsList.get(i);
                FindingFormField cachefindingformfield = (FindingFormField) cache.get(typeOfActionFieldsItem);
                if (cachefindingformfield != null) {
                    typeOfActionFieldsManagedCopy.add(cachefindingformfield);
                } else {
                    typeOfActionFieldsManagedCopy.add(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(FindingFormField.class), typeOfActionFieldsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row index, without creating a
     * proxy. An object already managed by a realm at the same path just returns its own row index.
     * A key already present in the table is reported through throwDuplicatePrimaryKeyException,
     * and a null key skips the lookup and goes straight to row creation.
     */
    public static long insert(Realm realm, Accountability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Accountability.class);
        long tableNativePtr = table.getNativePtr();
        AccountabilityColumnInfo columnInfo = (AccountabilityColumnInfo) realm.getSchema().getColumnInfo(Accountability.class);
        long pkColumnIndex = columnInfo.localFindingAttachmentIdIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$localFindingAttachmentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key set, so the remaining columns are filled on a
            // row that already carries its key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so a nested element that refers back to this object
        // reuses this row index.
        cache.put(object, rowIndex);
        // The trailing false writes the value as a normal, non-default value. The same flag is
        // used on every native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$findingAttachmentId(), false);
        String realmGet$description = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$description();
        // Null strings are skipped, which leaves the new row's column as it was when the row was
        // created.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$employee1 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee1();
        if (realmGet$employee1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
        }
        String realmGet$employee2 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee2();
        if (realmGet$employee2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
        }
        String realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$inspectionFindingId();
        if (realmGet$inspectionFindingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
        }
        String realmGet$projectManager = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$projectManager();
        if (realmGet$projectManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
        }
        String realmGet$supervisor = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$supervisor();
        if (realmGet$supervisor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
        }

        RealmList<FindingFormField> reasonForActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$reasonForActionFields();
        // A null list writes nothing. Otherwise each element is appended in order, inserting
        // elements not yet in the cache first, so every link points at a real row index.
        if (reasonForActionFieldsList != null) {
            OsList reasonForActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForActionFieldsIndex);
            for (FindingFormField reasonForActionFieldsItem : reasonForActionFieldsList) {
                Long cacheItemIndexreasonForActionFields = cache.get(reasonForActionFieldsItem);
                if (cacheItemIndexreasonForActionFields == null) {
                    // Recurses into the FindingFormField insert, which also records the element in
                    // the shared cache.
                    cacheItemIndexreasonForActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, reasonForActionFieldsItem, cache);
                }
                reasonForActionFieldsOsList.addRow(cacheItemIndexreasonForActionFields);
            }
        }

        RealmList<FindingFormField> typeOfActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$typeOfActionFields();
        if (typeOfActionFieldsList != null) {
            OsList typeOfActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeOfActionFieldsIndex);
            for (FindingFormField typeOfActionFieldsItem : typeOfActionFieldsList) {
                Long cacheItemIndextypeOfActionFields = cache.get(typeOfActionFieldsItem);
                if (cacheItemIndextypeOfActionFields == null) {
                    cacheItemIndextypeOfActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, typeOfActionFieldsItem, cache);
                }
                typeOfActionFieldsOsList.addRow(cacheItemIndextypeOfActionFields);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, and objects already managed by a
     * realm at this path are only recorded. Each remaining object is written like the
     * single-object insert, including the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Accountability.class);
        long tableNativePtr = table.getNativePtr();
        AccountabilityColumnInfo columnInfo = (AccountabilityColumnInfo) realm.getSchema().getColumnInfo(Accountability.class);
        long pkColumnIndex = columnInfo.localFindingAttachmentIdIndex;
        Accountability object = null;
        while (objects.hasNext()) {
            object = (Accountability) objects.next();
            // Skipping cached objects makes the same instance appearing twice in the iterator, or
            // already inserted as a nested element, produce a single row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$localFindingAttachmentId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$findingAttachmentId(), false);
                String realmGet$description = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$employee1 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee1();
                if (realmGet$employee1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
                }
                String realmGet$employee2 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee2();
                if (realmGet$employee2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
                }
                String realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$inspectionFindingId();
                if (realmGet$inspectionFindingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
                }
                String realmGet$projectManager = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$projectManager();
                if (realmGet$projectManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
                }
                String realmGet$supervisor = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$supervisor();
                if (realmGet$supervisor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
                }

                RealmList<FindingFormField> reasonForActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$reasonForActionFields();
                if (reasonForActionFieldsList != null) {
                    OsList reasonForActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForActionFieldsIndex);
                    for (FindingFormField reasonForActionFieldsItem : reasonForActionFieldsList) {
                        Long cacheItemIndexreasonForActionFields = cache.get(reasonForActionFieldsItem);
                        if (cacheItemIndexreasonForActionFields == null) {
                            cacheItemIndexreasonForActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, reasonForActionFieldsItem, cache);
                        }
                        reasonForActionFieldsOsList.addRow(cacheItemIndexreasonForActionFields);
                    }
                }

                RealmList<FindingFormField> typeOfActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$typeOfActionFields();
                if (typeOfActionFieldsList != null) {
                    OsList typeOfActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeOfActionFieldsIndex);
                    for (FindingFormField typeOfActionFieldsItem : typeOfActionFieldsList) {
                        Long cacheItemIndextypeOfActionFields = cache.get(typeOfActionFieldsItem);
                        if (cacheItemIndextypeOfActionFields == null) {
                            cacheItemIndextypeOfActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, typeOfActionFieldsItem, cache);
                        }
                        typeOfActionFieldsOsList.addRow(cacheItemIndextypeOfActionFields);
                    }
                }
            }
        }
    }

    /**
     * Writes one object into the table, reusing the row with the same key instead of rejecting it.
     * Unlike insert, null strings are written as explicit nulls and null lists clear the stored
     * list, so every column ends up matching the source object. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, Accountability object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Accountability.class);
        long tableNativePtr = table.getNativePtr();
        AccountabilityColumnInfo columnInfo = (AccountabilityColumnInfo) realm.getSchema().getColumnInfo(Accountability.class);
        long pkColumnIndex = columnInfo.localFindingAttachmentIdIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$localFindingAttachmentId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Either the key was null or no row has it yet, so a new keyed row is created; an existing
        // match is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$findingAttachmentId(), false);
        String realmGet$description = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$description();
        // Both branches write the column, so an old value on a reused row is always overwritten.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$employee1 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee1();
        if (realmGet$employee1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employee1Index, rowIndex, false);
        }
        String realmGet$employee2 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee2();
        if (realmGet$employee2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employee2Index, rowIndex, false);
        }
        String realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$inspectionFindingId();
        if (realmGet$inspectionFindingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, false);
        }
        String realmGet$projectManager = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$projectManager();
        if (realmGet$projectManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, false);
        }
        String realmGet$supervisor = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$supervisor();
        if (realmGet$supervisor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supervisorIndex, rowIndex, false);
        }

        OsList reasonForActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForActionFieldsIndex);
        RealmList<FindingFormField> reasonForActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$reasonForActionFields();
        // Compares sizes with the list already stored on the row. For example, 2 stored and 2 in
        // the source means overwrite positions 0 and 1; 2 stored and 3 in the source means clear,
        // then append 3.
        if (reasonForActionFieldsList != null && reasonForActionFieldsList.size() == reasonForActionFieldsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = reasonForActionFieldsList.size();
            for (int i = 0; i < objects; i++) {
                FindingFormField reasonForActionFieldsItem = reasonForActionFieldsList.get(i);
                Long cacheItemIndexreasonForActionFields = cache.get(reasonForActionFieldsItem);
                if (cacheItemIndexreasonForActionFields == null) {
                    // Nested elements are inserted or updated too, so an element with an existing
                    // key updates that row.
                    cacheItemIndexreasonForActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, reasonForActionFieldsItem, cache);
                }
                reasonForActionFieldsOsList.setRow(i, cacheItemIndexreasonForActionFields);
            }
        } else {
            // A null source list ends here with an empty stored list.
            reasonForActionFieldsOsList.removeAll();
            if (reasonForActionFieldsList != null) {
                for (FindingFormField reasonForActionFieldsItem : reasonForActionFieldsList) {
                    Long cacheItemIndexreasonForActionFields = cache.get(reasonForActionFieldsItem);
                    if (cacheItemIndexreasonForActionFields == null) {
                        cacheItemIndexreasonForActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, reasonForActionFieldsItem, cache);
                    }
                    reasonForActionFieldsOsList.addRow(cacheItemIndexreasonForActionFields);
                }
            }
        }

        // Same overwrite-or-rebuild handling as reasonForActionFields, applied to
        // typeOfActionFields.
        OsList typeOfActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeOfActionFieldsIndex);
        RealmList<FindingFormField> typeOfActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$typeOfActionFields();
        if (typeOfActionFieldsList != null && typeOfActionFieldsList.size() == typeOfActionFieldsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = typeOfActionFieldsList.size();
            for (int i = 0; i < objects; i++) {
                FindingFormField typeOfActionFieldsItem = typeOfActionFieldsList.get(i);
                Long cacheItemIndextypeOfActionFields = cache.get(typeOfActionFieldsItem);
                if (cacheItemIndextypeOfActionFields == null) {
                    cacheItemIndextypeOfActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, typeOfActionFieldsItem, cache);
                }
                typeOfActionFieldsOsList.setRow(i, cacheItemIndextypeOfActionFields);
            }
        } else {
            typeOfActionFieldsOsList.removeAll();
            if (typeOfActionFieldsList != null) {
                for (FindingFormField typeOfActionFieldsItem : typeOfActionFieldsList) {
                    Long cacheItemIndextypeOfActionFields = cache.get(typeOfActionFieldsItem);
                    if (cacheItemIndextypeOfActionFields == null) {
                        cacheItemIndextypeOfActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, typeOfActionFieldsItem, cache);
                    }
                    typeOfActionFieldsOsList.addRow(cacheItemIndextypeOfActionFields);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: column info is resolved once, cached objects are skipped, and
     * objects already managed by a realm at this path are only recorded. Each remaining object is
     * written with the same overwrite rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Accountability.class);
        long tableNativePtr = table.getNativePtr();
        AccountabilityColumnInfo columnInfo = (AccountabilityColumnInfo) realm.getSchema().getColumnInfo(Accountability.class);
        long pkColumnIndex = columnInfo.localFindingAttachmentIdIndex;
        Accountability object = null;
        while (objects.hasNext()) {
            object = (Accountability) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$localFindingAttachmentId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$findingAttachmentId(), false);
                String realmGet$description = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$employee1 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee1();
                if (realmGet$employee1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.employee1Index, rowIndex, false);
                }
                String realmGet$employee2 = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$employee2();
                if (realmGet$employee2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.employee2Index, rowIndex, false);
                }
                String realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$inspectionFindingId();
                if (realmGet$inspectionFindingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, false);
                }
                String realmGet$projectManager = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$projectManager();
                if (realmGet$projectManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, false);
                }
                String realmGet$supervisor = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$supervisor();
                if (realmGet$supervisor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supervisorIndex, rowIndex, false);
                }

                OsList reasonForActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.reasonForActionFieldsIndex);
                RealmList<FindingFormField> reasonForActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$reasonForActionFields();
                // objects2 is named this way because objects is already the iterator parameter.
                if (reasonForActionFieldsList != null && reasonForActionFieldsList.size() == reasonForActionFieldsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objects2 = reasonForActionFieldsList.size();
                    for (int i = 0; i < objects2; i++) {
                        FindingFormField reasonForActionFieldsItem = reasonForActionFieldsList.get(i);
                        Long cacheItemIndexreasonForActionFields = cache.get(reasonForActionFieldsItem);
                        if (cacheItemIndexreasonForActionFields == null) {
                            cacheItemIndexreasonForActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, reasonForActionFieldsItem, cache);
                        }
                        reasonForActionFieldsOsList.setRow(i, cacheItemIndexreasonForActionFields);
                    }
                } else {
                    reasonForActionFieldsOsList.removeAll();
                    if (reasonForActionFieldsList != null) {
                        for (FindingFormField reasonForActionFieldsItem : reasonForActionFieldsList) {
                            Long cacheItemIndexreasonForActionFields = cache.get(reasonForActionFieldsItem);
                            if (cacheItemIndexreasonForActionFields == null) {
                                cacheItemIndexreasonForActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, reasonForActionFieldsItem, cache);
                            }
                            reasonForActionFieldsOsList.addRow(cacheItemIndexreasonForActionFields);
                        }
                    }
                }

                OsList typeOfActionFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.typeOfActionFieldsIndex);
                RealmList<FindingFormField> typeOfActionFieldsList = ((com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) object).realmGet$typeOfActionFields();
                if (typeOfActionFieldsList != null && typeOfActionFieldsList.size() == typeOfActionFieldsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objects2 = typeOfActionFieldsList.size();
                    for (int i = 0; i < objects2; i++) {
                        FindingFormField typeOfActionFieldsItem = typeOfActionFieldsList.get(i);
                        Long cacheItemIndextypeOfActionFields = cache.get(typeOfActionFieldsItem);
                        if (cacheItemIndextypeOfActionFields == null) {
                            cacheItemIndextypeOfActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, typeOfActionFieldsItem, cache);
                        }
                        typeOfActionFieldsOsList.setRow(i, cacheItemIndextypeOfActionFields);
                    }
                } else {
                    typeOfActionFieldsOsList.removeAll();
                    if (typeOfActionFieldsList != null) {
                        for (FindingFormField typeOfActionFieldsItem : typeOfActionFieldsList) {
                            Long cacheItemIndextypeOfActionFields = cache.get(typeOfActionFieldsItem);
                            if (cacheItemIndextypeOfActionFields == null) {
                                cacheItemIndextypeOfActionFields = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, typeOfActionFieldsItem, cache);
                            }
                            typeOfActionFieldsOsList.addRow(cacheItemIndextypeOfActionFields);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, following lists up to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth it was met at. An object
     * met again at the same or a deeper level is reused as it is, while one met at a shallower
     * level is filled again so its lists can be copied further. It returns null when the depth is
     * exceeded or the object is null.
     */
    public static Accountability createDetachedCopy(Accountability realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Accountability unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Accountability) cachedObject.object;
            }
            unmanagedObject = (Accountability) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Accountability();
            // Cached before the lists are copied, so an element that points back to this object
            // reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) realmObject;
        // The copy is not a proxy, so these setters fill plain fields and the primary key setter's
        // managed-object rule does not apply.
        unmanagedCopy.realmSet$localFindingAttachmentId(realmSource.realmGet$localFindingAttachmentId());
        unmanagedCopy.realmSet$findingAttachmentId(realmSource.realmGet$findingAttachmentId());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$employee1(realmSource.realmGet$employee1());
        unmanagedCopy.realmSet$employee2(realmSource.realmGet$employee2());
        unmanagedCopy.realmSet$inspectionFindingId(realmSource.realmGet$inspectionFindingId());
        unmanagedCopy.realmSet$projectManager(realmSource.realmGet$projectManager());
        unmanagedCopy.realmSet$supervisor(realmSource.realmGet$supervisor());

        // Deep copy of reasonForActionFields
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$reasonForActionFields(null);
        } else {
            RealmList<FindingFormField> managedreasonForActionFieldsList = realmSource.realmGet$reasonForActionFields();
            RealmList<FindingFormField> unmanagedreasonForActionFieldsList = new RealmList<FindingFormField>();
            unmanagedCopy.realmSet$reasonForActionFields(unmanagedreasonForActionFieldsList);
            // Each element is copied one level deeper, and the depth check in the recursive call
            // stops the descent.
            int nextDepth = currentDepth + 1;
            int size = managedreasonForActionFieldsList.size();
            for (int i = 0; i < size; i++) {
                FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createDetachedCopy(managedreasonForActionFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreasonForActionFieldsList.add(item);
            }
        }

        // Deep copy of typeOfActionFields
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$typeOfActionFields(null);
        } else {
            RealmList<FindingFormField> managedtypeOfActionFieldsList = realmSource.realmGet$typeOfActionFields();
            RealmList<FindingFormField> unmanagedtypeOfActionFieldsList = new RealmList<FindingFormField>();
            unmanagedCopy.realmSet$typeOfActionFields(unmanagedtypeOfActionFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedtypeOfActionFieldsList.size();
            for (int i = 0; i < size; i++) {
                FindingFormField item = com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createDetachedCopy(managedtypeOfActionFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtypeOfActionFieldsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * Scalars, including the key, are collected in an OsObjectBuilder. Each list element is reused
     * from the cache or copied or updated with update forced to true, so nested objects with
     * existing keys are updated too. A null source list is written as an empty list, which clears
     * the stored one.
     */
    static Accountability update(Realm realm, AccountabilityColumnInfo columnInfo, Accountability realmObject, Accountability newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) realmObject;
        com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface) newObject;
        Table table = realm.getTable(Accountability.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.localFindingAttachmentIdIndex, realmObjectSource.realmGet$localFindingAttachmentId());
        builder.addInteger(columnInfo.findingAttachmentIdIndex, realmObjectSource.realmGet$findingAttachmentId());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.employee1Index, realmObjectSource.realmGet$employee1());
        builder.addString(columnInfo.employee2Index, realmObjectSource.realmGet$employee2());
        builder.addString(columnInfo.inspectionFindingIdIndex, realmObjectSource.realmGet$inspectionFindingId());
        builder.addString(columnInfo.projectManagerIndex, realmObjectSource.realmGet$projectManager());
        builder.addString(columnInfo.supervisorIndex, realmObjectSource.realmGet$supervisor());

        RealmList<FindingFormField> reasonForActionFieldsList = realmObjectSource.realmGet$reasonForActionFields();
        if (reasonForActionFieldsList != null) {
            RealmList<FindingFormField> reasonForActionFieldsManagedCopy = new RealmList<FindingFormField>();
            for (int i = 0; i < reasonForActionFieldsList.size(); i++) {
                FindingFormField reasonForActionFieldsItem = reasonForActionFieldsList.get(i);
                FindingFormField cachefindingformfield = (FindingFormField) cache.get(reasonForActionFieldsItem);
                if (cachefindingformfield != null) {
                    reasonForActionFieldsManagedCopy.add(cachefindingformfield);
                } else {
                    reasonForActionFieldsManagedCopy.add(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(FindingFormField.class), reasonForActionFieldsItem, true, cache, flags));
                }
            }
            // The managed copies are handed to the builder, which writes the whole list as part of
            // the same update.
            builder.addObjectList(columnInfo.reasonForActionFieldsIndex, reasonForActionFieldsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.reasonForActionFieldsIndex, new RealmList<FindingFormField>());
        }

        RealmList<FindingFormField> typeOfActionFieldsList = realmObjectSource.realmGet$typeOfActionFields();
        if (typeOfActionFieldsList != null) {
            RealmList<FindingFormField> typeOfActionFieldsManagedCopy = new RealmList<FindingFormField>();
            for (int i = 0; i < typeOfActionFieldsList.size(); i++) {
                FindingFormField typeOfActionFieldsItem = typeOfActionFieldsList.get(i);
                FindingFormField cachefindingformfield = (FindingFormField) cache.get(typeOfActionFieldsItem);
                if (cachefindingformfield != null) {
                    typeOfActionFieldsManagedCopy.add(cachefindingformfield);
                } else {
                    typeOfActionFieldsManagedCopy.add(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(FindingFormField.class), typeOfActionFieldsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.typeOfActionFieldsIndex, typeOfActionFieldsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.typeOfActionFieldsIndex, new RealmList<FindingFormField>());
        }

        // Writes the collected values onto the existing object in one call, instead of creating a
        // new row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Accountability = proxy[");
        stringBuilder.append("{localFindingAttachmentId:");
        stringBuilder.append(realmGet$localFindingAttachmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingAttachmentId:");
        stringBuilder.append(realmGet$findingAttachmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee1:");
        stringBuilder.append(realmGet$employee1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee2:");
        stringBuilder.append(realmGet$employee2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionFindingId:");
        stringBuilder.append(realmGet$inspectionFindingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectManager:");
        stringBuilder.append(realmGet$projectManager());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supervisor:");
        stringBuilder.append(realmGet$supervisor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reasonForActionFields:");
        stringBuilder.append("RealmList<FindingFormField>[").append(realmGet$reasonForActionFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeOfActionFields:");
        stringBuilder.append("RealmList<FindingFormField>[").append(realmGet$typeOfActionFields().size()).append("]");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_dalnerio_bahadur_models_AccountabilityRealmProxy aAccountability = (com_dalnerio_bahadur_models_AccountabilityRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAccountability.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAccountability.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the cheaper path and table checks have already ruled out rows in
        // other tables or files.
        if (proxyState.getRow$realm().getIndex() != aAccountability.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
