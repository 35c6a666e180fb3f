/*
 * Maps the Inspection model onto one Realm table. The proxy subclass turns each
 * realmGet$/realmSet$ call into a read or write of a column in its row, and static helpers create,
 * copy, insert, update and detach Inspection objects. Column positions are resolved once into
 * InspectionColumnInfo and read from there. A proxy takes its realm, row and column info from the
 * thread-local BaseRealm.objectContext, so callers set that context just before construction and
 * clear it afterwards. Import paths match rows by the string key localInspectionId, recurse into
 * the Inspector, InspectionFinding, JobTitle, ProjectContractor and Category proxies, and use
 * identity caches so each source object maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.Inspection;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Inspection row. Every getter first checks that the owning realm is still
 * valid and then reads the column straight from the row, so scalar values are not held in Java
 * fields of this class. Setters split on whether the proxy is still being constructed, which
 * decides whether they honour acceptDefaultValue and excludeFields or write directly.
 */
public class com_dalnerio_bahadur_models_InspectionRealmProxy extends com.dalnerio.bahadur.models.Inspection
    implements RealmObjectProxy, com_dalnerio_bahadur_models_InspectionRealmProxyInterface {

    /**
     * Holds the column index of each of the 25 persisted fields, looked up by name from the schema
     * of the open realm, so accessors never search columns by name. Proxies receive it through the
     * object context; the copy constructor and the two copy methods let it be duplicated as a
     * mutable or immutable snapshot.
     */
    static final class InspectionColumnInfo extends ColumnInfo {
        long localInspectionIdIndex;
        long inspectionIdIndex;
        long inspectionTypeIdIndex;
        long projectIdIndex;
        long projectNameIndex;
        long inspectionTypeNameIndex;
        long inspectorIndex;
        long clientIdIndex;
        long noOfPositiveFindingsIndex;
        long noOfNegativeFindingsIndex;
        long inspectionDateIndex;
        long updatedDateIndex;
        long reviewedWithIndex;
        long inspectionFindingsIndex;
        long totalFindingsIndex;
        long noOfUnresolvedFindingsIndex;
        long noOfPrePlanningsIndex;
        long reportSentIndex;
        long dueDateIndex;
        long statusIndex;
        long assignedJobTitlesIndex;
        long assignedContractorsIndex;
        long assignedCategoriesIndex;
        long assignedIndex;
        long isSyncedIndex;
        /**
         * Highest column index of the table, taken from the schema and passed to OsObjectBuilder
         * in copy and update; it is not one of the 25 field indices.
         */
        long maxColumnIndexValue;

        /**
         * Resolves indices against a live schema. Every field declared in
         * createExpectedObjectSchemaInfo needs a matching addColumnDetails call here, or its index
         * field stays at the long default 0 and its accessors would read column 0.
         */
        InspectionColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column details map for the 25 addColumnDetails calls below; adding or
            // removing a persisted field means changing both this number and the calls.
            super(25);
            // The lookup name must match the class name given to the schema builder and returned
            // by getSimpleClassName; all three use Inspection.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Inspection");
            // Each call registers the Java field name and the stored column name, identical for
            // every field here, and returns the index that the row accessors then use.
            this.localInspectionIdIndex = addColumnDetails("localInspectionId", "localInspectionId", objectSchemaInfo);
            this.inspectionIdIndex = addColumnDetails("inspectionId", "inspectionId", objectSchemaInfo);
            this.inspectionTypeIdIndex = addColumnDetails("inspectionTypeId", "inspectionTypeId", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.projectNameIndex = addColumnDetails("projectName", "projectName", objectSchemaInfo);
            this.inspectionTypeNameIndex = addColumnDetails("inspectionTypeName", "inspectionTypeName", objectSchemaInfo);
            this.inspectorIndex = addColumnDetails("inspector", "inspector", objectSchemaInfo);
            this.clientIdIndex = addColumnDetails("clientId", "clientId", objectSchemaInfo);
            this.noOfPositiveFindingsIndex = addColumnDetails("noOfPositiveFindings", "noOfPositiveFindings", objectSchemaInfo);
            this.noOfNegativeFindingsIndex = addColumnDetails("noOfNegativeFindings", "noOfNegativeFindings", objectSchemaInfo);
            this.inspectionDateIndex = addColumnDetails("inspectionDate", "inspectionDate", objectSchemaInfo);
            this.updatedDateIndex = addColumnDetails("updatedDate", "updatedDate", objectSchemaInfo);
            this.reviewedWithIndex = addColumnDetails("reviewedWith", "reviewedWith", objectSchemaInfo);
            this.inspectionFindingsIndex = addColumnDetails("inspectionFindings", "inspectionFindings", objectSchemaInfo);
            this.totalFindingsIndex = addColumnDetails("totalFindings", "totalFindings", objectSchemaInfo);
            this.noOfUnresolvedFindingsIndex = addColumnDetails("noOfUnresolvedFindings", "noOfUnresolvedFindings", objectSchemaInfo);
            this.noOfPrePlanningsIndex = addColumnDetails("noOfPrePlannings", "noOfPrePlannings", objectSchemaInfo);
            this.reportSentIndex = addColumnDetails("reportSent", "reportSent", objectSchemaInfo);
            this.dueDateIndex = addColumnDetails("dueDate", "dueDate", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.assignedJobTitlesIndex = addColumnDetails("assignedJobTitles", "assignedJobTitles", objectSchemaInfo);
            this.assignedContractorsIndex = addColumnDetails("assignedContractors", "assignedContractors", objectSchemaInfo);
            this.assignedCategoriesIndex = addColumnDetails("assignedCategories", "assignedCategories", objectSchemaInfo);
            this.assignedIndex = addColumnDetails("assigned", "assigned", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            // Read from the schema itself rather than computed as the maximum of the 25 indices
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class records the mutability, and
         * the field-by-field copy then fills all 26 long values.
         */
        InspectionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new InspectionColumnInfo holding the same indices as this one, with the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InspectionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to InspectionColumnInfo, so passing column info of another model
         * throws ClassCastException before anything is copied. Every index field must be listed
         * here, or a copied snapshot keeps 0 for the missing one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InspectionColumnInfo src = (InspectionColumnInfo) rawSrc;
            final InspectionColumnInfo dst = (InspectionColumnInfo) rawDst;
            dst.localInspectionIdIndex = src.localInspectionIdIndex;
            dst.inspectionIdIndex = src.inspectionIdIndex;
            dst.inspectionTypeIdIndex = src.inspectionTypeIdIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.projectNameIndex = src.projectNameIndex;
            dst.inspectionTypeNameIndex = src.inspectionTypeNameIndex;
            dst.inspectorIndex = src.inspectorIndex;
            dst.clientIdIndex = src.clientIdIndex;
            dst.noOfPositiveFindingsIndex = src.noOfPositiveFindingsIndex;
            dst.noOfNegativeFindingsIndex = src.noOfNegativeFindingsIndex;
            dst.inspectionDateIndex = src.inspectionDateIndex;
            dst.updatedDateIndex = src.updatedDateIndex;
            dst.reviewedWithIndex = src.reviewedWithIndex;
            dst.inspectionFindingsIndex = src.inspectionFindingsIndex;
            dst.totalFindingsIndex = src.totalFindingsIndex;
            dst.noOfUnresolvedFindingsIndex = src.noOfUnresolvedFindingsIndex;
            dst.noOfPrePlanningsIndex = src.noOfPrePlanningsIndex;
            dst.reportSentIndex = src.reportSentIndex;
            dst.dueDateIndex = src.dueDateIndex;
            dst.statusIndex = src.statusIndex;
            dst.assignedJobTitlesIndex = src.assignedJobTitlesIndex;
            dst.assignedContractorsIndex = src.assignedContractorsIndex;
            dst.assignedCategoriesIndex = src.assignedCategoriesIndex;
            dst.assignedIndex = src.assignedIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            // Copied along with the indices because copy and update hand it to OsObjectBuilder; a
            // snapshot without it would hold 0.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the thread-local context and read by every
     * accessor; it stays null on a proxy whose context was never injected.
     */
    private InspectionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then carries the realm, the row, the
     * acceptDefaultValue flag and the excluded field names that the accessors consult on every
     * call.
     */
    private ProxyState<Inspection> proxyState;
    /**
     * Lazily created wrapper around the row's link list, reused by later calls to the getter, so
     * all callers share one RealmList instance for this proxy.
     */
    private RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsRealmList;
    /**
     * The three list wrappers below follow the same lazy caching for assignedJobTitles,
     * assignedContractors and assignedCategories.
     */
    private RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesRealmList;
    private RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsRealmList;
    private RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesRealmList;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have filled it before this body
     * runs, or the call throws NullPointerException. Marking construction finished moves every
     * setter from the under-construction branch, which obeys acceptDefaultValue, to the
     * direct-write branch that checks validity first.
     */
    com_dalnerio_bahadur_models_InspectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy. The early return makes repeat calls
     * harmless, so a proxy keeps the realm and row it was first bound to.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // In this file the context is filled by objectContext.set in newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject right before they call the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Cast without a check: the context must hold column info built for Inspection, otherwise
        // ClassCastException.
        columnInfo = (InspectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Inspection>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called during construction return without writing, so
        // values assigned while the Inspection constructor runs do not overwrite data already in
        // the row; newProxyInstance, copyOrUpdate and the match path of
        // createOrUpdateUsingJsonObject pass false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the link and list setters during construction;
        // createOrUpdateUsingJsonObject fills it with the link fields that the JSON supplies
        // itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Primary key getter; like the other String getters it returns getString's result with no
     * separate isNull test.
     */
    @SuppressWarnings("cast")
    public String realmGet$localInspectionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localInspectionIdIndex);
    }

    /**
     * The primary key cannot be changed through this proxy: during construction the setter does
     * nothing, and in this file the key is instead supplied as an argument to
     * createObjectInternal, to OsObjectBuilder and to createRowWithPrimaryKey when the row is
     * made; once construction has finished it throws.
     */
    public void realmSet$localInspectionId(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so a closed or invalid realm reports that state rather
            // than the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'localInspectionId' cannot be changed after object was created.");
        }
    }

    /**
     * Nullable column: isNull is tested before getLong, so a null cell comes back as null rather
     * than as a number.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$inspectionId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inspectionIdIndex)) {
            return null;
        }
        // The column holds a long; the cast keeps its low 32 bits, so values written through the
        // Integer setter come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.inspectionIdIndex);
    }

    /**
     * Under construction, writes go through Table with the trailing true marking them as default
     * values, and only when acceptDefaultValue is set; after construction the realm must be valid
     * and the Row setters write directly. A null value becomes a null cell in both branches.
     */
    public void realmSet$inspectionId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a value assigned while the proxy is being constructed
            // is dropped and the stored value survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.inspectionIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction nothing is skipped: acceptDefaultValue is not consulted, and Realm
        // rejects the write unless a write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.inspectionIdIndex, value);
        }
    }

    /**
     * Required int column, so there is no isNull test; getLong's result is narrowed to int as in
     * realmGet$inspectionId.
     */
    @SuppressWarnings("cast")
    public int realmGet$inspectionTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inspectionTypeIdIndex);
    }

    /**
     * Primitive setter: there is no null case, so both branches simply write the long form of
     * value, for example 7 becomes 7L in the column.
     */
    public void realmSet$inspectionTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.inspectionTypeIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inspectionTypeIdIndex, value);
    }

    /**
     * Required like inspectionTypeId; both JSON importers throw IllegalArgumentException when
     * projectId is given as null.
     */
    @SuppressWarnings("cast")
    public int realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.projectIdIndex);
    }

    public void realmSet$projectId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.projectIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.projectIdIndex, value);
    }

    /**
     * Nullable String column; getString's result is returned as is, which gives null for a null
     * cell without a separate isNull test.
     */
    @SuppressWarnings("cast")
    public String realmGet$projectName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectNameIndex);
    }

    /**
     * Same two-branch shape as realmSet$inspectionId, using setString for non-null values and
     * setNull for null.
     */
    public void realmSet$projectName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.projectNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.projectNameIndex, value);
        }
    }

    /**
     * Nullable String like projectName; insertOrUpdate writes an explicit null here when the
     * source field is null, while insert leaves the column untouched.
     */
    @SuppressWarnings("cast")
    public String realmGet$inspectionTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inspectionTypeNameIndex);
    }

    public void realmSet$inspectionTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionTypeNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inspectionTypeNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionTypeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inspectionTypeNameIndex, value);
        }
    }

    /**
     * Follows a single link: a null link returns null; otherwise getLink gives the target row
     * index in the Inspector table, and realm.get wraps that row in an Inspector proxy with
     * defaults ignored and no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.dalnerio.bahadur.models.Inspector realmGet$inspector() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.inspectorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dalnerio.bahadur.models.Inspector.class, proxyState.getRow$realm().getLink(columnInfo.inspectorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours both acceptDefaultValue and excludeFields, and
     * an unmanaged Inspector is first copied into the realm so the link can point at a row; after
     * construction the value must already be a managed object of this realm.
     */
    public void realmSet$inspector(com.dalnerio.bahadur.models.Inspector value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists inspector here when the JSON has that key, so
            // construction leaves the link alone and the JSON value is applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("inspector")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Unmanaged values become new rows through copyToRealm; the cast to Realm
                    // requires this proxy to belong to a typed Realm rather than another BaseRealm
                    // subclass.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm((com.dalnerio.bahadur.models.Inspector) value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value only unlinks; the Inspector row it pointed to stays in its table.
                row.nullifyLink(columnInfo.inspectorIndex);
            } else {
                // checkValidObject vets the value before its row index is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.inspectorIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction there is no copyToRealm step, so an unmanaged Inspector is not copied
        // here and has to pass checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.inspectorIndex);
        } else {
            proxyState.checkValidObject(value);
            // Only the target's row index is stored in the link column.
            proxyState.getRow$realm().setLink(columnInfo.inspectorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable Integer like inspectionId; toString prints null for an empty cell, and
     * insertOrUpdate writes an explicit null when the source field is null.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$clientId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.clientIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.clientIdIndex);
    }

    public void realmSet$clientId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.clientIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.clientIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.clientIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.clientIdIndex, value);
        }
    }

    /**
     * Required count stored as a long column and returned as int; a JSON null for it throws in
     * both JSON importers.
     */
    @SuppressWarnings("cast")
    public int realmGet$noOfPositiveFindings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfPositiveFindingsIndex);
    }

    /**
     * No range check is made: any int, including negative ones, is stored as given.
     */
    public void realmSet$noOfPositiveFindings(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfPositiveFindingsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noOfPositiveFindingsIndex, value);
    }

    /**
     * Required like noOfPositiveFindings; this class does not derive either count from
     * inspectionFindings, so they hold whatever was last written.
     */
    @SuppressWarnings("cast")
    public int realmGet$noOfNegativeFindings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfNegativeFindingsIndex);
    }

    public void realmSet$noOfNegativeFindings(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfNegativeFindingsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noOfNegativeFindingsIndex, value);
    }

    /**
     * Nullable Date: isNull is tested first, and getDate builds the Date from the stored timestamp
     * otherwise.
     */
    @SuppressWarnings("cast")
    public Date realmGet$inspectionDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inspectionDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.inspectionDateIndex);
    }

    /**
     * Same two-branch shape as the other nullable setters, using setDate; the JSON importers reach
     * it with either a parsed string or a millisecond count.
     */
    public void realmSet$inspectionDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.inspectionDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.inspectionDateIndex, value);
        }
    }

    /**
     * Nullable Date like inspectionDate, filled the same way by both JSON importers.
     */
    @SuppressWarnings("cast")
    public Date realmGet$updatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.updatedDateIndex);
    }

    public void realmSet$updatedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.updatedDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.updatedDateIndex, value);
        }
    }

    /**
     * Nullable String; both JSON importers store a JSON null here as null rather than throwing.
     */
    @SuppressWarnings("cast")
    public String realmGet$reviewedWith() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reviewedWithIndex);
    }

    public void realmSet$reviewedWith(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reviewedWithIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.reviewedWithIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reviewedWithIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.reviewedWithIndex, value);
        }
    }

    /**
     * Builds the RealmList wrapper on first call from the row's OsList and caches it in
     * inspectionFindingsRealmList; later calls return that same instance, and because it is backed
     * by the row, additions through it change the stored list at once.
     */
    @SuppressWarnings("cast")
    public RealmList<com.dalnerio.bahadur.models.InspectionFinding> realmGet$inspectionFindings() {
        // Validity is checked even when the cached list is returned, so a closed realm fails here
        // rather than on first use of the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (inspectionFindingsRealmList != null) {
            return inspectionFindingsRealmList;
        } else {
            // getModelList opens the link list stored in this row's inspectionFindings column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inspectionFindingsIndex);
            inspectionFindingsRealmList = new RealmList<com.dalnerio.bahadur.models.InspectionFinding>(com.dalnerio.bahadur.models.InspectionFinding.class, osList, proxyState.getRealm$realm());
            return inspectionFindingsRealmList;
        }
    }

    /**
     * Replaces the stored link list with value. During construction it can return early through
     * acceptDefaultValue or excludeFields and copies unmanaged elements into the realm; unlike the
     * scalar setters this branch does not return afterwards, so both construction and later calls
     * reach the shared write below.
     */
    public void realmSet$inspectionFindings(RealmList<com.dalnerio.bahadur.models.InspectionFinding> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("inspectionFindings")) {
                return;
            }
            // A managed list is used as is; an unmanaged one is rebuilt into a new RealmList whose
            // unmanaged elements are replaced by their copyToRealm results, while null or already
            // managed elements are kept. The caller's list object is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnerio.bahadur.models.InspectionFinding> original = value;
                value = new RealmList<com.dalnerio.bahadur.models.InspectionFinding>();
                for (com.dalnerio.bahadur.models.InspectionFinding item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached by both branches, so even during construction the realm must be valid at this
        // point.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.inspectionFindingsIndex);
        // Equal sizes overwrite slot by slot; otherwise the list is emptied and refilled. Example:
        // stored [A, B, C] and value [C, A, B] give setRow(0, C), setRow(1, A), setRow(2, B); a
        // value [D] instead clears all three and adds D. A null value takes the else branch.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.InspectionFinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element goes through checkValidObject, and its row index is what the list
                // stores.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Removes the links only; the InspectionFinding rows stay in their own table.
            osList.removeAll();
            if (value == null) {
                // With a null value the cleared list is the result, so null and an empty list
                // leave the same stored state.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.InspectionFinding linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required int stored independently of inspectionFindings; nothing in this class recomputes it
     * from the list size.
     */
    @SuppressWarnings("cast")
    public int realmGet$totalFindings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalFindingsIndex);
    }

    public void realmSet$totalFindings(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalFindingsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalFindingsIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$noOfUnresolvedFindings() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfUnresolvedFindingsIndex);
    }

    public void realmSet$noOfUnresolvedFindings(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfUnresolvedFindingsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noOfUnresolvedFindingsIndex, value);
    }

    /**
     * Nullable, unlike the other counters: a JSON null is accepted and stored as null by both
     * importers.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$noOfPrePlannings() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.noOfPrePlanningsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfPrePlanningsIndex);
    }

    public void realmSet$noOfPrePlannings(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noOfPrePlanningsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.noOfPrePlanningsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noOfPrePlanningsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.noOfPrePlanningsIndex, value);
        }
    }

    /**
     * Required boolean column; a JSON null for reportSent throws in both JSON importers.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$reportSent() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.reportSentIndex);
    }

    public void realmSet$reportSent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.reportSentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.reportSentIndex, value);
    }

    /**
     * Nullable Date like inspectionDate; both JSON importers accept it as a number of milliseconds
     * or as a string.
     */
    @SuppressWarnings("cast")
    public Date realmGet$dueDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dueDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dueDateIndex);
    }

    public void realmSet$dueDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dueDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.dueDateIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dueDateIndex, value);
        }
    }

    /**
     * Nullable String stored as free text; no value is checked or interpreted here.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$inspectionFindings, over the assignedJobTitles link
     * list of JobTitle rows.
     */
    @SuppressWarnings("cast")
    public RealmList<com.dalnerio.bahadur.models.JobTitle> realmGet$assignedJobTitles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignedJobTitlesRealmList != null) {
            return assignedJobTitlesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedJobTitlesIndex);
            assignedJobTitlesRealmList = new RealmList<com.dalnerio.bahadur.models.JobTitle>(com.dalnerio.bahadur.models.JobTitle.class, osList, proxyState.getRealm$realm());
            return assignedJobTitlesRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$inspectionFindings for JobTitle elements;
     * createOrUpdateUsingJsonObject excludes this name during construction when the JSON supplies
     * assignedJobTitles.
     */
    public void realmSet$assignedJobTitles(RealmList<com.dalnerio.bahadur.models.JobTitle> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignedJobTitles")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnerio.bahadur.models.JobTitle> original = value;
                value = new RealmList<com.dalnerio.bahadur.models.JobTitle>();
                for (com.dalnerio.bahadur.models.JobTitle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedJobTitlesIndex);
        // Example: stored [J1, J2] and value [J2] differ in size, so both links are removed and J2
        // is appended alone.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.JobTitle linkedObject = value.get(i);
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
                com.dalnerio.bahadur.models.JobTitle linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper over the assignedContractors list of ProjectContractor rows.
     */
    @SuppressWarnings("cast")
    public RealmList<com.dalnerio.bahadur.models.ProjectContractor> realmGet$assignedContractors() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignedContractorsRealmList != null) {
            return assignedContractorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedContractorsIndex);
            assignedContractorsRealmList = new RealmList<com.dalnerio.bahadur.models.ProjectContractor>(com.dalnerio.bahadur.models.ProjectContractor.class, osList, proxyState.getRealm$realm());
            return assignedContractorsRealmList;
        }
    }

    /**
     * Same replacement logic as the other list setters, for ProjectContractor elements.
     */
    public void realmSet$assignedContractors(RealmList<com.dalnerio.bahadur.models.ProjectContractor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignedContractors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnerio.bahadur.models.ProjectContractor> original = value;
                value = new RealmList<com.dalnerio.bahadur.models.ProjectContractor>();
                for (com.dalnerio.bahadur.models.ProjectContractor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedContractorsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.ProjectContractor linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Unlinks every ProjectContractor entry; the rows themselves remain.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.ProjectContractor linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached wrapper over the assignedCategories list of Category rows.
     */
    @SuppressWarnings("cast")
    public RealmList<com.dalnerio.bahadur.models.Category> realmGet$assignedCategories() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignedCategoriesRealmList != null) {
            return assignedCategoriesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedCategoriesIndex);
            assignedCategoriesRealmList = new RealmList<com.dalnerio.bahadur.models.Category>(com.dalnerio.bahadur.models.Category.class, osList, proxyState.getRealm$realm());
            return assignedCategoriesRealmList;
        }
    }

    /**
     * Same replacement logic as the other list setters, for Category elements.
     */
    public void realmSet$assignedCategories(RealmList<com.dalnerio.bahadur.models.Category> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignedCategories")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnerio.bahadur.models.Category> original = value;
                value = new RealmList<com.dalnerio.bahadur.models.Category>();
                for (com.dalnerio.bahadur.models.Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedCategoriesIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing unlinks only; the Category rows remain in their table.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.Category linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Nullable Boolean: a null cell reads as null, not false, because isNull is tested before
     * getBoolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$assigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.assignedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.assignedIndex);
    }

    /**
     * Three states can be stored: true, false, or null, the last written with setNull rather than
     * setBoolean.
     */
    public void realmSet$assigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assignedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.assignedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assignedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.assignedIndex, value);
        }
    }

    /**
     * Required boolean; both JSON importers reject null for isSynced, and every insert path writes
     * it unconditionally.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * Describes the table this proxy expects: the name Inspection, 25 persisted properties and 0
     * computed ones, with the type, key, index and nullability of each. Apart from the primary
     * key, wrapper-typed fields are registered without REQUIRED and primitive ones with it, which
     * matches the JSON importers rejecting null only for primitive fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Inspection", 25, 0);
        // The only primary key, stored as an indexed, required string; every key lookup in the
        // import paths searches this column.
        builder.addPersistedProperty("localInspectionId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // Nullable integer column, matching the Integer getter and setter.
        builder.addPersistedProperty("inspectionId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("inspectionTypeId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("projectId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("projectName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("inspectionTypeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link to one row of the Inspector table; link properties are added without required or
        // index flags.
        builder.addPersistedLinkProperty("inspector", RealmFieldType.OBJECT, "Inspector");
        builder.addPersistedProperty("clientId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("noOfPositiveFindings", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("noOfNegativeFindings", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("inspectionDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("updatedDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reviewedWith", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // List of links to InspectionFinding rows; the JobTitle, ProjectContractor and Category
        // lists below use the same form.
        builder.addPersistedLinkProperty("inspectionFindings", RealmFieldType.LIST, "InspectionFinding");
        builder.addPersistedProperty("totalFindings", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("noOfUnresolvedFindings", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("noOfPrePlannings", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("reportSent", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("dueDate", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("status", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("assignedJobTitles", RealmFieldType.LIST, "JobTitle");
        builder.addPersistedLinkProperty("assignedContractors", RealmFieldType.LIST, "ProjectContractor");
        builder.addPersistedLinkProperty("assignedCategories", RealmFieldType.LIST, "Category");
        builder.addPersistedProperty("assigned", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required boolean, like reportSent.
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Hands out the schema built at class initialisation; the same object is returned on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema through the InspectionColumnInfo
     * constructor.
     */
    public static InspectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InspectionColumnInfo(schemaInfo);
    }

    /**
     * Table name of this model; it must agree with the name used in createExpectedObjectSchemaInfo
     * and in InspectionColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Inspection";
    }

    /**
     * Exposes the same Inspection name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Inspection";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose localInspectionId
     * equals the JSON key and wraps it in a proxy that ignores construction defaults; otherwise,
     * or when nothing matches, it creates a new row with that key. Only keys present in the JSON
     * are applied: JSON null clears nullable fields and throws for required ones, and link fields
     * recurse into the related proxies with the same update flag.
     */
    public static com.dalnerio.bahadur.models.Inspection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five link and list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        com.dalnerio.bahadur.models.Inspection obj = null;
        if (update) {
            Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
            final InspectionColumnInfo columnInfo = (InspectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class);
            long pkColumnIndex = columnInfo.localInspectionIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A missing or null key leaves rowIndex at NO_MATCH, since json.isNull is true for an
            // absent key as well; the create path below then decides.
            if (!json.isNull("localInspectionId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("localInspectionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false: construction-time defaults must not overwrite the matched row's
                    // stored values; no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnerio_bahadur_models_InspectionRealmProxy();
                } finally {
                    // Cleared in finally so a constructor that throws does not leave this row in
                    // the thread-local context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched, and a new row is created.
        if (obj == null) {
            // Link fields named in the JSON are excluded so their setters skip construction-time
            // defaults; the JSON values are set further down. Example: JSON {localInspectionId:
            // "a", inspector: null, status: "x"} gives excludeFields [inspector].
            if (json.has("inspector")) {
                excludeFields.add("inspector");
            }
            if (json.has("inspectionFindings")) {
                excludeFields.add("inspectionFindings");
            }
            if (json.has("assignedJobTitles")) {
                excludeFields.add("assignedJobTitles");
            }
            if (json.has("assignedContractors")) {
                excludeFields.add("assignedContractors");
            }
            if (json.has("assignedCategories")) {
                excludeFields.add("assignedCategories");
            }
            // Reached on every path that creates a row, including update with no match, so a JSON
            // object without the key throws here before any row is made.
            if (!json.has("localInspectionId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localInspectionId'.");
            }
            if (json.isNull("localInspectionId")) {
                obj = realm.createObjectInternal(com.dalnerio.bahadur.models.Inspection.class, null, true, excludeFields);
            } else {
                // The third argument true lets construction-time defaults be written to the new
                // row, except for the excluded link fields.
                obj = realm.createObjectInternal(com.dalnerio.bahadur.models.Inspection.class, json.getString("localInspectionId"), true, excludeFields);
            }
        }

        // A matched proxy and a freshly created object are both driven through the proxy
        // interface, so each setter below writes to the row.
        final com_dalnerio_bahadur_models_InspectionRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) obj;
        // Keys absent from the JSON are not touched: on the update path the stored value stays,
        // and on the create path the row keeps what construction wrote.
        if (json.has("inspectionId")) {
            if (json.isNull("inspectionId")) {
                objProxy.realmSet$inspectionId(null);
            } else {
                // JSONObject.getInt also accepts numeric strings and truncates decimals, for
                // example 12.9 gives 12; a non-numeric value throws JSONException.
                objProxy.realmSet$inspectionId((int) json.getInt("inspectionId"));
            }
        }
        if (json.has("inspectionTypeId")) {
            if (json.isNull("inspectionTypeId")) {
                // Required field: a JSON null throws IllegalArgumentException. On the create path
                // the row already exists by this point, so the caller's write transaction holds a
                // partly filled Inspection unless it is cancelled.
                throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionTypeId' to null.");
            } else {
                objProxy.realmSet$inspectionTypeId((int) json.getInt("inspectionTypeId"));
            }
        }
        // Same required-field rule as inspectionTypeId: present-but-null throws, absent leaves the
        // value alone.
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            } else {
                objProxy.realmSet$projectId((int) json.getInt("projectId"));
            }
        }
        if (json.has("projectName")) {
            if (json.isNull("projectName")) {
                objProxy.realmSet$projectName(null);
            } else {
                objProxy.realmSet$projectName((String) json.getString("projectName"));
            }
        }
        if (json.has("inspectionTypeName")) {
            if (json.isNull("inspectionTypeName")) {
                objProxy.realmSet$inspectionTypeName(null);
            } else {
                objProxy.realmSet$inspectionTypeName((String) json.getString("inspectionTypeName"));
            }
        }
        if (json.has("inspector")) {
            if (json.isNull("inspector")) {
                objProxy.realmSet$inspector(null);
            } else {
                // The nested Inspector is created or updated by its own proxy with the same update
                // flag, then linked to this row.
                com.dalnerio.bahadur.models.Inspector inspectorObj = com_dalnerio_bahadur_models_InspectorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("inspector"), update);
                objProxy.realmSet$inspector(inspectorObj);
            }
        }
        if (json.has("clientId")) {
            if (json.isNull("clientId")) {
                objProxy.realmSet$clientId(null);
            } else {
                objProxy.realmSet$clientId((int) json.getInt("clientId"));
            }
        }
        if (json.has("noOfPositiveFindings")) {
            if (json.isNull("noOfPositiveFindings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPositiveFindings' to null.");
            } else {
                objProxy.realmSet$noOfPositiveFindings((int) json.getInt("noOfPositiveFindings"));
            }
        }
        if (json.has("noOfNegativeFindings")) {
            if (json.isNull("noOfNegativeFindings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfNegativeFindings' to null.");
            } else {
                objProxy.realmSet$noOfNegativeFindings((int) json.getInt("noOfNegativeFindings"));
            }
        }
        if (json.has("inspectionDate")) {
            if (json.isNull("inspectionDate")) {
                objProxy.realmSet$inspectionDate(null);
            } else {
                // Dates accept two forms: a string, parsed by JsonUtils.stringToDate, or a number
                // read as milliseconds since the epoch, for example 86400000 gives a Date 86400000
                // ms after the epoch.
                Object timestamp = json.get("inspectionDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$inspectionDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$inspectionDate(new Date(json.getLong("inspectionDate")));
                }
            }
        }
        if (json.has("updatedDate")) {
            if (json.isNull("updatedDate")) {
                objProxy.realmSet$updatedDate(null);
            } else {
                Object timestamp = json.get("updatedDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$updatedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$updatedDate(new Date(json.getLong("updatedDate")));
                }
            }
        }
        if (json.has("reviewedWith")) {
            if (json.isNull("reviewedWith")) {
                objProxy.realmSet$reviewedWith(null);
            } else {
                objProxy.realmSet$reviewedWith((String) json.getString("reviewedWith"));
            }
        }
        if (json.has("inspectionFindings")) {
            if (json.isNull("inspectionFindings")) {
                // A JSON null empties the list through the setter; it does not delete the linked
                // InspectionFinding rows.
                objProxy.realmSet$inspectionFindings(null);
            } else {
                // The stored list is cleared and refilled in array order, so the JSON array fully
                // replaces it; each element is created or updated by the InspectionFinding proxy
                // before being appended.
                objProxy.realmGet$inspectionFindings().clear();
                JSONArray array = json.getJSONArray("inspectionFindings");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnerio.bahadur.models.InspectionFinding item = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached RealmList, so each add goes straight into the
                    // row's list.
                    objProxy.realmGet$inspectionFindings().add(item);
                }
            }
        }
        if (json.has("totalFindings")) {
            if (json.isNull("totalFindings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalFindings' to null.");
            } else {
                objProxy.realmSet$totalFindings((int) json.getInt("totalFindings"));
            }
        }
        if (json.has("noOfUnresolvedFindings")) {
            if (json.isNull("noOfUnresolvedFindings")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfUnresolvedFindings' to null.");
            } else {
                objProxy.realmSet$noOfUnresolvedFindings((int) json.getInt("noOfUnresolvedFindings"));
            }
        }
        // Nullable counter: a JSON null is stored as null here, unlike totalFindings and the other
        // required counts.
        if (json.has("noOfPrePlannings")) {
            if (json.isNull("noOfPrePlannings")) {
                objProxy.realmSet$noOfPrePlannings(null);
            } else {
                objProxy.realmSet$noOfPrePlannings((int) json.getInt("noOfPrePlannings"));
            }
        }
        if (json.has("reportSent")) {
            if (json.isNull("reportSent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reportSent' to null.");
            } else {
                objProxy.realmSet$reportSent((boolean) json.getBoolean("reportSent"));
            }
        }
        if (json.has("dueDate")) {
            if (json.isNull("dueDate")) {
                objProxy.realmSet$dueDate(null);
            } else {
                Object timestamp = json.get("dueDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dueDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dueDate(new Date(json.getLong("dueDate")));
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("assignedJobTitles")) {
            if (json.isNull("assignedJobTitles")) {
                objProxy.realmSet$assignedJobTitles(null);
            } else {
                // Same clear-and-append replacement as inspectionFindings, for JobTitle elements
                // created or updated by their own proxy.
                objProxy.realmGet$assignedJobTitles().clear();
                JSONArray array = json.getJSONArray("assignedJobTitles");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnerio.bahadur.models.JobTitle item = com_dalnerio_bahadur_models_JobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assignedJobTitles().add(item);
                }
            }
        }
        if (json.has("assignedContractors")) {
            if (json.isNull("assignedContractors")) {
                objProxy.realmSet$assignedContractors(null);
            } else {
                // Same replacement for ProjectContractor elements.
                objProxy.realmGet$assignedContractors().clear();
                JSONArray array = json.getJSONArray("assignedContractors");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnerio.bahadur.models.ProjectContractor item = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assignedContractors().add(item);
                }
            }
        }
        if (json.has("assignedCategories")) {
            if (json.isNull("assignedCategories")) {
                objProxy.realmSet$assignedCategories(null);
            } else {
                // Same replacement for Category elements.
                objProxy.realmGet$assignedCategories().clear();
                JSONArray array = json.getJSONArray("assignedCategories");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnerio.bahadur.models.Category item = com_dalnerio_bahadur_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assignedCategories().add(item);
                }
            }
        }
        // Nullable Boolean: a JSON null is stored as null rather than false.
        if (json.has("assigned")) {
            if (json.isNull("assigned")) {
                objProxy.realmSet$assigned(null);
            } else {
                objProxy.realmSet$assigned((boolean) json.getBoolean("assigned"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        // Returns the managed object: either the matched proxy or the row created above.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into a plain, unmanaged Inspection and stores it with a
     * single copyToRealm at the end, so there is no update-by-key on this path. Names are matched
     * exactly, unknown names are skipped, and the primary key is only checked after the whole
     * object has been read.
     */
    @SuppressWarnings("cast")
    public static com.dalnerio.bahadur.models.Inspection createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Inspection, not a proxy: the values land in its own fields and reach the realm
        // only at copyToRealm.
        final com.dalnerio.bahadur.models.Inspection obj = new com.dalnerio.bahadur.models.Inspection();
        final com_dalnerio_bahadur_models_InspectionRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) obj;
        reader.beginObject();
        // Set when the key name appears at all, even with a null value, so a null key passes the
        // check below.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("localInspectionId")) {
                // Android's JsonReader.nextString also returns numbers in string form, so a
                // numeric key such as 17 is stored as the text 17.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$localInspectionId((java.lang.String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue so the reader moves on to the
                    // next name.
                    reader.skipValue();
                    objProxy.realmSet$localInspectionId(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("inspectionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int, for example 1.5.
                    objProxy.realmSet$inspectionId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionId(null);
                }
            } else if (name.equals("inspectionTypeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspectionTypeId((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing, although the exception ends the parse
                    // anyway.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inspectionTypeId' to null.");
                }
            } else if (name.equals("projectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
                }
            } else if (name.equals("projectName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$projectName(null);
                }
            } else if (name.equals("inspectionTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspectionTypeName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionTypeName(null);
                }
            } else if (name.equals("inspector")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested proxy reads the whole inspector object from the same reader,
                    // leaving it positioned at the next name of this object.
                    com.dalnerio.bahadur.models.Inspector inspectorObj = com_dalnerio_bahadur_models_InspectorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$inspector(inspectorObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspector(null);
                }
            } else if (name.equals("clientId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$clientId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$clientId(null);
                }
            } else if (name.equals("noOfPositiveFindings")) {
                // Required count: a JSON null throws, so a stream that gives null for it stores
                // nothing.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noOfPositiveFindings((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPositiveFindings' to null.");
                }
            } else if (name.equals("noOfNegativeFindings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noOfNegativeFindings((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfNegativeFindings' to null.");
                }
            } else if (name.equals("inspectionDate")) {
                // Date fields accept null, a number of milliseconds, or a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$inspectionDate(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        // Negative numbers are read but not stored, so inspectionDate keeps the
                        // value it had before; 0 is accepted and stored as the epoch itself.
                        if (timestamp > -1) {
                            objProxy.realmSet$inspectionDate(new Date(timestamp));
                        }
                    } else {
                        // Any non-number, non-null token is read as a string and handed to
                        // JsonUtils.stringToDate.
                        objProxy.realmSet$inspectionDate(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("updatedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updatedDate(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$updatedDate(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$updatedDate(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("reviewedWith")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reviewedWith((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reviewedWith(null);
                }
            } else if (name.equals("inspectionFindings")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh unmanaged list is set before the array is read, and each element
                    // parsed by the InspectionFinding proxy is appended in order; an empty array
                    // leaves an empty list.
                    objProxy.realmSet$inspectionFindings(new RealmList<com.dalnerio.bahadur.models.InspectionFinding>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnerio.bahadur.models.InspectionFinding item = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$inspectionFindings().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionFindings(null);
                }
            } else if (name.equals("totalFindings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalFindings((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalFindings' to null.");
                }
            } else if (name.equals("noOfUnresolvedFindings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noOfUnresolvedFindings((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfUnresolvedFindings' to null.");
                }
            } else if (name.equals("noOfPrePlannings")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$noOfPrePlannings((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$noOfPrePlannings(null);
                }
            } else if (name.equals("reportSent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reportSent((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reportSent' to null.");
                }
            } else if (name.equals("dueDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dueDate(null);
                } else {
                    if (reader.peek() == JsonToken.NUMBER) {
                        long timestamp = reader.nextLong();
                        if (timestamp > -1) {
                            objProxy.realmSet$dueDate(new Date(timestamp));
                        }
                    } else {
                        objProxy.realmSet$dueDate(JsonUtils.stringToDate(reader.nextString()));
                    }
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("assignedJobTitles")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same array handling as inspectionFindings, with JobTitle elements.
                    objProxy.realmSet$assignedJobTitles(new RealmList<com.dalnerio.bahadur.models.JobTitle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnerio.bahadur.models.JobTitle item = com_dalnerio_bahadur_models_JobTitleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignedJobTitles().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignedJobTitles(null);
                }
            } else if (name.equals("assignedContractors")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same array handling, with ProjectContractor elements.
                    objProxy.realmSet$assignedContractors(new RealmList<com.dalnerio.bahadur.models.ProjectContractor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnerio.bahadur.models.ProjectContractor item = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignedContractors().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignedContractors(null);
                }
            } else if (name.equals("assignedCategories")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same array handling, with Category elements.
                    objProxy.realmSet$assignedCategories(new RealmList<com.dalnerio.bahadur.models.Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnerio.bahadur.models.Category item = com_dalnerio_bahadur_models_CategoryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignedCategories().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assignedCategories(null);
                }
            } else if (name.equals("assigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assigned(null);
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown after the object has been fully read; the Inspection itself has not been copied
        // into the realm at that point.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localInspectionId'.");
        }
        // copyToRealm creates the row and its links from the fields collected above; no existing
        // row with this key is updated on this path.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row: the context carries that row, column info from the
     * realm's schema, defaults off so construction does not write, and no excluded fields.
     */
    private static com_dalnerio_bahadur_models_InspectionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class), false, Collections.<String> emptyList());
        io.realm.com_dalnerio_bahadur_models_InspectionRealmProxy obj = new io.realm.com_dalnerio_bahadur_models_InspectionRealmProxy();
        // Cleared right after construction so later proxies on this thread do not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an Inspection into realm. An object already managed by this realm
     * file is returned as is; one already handled in this operation comes from the cache; with
     * update true an existing row with the same key is overwritten through update, otherwise copy
     * creates a new row.
     */
    public static com.dalnerio.bahadur.models.Inspection copyOrUpdate(Realm realm, InspectionColumnInfo columnInfo, com.dalnerio.bahadur.models.Inspection object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Objects managed on another thread are refused outright, whatever their realm
                // path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: nothing to copy. A managed object from a different realm file
                // continues below and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies created earlier in the same operation,
        // which ends cycles and keeps an object reached twice to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.Inspection) cachedRealmObject;
        }

        com.dalnerio.bahadur.models.Inspection realmObject = null;
        // canUpdate starts as update and drops to false when no row has this key, so that case
        // creates a new row through copy; update itself is still passed on so linked objects are
        // copied or updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
            long pkColumnIndex = columnInfo.localInspectionIdIndex;
            String value = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$localInspectionId();
            // Searches the primary key column for the object's key, which may be null.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalnerio_bahadur_models_InspectionRealmProxy();
                    // Cached before update runs, so a nested reference back to this same source
                    // object resolves to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true with key "x" already stored calls update on that row; update true
        // with no "x" calls copy; update false calls copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar columns, including the key, go into an
     * OsObjectBuilder that creates the row in one step; the proxy is then cached, and links are
     * set field by field through its setters, each linked object copied or updated by its own
     * proxy unless already in the cache.
     */
    public static com.dalnerio.bahadur.models.Inspection copy(Realm realm, InspectionColumnInfo columnInfo, com.dalnerio.bahadur.models.Inspection newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.Inspection) cachedRealmObject;
        }

        com_dalnerio_bahadur_models_InspectionRealmProxyInterface unmanagedSource = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
        // The builder is bounded by maxColumnIndexValue and follows the import flags the caller
        // passed.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.localInspectionIdIndex, unmanagedSource.realmGet$localInspectionId());
        builder.addInteger(columnInfo.inspectionIdIndex, unmanagedSource.realmGet$inspectionId());
        builder.addInteger(columnInfo.inspectionTypeIdIndex, unmanagedSource.realmGet$inspectionTypeId());
        builder.addInteger(columnInfo.projectIdIndex, unmanagedSource.realmGet$projectId());
        builder.addString(columnInfo.projectNameIndex, unmanagedSource.realmGet$projectName());
        builder.addString(columnInfo.inspectionTypeNameIndex, unmanagedSource.realmGet$inspectionTypeName());
        builder.addInteger(columnInfo.clientIdIndex, unmanagedSource.realmGet$clientId());
        builder.addInteger(columnInfo.noOfPositiveFindingsIndex, unmanagedSource.realmGet$noOfPositiveFindings());
        builder.addInteger(columnInfo.noOfNegativeFindingsIndex, unmanagedSource.realmGet$noOfNegativeFindings());
        builder.addDate(columnInfo.inspectionDateIndex, unmanagedSource.realmGet$inspectionDate());
        builder.addDate(columnInfo.updatedDateIndex, unmanagedSource.realmGet$updatedDate());
        builder.addString(columnInfo.reviewedWithIndex, unmanagedSource.realmGet$reviewedWith());
        builder.addInteger(columnInfo.totalFindingsIndex, unmanagedSource.realmGet$totalFindings());
        builder.addInteger(columnInfo.noOfUnresolvedFindingsIndex, unmanagedSource.realmGet$noOfUnresolvedFindings());
        builder.addInteger(columnInfo.noOfPrePlanningsIndex, unmanagedSource.realmGet$noOfPrePlannings());
        builder.addBoolean(columnInfo.reportSentIndex, unmanagedSource.realmGet$reportSent());
        builder.addDate(columnInfo.dueDateIndex, unmanagedSource.realmGet$dueDate());
        builder.addString(columnInfo.statusIndex, unmanagedSource.realmGet$status());
        builder.addBoolean(columnInfo.assignedIndex, unmanagedSource.realmGet$assigned());
        // Link and list columns are not added to the builder; they are set after the row exists.
        builder.addBoolean(columnInfo.isSyncedIndex, unmanagedSource.realmGet$isSynced());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy comes from newProxyInstance with defaults off, so its constructor cannot
        // overwrite the values the builder just wrote.
        io.realm.com_dalnerio_bahadur_models_InspectionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.dalnerio.bahadur.models.Inspector inspectorObj = unmanagedSource.realmGet$inspector();
        // A null inspector leaves the link empty; the setter runs after construction, so it takes
        // the direct-write branch.
        if (inspectorObj == null) {
            realmObjectCopy.realmSet$inspector(null);
        } else {
            com.dalnerio.bahadur.models.Inspector cachedinspector = (com.dalnerio.bahadur.models.Inspector) cache.get(inspectorObj);
            if (cachedinspector != null) {
                realmObjectCopy.realmSet$inspector(cachedinspector);
            } else {
                // Not yet copied in this operation: the Inspector proxy copies or updates it with
                // the same update flag and shared cache, and the setter links the result.
                realmObjectCopy.realmSet$inspector(com_dalnerio_bahadur_models_InspectorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectorRealmProxy.InspectorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspector.class), inspectorObj, update, cache, flags));
            }
        }

        RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsList = unmanagedSource.realmGet$inspectionFindings();
        // A null source list leaves the new row's list as it was created; a non-null one is copied
        // element by element in order, reusing cached managed copies.
        if (inspectionFindingsList != null) {
            RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsManagedList = realmObjectCopy.realmGet$inspectionFindings();
            inspectionFindingsManagedList.clear();
            for (int i = 0; i < inspectionFindingsList.size(); i++) {
                com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem = inspectionFindingsList.get(i);
                com.dalnerio.bahadur.models.InspectionFinding cacheinspectionFindings = (com.dalnerio.bahadur.models.InspectionFinding) cache.get(inspectionFindingsItem);
                if (cacheinspectionFindings != null) {
                    inspectionFindingsManagedList.add(cacheinspectionFindings);
                } else {
                    // Elements already copied in this operation, for example the same finding
                    // listed twice, are taken from the cache, so both entries link one row.
                    inspectionFindingsManagedList.add(com_dalnerio_bahadur_models_InspectionFindingRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectionFindingRealmProxy.InspectionFindingColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFinding.class), inspectionFindingsItem, update, cache, flags));
                }
            }
        }

        // Same element-wise copy as inspectionFindings, for JobTitle elements.
        RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesList = unmanagedSource.realmGet$assignedJobTitles();
        if (assignedJobTitlesList != null) {
            RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesManagedList = realmObjectCopy.realmGet$assignedJobTitles();
            assignedJobTitlesManagedList.clear();
            for (int i = 0; i < assignedJobTitlesList.size(); i++) {
                com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem = assignedJobTitlesList.get(i);
                com.dalnerio.bahadur.models.JobTitle cacheassignedJobTitles = (com.dalnerio.bahadur.models.JobTitle) cache.get(assignedJobTitlesItem);
                if (cacheassignedJobTitles != null) {
                    assignedJobTitlesManagedList.add(cacheassignedJobTitles);
                } else {
                    assignedJobTitlesManagedList.add(com_dalnerio_bahadur_models_JobTitleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.JobTitle.class), assignedJobTitlesItem, update, cache, flags));
                }
            }
        }

        // Same element-wise copy for ProjectContractor elements.
        RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsList = unmanagedSource.realmGet$assignedContractors();
        if (assignedContractorsList != null) {
            RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsManagedList = realmObjectCopy.realmGet$assignedContractors();
            assignedContractorsManagedList.clear();
            for (int i = 0; i < assignedContractorsList.size(); i++) {
                com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem = assignedContractorsList.get(i);
                com.dalnerio.bahadur.models.ProjectContractor cacheassignedContractors = (com.dalnerio.bahadur.models.ProjectContractor) cache.get(assignedContractorsItem);
                if (cacheassignedContractors != null) {
                    assignedContractorsManagedList.add(cacheassignedContractors);
                } else {
                    assignedContractorsManagedList.add(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ProjectContractorRealmProxy.ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ProjectContractor.class), assignedContractorsItem, update, cache, flags));
                }
            }
        }

        // Same element-wise copy for Category elements.
        RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesList = unmanagedSource.realmGet$assignedCategories();
        if (assignedCategoriesList != null) {
            RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesManagedList = realmObjectCopy.realmGet$assignedCategories();
            assignedCategoriesManagedList.clear();
            for (int i = 0; i < assignedCategoriesList.size(); i++) {
                com.dalnerio.bahadur.models.Category assignedCategoriesItem = assignedCategoriesList.get(i);
                com.dalnerio.bahadur.models.Category cacheassignedCategories = (com.dalnerio.bahadur.models.Category) cache.get(assignedCategoriesItem);
                if (cacheassignedCategories != null) {
                    assignedCategoriesManagedList.add(cacheassignedCategories);
                } else {
                    assignedCategoriesManagedList.add(com_dalnerio_bahadur_models_CategoryRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Category.class), assignedCategoriesItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy, already cached under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table without building proxies and returns its row index. A
     * managed object of this realm file just returns its current index with no writes; otherwise a
     * new row is created with the key, a key already in the table throws, and null wrapper values
     * are left unwritten.
     */
    public static long insert(Realm realm, com.dalnerio.bahadur.models.Inspection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
        // Native pointer of the table, used by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        InspectionColumnInfo columnInfo = (InspectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class);
        long pkColumnIndex = columnInfo.localInspectionIdIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$localInspectionId();
        long rowIndex = Table.NO_MATCH;
        // With a null key the search is skipped, so a new row is created whatever the table holds.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert does not update: an existing key throws before any other field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed so a linked object that refers back to this Inspection
        // reuses rowIndex.
        cache.put(object, rowIndex);
        Number realmGet$inspectionId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionId();
        // Null wrapper values are skipped, leaving the new row's default in that column;
        // insertOrUpdate writes null instead.
        if (realmGet$inspectionId != null) {
            // The trailing false marks the write as an explicit value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.inspectionIdIndex, rowIndex, realmGet$inspectionId.longValue(), false);
        }
        // Primitive fields are written unconditionally; an inspectionTypeId of 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.inspectionTypeIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$projectId(), false);
        String realmGet$projectName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        }
        String realmGet$inspectionTypeName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionTypeName();
        if (realmGet$inspectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionTypeNameIndex, rowIndex, realmGet$inspectionTypeName, false);
        }

        com.dalnerio.bahadur.models.Inspector inspectorObj = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspector();
        // A linked Inspector already inserted in this batch is found in the cache by identity;
        // otherwise it is inserted first, and its returned row index is linked.
        if (inspectorObj != null) {
            Long cacheinspector = cache.get(inspectorObj);
            if (cacheinspector == null) {
                cacheinspector = com_dalnerio_bahadur_models_InspectorRealmProxy.insert(realm, inspectorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inspectorIndex, rowIndex, cacheinspector, false);
        }

        Number realmGet$clientId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPositiveFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfPositiveFindings(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfNegativeFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfNegativeFindings(), false);
        java.util.Date realmGet$inspectionDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionDate();
        if (realmGet$inspectionDate != null) {
            // Dates are stored as getTime() milliseconds, for example a Date of 1000 ms is written
            // as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.inspectionDateIndex, rowIndex, realmGet$inspectionDate.getTime(), false);
        }
        java.util.Date realmGet$updatedDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$updatedDate();
        if (realmGet$updatedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, realmGet$updatedDate.getTime(), false);
        }
        String realmGet$reviewedWith = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$reviewedWith();
        if (realmGet$reviewedWith != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewedWithIndex, rowIndex, realmGet$reviewedWith, false);
        }

        RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionFindings();
        // A null source list is skipped; otherwise each element's row index, from the cache or a
        // nested insert, is appended in source order.
        if (inspectionFindingsList != null) {
            OsList inspectionFindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inspectionFindingsIndex);
            for (com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem : inspectionFindingsList) {
                Long cacheItemIndexinspectionFindings = cache.get(inspectionFindingsItem);
                if (cacheItemIndexinspectionFindings == null) {
                    cacheItemIndexinspectionFindings = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insert(realm, inspectionFindingsItem, cache);
                }
                inspectionFindingsOsList.addRow(cacheItemIndexinspectionFindings);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.totalFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$totalFindings(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfUnresolvedFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfUnresolvedFindings(), false);
        Number realmGet$noOfPrePlannings = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$noOfPrePlannings();
        if (realmGet$noOfPrePlannings != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPrePlanningsIndex, rowIndex, realmGet$noOfPrePlannings.longValue(), false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reportSentIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$reportSent(), false);
        java.util.Date realmGet$dueDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate.getTime(), false);
        }
        String realmGet$status = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }

        RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedJobTitles();
        if (assignedJobTitlesList != null) {
            OsList assignedJobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedJobTitlesIndex);
            for (com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem : assignedJobTitlesList) {
                Long cacheItemIndexassignedJobTitles = cache.get(assignedJobTitlesItem);
                if (cacheItemIndexassignedJobTitles == null) {
                    cacheItemIndexassignedJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, assignedJobTitlesItem, cache);
                }
                assignedJobTitlesOsList.addRow(cacheItemIndexassignedJobTitles);
            }
        }

        RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedContractors();
        if (assignedContractorsList != null) {
            OsList assignedContractorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedContractorsIndex);
            for (com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem : assignedContractorsList) {
                Long cacheItemIndexassignedContractors = cache.get(assignedContractorsItem);
                if (cacheItemIndexassignedContractors == null) {
                    cacheItemIndexassignedContractors = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, assignedContractorsItem, cache);
                }
                assignedContractorsOsList.addRow(cacheItemIndexassignedContractors);
            }
        }

        RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedCategories();
        if (assignedCategoriesList != null) {
            OsList assignedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedCategoriesIndex);
            for (com.dalnerio.bahadur.models.Category assignedCategoriesItem : assignedCategoriesList) {
                Long cacheItemIndexassignedCategories = cache.get(assignedCategoriesItem);
                if (cacheItemIndexassignedCategories == null) {
                    cacheItemIndexassignedCategories = com_dalnerio_bahadur_models_CategoryRealmProxy.insert(realm, assignedCategoriesItem, cache);
                }
                assignedCategoriesOsList.addRow(cacheItemIndexassignedCategories);
            }
        }

        Boolean realmGet$assigned = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$assigned();
        if (realmGet$assigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedIndex, rowIndex, realmGet$assigned, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$isSynced(), false);
        // Returns the row index, which callers use as the link target when this Inspection is
        // referenced from another object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once for all objects,
     * and the shared cache also skips objects already inserted through a link from an earlier one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
        long tableNativePtr = table.getNativePtr();
        InspectionColumnInfo columnInfo = (InspectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class);
        long pkColumnIndex = columnInfo.localInspectionIdIndex;
        com.dalnerio.bahadur.models.Inspection object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.Inspection) objects.next();
            // Already in the cache, for example inserted as a link target earlier in this batch or
            // listed twice: nothing more is written.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is only recorded with its row index, so
                    // later links in the batch can point at it.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$localInspectionId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate key aborts the batch at this object; objects before it have already
                // been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$inspectionId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionId();
            if (realmGet$inspectionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inspectionIdIndex, rowIndex, realmGet$inspectionId.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.inspectionTypeIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$projectId(), false);
            String realmGet$projectName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$projectName();
            if (realmGet$projectName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
            }
            String realmGet$inspectionTypeName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionTypeName();
            if (realmGet$inspectionTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inspectionTypeNameIndex, rowIndex, realmGet$inspectionTypeName, false);
            }

            com.dalnerio.bahadur.models.Inspector inspectorObj = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspector();
            if (inspectorObj != null) {
                Long cacheinspector = cache.get(inspectorObj);
                if (cacheinspector == null) {
                    cacheinspector = com_dalnerio_bahadur_models_InspectorRealmProxy.insert(realm, inspectorObj, cache);
                }
                table.setLink(columnInfo.inspectorIndex, rowIndex, cacheinspector, false);
            }

            Number realmGet$clientId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPositiveFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfPositiveFindings(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfNegativeFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfNegativeFindings(), false);
            java.util.Date realmGet$inspectionDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionDate();
            if (realmGet$inspectionDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.inspectionDateIndex, rowIndex, realmGet$inspectionDate.getTime(), false);
            }
            java.util.Date realmGet$updatedDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$updatedDate();
            if (realmGet$updatedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, realmGet$updatedDate.getTime(), false);
            }
            String realmGet$reviewedWith = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$reviewedWith();
            if (realmGet$reviewedWith != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewedWithIndex, rowIndex, realmGet$reviewedWith, false);
            }

            RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionFindings();
            if (inspectionFindingsList != null) {
                OsList inspectionFindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inspectionFindingsIndex);
                for (com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem : inspectionFindingsList) {
                    Long cacheItemIndexinspectionFindings = cache.get(inspectionFindingsItem);
                    if (cacheItemIndexinspectionFindings == null) {
                        cacheItemIndexinspectionFindings = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insert(realm, inspectionFindingsItem, cache);
                    }
                    inspectionFindingsOsList.addRow(cacheItemIndexinspectionFindings);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.totalFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$totalFindings(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfUnresolvedFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfUnresolvedFindings(), false);
            Number realmGet$noOfPrePlannings = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$noOfPrePlannings();
            if (realmGet$noOfPrePlannings != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfPrePlanningsIndex, rowIndex, realmGet$noOfPrePlannings.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reportSentIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$reportSent(), false);
            java.util.Date realmGet$dueDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate.getTime(), false);
            }
            String realmGet$status = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }

            RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedJobTitles();
            if (assignedJobTitlesList != null) {
                OsList assignedJobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedJobTitlesIndex);
                for (com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem : assignedJobTitlesList) {
                    Long cacheItemIndexassignedJobTitles = cache.get(assignedJobTitlesItem);
                    if (cacheItemIndexassignedJobTitles == null) {
                        cacheItemIndexassignedJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, assignedJobTitlesItem, cache);
                    }
                    assignedJobTitlesOsList.addRow(cacheItemIndexassignedJobTitles);
                }
            }

            RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedContractors();
            if (assignedContractorsList != null) {
                OsList assignedContractorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedContractorsIndex);
                for (com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem : assignedContractorsList) {
                    Long cacheItemIndexassignedContractors = cache.get(assignedContractorsItem);
                    if (cacheItemIndexassignedContractors == null) {
                        cacheItemIndexassignedContractors = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, assignedContractorsItem, cache);
                    }
                    assignedContractorsOsList.addRow(cacheItemIndexassignedContractors);
                }
            }

            RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedCategories();
            if (assignedCategoriesList != null) {
                OsList assignedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedCategoriesIndex);
                for (com.dalnerio.bahadur.models.Category assignedCategoriesItem : assignedCategoriesList) {
                    Long cacheItemIndexassignedCategories = cache.get(assignedCategoriesItem);
                    if (cacheItemIndexassignedCategories == null) {
                        cacheItemIndexassignedCategories = com_dalnerio_bahadur_models_CategoryRealmProxy.insert(realm, assignedCategoriesItem, cache);
                    }
                    assignedCategoriesOsList.addRow(cacheItemIndexassignedCategories);
                }
            }

            Boolean realmGet$assigned = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$assigned();
            if (realmGet$assigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedIndex, rowIndex, realmGet$assigned, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$isSynced(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten: every column
     * is written, nulls as null, a null inspector unlinks, and each list is made to match the
     * source. Example: stored clientId 5 and source clientId null leave clientId null.
     */
    public static long insertOrUpdate(Realm realm, com.dalnerio.bahadur.models.Inspection object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
        long tableNativePtr = table.getNativePtr();
        InspectionColumnInfo columnInfo = (InspectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class);
        long pkColumnIndex = columnInfo.localInspectionIdIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$localInspectionId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$inspectionId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionId();
        if (realmGet$inspectionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inspectionIdIndex, rowIndex, realmGet$inspectionId.longValue(), false);
        } else {
            // Explicit null, so a field cleared in the source object is cleared in the stored row
            // too.
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inspectionTypeIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionTypeId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$projectId(), false);
        String realmGet$projectName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        String realmGet$inspectionTypeName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionTypeName();
        if (realmGet$inspectionTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionTypeNameIndex, rowIndex, realmGet$inspectionTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionTypeNameIndex, rowIndex, false);
        }

        com.dalnerio.bahadur.models.Inspector inspectorObj = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspector();
        if (inspectorObj != null) {
            Long cacheinspector = cache.get(inspectorObj);
            if (cacheinspector == null) {
                cacheinspector = com_dalnerio_bahadur_models_InspectorRealmProxy.insertOrUpdate(realm, inspectorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.inspectorIndex, rowIndex, cacheinspector, false);
        } else {
            // A null inspector removes the link; the Inspector row stays.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.inspectorIndex, rowIndex);
        }

        Number realmGet$clientId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$clientId();
        if (realmGet$clientId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPositiveFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfPositiveFindings(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfNegativeFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfNegativeFindings(), false);
        java.util.Date realmGet$inspectionDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionDate();
        if (realmGet$inspectionDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.inspectionDateIndex, rowIndex, realmGet$inspectionDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$updatedDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$updatedDate();
        if (realmGet$updatedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, realmGet$updatedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, false);
        }
        String realmGet$reviewedWith = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$reviewedWith();
        if (realmGet$reviewedWith != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reviewedWithIndex, rowIndex, realmGet$reviewedWith, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reviewedWithIndex, rowIndex, false);
        }

        // The target row's list may already hold entries from an earlier import. Same-size lists
        // are overwritten slot by slot; otherwise the list is cleared and refilled. Example:
        // stored [F1, F2, F3] and source [F4, F5] give removeAll, then F4 and F5.
        OsList inspectionFindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inspectionFindingsIndex);
        RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionFindings();
        if (inspectionFindingsList != null && inspectionFindingsList.size() == inspectionFindingsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = inspectionFindingsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem = inspectionFindingsList.get(i);
                Long cacheItemIndexinspectionFindings = cache.get(inspectionFindingsItem);
                if (cacheItemIndexinspectionFindings == null) {
                    cacheItemIndexinspectionFindings = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, inspectionFindingsItem, cache);
                }
                inspectionFindingsOsList.setRow(i, cacheItemIndexinspectionFindings);
            }
        } else {
            // Also reached when the source list is null, which leaves the stored list empty.
            inspectionFindingsOsList.removeAll();
            if (inspectionFindingsList != null) {
                for (com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem : inspectionFindingsList) {
                    Long cacheItemIndexinspectionFindings = cache.get(inspectionFindingsItem);
                    if (cacheItemIndexinspectionFindings == null) {
                        cacheItemIndexinspectionFindings = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, inspectionFindingsItem, cache);
                    }
                    inspectionFindingsOsList.addRow(cacheItemIndexinspectionFindings);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.totalFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$totalFindings(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfUnresolvedFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfUnresolvedFindings(), false);
        Number realmGet$noOfPrePlannings = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$noOfPrePlannings();
        if (realmGet$noOfPrePlannings != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPrePlanningsIndex, rowIndex, realmGet$noOfPrePlannings.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noOfPrePlanningsIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reportSentIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$reportSent(), false);
        java.util.Date realmGet$dueDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$dueDate();
        if (realmGet$dueDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, rowIndex, false);
        }
        String realmGet$status = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        OsList assignedJobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedJobTitlesIndex);
        RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedJobTitles();
        // Same slot-by-slot or clear-and-refill choice for JobTitle links, with nested objects
        // inserted or updated as needed.
        if (assignedJobTitlesList != null && assignedJobTitlesList.size() == assignedJobTitlesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = assignedJobTitlesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem = assignedJobTitlesList.get(i);
                Long cacheItemIndexassignedJobTitles = cache.get(assignedJobTitlesItem);
                if (cacheItemIndexassignedJobTitles == null) {
                    cacheItemIndexassignedJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, assignedJobTitlesItem, cache);
                }
                assignedJobTitlesOsList.setRow(i, cacheItemIndexassignedJobTitles);
            }
        } else {
            assignedJobTitlesOsList.removeAll();
            if (assignedJobTitlesList != null) {
                for (com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem : assignedJobTitlesList) {
                    Long cacheItemIndexassignedJobTitles = cache.get(assignedJobTitlesItem);
                    if (cacheItemIndexassignedJobTitles == null) {
                        cacheItemIndexassignedJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, assignedJobTitlesItem, cache);
                    }
                    assignedJobTitlesOsList.addRow(cacheItemIndexassignedJobTitles);
                }
            }
        }

        OsList assignedContractorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedContractorsIndex);
        RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedContractors();
        // Same choice for ProjectContractor links.
        if (assignedContractorsList != null && assignedContractorsList.size() == assignedContractorsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = assignedContractorsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem = assignedContractorsList.get(i);
                Long cacheItemIndexassignedContractors = cache.get(assignedContractorsItem);
                if (cacheItemIndexassignedContractors == null) {
                    cacheItemIndexassignedContractors = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, assignedContractorsItem, cache);
                }
                assignedContractorsOsList.setRow(i, cacheItemIndexassignedContractors);
            }
        } else {
            assignedContractorsOsList.removeAll();
            if (assignedContractorsList != null) {
                for (com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem : assignedContractorsList) {
                    Long cacheItemIndexassignedContractors = cache.get(assignedContractorsItem);
                    if (cacheItemIndexassignedContractors == null) {
                        cacheItemIndexassignedContractors = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, assignedContractorsItem, cache);
                    }
                    assignedContractorsOsList.addRow(cacheItemIndexassignedContractors);
                }
            }
        }

        OsList assignedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedCategoriesIndex);
        RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedCategories();
        // Same choice for Category links.
        if (assignedCategoriesList != null && assignedCategoriesList.size() == assignedCategoriesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objectCount = assignedCategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.Category assignedCategoriesItem = assignedCategoriesList.get(i);
                Long cacheItemIndexassignedCategories = cache.get(assignedCategoriesItem);
                if (cacheItemIndexassignedCategories == null) {
                    cacheItemIndexassignedCategories = com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, assignedCategoriesItem, cache);
                }
                assignedCategoriesOsList.setRow(i, cacheItemIndexassignedCategories);
            }
        } else {
            assignedCategoriesOsList.removeAll();
            if (assignedCategoriesList != null) {
                for (com.dalnerio.bahadur.models.Category assignedCategoriesItem : assignedCategoriesList) {
                    Long cacheItemIndexassignedCategories = cache.get(assignedCategoriesItem);
                    if (cacheItemIndexassignedCategories == null) {
                        cacheItemIndexassignedCategories = com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, assignedCategoriesItem, cache);
                    }
                    assignedCategoriesOsList.addRow(cacheItemIndexassignedCategories);
                }
            }
        }

        Boolean realmGet$assigned = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$assigned();
        if (realmGet$assigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedIndex, rowIndex, realmGet$assigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assignedIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$isSynced(), false);
        // Returns the row index of the inserted or updated row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the per-object steps match the single-object form, with table
     * and column info resolved once and objects already in the cache skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
        long tableNativePtr = table.getNativePtr();
        InspectionColumnInfo columnInfo = (InspectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class);
        long pkColumnIndex = columnInfo.localInspectionIdIndex;
        com.dalnerio.bahadur.models.Inspection object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.Inspection) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String primaryKeyValue = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$localInspectionId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing key is reused, so two distinct objects with the same key in one batch
            // write to the same row, the later one overwriting the earlier.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGet$inspectionId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionId();
            if (realmGet$inspectionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.inspectionIdIndex, rowIndex, realmGet$inspectionId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inspectionIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.inspectionTypeIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionTypeId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.projectIdIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$projectId(), false);
            String realmGet$projectName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$projectName();
            if (realmGet$projectName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
            }
            String realmGet$inspectionTypeName = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionTypeName();
            if (realmGet$inspectionTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inspectionTypeNameIndex, rowIndex, realmGet$inspectionTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inspectionTypeNameIndex, rowIndex, false);
            }

            com.dalnerio.bahadur.models.Inspector inspectorObj = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspector();
            if (inspectorObj != null) {
                Long cacheinspector = cache.get(inspectorObj);
                if (cacheinspector == null) {
                    cacheinspector = com_dalnerio_bahadur_models_InspectorRealmProxy.insertOrUpdate(realm, inspectorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.inspectorIndex, rowIndex, cacheinspector, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.inspectorIndex, rowIndex);
            }

            Number realmGet$clientId = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$clientId();
            if (realmGet$clientId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.clientIdIndex, rowIndex, realmGet$clientId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clientIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPositiveFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfPositiveFindings(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfNegativeFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfNegativeFindings(), false);
            java.util.Date realmGet$inspectionDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$inspectionDate();
            if (realmGet$inspectionDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.inspectionDateIndex, rowIndex, realmGet$inspectionDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inspectionDateIndex, rowIndex, false);
            }
            java.util.Date realmGet$updatedDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$updatedDate();
            if (realmGet$updatedDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, realmGet$updatedDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedDateIndex, rowIndex, false);
            }
            String realmGet$reviewedWith = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$reviewedWith();
            if (realmGet$reviewedWith != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reviewedWithIndex, rowIndex, realmGet$reviewedWith, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reviewedWithIndex, rowIndex, false);
            }

            OsList inspectionFindingsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.inspectionFindingsIndex);
            RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$inspectionFindings();
            if (inspectionFindingsList != null && inspectionFindingsList.size() == inspectionFindingsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = inspectionFindingsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem = inspectionFindingsList.get(i);
                    Long cacheItemIndexinspectionFindings = cache.get(inspectionFindingsItem);
                    if (cacheItemIndexinspectionFindings == null) {
                        cacheItemIndexinspectionFindings = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, inspectionFindingsItem, cache);
                    }
                    inspectionFindingsOsList.setRow(i, cacheItemIndexinspectionFindings);
                }
            } else {
                inspectionFindingsOsList.removeAll();
                if (inspectionFindingsList != null) {
                    for (com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem : inspectionFindingsList) {
                        Long cacheItemIndexinspectionFindings = cache.get(inspectionFindingsItem);
                        if (cacheItemIndexinspectionFindings == null) {
                            cacheItemIndexinspectionFindings = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, inspectionFindingsItem, cache);
                        }
                        inspectionFindingsOsList.addRow(cacheItemIndexinspectionFindings);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.totalFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$totalFindings(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfUnresolvedFindingsIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$noOfUnresolvedFindings(), false);
            Number realmGet$noOfPrePlannings = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$noOfPrePlannings();
            if (realmGet$noOfPrePlannings != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfPrePlanningsIndex, rowIndex, realmGet$noOfPrePlannings.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noOfPrePlanningsIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reportSentIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$reportSent(), false);
            java.util.Date realmGet$dueDate = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$dueDate();
            if (realmGet$dueDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dueDateIndex, rowIndex, realmGet$dueDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dueDateIndex, rowIndex, false);
            }
            String realmGet$status = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            OsList assignedJobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedJobTitlesIndex);
            RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedJobTitles();
            if (assignedJobTitlesList != null && assignedJobTitlesList.size() == assignedJobTitlesOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = assignedJobTitlesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem = assignedJobTitlesList.get(i);
                    Long cacheItemIndexassignedJobTitles = cache.get(assignedJobTitlesItem);
                    if (cacheItemIndexassignedJobTitles == null) {
                        cacheItemIndexassignedJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, assignedJobTitlesItem, cache);
                    }
                    assignedJobTitlesOsList.setRow(i, cacheItemIndexassignedJobTitles);
                }
            } else {
                assignedJobTitlesOsList.removeAll();
                if (assignedJobTitlesList != null) {
                    for (com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem : assignedJobTitlesList) {
                        Long cacheItemIndexassignedJobTitles = cache.get(assignedJobTitlesItem);
                        if (cacheItemIndexassignedJobTitles == null) {
                            cacheItemIndexassignedJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, assignedJobTitlesItem, cache);
                        }
                        assignedJobTitlesOsList.addRow(cacheItemIndexassignedJobTitles);
                    }
                }
            }

            OsList assignedContractorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedContractorsIndex);
            RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedContractors();
            if (assignedContractorsList != null && assignedContractorsList.size() == assignedContractorsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = assignedContractorsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem = assignedContractorsList.get(i);
                    Long cacheItemIndexassignedContractors = cache.get(assignedContractorsItem);
                    if (cacheItemIndexassignedContractors == null) {
                        cacheItemIndexassignedContractors = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, assignedContractorsItem, cache);
                    }
                    assignedContractorsOsList.setRow(i, cacheItemIndexassignedContractors);
                }
            } else {
                assignedContractorsOsList.removeAll();
                if (assignedContractorsList != null) {
                    for (com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem : assignedContractorsList) {
                        Long cacheItemIndexassignedContractors = cache.get(assignedContractorsItem);
                        if (cacheItemIndexassignedContractors == null) {
                            cacheItemIndexassignedContractors = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, assignedContractorsItem, cache);
                        }
                        assignedContractorsOsList.addRow(cacheItemIndexassignedContractors);
                    }
                }
            }

            OsList assignedCategoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedCategoriesIndex);
            RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesList = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$assignedCategories();
            if (assignedCategoriesList != null && assignedCategoriesList.size() == assignedCategoriesOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = assignedCategoriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dalnerio.bahadur.models.Category assignedCategoriesItem = assignedCategoriesList.get(i);
                    Long cacheItemIndexassignedCategories = cache.get(assignedCategoriesItem);
                    if (cacheItemIndexassignedCategories == null) {
                        cacheItemIndexassignedCategories = com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, assignedCategoriesItem, cache);
                    }
                    assignedCategoriesOsList.setRow(i, cacheItemIndexassignedCategories);
                }
            } else {
                assignedCategoriesOsList.removeAll();
                if (assignedCategoriesList != null) {
                    for (com.dalnerio.bahadur.models.Category assignedCategoriesItem : assignedCategoriesList) {
                        Long cacheItemIndexassignedCategories = cache.get(assignedCategoriesItem);
                        if (cacheItemIndexassignedCategories == null) {
                            cacheItemIndexassignedCategories = com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, assignedCategoriesItem, cache);
                        }
                        assignedCategoriesOsList.addRow(cacheItemIndexassignedCategories);
                    }
                }
            }

            Boolean realmGet$assigned = ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface)object).realmGet$assigned();
            if (realmGet$assigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.assignedIndex, rowIndex, realmGet$assigned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assignedIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_InspectionRealmProxyInterface) object).realmGet$isSynced(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed Inspection down to maxDepth link levels. The cache
     * maps each managed object to its copy and the smallest depth it was reached at; an object met
     * again at the same or greater depth reuses its copy, while one met at a smaller depth is
     * filled again so deeper links get copied.
     */
    public static com.dalnerio.bahadur.models.Inspection createDetachedCopy(com.dalnerio.bahadur.models.Inspection realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies this object's plain fields, sets inspector to null because
        // the nested call gets depth 1, which exceeds 0, and sets all four lists to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnerio.bahadur.models.Inspection unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalnerio.bahadur.models.Inspection();
            // Cached before fields are copied, so a cycle back to this object returns the same
            // unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper level than before: the earlier copy already
                // holds at least as many levels.
                return (com.dalnerio.bahadur.models.Inspection)cachedObject.object;
            }
            // Reached at a shallower level: the same instance is refilled below with the lower
            // depth recorded, so objects pointing at it keep sharing one copy.
            unmanagedObject = (com.dalnerio.bahadur.models.Inspection)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnerio_bahadur_models_InspectionRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_InspectionRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) realmObject;
        // Values are read from the managed source row and set on the copy field by field.
        unmanagedCopy.realmSet$localInspectionId(realmSource.realmGet$localInspectionId());
        unmanagedCopy.realmSet$inspectionId(realmSource.realmGet$inspectionId());
        unmanagedCopy.realmSet$inspectionTypeId(realmSource.realmGet$inspectionTypeId());
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedCopy.realmSet$projectName(realmSource.realmGet$projectName());
        unmanagedCopy.realmSet$inspectionTypeName(realmSource.realmGet$inspectionTypeName());

        // Deep copy of inspector
        unmanagedCopy.realmSet$inspector(com_dalnerio_bahadur_models_InspectorRealmProxy.createDetachedCopy(realmSource.realmGet$inspector(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$clientId(realmSource.realmGet$clientId());
        unmanagedCopy.realmSet$noOfPositiveFindings(realmSource.realmGet$noOfPositiveFindings());
        unmanagedCopy.realmSet$noOfNegativeFindings(realmSource.realmGet$noOfNegativeFindings());
        unmanagedCopy.realmSet$inspectionDate(realmSource.realmGet$inspectionDate());
        unmanagedCopy.realmSet$updatedDate(realmSource.realmGet$updatedDate());
        unmanagedCopy.realmSet$reviewedWith(realmSource.realmGet$reviewedWith());

        // Deep copy of inspectionFindings
        if (currentDepth == maxDepth) {
            // At the depth limit lists are set to null rather than to empty lists, so a caller can
            // tell unloaded lists from empty ones.
            unmanagedCopy.realmSet$inspectionFindings(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.InspectionFinding> managedinspectionFindingsList = realmSource.realmGet$inspectionFindings();
            RealmList<com.dalnerio.bahadur.models.InspectionFinding> unmanagedinspectionFindingsList = new RealmList<com.dalnerio.bahadur.models.InspectionFinding>();
            // The new list is attached before it is filled; its items come from the
            // InspectionFinding proxy at depth currentDepth + 1, which is at most maxDepth here.
            unmanagedCopy.realmSet$inspectionFindings(unmanagedinspectionFindingsList);
            int nextDepth = currentDepth + 1;
            int size = managedinspectionFindingsList.size();
            for (int i = 0; i < size; i++) {
                com.dalnerio.bahadur.models.InspectionFinding item = com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createDetachedCopy(managedinspectionFindingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinspectionFindingsList.add(item);
            }
        }

        unmanagedCopy.realmSet$totalFindings(realmSource.realmGet$totalFindings());
        unmanagedCopy.realmSet$noOfUnresolvedFindings(realmSource.realmGet$noOfUnresolvedFindings());
        unmanagedCopy.realmSet$noOfPrePlannings(realmSource.realmGet$noOfPrePlannings());
        unmanagedCopy.realmSet$reportSent(realmSource.realmGet$reportSent());
        unmanagedCopy.realmSet$dueDate(realmSource.realmGet$dueDate());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of assignedJobTitles
        if (currentDepth == maxDepth) {
            // Same null-at-limit rule for assignedJobTitles.
            unmanagedCopy.realmSet$assignedJobTitles(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.JobTitle> managedassignedJobTitlesList = realmSource.realmGet$assignedJobTitles();
            RealmList<com.dalnerio.bahadur.models.JobTitle> unmanagedassignedJobTitlesList = new RealmList<com.dalnerio.bahadur.models.JobTitle>();
            unmanagedCopy.realmSet$assignedJobTitles(unmanagedassignedJobTitlesList);
            int nextDepth = currentDepth + 1;
            int size = managedassignedJobTitlesList.size();
            for (int i = 0; i < size; i++) {
                // Each JobTitle is detached one level deeper, sharing the same cache.
                com.dalnerio.bahadur.models.JobTitle item = com_dalnerio_bahadur_models_JobTitleRealmProxy.createDetachedCopy(managedassignedJobTitlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignedJobTitlesList.add(item);
            }
        }

        // Deep copy of assignedContractors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assignedContractors(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.ProjectContractor> managedassignedContractorsList = realmSource.realmGet$assignedContractors();
            RealmList<com.dalnerio.bahadur.models.ProjectContractor> unmanagedassignedContractorsList = new RealmList<com.dalnerio.bahadur.models.ProjectContractor>();
            unmanagedCopy.realmSet$assignedContractors(unmanagedassignedContractorsList);
            int nextDepth = currentDepth + 1;
            int size = managedassignedContractorsList.size();
            for (int i = 0; i < size; i++) {
                // Each ProjectContractor is detached one level deeper, sharing the same cache.
                com.dalnerio.bahadur.models.ProjectContractor item = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createDetachedCopy(managedassignedContractorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignedContractorsList.add(item);
            }
        }

        // Deep copy of assignedCategories
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assignedCategories(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.Category> managedassignedCategoriesList = realmSource.realmGet$assignedCategories();
            RealmList<com.dalnerio.bahadur.models.Category> unmanagedassignedCategoriesList = new RealmList<com.dalnerio.bahadur.models.Category>();
            unmanagedCopy.realmSet$assignedCategories(unmanagedassignedCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedassignedCategoriesList.size();
            for (int i = 0; i < size; i++) {
                // Each Category is detached one level deeper, sharing the same cache.
                com.dalnerio.bahadur.models.Category item = com_dalnerio_bahadur_models_CategoryRealmProxy.createDetachedCopy(managedassignedCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignedCategoriesList.add(item);
            }
        }

        unmanagedCopy.realmSet$assigned(realmSource.realmGet$assigned());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());

        // Returns the unmanaged copy, which is also the object stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all values of newObject. Unlike copy, links and lists are
     * put into the same OsObjectBuilder as the scalars, nested objects are copied with update
     * true, and a null source list is written as an empty list. realmObject is the proxy created
     * by copyOrUpdate and is returned as it is.
     */
    static com.dalnerio.bahadur.models.Inspection update(Realm realm, InspectionColumnInfo columnInfo, com.dalnerio.bahadur.models.Inspection realmObject, com.dalnerio.bahadur.models.Inspection newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnerio_bahadur_models_InspectionRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) realmObject;
        com_dalnerio_bahadur_models_InspectionRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_InspectionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnerio.bahadur.models.Inspection.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is added too; it is the same value that copyOrUpdate matched on.
        builder.addString(columnInfo.localInspectionIdIndex, realmObjectSource.realmGet$localInspectionId());
        builder.addInteger(columnInfo.inspectionIdIndex, realmObjectSource.realmGet$inspectionId());
        builder.addInteger(columnInfo.inspectionTypeIdIndex, realmObjectSource.realmGet$inspectionTypeId());
        builder.addInteger(columnInfo.projectIdIndex, realmObjectSource.realmGet$projectId());
        builder.addString(columnInfo.projectNameIndex, realmObjectSource.realmGet$projectName());
        builder.addString(columnInfo.inspectionTypeNameIndex, realmObjectSource.realmGet$inspectionTypeName());

        com.dalnerio.bahadur.models.Inspector inspectorObj = realmObjectSource.realmGet$inspector();
        if (inspectorObj == null) {
            // A null inspector is written as a null link, clearing any stored one.
            builder.addNull(columnInfo.inspectorIndex);
        } else {
            com.dalnerio.bahadur.models.Inspector inspectorCache = (com.dalnerio.bahadur.models.Inspector) cache.get(inspectorObj);
            if (inspectorCache != null) {
                builder.addObject(columnInfo.inspectorIndex, inspectorCache);
            } else {
                // update is fixed to true here, whatever the caller of copyOrUpdate passed.
                builder.addObject(columnInfo.inspectorIndex, com_dalnerio_bahadur_models_InspectorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectorRealmProxy.InspectorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspector.class), inspectorObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.clientIdIndex, realmObjectSource.realmGet$clientId());
        builder.addInteger(columnInfo.noOfPositiveFindingsIndex, realmObjectSource.realmGet$noOfPositiveFindings());
        builder.addInteger(columnInfo.noOfNegativeFindingsIndex, realmObjectSource.realmGet$noOfNegativeFindings());
        builder.addDate(columnInfo.inspectionDateIndex, realmObjectSource.realmGet$inspectionDate());
        builder.addDate(columnInfo.updatedDateIndex, realmObjectSource.realmGet$updatedDate());
        builder.addString(columnInfo.reviewedWithIndex, realmObjectSource.realmGet$reviewedWith());

        RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsList = realmObjectSource.realmGet$inspectionFindings();
        if (inspectionFindingsList != null) {
            // Collects the managed counterparts of the source elements in order, then hands the
            // whole list to the builder.
            RealmList<com.dalnerio.bahadur.models.InspectionFinding> inspectionFindingsManagedList = new RealmList<com.dalnerio.bahadur.models.InspectionFinding>();
            for (int i = 0; i < inspectionFindingsList.size(); i++) {
                com.dalnerio.bahadur.models.InspectionFinding inspectionFindingsItem = inspectionFindingsList.get(i);
                com.dalnerio.bahadur.models.InspectionFinding cacheinspectionFindings = (com.dalnerio.bahadur.models.InspectionFinding) cache.get(inspectionFindingsItem);
                if (cacheinspectionFindings != null) {
                    inspectionFindingsManagedList.add(cacheinspectionFindings);
                } else {
                    inspectionFindingsManagedList.add(com_dalnerio_bahadur_models_InspectionFindingRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectionFindingRealmProxy.InspectionFindingColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFinding.class), inspectionFindingsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.inspectionFindingsIndex, inspectionFindingsManagedList);
        } else {
            // A null source list becomes an empty list, so the stored findings are unlinked.
            builder.addObjectList(columnInfo.inspectionFindingsIndex, new RealmList<com.dalnerio.bahadur.models.InspectionFinding>());
        }

        builder.addInteger(columnInfo.totalFindingsIndex, realmObjectSource.realmGet$totalFindings());
        builder.addInteger(columnInfo.noOfUnresolvedFindingsIndex, realmObjectSource.realmGet$noOfUnresolvedFindings());
        builder.addInteger(columnInfo.noOfPrePlanningsIndex, realmObjectSource.realmGet$noOfPrePlannings());
        builder.addBoolean(columnInfo.reportSentIndex, realmObjectSource.realmGet$reportSent());
        builder.addDate(columnInfo.dueDateIndex, realmObjectSource.realmGet$dueDate());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());

        RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesList = realmObjectSource.realmGet$assignedJobTitles();
        if (assignedJobTitlesList != null) {
            RealmList<com.dalnerio.bahadur.models.JobTitle> assignedJobTitlesManagedList = new RealmList<com.dalnerio.bahadur.models.JobTitle>();
            for (int i = 0; i < assignedJobTitlesList.size(); i++) {
                com.dalnerio.bahadur.models.JobTitle assignedJobTitlesItem = assignedJobTitlesList.get(i);
                com.dalnerio.bahadur.models.JobTitle cacheassignedJobTitles = (com.dalnerio.bahadur.models.JobTitle) cache.get(assignedJobTitlesItem);
                if (cacheassignedJobTitles != null) {
                    assignedJobTitlesManagedList.add(cacheassignedJobTitles);
                } else {
                    assignedJobTitlesManagedList.add(com_dalnerio_bahadur_models_JobTitleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.JobTitle.class), assignedJobTitlesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignedJobTitlesIndex, assignedJobTitlesManagedList);
        } else {
            // Same null-to-empty rule for assignedJobTitles.
            builder.addObjectList(columnInfo.assignedJobTitlesIndex, new RealmList<com.dalnerio.bahadur.models.JobTitle>());
        }

        RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsList = realmObjectSource.realmGet$assignedContractors();
        if (assignedContractorsList != null) {
            RealmList<com.dalnerio.bahadur.models.ProjectContractor> assignedContractorsManagedList = new RealmList<com.dalnerio.bahadur.models.ProjectContractor>();
            for (int i = 0; i < assignedContractorsList.size(); i++) {
                com.dalnerio.bahadur.models.ProjectContractor assignedContractorsItem = assignedContractorsList.get(i);
                com.dalnerio.bahadur.models.ProjectContractor cacheassignedContractors = (com.dalnerio.bahadur.models.ProjectContractor) cache.get(assignedContractorsItem);
                if (cacheassignedContractors != null) {
                    assignedContractorsManagedList.add(cacheassignedContractors);
                } else {
                    assignedContractorsManagedList.add(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ProjectContractorRealmProxy.ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ProjectContractor.class), assignedContractorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignedContractorsIndex, assignedContractorsManagedList);
        } else {
            builder.addObjectList(columnInfo.assignedContractorsIndex, new RealmList<com.dalnerio.bahadur.models.ProjectContractor>());
        }

        RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesList = realmObjectSource.realmGet$assignedCategories();
        if (assignedCategoriesList != null) {
            RealmList<com.dalnerio.bahadur.models.Category> assignedCategoriesManagedList = new RealmList<com.dalnerio.bahadur.models.Category>();
            for (int i = 0; i < assignedCategoriesList.size(); i++) {
                com.dalnerio.bahadur.models.Category assignedCategoriesItem = assignedCategoriesList.get(i);
                com.dalnerio.bahadur.models.Category cacheassignedCategories = (com.dalnerio.bahadur.models.Category) cache.get(assignedCategoriesItem);
                if (cacheassignedCategories != null) {
                    assignedCategoriesManagedList.add(cacheassignedCategories);
                } else {
                    assignedCategoriesManagedList.add(com_dalnerio_bahadur_models_CategoryRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Category.class), assignedCategoriesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignedCategoriesIndex, assignedCategoriesManagedList);
        } else {
            builder.addObjectList(columnInfo.assignedCategoriesIndex, new RealmList<com.dalnerio.bahadur.models.Category>());
        }

        builder.addBoolean(columnInfo.assignedIndex, realmObjectSource.realmGet$assigned());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        // All collected values are applied to the existing row with this key in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns Invalid object for a deleted or closed proxy; otherwise lists every field in schema
     * order, printing only the type name for a linked inspector and only the size for lists, for
     * example {inspectionFindings:RealmList<InspectionFinding>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Inspection = proxy[");
        stringBuilder.append("{localInspectionId:");
        stringBuilder.append(realmGet$localInspectionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionId:");
        // Nullable values print as null; the getter runs twice, and both calls read the row.
        stringBuilder.append(realmGet$inspectionId() != null ? realmGet$inspectionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionTypeId:");
        stringBuilder.append(realmGet$inspectionTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectName:");
        stringBuilder.append(realmGet$projectName() != null ? realmGet$projectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionTypeName:");
        stringBuilder.append(realmGet$inspectionTypeName() != null ? realmGet$inspectionTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspector:");
        // The linked Inspector's fields are not printed, so toString does not walk into other
        // objects.
        stringBuilder.append(realmGet$inspector() != null ? "Inspector" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientId:");
        stringBuilder.append(realmGet$clientId() != null ? realmGet$clientId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfPositiveFindings:");
        stringBuilder.append(realmGet$noOfPositiveFindings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfNegativeFindings:");
        stringBuilder.append(realmGet$noOfNegativeFindings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionDate:");
        stringBuilder.append(realmGet$inspectionDate() != null ? realmGet$inspectionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedDate:");
        stringBuilder.append(realmGet$updatedDate() != null ? realmGet$updatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewedWith:");
        stringBuilder.append(realmGet$reviewedWith() != null ? realmGet$reviewedWith() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionFindings:");
        // Only the size of the list is read, not its elements.
        stringBuilder.append("RealmList<InspectionFinding>[").append(realmGet$inspectionFindings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalFindings:");
        stringBuilder.append(realmGet$totalFindings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfUnresolvedFindings:");
        stringBuilder.append(realmGet$noOfUnresolvedFindings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfPrePlannings:");
        stringBuilder.append(realmGet$noOfPrePlannings() != null ? realmGet$noOfPrePlannings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportSent:");
        stringBuilder.append(realmGet$reportSent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dueDate:");
        stringBuilder.append(realmGet$dueDate() != null ? realmGet$dueDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedJobTitles:");
        stringBuilder.append("RealmList<JobTitle>[").append(realmGet$assignedJobTitles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedContractors:");
        stringBuilder.append("RealmList<ProjectContractor>[").append(realmGet$assignedContractors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedCategories:");
        stringBuilder.append("RealmList<Category>[").append(realmGet$assignedCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assigned:");
        stringBuilder.append(realmGet$assigned() != null ? realmGet$assigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Used in this file to reach the realm and row of other proxies, as in copyOrUpdate, insert
     * and the link setters.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the realm file path, the table name and the row index, the same three values equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: for example 4294967299 has high half 1 and low
        // half 3, and the cast keeps 3 ^ 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file, even if they are distinct Java objects or come from separate realm instances of
     * that file.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy never equals a plain Inspection, even one with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnerio_bahadur_models_InspectionRealmProxy aInspection = (com_dalnerio_bahadur_models_InspectionRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aInspection.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the two realm paths.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInspection.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table agree.
        return proxyState.getRow$realm().getIndex() == aInspection.proxyState.getRow$realm().getIndex();
    }

}
