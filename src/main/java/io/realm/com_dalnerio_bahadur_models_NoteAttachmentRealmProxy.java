/*
 * Backs the NoteAttachment model with one row of a Realm table. Every realmGet$/realmSet$ accessor
 * reads or writes one column of that row through proxyState, using column indexes that
 * NoteAttachmentColumnInfo resolves once. A proxy can be used only after realm$injectObjectContext
 * has taken the realm, the row and the default-value settings from the thread-local object
 * context, which newProxyInstance and the update paths set and clear around construction. Static
 * methods move whole objects in and out of the table from JSON, from unmanaged objects, through
 * bulk inserts and as detached copies. They hand each ARFindingFormField list to that model's
 * proxy and use identity caches so shared children are written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclasses the model so the same getters and setters run against a stored row instead of Java
 * fields. Implementing RealmObjectProxy gives the static copy and insert methods
 * realmGet$proxyState, which they use to spot objects already stored in a realm and to read their
 * row index.
 */
@SuppressWarnings("all")
public class com_dalnerio_bahadur_models_NoteAttachmentRealmProxy extends com.dalnerio.bahadur.models.NoteAttachment
    implements RealmObjectProxy, com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface {

    /**
     * Holds the column index of each persisted field in the open schema, plus the highest column
     * index, so accessors read plain longs instead of looking columns up by name on each access.
     * The first constructor fills it from the schema; the copy constructor and the two copy
     * overrides duplicate it.
     */
    static final class NoteAttachmentColumnInfo extends ColumnInfo {
        /**
         * Column of attachmentLocalId, the primary key. insert, insertOrUpdate, copyOrUpdate and
         * the JSON update path all search this column with a string lookup to decide whether a row
         * for the object already exists.
         */
        long attachmentLocalIdIndex;
        long attachmentFileIdIndex;
        long attachmentTitleIndex;
        long attachmentTypeIndex;
        long fileKeyIndex;
        long serverFileUrlIndex;
        long findingAttachmentIdIndex;
        long inspectionFindingIdIndex;
        long employee1Index;
        long employee2Index;
        long supervisorIndex;
        long accountabilityDescriptionIndex;
        long projectManagerIndex;
        long formDescriptionIndex;
        /**
         * Unlike the value columns around it, this index and recFormFieldsIndex point at link-list
         * columns. They are only read through getModelList or wrapped in an OsList, never through
         * the scalar getters.
         */
        long accFormFieldsIndex;
        long recFormFieldsIndex;
        long isArchivedIndex;
        long iconIndex;
        long filePathIndex;
        long isEditableIndex;
        long isEditedIndex;
        long isSyncedIndex;
        long inspectionLocalFindingIdIndex;
        /**
         * Highest column index reported by the schema entry. copy and update pass it to
         * OsObjectBuilder so the builder has a slot for every column index up to this value.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each field's column by name in the schema entry called NoteAttachment, the same
         * string getSimpleClassName and ClassNameHelper expose. Each index is looked up by name,
         * so the order of the calls below does not decide the indexes.
         */
        NoteAttachmentColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 equals the number of addColumnDetails calls below, one per persisted field, two
            // of them link lists. Adding or removing a persisted field means changing this count
            // together with createExpectedObjectSchemaInfo and the copy routine.
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoteAttachment");
            // Each call passes the Java field name and the stored column name. They are the same
            // string for every field here, so no field is stored under another name. The returned
            // long is the value the accessors use.
            this.attachmentLocalIdIndex = addColumnDetails("attachmentLocalId", "attachmentLocalId", objectSchemaInfo);
            this.attachmentFileIdIndex = addColumnDetails("attachmentFileId", "attachmentFileId", objectSchemaInfo);
            this.attachmentTitleIndex = addColumnDetails("attachmentTitle", "attachmentTitle", objectSchemaInfo);
            this.attachmentTypeIndex = addColumnDetails("attachmentType", "attachmentType", objectSchemaInfo);
            this.fileKeyIndex = addColumnDetails("fileKey", "fileKey", objectSchemaInfo);
            this.serverFileUrlIndex = addColumnDetails("serverFileUrl", "serverFileUrl", objectSchemaInfo);
            this.findingAttachmentIdIndex = addColumnDetails("findingAttachmentId", "findingAttachmentId", objectSchemaInfo);
            this.inspectionFindingIdIndex = addColumnDetails("inspectionFindingId", "inspectionFindingId", objectSchemaInfo);
            this.employee1Index = addColumnDetails("employee1", "employee1", objectSchemaInfo);
            this.employee2Index = addColumnDetails("employee2", "employee2", objectSchemaInfo);
            this.supervisorIndex = addColumnDetails("supervisor", "supervisor", objectSchemaInfo);
            this.accountabilityDescriptionIndex = addColumnDetails("accountabilityDescription", "accountabilityDescription", objectSchemaInfo);
            this.projectManagerIndex = addColumnDetails("projectManager", "projectManager", objectSchemaInfo);
            this.formDescriptionIndex = addColumnDetails("formDescription", "formDescription", objectSchemaInfo);
            this.accFormFieldsIndex = addColumnDetails("accFormFields", "accFormFields", objectSchemaInfo);
            this.recFormFieldsIndex = addColumnDetails("recFormFields", "recFormFields", objectSchemaInfo);
            this.isArchivedIndex = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.filePathIndex = addColumnDetails("filePath", "filePath", objectSchemaInfo);
            this.isEditableIndex = addColumnDetails("isEditable", "isEditable", objectSchemaInfo);
            this.isEditedIndex = addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
            this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
            this.inspectionLocalFindingIdIndex = addColumnDetails("inspectionLocalFindingId", "inspectionLocalFindingId", objectSchemaInfo);
            // Taken from the schema entry rather than computed from the indexes above; it is what
            // later sizes the OsObjectBuilder in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class records whether the copy is
         * mutable, then copy(src, this) carries over all 24 longs, the 23 column indexes and
         * maxColumnIndexValue.
         */
        NoteAttachmentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this info without knowing the subclass. The new instance
         * shares no state with this one, because every field is a primitive long.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new NoteAttachmentColumnInfo(this, mutable);
        }

        /**
         * Transfers indexes field by field. Both arguments must really be
         * NoteAttachmentColumnInfo, or the casts throw ClassCastException. A field added to the
         * class but left out of this list would stay 0 in every copy instead of holding its real
         * index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final NoteAttachmentColumnInfo src = (NoteAttachmentColumnInfo) rawSrc;
            final NoteAttachmentColumnInfo dst = (NoteAttachmentColumnInfo) rawDst;
            dst.attachmentLocalIdIndex = src.attachmentLocalIdIndex;
            dst.attachmentFileIdIndex = src.attachmentFileIdIndex;
            dst.attachmentTitleIndex = src.attachmentTitleIndex;
            dst.attachmentTypeIndex = src.attachmentTypeIndex;
            dst.fileKeyIndex = src.fileKeyIndex;
            dst.serverFileUrlIndex = src.serverFileUrlIndex;
            dst.findingAttachmentIdIndex = src.findingAttachmentIdIndex;
            dst.inspectionFindingIdIndex = src.inspectionFindingIdIndex;
            dst.employee1Index = src.employee1Index;
            dst.employee2Index = src.employee2Index;
            dst.supervisorIndex = src.supervisorIndex;
            dst.accountabilityDescriptionIndex = src.accountabilityDescriptionIndex;
            dst.projectManagerIndex = src.projectManagerIndex;
            dst.formDescriptionIndex = src.formDescriptionIndex;
            dst.accFormFieldsIndex = src.accFormFieldsIndex;
            dst.recFormFieldsIndex = src.recFormFieldsIndex;
            dst.isArchivedIndex = src.isArchivedIndex;
            dst.iconIndex = src.iconIndex;
            dst.filePathIndex = src.filePathIndex;
            dst.isEditableIndex = src.isEditableIndex;
            dst.isEditedIndex = src.isEditedIndex;
            dst.isSyncedIndex = src.isSyncedIndex;
            dst.inspectionLocalFindingIdIndex = src.inspectionLocalFindingIdIndex;
            // maxColumnIndexValue has to travel with the indexes, because builders created from a
            // copied info rely on it for their size.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller gets the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads indexes from it, so
     * accessors must not run before injection.
     */
    private NoteAttachmentColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, acceptDefaultValue flag and excluded field names of
     * this proxy. It stays null until realm$injectObjectContext runs, and that null test is what
     * limits injection to a single run.
     */
    private ProxyState<com.dalnerio.bahadur.models.NoteAttachment> proxyState;
    /**
     * Wrappers around the two link-list columns, created on the first getter call and kept so
     * later calls return the same RealmList. The setters write through a fresh OsList and never
     * replace these wrappers.
     */
    private RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsRealmList;
    private RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsRealmList;

    /**
     * Package-private, so only code in io.realm builds proxies. proxyState must already be set
     * when this body runs, since it is used here. Marking construction finished moves every setter
     * from its under-construction branch to its normal write branch.
     */
    com_dalnerio_bahadur_models_NoteAttachmentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the state held in the thread-local BaseRealm.objectContext into this proxy.
     * newProxyInstance, createOrUpdateUsingJsonObject and copyOrUpdate set that context just
     * before calling the constructor and clear it right after. Injection therefore has to happen
     * during construction to see their values.
     */
    @Override
    public void realm$injectObjectContext() {
        // Later calls do nothing, so a proxy stays bound to the row it got first even if the
        // context has since been set for another object.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this model's column info; newProxyInstance and the
        // update paths all pass the info for NoteAttachment.
        this.columnInfo = (NoteAttachmentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalnerio.bahadur.models.NoteAttachment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned by field initializers during
        // construction are written into the row. Every caller shown passes false, so wrapping an
        // existing row leaves its data unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that the list setters skip while under construction; the callers
        // shown here pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a string. Like every getter here it calls checkIfValid
     * first, so a closed realm or a call from the wrong thread raises an exception instead of
     * reading the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachmentLocalId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentLocalIdIndex);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored,
     * because the row was created with its key already. After construction the setter always
     * throws.
     */
    @Override
    public void realmSet$attachmentLocalId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Thrown even when value equals the stored key, because no comparison is made; a different
        // key needs a new object.
        throw new RealmException("Primary key field 'attachmentLocalId' cannot be changed after object was created.");
    }

    /**
     * Nullable integer column, read as a long and narrowed to int. Values written through
     * realmSet$attachmentFileId start as an Integer, so for them the narrowing loses nothing: a
     * stored 42 comes back as Integer 42. The isNull test comes first, so a null column returns
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$attachmentFileId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attachmentFileIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentFileIdIndex);
    }

    /**
     * Two phases share this setter. Under construction it writes straight to the table, only when
     * acceptDefaultValue is set, with a trailing true that marks the value as a default. After
     * construction it validates the realm and writes through the row, storing null with setNull
     * because the column is nullable.
     */
    @Override
    public void realmSet$attachmentFileId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a field initializer that runs inside the model
            // constructor must not overwrite the row being wrapped, so the value is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction the write goes through row.getTable() with the row index
                // instead of through the Row itself, and this branch makes no checkIfValid call.
                row.getTable().setNull(columnInfo.attachmentFileIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.attachmentFileIdIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        // From here on the proxy is fully built. The validity check comes before the write, so an
        // invalid realm throws before anything changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentFileIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.attachmentFileIdIndex, (long) value);
        }
    }

    /**
     * attachmentTitle is nullable, so a null column comes back as null; toString prints the word
     * null in that case.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachmentTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentTitleIndex);
    }

    /**
     * Same two-phase shape as the integer setters, using setString. Null is allowed in both phases
     * and is stored with setNull rather than as an empty string.
     */
    @Override
    public void realmSet$attachmentTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.attachmentTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attachmentTitleIndex, value);
        }
    }

    /**
     * attachmentType is a required column, since the last flag of its addPersistedProperty call is
     * true. The setter below never lets a null reach it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$attachmentType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attachmentTypeIndex);
    }

    /**
     * Rejects null with IllegalArgumentException in both phases. Under construction the null check
     * comes after the acceptDefaultValue test, so a null initializer is ignored rather than
     * rejected when defaults are not accepted.
     */
    @Override
    public void realmSet$attachmentType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The exception is raised before any write. The JSONObject loader reaches this
                // branch after construction when its input carries an explicit null for
                // attachmentType.
                throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentType' to null.");
            }
            row.getTable().setString(columnInfo.attachmentTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.attachmentTypeIndex, value);
    }

    /**
     * Nullable string column, read the same way as attachmentTitle; no trimming or conversion
     * happens on the way out.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileKeyIndex);
    }

    /**
     * fileKey accepts null in both phases. A managed write of null clears the column with setNull.
     */
    @Override
    public void realmSet$fileKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fileKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fileKeyIndex, value);
        }
    }

    /**
     * serverFileUrl is stored as plain text; neither the getter nor the setter checks its format.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$serverFileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverFileUrlIndex);
    }

    /**
     * As with fileKey, null is stored as a null column, and the under-construction branch again
     * depends on acceptDefaultValue.
     */
    @Override
    public void realmSet$serverFileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverFileUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.serverFileUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serverFileUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serverFileUrlIndex, value);
        }
    }

    /**
     * Same nullable integer handling as attachmentFileId: null for a null column, otherwise the
     * stored long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$findingAttachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.findingAttachmentIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.findingAttachmentIdIndex);
    }

    /**
     * Integer values are widened to long for storage. The null test comes first, so a null Integer
     * is never unboxed by the (long) cast, which would throw NullPointerException.
     */
    @Override
    public void realmSet$findingAttachmentId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.findingAttachmentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.findingAttachmentIdIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.findingAttachmentIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.findingAttachmentIdIndex, (long) value);
        }
    }

    /**
     * inspectionFindingId follows the nullable integer pattern. It is a separate column from
     * inspectionLocalFindingId further down, which holds a string.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$inspectionFindingId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inspectionFindingIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.inspectionFindingIdIndex);
    }

    /**
     * Writes through Table during construction and through Row afterwards, with the same null
     * handling as the other integer setters.
     */
    @Override
    public void realmSet$inspectionFindingId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionFindingIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.inspectionFindingIdIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionFindingIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.inspectionFindingIdIndex, (long) value);
        }
    }

    /**
     * employee1, employee2, supervisor, accountabilityDescription, projectManager and
     * formDescription are all nullable strings. Each has the same getter and setter shape as
     * attachmentTitle, bound to its own column index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$employee1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.employee1Index);
    }

    /**
     * Null is allowed here and stored with setNull; non-null text is stored unchanged.
     */
    @Override
    public void realmSet$employee1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.employee1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.employee1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.employee1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.employee1Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$employee2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.employee2Index);
    }

    /**
     * Same behaviour as realmSet$employee1 but bound to employee2Index; writing one column never
     * touches the other.
     */
    @Override
    public void realmSet$employee2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.employee2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.employee2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.employee2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.employee2Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$supervisor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.supervisorIndex);
    }

    /**
     * supervisor follows the nullable string pattern; after construction, a null clears the
     * column.
     */
    @Override
    public void realmSet$supervisor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.supervisorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.supervisorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.supervisorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.supervisorIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountabilityDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountabilityDescriptionIndex);
    }

    /**
     * accountabilityDescription is stored as given, with no length limit applied here.
     */
    @Override
    public void realmSet$accountabilityDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountabilityDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.accountabilityDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountabilityDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountabilityDescriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectManager() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectManagerIndex);
    }

    /**
     * projectManager uses the same two-phase nullable string write as the fields above.
     */
    @Override
    public void realmSet$projectManager(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectManagerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.projectManagerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectManagerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.projectManagerIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$formDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formDescriptionIndex);
    }

    /**
     * formDescription is the last nullable string before the two link lists in declaration order.
     */
    @Override
    public void realmSet$formDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.formDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.formDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.formDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.formDescriptionIndex, value);
        }
    }

    /**
     * Returns a RealmList wrapping the native list of the link column. The wrapper is built on the
     * first call and kept in accFormFieldsRealmList, so every later call returns the same object.
     * The JSON loaders call this getter inside their loops and so keep appending to one list.
     */
    @Override
    public RealmList<com.dalnerio.bahadur.models.ARFindingFormField> realmGet$accFormFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (accFormFieldsRealmList != null) {
            return accFormFieldsRealmList;
        } else {
            // getModelList gives the native list for this row and column; the RealmList
            // constructor ties it to ARFindingFormField and to the current realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accFormFieldsIndex);
            accFormFieldsRealmList = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>(com.dalnerio.bahadur.models.ARFindingFormField.class, osList, proxyState.getRealm$realm());
            return accFormFieldsRealmList;
        }
    }

    /**
     * Replaces the contents of the link list with the objects in value. Under construction,
     * unmanaged input is first turned into managed objects. Then, in both phases, each element is
     * checked and its row index is written into the native list.
     */
    @Override
    public void realmSet$accFormFields(RealmList<com.dalnerio.bahadur.models.ARFindingFormField> value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a list assigned by a field initializer is dropped,
            // so the wrapped row keeps its links.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in excludeFields is skipped during construction.
            // createOrUpdateUsingJsonObject adds accFormFields there when its JSON has that key,
            // because it fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("accFormFields")) {
                return;
            }
            // An unmanaged RealmList cannot be linked directly, so a new list is built. Null
            // entries and already managed items are kept as they are; every other item is copied
            // in with copyToRealm, which needs the realm to be a Realm rather than another
            // BaseRealm.
            if ((value != null) && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnerio.bahadur.models.ARFindingFormField> original = value;
                value = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>();
                for (com.dalnerio.bahadur.models.ARFindingFormField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // The managed copy, not the original item, is what ends up linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Validity is checked here for both phases, because the under-construction branch above
        // falls through instead of returning.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accFormFieldsIndex);
        // Example: a stored list of 3 links and a value of 3 items takes this branch and
        // overwrites positions 0, 1 and 2 with setRow. A value of 2 items takes the else branch,
        // which empties the list and appends 2 links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField linkedObject = value.get(i);
                // Verifies that the element is a managed object this proxy's realm can link to
                // before its row index is read. After construction, this method does not copy an
                // unmanaged element into the realm.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at position i with the row index taken from the
                // element's own proxyState.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // In the unequal-size branch the old links are removed before the new ones are added.
            // Only the links go; the ARFindingFormField rows stay in their table.
            osList.removeAll();
            // A null value leaves an empty list rather than a null column, so the getter returns
            // an empty RealmList afterwards.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Mirror of realmGet$accFormFields for the second link list, with its own cached wrapper in
     * recFormFieldsRealmList.
     */
    @Override
    public RealmList<com.dalnerio.bahadur.models.ARFindingFormField> realmGet$recFormFields() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recFormFieldsRealmList != null) {
            return recFormFieldsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recFormFieldsIndex);
            recFormFieldsRealmList = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>(com.dalnerio.bahadur.models.ARFindingFormField.class, osList, proxyState.getRealm$realm());
            return recFormFieldsRealmList;
        }
    }

    /**
     * Same rules as realmSet$accFormFields, applied to recFormFieldsIndex and skipped during
     * construction when recFormFields is in excludeFields.
     */
    @Override
    public void realmSet$recFormFields(RealmList<com.dalnerio.bahadur.models.ARFindingFormField> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recFormFields")) {
                return;
            }
            // As with accFormFields, null items and managed items pass through unchanged, and
            // unmanaged items are replaced by their managed copies.
            if ((value != null) && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalnerio.bahadur.models.ARFindingFormField> original = value;
                value = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>();
                for (com.dalnerio.bahadur.models.ARFindingFormField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recFormFieldsIndex);
        // With 4 stored links and the same 4-item list passed back, setRow writes each index onto
        // its own position, so the list ends up unchanged.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll followed by addRow appends the links in the order of value, so the stored
            // order matches the input exactly, duplicates included.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * isArchived is a required boolean column, so there is no null check and no Boolean boxing.
     */
    @Override
    public boolean realmGet$isArchived() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isArchivedIndex);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is no null branch.
     * The JSON loaders reject a null isArchived before this setter is called.
     */
    @Override
    public void realmSet$isArchived(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isArchivedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isArchivedIndex, value);
    }

    /**
     * icon is required like attachmentType; realmSet$icon refuses null, so no null is ever written
     * through it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconIndex);
    }

    /**
     * Rejects null in both phases. During construction the rejection only happens when defaults
     * are accepted; otherwise the call returns before the check.
     */
    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            row.getTable().setString(columnInfo.iconIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
    }

    /**
     * filePath is nullable and, like serverFileUrl, is stored as given, with no path handling in
     * this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$filePath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.filePathIndex);
    }

    @Override
    public void realmSet$filePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.filePathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.filePathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.filePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.filePathIndex, value);
        }
    }

    /**
     * isEditable, isEdited and isSynced are required booleans with the same getter and setter
     * shape as isArchived.
     */
    @Override
    public boolean realmGet$isEditable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditableIndex);
    }

    /**
     * Under construction the value is written as a default only when acceptDefaultValue is set;
     * afterwards it goes straight to the row.
     */
    @Override
    public void realmSet$isEditable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditableIndex, value);
    }

    @Override
    public boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEditedIndex);
    }

    /**
     * isEdited follows the same pattern as isEditable, with its own column.
     */
    @Override
    public void realmSet$isEdited(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEditedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEditedIndex, value);
    }

    @Override
    public boolean realmGet$isSynced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
    }

    /**
     * isSynced follows the same pattern, with its own column.
     */
    @Override
    public void realmSet$isSynced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSyncedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSyncedIndex, value);
    }

    /**
     * A string column separate from the integer inspectionFindingId. It is nullable and is the
     * last persisted field in declaration order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$inspectionLocalFindingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inspectionLocalFindingIdIndex);
    }

    /**
     * Nullable string setter with the same two-phase handling as attachmentTitle.
     */
    @Override
    public void realmSet$inspectionLocalFindingId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inspectionLocalFindingIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.inspectionLocalFindingIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspectionLocalFindingIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inspectionLocalFindingIdIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: the name NoteAttachment and 23 persisted properties,
     * in the same order as the column info fields. The three booleans of addPersistedProperty mark
     * primary key, indexed and required. Only attachmentLocalId is the primary key.
     * attachmentType, icon and the four booleans are the other required fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 23 equals the number of addPersistedProperty and addPersistedLinkProperty calls below,
        // and the capacity passed in NoteAttachmentColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NoteAttachment", 23, 0);
        // attachmentLocalId is the primary key, indexed and required. It is the column searched by
        // findFirstString and nativeFindFirstString before rows are created.
        builder.addPersistedProperty("attachmentLocalId", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("attachmentFileId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("attachmentTitle", RealmFieldType.STRING, false, false, false);
        // Required flag set, which is why both the setter and the JSONObject path reject a null
        // attachmentType.
        builder.addPersistedProperty("attachmentType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("fileKey", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serverFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("findingAttachmentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("inspectionFindingId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("employee1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("employee2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("supervisor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("accountabilityDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("projectManager", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("formDescription", RealmFieldType.STRING, false, false, false);
        // Link lists take only a name, the LIST type and the target class name, with no nullable
        // or indexed flags. ARFindingFormField must exist in the same schema.
        builder.addPersistedLinkProperty("accFormFields", RealmFieldType.LIST, "ARFindingFormField");
        builder.addPersistedLinkProperty("recFormFields", RealmFieldType.LIST, "ARFindingFormField");
        builder.addPersistedProperty("isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("icon", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEditable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isEdited", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("inspectionLocalFindingId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was initialised; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against a given schema and builds a new NoteAttachmentColumnInfo on
     * each call.
     */
    @SuppressWarnings("cast")
    public static NoteAttachmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NoteAttachmentColumnInfo(schemaInfo);
    }

    /**
     * Name of the model's table in the schema. It matches the string used in the column info
     * constructor and in the schema builder.
     */
    public static String getSimpleClassName() {
        return "NoteAttachment";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NoteAttachment";
    }

    /**
     * Builds or updates one NoteAttachment from a JSONObject. With update true it looks up the
     * primary key and wraps an existing row. Otherwise, or if no row matches, it creates a new row
     * keyed by attachmentLocalId. Each key present in the JSON is then written through the proxy
     * setters. Absent keys keep the row's current values, and explicit nulls are stored as null or
     * rejected for required fields.
     */
    @SuppressWarnings("cast")
    public static com.dalnerio.bahadur.models.NoteAttachment createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the only two names ever added, accFormFields and recFormFields.
        final List<String> excludeFields = new ArrayList<String>(2);
        com.dalnerio.bahadur.models.NoteAttachment obj = null;
        // Only the update mode searches for an existing row; with update false a new object is
        // always created from the key.
        if (update) {
            Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
            NoteAttachmentColumnInfo columnInfo = (NoteAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class);
            long pkColumnIndex = columnInfo.attachmentLocalIdIndex;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is true for both a missing key and a JSON null. rowIndex then stays
            // NO_MATCH, and the code falls through to creating an object instead of searching for
            // a null key.
            if (!json.isNull("attachmentLocalId")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("attachmentLocalId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false and no excluded fields, so
                    // field initializers run by the constructor cannot overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy();
                } finally {
                    // Clearing in finally means a failed construction does not leave this row in
                    // the thread-local context for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row carries the key.
        if (obj == null) {
            // List keys present in the JSON are excluded from default handling during creation,
            // because the loops further down fill those lists from the JSON.
            if (json.has("accFormFields")) {
                excludeFields.add("accFormFields");
            }
            if (json.has("recFormFields")) {
                excludeFields.add("recFormFields");
            }
            // The key must be present even when its value is null. A null value creates the object
            // with a null primary key instead of reading it with getString.
            if (json.has("attachmentLocalId")) {
                if (json.isNull("attachmentLocalId")) {
                    obj = (io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy) realm.createObjectInternal(com.dalnerio.bahadur.models.NoteAttachment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy) realm.createObjectInternal(com.dalnerio.bahadur.models.NoteAttachment.class, json.getString("attachmentLocalId"), true, excludeFields);
                }
            } else {
                // Thrown before any row is created, so a JSON object without attachmentLocalId
                // changes nothing in the table.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'attachmentLocalId'.");
            }
        }
        // The found object and the new object are both written through the proxy setters, which
        // are past construction and so validate the realm and write straight to the row.
        final com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) obj;
        // json.getInt accepts a number or a numeric string, so 12 and "12" both store 12; a
        // non-numeric string makes org.json throw JSONException.
        if (json.has("attachmentFileId")) {
            if (json.isNull("attachmentFileId")) {
                objProxy.realmSet$attachmentFileId(null);
            } else {
                objProxy.realmSet$attachmentFileId((int) json.getInt("attachmentFileId"));
            }
        }
        if (json.has("attachmentTitle")) {
            if (json.isNull("attachmentTitle")) {
                objProxy.realmSet$attachmentTitle(null);
            } else {
                objProxy.realmSet$attachmentTitle((String) json.getString("attachmentTitle"));
            }
        }
        // A null attachmentType is passed to realmSet$attachmentType, which throws
        // IllegalArgumentException for this required column. Keys handled before it have already
        // been written by then.
        if (json.has("attachmentType")) {
            if (json.isNull("attachmentType")) {
                objProxy.realmSet$attachmentType(null);
            } else {
                objProxy.realmSet$attachmentType((String) json.getString("attachmentType"));
            }
        }
        if (json.has("fileKey")) {
            if (json.isNull("fileKey")) {
                objProxy.realmSet$fileKey(null);
            } else {
                objProxy.realmSet$fileKey((String) json.getString("fileKey"));
            }
        }
        if (json.has("serverFileUrl")) {
            if (json.isNull("serverFileUrl")) {
                objProxy.realmSet$serverFileUrl(null);
            } else {
                objProxy.realmSet$serverFileUrl((String) json.getString("serverFileUrl"));
            }
        }
        if (json.has("findingAttachmentId")) {
            if (json.isNull("findingAttachmentId")) {
                objProxy.realmSet$findingAttachmentId(null);
            } else {
                objProxy.realmSet$findingAttachmentId((int) json.getInt("findingAttachmentId"));
            }
        }
        if (json.has("inspectionFindingId")) {
            if (json.isNull("inspectionFindingId")) {
                objProxy.realmSet$inspectionFindingId(null);
            } else {
                objProxy.realmSet$inspectionFindingId((int) json.getInt("inspectionFindingId"));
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
        if (json.has("supervisor")) {
            if (json.isNull("supervisor")) {
                objProxy.realmSet$supervisor(null);
            } else {
                objProxy.realmSet$supervisor((String) json.getString("supervisor"));
            }
        }
        if (json.has("accountabilityDescription")) {
            if (json.isNull("accountabilityDescription")) {
                objProxy.realmSet$accountabilityDescription(null);
            } else {
                objProxy.realmSet$accountabilityDescription((String) json.getString("accountabilityDescription"));
            }
        }
        if (json.has("projectManager")) {
            if (json.isNull("projectManager")) {
                objProxy.realmSet$projectManager(null);
            } else {
                objProxy.realmSet$projectManager((String) json.getString("projectManager"));
            }
        }
        if (json.has("formDescription")) {
            if (json.isNull("formDescription")) {
                objProxy.realmSet$formDescription(null);
            } else {
                objProxy.realmSet$formDescription((String) json.getString("formDescription"));
            }
        }
        // A null accFormFields empties the list through the setter, which removes every link; an
        // array replaces the contents.
        if (json.has("accFormFields")) {
            if (json.isNull("accFormFields")) {
                objProxy.realmSet$accFormFields(null);
            } else {
                // Cleared first, so in the update case the previous links do not stay in front of
                // the items from the JSON.
                objProxy.realmGet$accFormFields().clear();
                JSONArray array = json.getJSONArray("accFormFields");
                for (int i = 0; i < array.length(); i++) {
                    // Each element goes through ARFindingFormField's own JSONObject loader with
                    // the same update flag, and the returned object is appended in array order. An
                    // array of 3 objects yields a list of 3 links in the same order.
                    com.dalnerio.bahadur.models.ARFindingFormField item = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$accFormFields().add(item);
                }
            }
        }
        // recFormFields follows the same clear-then-append rules as accFormFields, in its own
        // column.
        if (json.has("recFormFields")) {
            if (json.isNull("recFormFields")) {
                objProxy.realmSet$recFormFields(null);
            } else {
                objProxy.realmGet$recFormFields().clear();
                JSONArray array = json.getJSONArray("recFormFields");
                for (int i = 0; i < array.length(); i++) {
                    com.dalnerio.bahadur.models.ARFindingFormField item = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$recFormFields().add(item);
                }
            }
        }
        // Required booleans cannot take null, so an explicit null is rejected here with
        // IllegalArgumentException instead of reaching the primitive setter.
        if (json.has("isArchived")) {
            if (json.isNull("isArchived")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isArchived' to null.");
            } else {
                objProxy.realmSet$isArchived((boolean) json.getBoolean("isArchived"));
            }
        }
        // A null icon is passed on to realmSet$icon, which throws for this required column.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.realmSet$icon(null);
            } else {
                objProxy.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("filePath")) {
            if (json.isNull("filePath")) {
                objProxy.realmSet$filePath(null);
            } else {
                objProxy.realmSet$filePath((String) json.getString("filePath"));
            }
        }
        // isEditable, isEdited and isSynced get the same null rejection and getBoolean read as
        // isArchived.
        if (json.has("isEditable")) {
            if (json.isNull("isEditable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEditable' to null.");
            } else {
                objProxy.realmSet$isEditable((boolean) json.getBoolean("isEditable"));
            }
        }
        if (json.has("isEdited")) {
            if (json.isNull("isEdited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEdited' to null.");
            } else {
                objProxy.realmSet$isEdited((boolean) json.getBoolean("isEdited"));
            }
        }
        if (json.has("isSynced")) {
            if (json.isNull("isSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
            } else {
                objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
            }
        }
        if (json.has("inspectionLocalFindingId")) {
            if (json.isNull("inspectionLocalFindingId")) {
                objProxy.realmSet$inspectionLocalFindingId(null);
            } else {
                objProxy.realmSet$inspectionLocalFindingId((String) json.getString("inspectionLocalFindingId"));
            }
        }
        // Returns the proxy. In the update case this is a new proxy over the existing row, not an
        // instance handed out earlier.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged NoteAttachment and copies it into
     * the realm only at the end. The realm therefore receives nothing until the whole object is
     * read and the primary key has been seen. Names may come in any order, and unknown names are
     * skipped.
     */
    @SuppressWarnings("cast")
    public static com.dalnerio.bahadur.models.NoteAttachment createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether attachmentLocalId appeared at all, since the object is built before the
        // key is checked.
        boolean jsonHasPrimaryKey = false;
        // The setters called below are the model's own, since this object is not a proxy; values
        // stay in Java fields until copyToRealm.
        final com.dalnerio.bahadur.models.NoteAttachment obj = new com.dalnerio.bahadur.models.NoteAttachment();
        final com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) obj;
        // beginObject needs the reader to be on an object token. When this method is called for an
        // array element, the caller has already positioned the reader there.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attachmentLocalId")) {
                // peek chooses between reading a string and consuming the JSON null. The key
                // setter here belongs to the unmanaged model, so it does not throw like the
                // proxy's.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attachmentLocalId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attachmentLocalId(null);
                }
                // Set for a null key too, so a present but null attachmentLocalId passes the final
                // check.
                jsonHasPrimaryKey = true;
            } else if (name.equals("attachmentFileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the token cannot be read as an
                    // int.
                    objProxy.realmSet$attachmentFileId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attachmentFileId(null);
                }
            } else if (name.equals("attachmentTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$attachmentTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attachmentTitle(null);
                }
            } else if (name.equals("attachmentType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Unlike the JSONObject path, a null attachmentType is handed to the unmanaged
                    // object's setter here; this method makes no check at this point.
                    objProxy.realmSet$attachmentType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$attachmentType(null);
                }
            } else if (name.equals("fileKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fileKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fileKey(null);
                }
            } else if (name.equals("serverFileUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serverFileUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serverFileUrl(null);
                }
            } else if (name.equals("findingAttachmentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$findingAttachmentId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$findingAttachmentId(null);
                }
            } else if (name.equals("inspectionFindingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspectionFindingId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionFindingId(null);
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
            } else if (name.equals("supervisor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supervisor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supervisor(null);
                }
            } else if (name.equals("accountabilityDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$accountabilityDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$accountabilityDescription(null);
                }
            } else if (name.equals("projectManager")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectManager((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$projectManager(null);
                }
            } else if (name.equals("formDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$formDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$formDescription(null);
                }
            } else if (name.equals("accFormFields")) {
                // A null token sets the list to null on the unmanaged object. Otherwise a new
                // empty RealmList is set and filled as the array is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accFormFields(null);
                } else {
                    // Set before reading, so realmGet$accFormFields in the loop returns this same
                    // list.
                    objProxy.realmSet$accFormFields(new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by ARFindingFormField's stream loader from the same
                        // reader, and the result is appended in array order.
                        com.dalnerio.bahadur.models.ARFindingFormField item = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$accFormFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("recFormFields")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recFormFields(null);
                } else {
                    objProxy.realmSet$recFormFields(new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalnerio.bahadur.models.ARFindingFormField item = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$recFormFields().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isArchived")) {
                // The null is consumed before throwing, but the exception still ends the read with
                // the object half filled and nothing copied into the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isArchived' to null.");
                } else {
                    objProxy.realmSet$isArchived((boolean) reader.nextBoolean());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                }
            } else if (name.equals("filePath")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$filePath((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$filePath(null);
                }
            } else if (name.equals("isEditable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEditable' to null.");
                } else {
                    objProxy.realmSet$isEditable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isEdited")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEdited' to null.");
                } else {
                    objProxy.realmSet$isEdited((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
                } else {
                    objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inspectionLocalFindingId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inspectionLocalFindingId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inspectionLocalFindingId(null);
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for a caller that reads
        // arrays of attachments.
        reader.endObject();
        // Checked only after the whole object has been read, because the key may appear in any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'attachmentLocalId'.");
        }
        // copyToRealm writes the collected fields and lists as a new row and returns the managed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it sets the thread-local context, runs the
     * constructor, which injects that context, and then clears it.
     */
    private static io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false with an empty exclude list means that field initializers run by
        // the constructor leave the new row exactly as the builder wrote it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class), false, Collections.<String>emptyList());
        io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy obj = new io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a NoteAttachment into realm. A proxy whose realm has the same path
     * is returned unchanged, and one from another thread is rejected. Otherwise the identity cache
     * is checked first. With update true, a row with the same primary key is reused through
     * update; if none exists, copy creates a new row.
     */
    public static com.dalnerio.bahadur.models.NoteAttachment copyOrUpdate(Realm realm, NoteAttachmentColumnInfo columnInfo, com.dalnerio.bahadur.models.NoteAttachment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // A proxy whose realm is null skips both checks and goes on to be copied.
            if (otherRealm != null) {
                // Objects cannot cross threads; the thread ids are compared before anything is
                // read from the other object's row.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so the object is already stored and is
                // returned as it is, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies created during the whole copy operation; a
        // hit means the object was already copied earlier in the graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.NoteAttachment) cachedRealmObject;
        } else {
            com.dalnerio.bahadur.models.NoteAttachment realmObject = null;
            // canUpdate starts as update and turns false when no row carries the key, which sends
            // the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
                long pkColumnIndex = columnInfo.attachmentLocalIdIndex;
                String value = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentLocalId();
                // Looks up the key that the source object carries; with update false this search
                // is never made.
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy();
                        // Caching the wrapper before update runs means any later lookup of the
                        // same source object during this operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update writes every field of object onto the existing row, while copy builds a new
            // row; both receive the same cache and flags.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object. All scalar columns go into one OsObjectBuilder
     * and are written together by createNewObject. The proxy is then cached, and the two link
     * lists are filled element by element, each element found in the cache or copied with
     * ARFindingFormField's copyOrUpdate.
     */
    public static com.dalnerio.bahadur.models.NoteAttachment copy(Realm realm, NoteAttachmentColumnInfo columnInfo, com.dalnerio.bahadur.models.NoteAttachment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalnerio.bahadur.models.NoteAttachment) cachedRealmObject;
        }
        com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface unmanagedSource = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
        // The builder is sized by maxColumnIndexValue and carries the import flags through to the
        // native write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.attachmentLocalIdIndex, unmanagedSource.realmGet$attachmentLocalId());
        builder.addInteger(columnInfo.attachmentFileIdIndex, unmanagedSource.realmGet$attachmentFileId());
        builder.addString(columnInfo.attachmentTitleIndex, unmanagedSource.realmGet$attachmentTitle());
        builder.addString(columnInfo.attachmentTypeIndex, unmanagedSource.realmGet$attachmentType());
        builder.addString(columnInfo.fileKeyIndex, unmanagedSource.realmGet$fileKey());
        builder.addString(columnInfo.serverFileUrlIndex, unmanagedSource.realmGet$serverFileUrl());
        builder.addInteger(columnInfo.findingAttachmentIdIndex, unmanagedSource.realmGet$findingAttachmentId());
        builder.addInteger(columnInfo.inspectionFindingIdIndex, unmanagedSource.realmGet$inspectionFindingId());
        builder.addString(columnInfo.employee1Index, unmanagedSource.realmGet$employee1());
        builder.addString(columnInfo.employee2Index, unmanagedSource.realmGet$employee2());
        builder.addString(columnInfo.supervisorIndex, unmanagedSource.realmGet$supervisor());
        builder.addString(columnInfo.accountabilityDescriptionIndex, unmanagedSource.realmGet$accountabilityDescription());
        builder.addString(columnInfo.projectManagerIndex, unmanagedSource.realmGet$projectManager());
        builder.addString(columnInfo.formDescriptionIndex, unmanagedSource.realmGet$formDescription());
        builder.addBoolean(columnInfo.isArchivedIndex, unmanagedSource.realmGet$isArchived());
        builder.addString(columnInfo.iconIndex, unmanagedSource.realmGet$icon());
        builder.addString(columnInfo.filePathIndex, unmanagedSource.realmGet$filePath());
        builder.addBoolean(columnInfo.isEditableIndex, unmanagedSource.realmGet$isEditable());
        builder.addBoolean(columnInfo.isEditedIndex, unmanagedSource.realmGet$isEdited());
        builder.addBoolean(columnInfo.isSyncedIndex, unmanagedSource.realmGet$isSynced());
        builder.addString(columnInfo.inspectionLocalFindingIdIndex, unmanagedSource.realmGet$inspectionLocalFindingId());

        // createNewObject inserts the row with all the values added above, primary key included;
        // newProxyInstance then wraps it without default handling.
        io.realm.com_dalnerio_bahadur_models_NoteAttachmentRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the lists are filled, so a path through the elements that leads back to
        // newObject reuses this row instead of copying it again.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list as it was created. The list loops run after
        // the row exists, because links need a row to hang from.
        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsList = unmanagedSource.realmGet$accFormFields();
        if (accFormFieldsList != null) {
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsManagedCopy = realmObject.realmGet$accFormFields();
            // Cleared even though the row was just created, so the list ends up holding only the
            // copied elements.
            accFormFieldsManagedCopy.clear();
            for (int i = 0; i < accFormFieldsList.size(); i++) {
                com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem = accFormFieldsList.get(i);
                // The cache lookup avoids copying a shared form field twice. If the same instance
                // sits in both accFormFields and recFormFields, the second occurrence reuses the
                // first copy.
                com.dalnerio.bahadur.models.ARFindingFormField cacheaccFormFields = (com.dalnerio.bahadur.models.ARFindingFormField) cache.get(accFormFieldsItem);
                if (cacheaccFormFields != null) {
                    accFormFieldsManagedCopy.add(cacheaccFormFields);
                } else {
                    // The update flag is passed down unchanged to the element's copyOrUpdate,
                    // together with the same cache and flags.
                    accFormFieldsManagedCopy.add(io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ARFindingFormField.class), accFormFieldsItem, update, cache, flags));
                }
            }
        }

        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsList = unmanagedSource.realmGet$recFormFields();
        if (recFormFieldsList != null) {
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsManagedCopy = realmObject.realmGet$recFormFields();
            recFormFieldsManagedCopy.clear();
            for (int i = 0; i < recFormFieldsList.size(); i++) {
                com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem = recFormFieldsList.get(i);
                com.dalnerio.bahadur.models.ARFindingFormField cacherecFormFields = (com.dalnerio.bahadur.models.ARFindingFormField) cache.get(recFormFieldsItem);
                if (cacherecFormFields != null) {
                    recFormFieldsManagedCopy.add(cacherecFormFields);
                } else {
                    recFormFieldsManagedCopy.add(io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ARFindingFormField.class), recFormFieldsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Fast single insert. It writes the object's fields through the native table pointer and
     * returns the row index without creating a proxy. A row with the same primary key causes a
     * duplicate key exception, and null fields are skipped on the new row.
     */
    public static long insert(Realm realm, com.dalnerio.bahadur.models.NoteAttachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            // An object already stored in this realm is not inserted again; its row index is
            // returned and is not added to the cache.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
        long tableNativePtr = table.getNativePtr();
        NoteAttachmentColumnInfo columnInfo = (NoteAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class);
        long pkColumnIndex = columnInfo.attachmentLocalIdIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentLocalId();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so rowIndex stays NO_MATCH and a row with a null primary
        // key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this key exists: insert never overwrites, so it throws here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the lists are written, so elements that refer back to
        // this object link to the new row instead of inserting it again.
        cache.put(object, rowIndex);
        Integer realmGet$attachmentFileId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentFileId();
        // Nulls are skipped because the row is new and the column keeps what the new row holds;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$attachmentFileId != null) {
            // The Integer is unboxed to long; the trailing false marks the write as not being a
            // default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.attachmentFileIdIndex, rowIndex, realmGet$attachmentFileId, false);
        }
        String realmGet$attachmentTitle = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentTitle();
        if (realmGet$attachmentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTitleIndex, rowIndex, realmGet$attachmentTitle, false);
        }
        String realmGet$attachmentType = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, realmGet$attachmentType, false);
        }
        String realmGet$fileKey = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$fileKey();
        if (realmGet$fileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileKeyIndex, rowIndex, realmGet$fileKey, false);
        }
        String realmGet$serverFileUrl = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$serverFileUrl();
        if (realmGet$serverFileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverFileUrlIndex, rowIndex, realmGet$serverFileUrl, false);
        }
        Integer realmGet$findingAttachmentId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$findingAttachmentId();
        if (realmGet$findingAttachmentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, realmGet$findingAttachmentId, false);
        }
        Integer realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionFindingId();
        if (realmGet$inspectionFindingId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
        }
        String realmGet$employee1 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee1();
        if (realmGet$employee1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
        }
        String realmGet$employee2 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee2();
        if (realmGet$employee2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
        }
        String realmGet$supervisor = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$supervisor();
        if (realmGet$supervisor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
        }
        String realmGet$accountabilityDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accountabilityDescription();
        if (realmGet$accountabilityDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountabilityDescriptionIndex, rowIndex, realmGet$accountabilityDescription, false);
        }
        String realmGet$projectManager = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$projectManager();
        if (realmGet$projectManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
        }
        String realmGet$formDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$formDescription();
        if (realmGet$formDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formDescriptionIndex, rowIndex, realmGet$formDescription, false);
        }

        // Links are appended to an OsList opened on the new row. Each element's index comes from
        // the cache or from inserting the element with ARFindingFormField's insert.
        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accFormFields();
        if (accFormFieldsList != null) {
            OsList accFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accFormFieldsIndex);
            for (com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem : accFormFieldsList) {
                Long cacheItemIndexaccFormFields = cache.get(accFormFieldsItem);
                if (cacheItemIndexaccFormFields == null) {
                    cacheItemIndexaccFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, accFormFieldsItem, cache);
                }
                // addRow appends, so the source list order is kept.
                accFormFieldsOsList.addRow(cacheItemIndexaccFormFields);
            }
        }

        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$recFormFields();
        if (recFormFieldsList != null) {
            OsList recFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recFormFieldsIndex);
            for (com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem : recFormFieldsList) {
                Long cacheItemIndexrecFormFields = cache.get(recFormFieldsItem);
                if (cacheItemIndexrecFormFields == null) {
                    cacheItemIndexrecFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, recFormFieldsItem, cache);
                }
                recFormFieldsOsList.addRow(cacheItemIndexrecFormFields);
            }
        }

        // Booleans are written without a null test because the getters return primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isArchived(), false);
        String realmGet$icon = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        }
        String realmGet$filePath = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEditable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isSynced(), false);
        String realmGet$inspectionLocalFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionLocalFindingId();
        if (realmGet$inspectionLocalFindingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionLocalFindingIdIndex, rowIndex, realmGet$inspectionLocalFindingId, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insert for an iterator of NoteAttachment objects; the table, native pointer
     * and column info are fetched once for the whole loop. Cached objects are skipped, and objects
     * already stored in this realm are cached with their row index. Every other object goes
     * through the single-insert steps and throws on the first duplicate key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
        long tableNativePtr = table.getNativePtr();
        NoteAttachmentColumnInfo columnInfo = (NoteAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class);
        long pkColumnIndex = columnInfo.attachmentLocalIdIndex;
        com.dalnerio.bahadur.models.NoteAttachment object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield only NoteAttachment objects; any other model
            // type throws ClassCastException.
            object = (com.dalnerio.bahadur.models.NoteAttachment) objects.next();
            // Skipping cached objects means the same instance appearing twice in the iterator, or
            // already inserted as a child, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // Unlike the single insert, an already stored object is recorded in the
                        // cache here, so later links to it use its existing row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentLocalId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two different objects with the same key in one batch also end here: the
                    // first creates the row and the second throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$attachmentFileId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentFileId();
                if (realmGet$attachmentFileId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.attachmentFileIdIndex, rowIndex, realmGet$attachmentFileId, false);
                }
                String realmGet$attachmentTitle = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentTitle();
                if (realmGet$attachmentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentTitleIndex, rowIndex, realmGet$attachmentTitle, false);
                }
                String realmGet$attachmentType = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentType();
                if (realmGet$attachmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, realmGet$attachmentType, false);
                }
                String realmGet$fileKey = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$fileKey();
                if (realmGet$fileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileKeyIndex, rowIndex, realmGet$fileKey, false);
                }
                String realmGet$serverFileUrl = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$serverFileUrl();
                if (realmGet$serverFileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serverFileUrlIndex, rowIndex, realmGet$serverFileUrl, false);
                }
                Integer realmGet$findingAttachmentId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$findingAttachmentId();
                if (realmGet$findingAttachmentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, realmGet$findingAttachmentId, false);
                }
                Integer realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionFindingId();
                if (realmGet$inspectionFindingId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
                }
                String realmGet$employee1 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee1();
                if (realmGet$employee1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
                }
                String realmGet$employee2 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee2();
                if (realmGet$employee2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
                }
                String realmGet$supervisor = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$supervisor();
                if (realmGet$supervisor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
                }
                String realmGet$accountabilityDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accountabilityDescription();
                if (realmGet$accountabilityDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountabilityDescriptionIndex, rowIndex, realmGet$accountabilityDescription, false);
                }
                String realmGet$projectManager = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$projectManager();
                if (realmGet$projectManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
                }
                String realmGet$formDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$formDescription();
                if (realmGet$formDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formDescriptionIndex, rowIndex, realmGet$formDescription, false);
                }

                RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accFormFields();
                if (accFormFieldsList != null) {
                    OsList accFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accFormFieldsIndex);
                    for (com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem : accFormFieldsList) {
                        Long cacheItemIndexaccFormFields = cache.get(accFormFieldsItem);
                        if (cacheItemIndexaccFormFields == null) {
                            cacheItemIndexaccFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, accFormFieldsItem, cache);
                        }
                        accFormFieldsOsList.addRow(cacheItemIndexaccFormFields);
                    }
                }

                RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$recFormFields();
                if (recFormFieldsList != null) {
                    OsList recFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recFormFieldsIndex);
                    for (com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem : recFormFieldsList) {
                        Long cacheItemIndexrecFormFields = cache.get(recFormFieldsItem);
                        if (cacheItemIndexrecFormFields == null) {
                            cacheItemIndexrecFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, recFormFieldsItem, cache);
                        }
                        recFormFieldsOsList.addRow(cacheItemIndexrecFormFields);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isArchived(), false);
                String realmGet$icon = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                }
                String realmGet$filePath = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$filePath();
                if (realmGet$filePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEditable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEdited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isSynced(), false);
                String realmGet$inspectionLocalFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionLocalFindingId();
                if (realmGet$inspectionLocalFindingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionLocalFindingIdIndex, rowIndex, realmGet$inspectionLocalFindingId, false);
                }
            }
        }
    }

    /**
     * Insert or overwrite. It finds the row with the same primary key or creates one, then writes
     * every column, storing nulls explicitly and rebuilding both link lists, so the row ends up
     * matching the object. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, com.dalnerio.bahadur.models.NoteAttachment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
        long tableNativePtr = table.getNativePtr();
        NoteAttachmentColumnInfo columnInfo = (NoteAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class);
        long pkColumnIndex = columnInfo.attachmentLocalIdIndex;
        String primaryKeyValue = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentLocalId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check: an existing row is reused and its values are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$attachmentFileId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentFileId();
        if (realmGet$attachmentFileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attachmentFileIdIndex, rowIndex, realmGet$attachmentFileId, false);
        } else {
            // The explicit null clears what a reused row held; a stored attachmentFileId of 7
            // becomes null when the object's field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentFileIdIndex, rowIndex, false);
        }
        String realmGet$attachmentTitle = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentTitle();
        if (realmGet$attachmentTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTitleIndex, rowIndex, realmGet$attachmentTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTitleIndex, rowIndex, false);
        }
        String realmGet$attachmentType = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentType();
        if (realmGet$attachmentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, realmGet$attachmentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, false);
        }
        String realmGet$fileKey = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$fileKey();
        if (realmGet$fileKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileKeyIndex, rowIndex, realmGet$fileKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileKeyIndex, rowIndex, false);
        }
        String realmGet$serverFileUrl = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$serverFileUrl();
        if (realmGet$serverFileUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serverFileUrlIndex, rowIndex, realmGet$serverFileUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serverFileUrlIndex, rowIndex, false);
        }
        Integer realmGet$findingAttachmentId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$findingAttachmentId();
        if (realmGet$findingAttachmentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, realmGet$findingAttachmentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, false);
        }
        Integer realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionFindingId();
        if (realmGet$inspectionFindingId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, false);
        }
        String realmGet$employee1 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee1();
        if (realmGet$employee1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employee1Index, rowIndex, false);
        }
        String realmGet$employee2 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee2();
        if (realmGet$employee2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employee2Index, rowIndex, false);
        }
        String realmGet$supervisor = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$supervisor();
        if (realmGet$supervisor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supervisorIndex, rowIndex, false);
        }
        String realmGet$accountabilityDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accountabilityDescription();
        if (realmGet$accountabilityDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountabilityDescriptionIndex, rowIndex, realmGet$accountabilityDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountabilityDescriptionIndex, rowIndex, false);
        }
        String realmGet$projectManager = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$projectManager();
        if (realmGet$projectManager != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, false);
        }
        String realmGet$formDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$formDescription();
        if (realmGet$formDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.formDescriptionIndex, rowIndex, realmGet$formDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.formDescriptionIndex, rowIndex, false);
        }

        // The list is opened on the row whether or not the object has a list, because a null list
        // must still clear the existing links.
        OsList accFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accFormFieldsIndex);
        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accFormFields();
        // Example: 2 stored links and an object list of 2 items overwrite both positions; an
        // object list of 3 items clears the list and appends 3; a null list clears it to empty.
        if (accFormFieldsList != null && accFormFieldsList.size() == accFormFieldsOsList.size()) {
            // List sizes are the same, update Realm list entries in-place
            int objectCount = accFormFieldsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem = accFormFieldsList.get(i);
                Long cacheItemIndexaccFormFields = cache.get(accFormFieldsItem);
                if (cacheItemIndexaccFormFields == null) {
                    // Elements go through ARFindingFormField's insertOrUpdate unless the cache
                    // already holds their index, so a shared element is written once per call
                    // tree.
                    cacheItemIndexaccFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, accFormFieldsItem, cache);
                }
                accFormFieldsOsList.setRow(i, cacheItemIndexaccFormFields);
            }
        } else {
            // Size mismatch or null list, recreate the Realm list
            accFormFieldsOsList.removeAll();
            if (accFormFieldsList != null) {
                for (com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem : accFormFieldsList) {
                    Long cacheItemIndexaccFormFields = cache.get(accFormFieldsItem);
                    if (cacheItemIndexaccFormFields == null) {
                        cacheItemIndexaccFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, accFormFieldsItem, cache);
                    }
                    accFormFieldsOsList.addRow(cacheItemIndexaccFormFields);
                }
            }
        }

        OsList recFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recFormFieldsIndex);
        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$recFormFields();
        if (recFormFieldsList != null && recFormFieldsList.size() == recFormFieldsOsList.size()) {
            // List sizes are the same, update Realm list entries in-place
            int objectCount = recFormFieldsList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem = recFormFieldsList.get(i);
                Long cacheItemIndexrecFormFields = cache.get(recFormFieldsItem);
                if (cacheItemIndexrecFormFields == null) {
                    cacheItemIndexrecFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, recFormFieldsItem, cache);
                }
                recFormFieldsOsList.setRow(i, cacheItemIndexrecFormFields);
            }
        } else {
            // Size mismatch or null list, recreate the Realm list
            recFormFieldsOsList.removeAll();
            if (recFormFieldsList != null) {
                for (com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem : recFormFieldsList) {
                    Long cacheItemIndexrecFormFields = cache.get(recFormFieldsItem);
                    if (cacheItemIndexrecFormFields == null) {
                        cacheItemIndexrecFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, recFormFieldsItem, cache);
                    }
                    recFormFieldsOsList.addRow(cacheItemIndexrecFormFields);
                }
            }
        }

        // Booleans are always written, so a reused row takes the object's current flags.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isArchived(), false);
        String realmGet$icon = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$filePath = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$filePath();
        if (realmGet$filePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEditable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEdited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isSynced(), false);
        String realmGet$inspectionLocalFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionLocalFindingId();
        if (realmGet$inspectionLocalFindingId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspectionLocalFindingIdIndex, rowIndex, realmGet$inspectionLocalFindingId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspectionLocalFindingIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object gets the same steps as the single version, plus
     * the cache skip and the stored-object shortcut of the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
        long tableNativePtr = table.getNativePtr();
        NoteAttachmentColumnInfo columnInfo = (NoteAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class);
        long pkColumnIndex = columnInfo.attachmentLocalIdIndex;
        com.dalnerio.bahadur.models.NoteAttachment object = null;
        while (objects.hasNext()) {
            object = (com.dalnerio.bahadur.models.NoteAttachment) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentLocalId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Existing keys reuse their row, so two objects in the iterator with the same
                    // key both write to one row and the later one wins for every column.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$attachmentFileId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentFileId();
                if (realmGet$attachmentFileId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.attachmentFileIdIndex, rowIndex, realmGet$attachmentFileId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentFileIdIndex, rowIndex, false);
                }
                String realmGet$attachmentTitle = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentTitle();
                if (realmGet$attachmentTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentTitleIndex, rowIndex, realmGet$attachmentTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTitleIndex, rowIndex, false);
                }
                String realmGet$attachmentType = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$attachmentType();
                if (realmGet$attachmentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, realmGet$attachmentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attachmentTypeIndex, rowIndex, false);
                }
                String realmGet$fileKey = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$fileKey();
                if (realmGet$fileKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileKeyIndex, rowIndex, realmGet$fileKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileKeyIndex, rowIndex, false);
                }
                String realmGet$serverFileUrl = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$serverFileUrl();
                if (realmGet$serverFileUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serverFileUrlIndex, rowIndex, realmGet$serverFileUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serverFileUrlIndex, rowIndex, false);
                }
                Integer realmGet$findingAttachmentId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$findingAttachmentId();
                if (realmGet$findingAttachmentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, realmGet$findingAttachmentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.findingAttachmentIdIndex, rowIndex, false);
                }
                Integer realmGet$inspectionFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionFindingId();
                if (realmGet$inspectionFindingId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, realmGet$inspectionFindingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspectionFindingIdIndex, rowIndex, false);
                }
                String realmGet$employee1 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee1();
                if (realmGet$employee1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee1Index, rowIndex, realmGet$employee1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.employee1Index, rowIndex, false);
                }
                String realmGet$employee2 = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$employee2();
                if (realmGet$employee2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.employee2Index, rowIndex, realmGet$employee2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.employee2Index, rowIndex, false);
                }
                String realmGet$supervisor = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$supervisor();
                if (realmGet$supervisor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supervisorIndex, rowIndex, realmGet$supervisor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supervisorIndex, rowIndex, false);
                }
                String realmGet$accountabilityDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accountabilityDescription();
                if (realmGet$accountabilityDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountabilityDescriptionIndex, rowIndex, realmGet$accountabilityDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountabilityDescriptionIndex, rowIndex, false);
                }
                String realmGet$projectManager = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$projectManager();
                if (realmGet$projectManager != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, realmGet$projectManager, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectManagerIndex, rowIndex, false);
                }
                String realmGet$formDescription = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$formDescription();
                if (realmGet$formDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.formDescriptionIndex, rowIndex, realmGet$formDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.formDescriptionIndex, rowIndex, false);
                }

                OsList accFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accFormFieldsIndex);
                RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$accFormFields();
                if (accFormFieldsList != null && accFormFieldsList.size() == accFormFieldsOsList.size()) {
                    // Update all column values of the List in-place
                    int objectCount = accFormFieldsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem = accFormFieldsList.get(i);
                        Long cacheItemIndexaccFormFields = cache.get(accFormFieldsItem);
                        if (cacheItemIndexaccFormFields == null) {
                            cacheItemIndexaccFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, accFormFieldsItem, cache);
                        }
                        accFormFieldsOsList.setRow(i, cacheItemIndexaccFormFields);
                    }
                } else {
                    // Size mismatch or null list, recreate the Realm list
                    accFormFieldsOsList.removeAll();
                    if (accFormFieldsList != null) {
                        for (com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem : accFormFieldsList) {
                            Long cacheItemIndexaccFormFields = cache.get(accFormFieldsItem);
                            if (cacheItemIndexaccFormFields == null) {
                                cacheItemIndexaccFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, accFormFieldsItem, cache);
                            }
                            accFormFieldsOsList.addRow(cacheItemIndexaccFormFields);
                        }
                    }
                }

                OsList recFormFieldsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recFormFieldsIndex);
                RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsList = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$recFormFields();
                if (recFormFieldsList != null && recFormFieldsList.size() == recFormFieldsOsList.size()) {
                    // Update all column values of the List in-place
                    int objectCount = recFormFieldsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem = recFormFieldsList.get(i);
                        Long cacheItemIndexrecFormFields = cache.get(recFormFieldsItem);
                        if (cacheItemIndexrecFormFields == null) {
                            cacheItemIndexrecFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, recFormFieldsItem, cache);
                        }
                        recFormFieldsOsList.setRow(i, cacheItemIndexrecFormFields);
                    }
                } else {
                    // Size mismatch or null list, recreate the Realm list
                    recFormFieldsOsList.removeAll();
                    if (recFormFieldsList != null) {
                        for (com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem : recFormFieldsList) {
                            Long cacheItemIndexrecFormFields = cache.get(recFormFieldsItem);
                            if (cacheItemIndexrecFormFields == null) {
                                cacheItemIndexrecFormFields = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, recFormFieldsItem, cache);
                            }
                            recFormFieldsOsList.addRow(cacheItemIndexrecFormFields);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isArchived(), false);
                String realmGet$icon = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$icon();
                if (realmGet$icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
                }
                String realmGet$filePath = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$filePath();
                if (realmGet$filePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.filePathIndex, rowIndex, realmGet$filePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.filePathIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditableIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEditable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEditedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isEdited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$isSynced(), false);
                String realmGet$inspectionLocalFindingId = ((com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) object).realmGet$inspectionLocalFindingId();
                if (realmGet$inspectionLocalFindingId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspectionLocalFindingIdIndex, rowIndex, realmGet$inspectionLocalFindingId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspectionLocalFindingIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed NoteAttachment, following the link lists down to
     * maxDepth. This object sits at currentDepth, and its lists are copied only while currentDepth
     * is below maxDepth. The cache, keyed by managed object and recording the depth of each copy,
     * keeps a shared object as a single copy.
     */
    public static com.dalnerio.bahadur.models.NoteAttachment createDetachedCopy(com.dalnerio.bahadur.models.NoteAttachment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null object, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalnerio.bahadur.models.NoteAttachment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalnerio.bahadur.models.NoteAttachment();
            // Cached before any field is copied, so recursion that comes back to this object finds
            // the unfinished copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth already has at least as many levels as
            // are needed now, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth){
                return (com.dalnerio.bahadur.models.NoteAttachment) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example first at depth 3 and now at
            // depth 1. The same unmanaged object is refilled with more levels, and minDepth drops
            // to 1.
            unmanagedObject = (com.dalnerio.bahadur.models.NoteAttachment) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) realmObject;
        // The setters on the unmanaged copy are the model's own, so the primary key can be
        // assigned here without the proxy setter's exception.
        unmanagedCopy.realmSet$attachmentLocalId(realmSource.realmGet$attachmentLocalId());
        unmanagedCopy.realmSet$attachmentFileId(realmSource.realmGet$attachmentFileId());
        unmanagedCopy.realmSet$attachmentTitle(realmSource.realmGet$attachmentTitle());
        unmanagedCopy.realmSet$attachmentType(realmSource.realmGet$attachmentType());
        unmanagedCopy.realmSet$fileKey(realmSource.realmGet$fileKey());
        unmanagedCopy.realmSet$serverFileUrl(realmSource.realmGet$serverFileUrl());
        unmanagedCopy.realmSet$findingAttachmentId(realmSource.realmGet$findingAttachmentId());
        unmanagedCopy.realmSet$inspectionFindingId(realmSource.realmGet$inspectionFindingId());
        unmanagedCopy.realmSet$employee1(realmSource.realmGet$employee1());
        unmanagedCopy.realmSet$employee2(realmSource.realmGet$employee2());
        unmanagedCopy.realmSet$supervisor(realmSource.realmGet$supervisor());
        unmanagedCopy.realmSet$accountabilityDescription(realmSource.realmGet$accountabilityDescription());
        unmanagedCopy.realmSet$projectManager(realmSource.realmGet$projectManager());
        unmanagedCopy.realmSet$formDescription(realmSource.realmGet$formDescription());

        // Deep copy of accFormFields
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than to empty lists. A detached
            // copy made with maxDepth 0 has null accFormFields and recFormFields but all of its
            // scalar fields.
            unmanagedCopy.realmSet$accFormFields(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> managedaccFormFieldsList = realmSource.realmGet$accFormFields();
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> unmanagedaccFormFieldsList = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>();
            // The new list is attached before it is filled, so it is the same object that later
            // receives the items.
            unmanagedCopy.realmSet$accFormFields(unmanagedaccFormFieldsList);
            // Children are copied one level deeper. With maxDepth 1, this object at depth 0 gets
            // its lists, and each form field is copied at depth 1, where its own link following
            // stops.
            int nextDepth = currentDepth + 1;
            int size = managedaccFormFieldsList.size();
            for (int i = 0; i < size; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField item = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createDetachedCopy(managedaccFormFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedaccFormFieldsList.add(item);
            }
        }

        // Deep copy of recFormFields
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$recFormFields(null);
        } else {
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> managedrecFormFieldsList = realmSource.realmGet$recFormFields();
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> unmanagedrecFormFieldsList = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>();
            unmanagedCopy.realmSet$recFormFields(unmanagedrecFormFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecFormFieldsList.size();
            for (int i = 0; i < size; i++) {
                com.dalnerio.bahadur.models.ARFindingFormField item = io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createDetachedCopy(managedrecFormFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecFormFieldsList.add(item);
            }
        }
        // The scalars after the lists are copied the same way; their position relative to the
        // lists does not change the result.
        unmanagedCopy.realmSet$isArchived(realmSource.realmGet$isArchived());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$filePath(realmSource.realmGet$filePath());
        unmanagedCopy.realmSet$isEditable(realmSource.realmGet$isEditable());
        unmanagedCopy.realmSet$isEdited(realmSource.realmGet$isEdited());
        unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
        unmanagedCopy.realmSet$inspectionLocalFindingId(realmSource.realmGet$inspectionLocalFindingId());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed realmObject with every field of newObject in one
     * OsObjectBuilder write, then returns realmObject. The write includes the primary key, which
     * is the same value used to find the row, and both link lists.
     */
    static com.dalnerio.bahadur.models.NoteAttachment update(Realm realm, NoteAttachmentColumnInfo columnInfo, com.dalnerio.bahadur.models.NoteAttachment realmObject, com.dalnerio.bahadur.models.NoteAttachment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) realmObject;
        com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dalnerio.bahadur.models.NoteAttachment.class);
        // A new builder is used for each update, sized by maxColumnIndexValue and carrying the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.attachmentLocalIdIndex, realmObjectSource.realmGet$attachmentLocalId());
        builder.addInteger(columnInfo.attachmentFileIdIndex, realmObjectSource.realmGet$attachmentFileId());
        builder.addString(columnInfo.attachmentTitleIndex, realmObjectSource.realmGet$attachmentTitle());
        builder.addString(columnInfo.attachmentTypeIndex, realmObjectSource.realmGet$attachmentType());
        builder.addString(columnInfo.fileKeyIndex, realmObjectSource.realmGet$fileKey());
        builder.addString(columnInfo.serverFileUrlIndex, realmObjectSource.realmGet$serverFileUrl());
        builder.addInteger(columnInfo.findingAttachmentIdIndex, realmObjectSource.realmGet$findingAttachmentId());
        builder.addInteger(columnInfo.inspectionFindingIdIndex, realmObjectSource.realmGet$inspectionFindingId());
        builder.addString(columnInfo.employee1Index, realmObjectSource.realmGet$employee1());
        builder.addString(columnInfo.employee2Index, realmObjectSource.realmGet$employee2());
        builder.addString(columnInfo.supervisorIndex, realmObjectSource.realmGet$supervisor());
        builder.addString(columnInfo.accountabilityDescriptionIndex, realmObjectSource.realmGet$accountabilityDescription());
        builder.addString(columnInfo.projectManagerIndex, realmObjectSource.realmGet$projectManager());
        builder.addString(columnInfo.formDescriptionIndex, realmObjectSource.realmGet$formDescription());

        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsList = realmObjectSource.realmGet$accFormFields();
        // Elements are made managed first. Cached ones are reused, and the rest go through
        // ARFindingFormField's copyOrUpdate with update forced to true, so elements are also
        // copied in update mode whatever the caller asked for.
        if (accFormFieldsList != null) {
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> accFormFieldsManagedCopy = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>();
            for (int i = 0; i < accFormFieldsList.size(); i++) {
                com.dalnerio.bahadur.models.ARFindingFormField accFormFieldsItem = accFormFieldsList.get(i);
                com.dalnerio.bahadur.models.ARFindingFormField cacheaccFormFields = (com.dalnerio.bahadur.models.ARFindingFormField) cache.get(accFormFieldsItem);
                if (cacheaccFormFields != null) {
                    accFormFieldsManagedCopy.add(cacheaccFormFields);
                } else {
                    accFormFieldsManagedCopy.add(io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ARFindingFormField.class), accFormFieldsItem, true, cache, flags));
                }
            }
            // addObjectList makes the builder replace the stored list with exactly these links
            // when the update is applied.
            builder.addObjectList(columnInfo.accFormFieldsIndex, accFormFieldsManagedCopy);
        } else {
            // A null source list becomes an empty one, so updating from an object without a list
            // removes all stored links.
            builder.addObjectList(columnInfo.accFormFieldsIndex, new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>());
        }

        RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsList = realmObjectSource.realmGet$recFormFields();
        if (recFormFieldsList != null) {
            RealmList<com.dalnerio.bahadur.models.ARFindingFormField> recFormFieldsManagedCopy = new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>();
            for (int i = 0; i < recFormFieldsList.size(); i++) {
                com.dalnerio.bahadur.models.ARFindingFormField recFormFieldsItem = recFormFieldsList.get(i);
                com.dalnerio.bahadur.models.ARFindingFormField cacherecFormFields = (com.dalnerio.bahadur.models.ARFindingFormField) cache.get(recFormFieldsItem);
                if (cacherecFormFields != null) {
                    recFormFieldsManagedCopy.add(cacherecFormFields);
                } else {
                    recFormFieldsManagedCopy.add(io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.copyOrUpdate(realm, (io.realm.com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ARFindingFormField.class), recFormFieldsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.recFormFieldsIndex, recFormFieldsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.recFormFieldsIndex, new RealmList<com.dalnerio.bahadur.models.ARFindingFormField>());
        }
        builder.addBoolean(columnInfo.isArchivedIndex, realmObjectSource.realmGet$isArchived());
        builder.addString(columnInfo.iconIndex, realmObjectSource.realmGet$icon());
        builder.addString(columnInfo.filePathIndex, realmObjectSource.realmGet$filePath());
        builder.addBoolean(columnInfo.isEditableIndex, realmObjectSource.realmGet$isEditable());
        builder.addBoolean(columnInfo.isEditedIndex, realmObjectSource.realmGet$isEdited());
        builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());
        builder.addString(columnInfo.inspectionLocalFindingIdIndex, realmObjectSource.realmGet$inspectionLocalFindingId());
        // The row's own columns stay unchanged until this call applies everything collected above,
        // although the children were already copied.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Prints every field as {name:value} inside NoteAttachment = proxy[...]. Nullable fields print
     * the word null, and each list prints only its size, for example
     * RealmList<ARFindingFormField>[3].
     */
    @Override
    public String toString() {
        // Checked first because the getters below would throw on a deleted object or a closed
        // realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NoteAttachment = proxy[");
        stringBuilder.append("{attachmentLocalId:");
        stringBuilder.append(realmGet$attachmentLocalId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentFileId:");
        stringBuilder.append(realmGet$attachmentFileId() != null ? realmGet$attachmentFileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentTitle:");
        stringBuilder.append(realmGet$attachmentTitle() != null ? realmGet$attachmentTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentType:");
        stringBuilder.append(realmGet$attachmentType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileKey:");
        stringBuilder.append(realmGet$fileKey() != null ? realmGet$fileKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverFileUrl:");
        stringBuilder.append(realmGet$serverFileUrl() != null ? realmGet$serverFileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{findingAttachmentId:");
        stringBuilder.append(realmGet$findingAttachmentId() != null ? realmGet$findingAttachmentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionFindingId:");
        stringBuilder.append(realmGet$inspectionFindingId() != null ? realmGet$inspectionFindingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee1:");
        stringBuilder.append(realmGet$employee1() != null ? realmGet$employee1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee2:");
        stringBuilder.append(realmGet$employee2() != null ? realmGet$employee2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supervisor:");
        stringBuilder.append(realmGet$supervisor() != null ? realmGet$supervisor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountabilityDescription:");
        stringBuilder.append(realmGet$accountabilityDescription() != null ? realmGet$accountabilityDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectManager:");
        stringBuilder.append(realmGet$projectManager() != null ? realmGet$projectManager() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formDescription:");
        stringBuilder.append(realmGet$formDescription() != null ? realmGet$formDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accFormFields:");
        // Only the size is printed, so the linked form fields are not read or formatted.
        stringBuilder.append("RealmList<ARFindingFormField>[").append(realmGet$accFormFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recFormFields:");
        stringBuilder.append("RealmList<ARFindingFormField>[").append(realmGet$recFormFields().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        stringBuilder.append(realmGet$filePath() != null ? realmGet$filePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditable:");
        stringBuilder.append(realmGet$isEditable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEdited:");
        stringBuilder.append(realmGet$isEdited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSynced:");
        stringBuilder.append(realmGet$isSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inspectionLocalFindingId:");
        stringBuilder.append(realmGet$inspectionLocalFindingId() != null ? realmGet$inspectionLocalFindingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods call this to read the realm and row of a managed NoteAttachment.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored object, not its field values: realm path, table name and
     * row index, combined with the usual 17 and 31 scheme, so the result agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5. Index 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row index of the
     * same table in the same realm file; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged NoteAttachment is never equal to a proxy, because the class check uses
        // getClass and not instanceof.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnerio_bahadur_models_NoteAttachmentRealmProxy aNoteAttachment = (com_dalnerio_bahadur_models_NoteAttachmentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNoteAttachment.proxyState.getRealm$realm().getPath();
        // Compares paths safely when either is null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNoteAttachment.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last; two proxies over the same row are equal even if they were
        // created separately.
        if (proxyState.getRow$realm().getIndex() != aNoteAttachment.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
