/*
 * Maps the Dropdowns model onto a Realm table whose seven columns are all lists of links to other
 * model types, and moves data between unmanaged objects, JSON and that table. A managed instance
 * is built by newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads. Each realmGet$ and realmSet$ accessor then reads or rewrites a
 * link list in the row held by proxyState, using column indices kept in DropdownsColumnInfo. The
 * static copy, insert, insertOrUpdate and JSON methods walk the seven lists and hand each element
 * to the proxy of the element type, sharing one cache map so that an object met twice, or in a
 * cycle, is written once. createDetachedCopy goes the other way and builds unmanaged copies down
 * to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.ActionRequired;
import com.dalnerio.bahadur.models.ActionTaken;
import com.dalnerio.bahadur.models.AssignedToOrCorrectedBy;
import com.dalnerio.bahadur.models.Dropdowns;
import com.dalnerio.bahadur.models.JobTitle;
import com.dalnerio.bahadur.models.OwnerContactTitle;
import com.dalnerio.bahadur.models.ReasonForRecognition;
import com.dalnerio.bahadur.models.RootCause;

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
 * Managed view of one Dropdowns row: the realmGet$ and realmSet$ accessors read and write the
 * stored row through proxyState, and the static members are the per-type entry points used to
 * create, copy, insert and detach Dropdowns objects. Instance state is the column map, the proxy
 * state and one cached RealmList per link column, and none of it is shared between instances.
 */
@SuppressWarnings("all")
public class com_dalnerio_bahadur_models_DropdownsRealmProxy extends Dropdowns
    implements RealmObjectProxy, com_dalnerio_bahadur_models_DropdownsRealmProxyInterface {

    /**
     * Holds, for one opened schema, the column index of each of the seven link lists plus the
     * highest column index of the table, so accessors and static writers can address columns by
     * number. The static methods get it from realm.getSchema().getColumnInfo(Dropdowns.class), and
     * a proxy gets it from the object context while it is being built.
     */
    static final class DropdownsColumnInfo extends ColumnInfo {
        /**
         * Each index is looked up by property name when the schema is read, so its value depends
         * on the table layout in the file and must not be treated as a constant.
         */
        long ActionRequiredIndex;
        long ActionTakenIndex;
        long assignedToOrCorrectedByIndex;
        long JobTitlesIndex;
        long OwnerContactTitlesIndex;
        long RootCauseIndex;
        long ReasonForRecognitionIndex;
        /**
         * Highest column index of the table; copy passes it to OsObjectBuilder when it creates a
         * new row.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column index from the Dropdowns entry of the given schema; each
         * addColumnDetails call pairs a Java field name with the stored property name, which are
         * the same strings here.
         */
        DropdownsColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of columns registered below, and it matches the property count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dropdowns");
            this.ActionRequiredIndex = addColumnDetails("ActionRequired", "ActionRequired", objectSchemaInfo);
            this.ActionTakenIndex = addColumnDetails("ActionTaken", "ActionTaken", objectSchemaInfo);
            this.assignedToOrCorrectedByIndex = addColumnDetails("assignedToOrCorrectedBy", "assignedToOrCorrectedBy", objectSchemaInfo);
            this.JobTitlesIndex = addColumnDetails("JobTitles", "JobTitles", objectSchemaInfo);
            this.OwnerContactTitlesIndex = addColumnDetails("OwnerContactTitles", "OwnerContactTitles", objectSchemaInfo);
            this.RootCauseIndex = addColumnDetails("RootCause", "RootCause", objectSchemaInfo);
            this.ReasonForRecognitionIndex = addColumnDetails("ReasonForRecognition", "ReasonForRecognition", objectSchemaInfo);
            // Taken from the same object schema as the seven indices above, so all of them
            // describe one table layout.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class receives the source and the
         * mutability flag, then copy(src, this) transfers the eight index fields declared in this
         * subclass.
         */
        DropdownsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DropdownsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DropdownsColumnInfo src = (DropdownsColumnInfo) rawSrc;
            final DropdownsColumnInfo dst = (DropdownsColumnInfo) rawDst;
            dst.ActionRequiredIndex = src.ActionRequiredIndex;
            dst.ActionTakenIndex = src.ActionTakenIndex;
            dst.assignedToOrCorrectedByIndex = src.assignedToOrCorrectedByIndex;
            dst.JobTitlesIndex = src.JobTitlesIndex;
            dst.OwnerContactTitlesIndex = src.OwnerContactTitlesIndex;
            dst.RootCauseIndex = src.RootCauseIndex;
            dst.ReasonForRecognitionIndex = src.ReasonForRecognitionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo; it describes the layout this class expects, while
     * DropdownsColumnInfo reads the layout actually found in the file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy belongs to, set in realm$injectObjectContext; every
     * accessor indexes the row through it.
     */
    private DropdownsColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row and the construction options; it stays null until
     * realm$injectObjectContext runs, which is why that method uses it as an already-initialised
     * flag.
     */
    private ProxyState<Dropdowns> proxyState;
    /**
     * Lazily created wrappers, one per link column, so repeated getter calls return the same
     * RealmList instance; nothing here resets them, so each stays bound to the OsList it was built
     * on.
     */
    private RealmList<ActionRequired> ActionRequiredRealmList;
    private RealmList<ActionTaken> ActionTakenRealmList;
    private RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByRealmList;
    private RealmList<JobTitle> JobTitlesRealmList;
    private RealmList<OwnerContactTitle> OwnerContactTitlesRealmList;
    private RealmList<RootCause> RootCauseRealmList;
    private RealmList<ReasonForRecognition> ReasonForRecognitionRealmList;

    /**
     * Package-private; newProxyInstance is the path shown here that creates proxies. The body
     * dereferences proxyState, so realm$injectObjectContext must already have assigned it from the
     * thread-local context that newProxyInstance fills. Marking construction finished ends the
     * window in which the realmSet$ methods consult the default-value and exclude options.
     */
    com_dalnerio_bahadur_models_DropdownsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot, so on this thread it must still hold this proxy's
        // realm, row and column map when this method runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DropdownsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Dropdowns>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two options are read only while the proxy is under construction, by each realmSet$
        // method: when defaults are refused or the field is excluded, the setter returns without
        // writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<ActionRequired> realmGet$ActionRequired() {
        // Runs before the cache check, so even a cached list is not returned once the Realm fails
        // this check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ActionRequiredRealmList != null) {
            return ActionRequiredRealmList;
        } else {
            // getModelList yields the native link list for the column; wrapping it in a RealmList
            // typed with ActionRequired.class lets its elements come back as ActionRequired
            // objects of this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ActionRequiredIndex);
            ActionRequiredRealmList = new RealmList<ActionRequired>(ActionRequired.class, osList, proxyState.getRealm$realm());
            return ActionRequiredRealmList;
        }
    }

    /**
     * Replaces the whole ActionRequired link list with the given elements. During construction it
     * may return early, or first copy unmanaged elements into the Realm; after that it writes link
     * rows directly, in place when the sizes match and otherwise by clearing and appending. A null
     * value leaves the stored list empty.
     */
    public void realmSet$ActionRequired(RealmList<ActionRequired> value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, which is how newProxyInstance sets up the context, a value
            // assigned while the proxy is still under construction is dropped and the row keeps
            // its stored links.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list names fields the caller will set itself, as
            // createOrUpdateUsingJsonObject does for every key present in its JSON, so a
            // construction-time value for them is dropped.
            if (proxyState.getExcludeFields$realm().contains("ActionRequired")) {
                return;
            }
            // An unmanaged list cannot be linked as it is, so it is rebuilt: nulls and managed
            // elements are kept, and each unmanaged element is replaced by the managed object
            // copyToRealm returns. The cast to Realm throws if the proxy's realm is not a Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ActionRequired> original = value;
                value = new RealmList<ActionRequired>();
                for (ActionRequired item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the code needs a usable Realm. Outside construction unmanaged elements are
        // not copied, so each element must already pass checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ActionRequiredIndex);
        // Example: stored list [a, b, c] and value [x, y, z] overwrite positions 0 to 2 with
        // setRow; value [x, y] takes the else branch instead, which removes all three links and
        // appends two.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Elements are checked one at a time inside the loop, so a failure at position i
                // leaves the positions before i already rewritten.
                proxyState.checkValidObject(linkedObject);
                // Each element is stored by the index of its own row, read through its proxy
                // state; the cast needs a proxy, which is why unmanaged elements have to be copied
                // in first.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null test, so realmSet$ActionRequired(null) empties the
            // column rather than leaving it unchanged.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ActionTaken> realmGet$ActionTaken() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ActionTakenRealmList != null) {
            return ActionTakenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ActionTakenIndex);
            ActionTakenRealmList = new RealmList<ActionTaken>(ActionTaken.class, osList, proxyState.getRealm$realm());
            return ActionTakenRealmList;
        }
    }

    /**
     * Rewrites the ActionTaken links with the same steps as realmSet$ActionRequired; the string
     * checked against the exclude list must stay equal to the key createOrUpdateUsingJsonObject
     * adds for this field, or JSON values and construction values would both be written.
     */
    public void realmSet$ActionTaken(RealmList<ActionTaken> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ActionTaken")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ActionTaken> original = value;
                value = new RealmList<ActionTaken>();
                for (ActionTaken item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // The managed object returned by copyToRealm is what gets linked, not the
                        // item that was passed in.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ActionTakenIndex);
        // In-place replacement keeps the list length fixed; when the lengths differ, or value is
        // null, the list is rebuilt from empty.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // After removeAll a null value returns here, leaving an empty ActionTaken list, which
            // is how both JSON paths apply an explicit null.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<AssignedToOrCorrectedBy> realmGet$assignedToOrCorrectedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignedToOrCorrectedByRealmList != null) {
            return assignedToOrCorrectedByRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignedToOrCorrectedByIndex);
            assignedToOrCorrectedByRealmList = new RealmList<AssignedToOrCorrectedBy>(AssignedToOrCorrectedBy.class, osList, proxyState.getRealm$realm());
            return assignedToOrCorrectedByRealmList;
        }
    }

    /**
     * Rewrites the assignedToOrCorrectedBy links following the same construction checks and
     * in-place or rebuilt write as the other setters; the excluded name is the field name
     * assignedToOrCorrectedBy, starting in lower case unlike the other six.
     */
    public void realmSet$assignedToOrCorrectedBy(RealmList<AssignedToOrCorrectedBy> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignedToOrCorrectedBy")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AssignedToOrCorrectedBy> original = value;
                value = new RealmList<AssignedToOrCorrectedBy>();
                for (AssignedToOrCorrectedBy item : original) {
                    // A null element is passed through unchanged; only items for which
                    // RealmObject.isManaged is false are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.assignedToOrCorrectedByIndex);
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                // setRow at position i replaces only that link and shifts nothing, so the order of
                // value becomes the stored order.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<JobTitle> realmGet$JobTitles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (JobTitlesRealmList != null) {
            return JobTitlesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.JobTitlesIndex);
            JobTitlesRealmList = new RealmList<JobTitle>(JobTitle.class, osList, proxyState.getRealm$realm());
            return JobTitlesRealmList;
        }
    }

    /**
     * Rewrites the JobTitles links; the exclude check uses the property name JobTitles, not the
     * element class name JobTitle.
     */
    public void realmSet$JobTitles(RealmList<JobTitle> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("JobTitles")) {
                return;
            }
            // Only an unmanaged list is rebuilt; a managed list passed in during construction is
            // linked element by element as it stands.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<JobTitle> original = value;
                value = new RealmList<JobTitle>();
                for (JobTitle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.JobTitlesIndex);
        // Equal sizes, including two empty lists, take the in-place branch; with both empty its
        // loop does nothing.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Removing every link and appending is also the path taken when value is shorter or
            // longer than the stored list.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<OwnerContactTitle> realmGet$OwnerContactTitles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (OwnerContactTitlesRealmList != null) {
            return OwnerContactTitlesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.OwnerContactTitlesIndex);
            OwnerContactTitlesRealmList = new RealmList<OwnerContactTitle>(OwnerContactTitle.class, osList, proxyState.getRealm$realm());
            return OwnerContactTitlesRealmList;
        }
    }

    /**
     * Rewrites the OwnerContactTitles links in the same way as the other setters; the exclude
     * check uses the property name OwnerContactTitles.
     */
    public void realmSet$OwnerContactTitles(RealmList<OwnerContactTitle> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("OwnerContactTitles")) {
                return;
            }
            // The rebuilt list is a new unmanaged RealmList, so the caller's list is left as it
            // was and only the local value is replaced.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OwnerContactTitle> original = value;
                value = new RealmList<OwnerContactTitle>();
                for (OwnerContactTitle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.OwnerContactTitlesIndex);
        // Positions are written by row index taken from each element's own proxy state, so every
        // element must be a managed proxy of this Realm by now.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RootCause> realmGet$RootCause() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (RootCauseRealmList != null) {
            return RootCauseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.RootCauseIndex);
            RootCauseRealmList = new RealmList<RootCause>(RootCause.class, osList, proxyState.getRealm$realm());
            return RootCauseRealmList;
        }
    }

    /**
     * Rewrites the RootCause links; the exclude check uses the name RootCause.
     */
    public void realmSet$RootCause(RealmList<RootCause> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("RootCause")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RootCause> original = value;
                value = new RealmList<RootCause>();
                for (RootCause item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.RootCauseIndex);
        // A null value never takes the in-place branch, because the first condition fails before
        // the sizes are compared.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: stored [r1] and value [r2, r3] removes r1, then appends r2 and r3 in that
            // order.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<ReasonForRecognition> realmGet$ReasonForRecognition() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ReasonForRecognitionRealmList != null) {
            return ReasonForRecognitionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ReasonForRecognitionIndex);
            ReasonForRecognitionRealmList = new RealmList<ReasonForRecognition>(ReasonForRecognition.class, osList, proxyState.getRealm$realm());
            return ReasonForRecognitionRealmList;
        }
    }

    /**
     * Rewrites the ReasonForRecognition links with the same construction checks and write rules as
     * realmSet$ActionRequired.
     */
    public void realmSet$ReasonForRecognition(RealmList<ReasonForRecognition> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ReasonForRecognition")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReasonForRecognition> original = value;
                value = new RealmList<ReasonForRecognition>();
                for (ReasonForRecognition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ReasonForRecognitionIndex);
        // With value null the else branch clears the list and returns; with equal sizes each
        // position is overwritten.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Rebuilding from empty keeps duplicates: a value holding the same object twice stores
            // two links to the same row.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the expected Dropdowns table: seven persisted properties and no computed ones,
     * each a LIST of links whose third argument names the target class. Property and target names
     * differ for JobTitles, which links to JobTitle, and OwnerContactTitles, which links to
     * OwnerContactTitle.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 7 and 0 are the persisted and computed property counts, and they must match the
        // addPersistedLinkProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Dropdowns", 7, 0);
        builder.addPersistedLinkProperty("ActionRequired", RealmFieldType.LIST, "ActionRequired");
        builder.addPersistedLinkProperty("ActionTaken", RealmFieldType.LIST, "ActionTaken");
        builder.addPersistedLinkProperty("assignedToOrCorrectedBy", RealmFieldType.LIST, "AssignedToOrCorrectedBy");
        builder.addPersistedLinkProperty("JobTitles", RealmFieldType.LIST, "JobTitle");
        builder.addPersistedLinkProperty("OwnerContactTitles", RealmFieldType.LIST, "OwnerContactTitle");
        builder.addPersistedLinkProperty("RootCause", RealmFieldType.LIST, "RootCause");
        builder.addPersistedLinkProperty("ReasonForRecognition", RealmFieldType.LIST, "ReasonForRecognition");
        return builder.build();
    }

    /**
     * Returns the one prebuilt instance rather than building a new description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a column map by reading the given schema; the indices come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static DropdownsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DropdownsColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed Dropdowns and fills each link list named in the JSON. An absent key
     * leaves that list as construction left it, a null value empties it, and an array replaces its
     * contents with one child per element, made by the element type's own
     * createOrUpdateUsingJsonObject with update passed through. The update flag does not change
     * how the Dropdowns object itself is made: every call creates a new one.
     */
    public static Dropdowns createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 7, one slot per link field. Every key present in the JSON is excluded so that
        // construction does not set a value the code below would overwrite anyway.
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("ActionRequired")) {
            excludeFields.add("ActionRequired");
        }
        if (json.has("ActionTaken")) {
            excludeFields.add("ActionTaken");
        }
        if (json.has("assignedToOrCorrectedBy")) {
            excludeFields.add("assignedToOrCorrectedBy");
        }
        if (json.has("JobTitles")) {
            excludeFields.add("JobTitles");
        }
        if (json.has("OwnerContactTitles")) {
            excludeFields.add("OwnerContactTitles");
        }
        if (json.has("RootCause")) {
            excludeFields.add("RootCause");
        }
        if (json.has("ReasonForRecognition")) {
            excludeFields.add("ReasonForRecognition");
        }
        // The object is created with default values accepted except for the excluded fields, so
        // per the setters above only fields missing from the JSON can receive construction-time
        // values.
        Dropdowns obj = realm.createObjectInternal(Dropdowns.class, true, excludeFields);

        // The cast needs the returned object to implement the proxy interface, which the managed
        // proxy class does.
        final com_dalnerio_bahadur_models_DropdownsRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) obj;
        if (json.has("ActionRequired")) {
            // An explicit JSON null routes through realmSet$ActionRequired(null), which removes
            // every link.
            if (json.isNull("ActionRequired")) {
                objProxy.realmSet$ActionRequired(null);
            } else {
                // The live list is cleared before appending, so it ends up holding exactly the
                // array's elements in array order. Example: stored [a, b] and a JSON array of
                // three objects give a list of length 3 holding the three children returned below.
                objProxy.realmGet$ActionRequired()
                        .clear();
                // getJSONArray throws JSONException if the value is not an array, and
                // getJSONObject does the same for an element that is not an object; the exception
                // leaves the method with earlier lists already written.
                JSONArray array = json.getJSONArray("ActionRequired");
                for (int i = 0; i < array.length(); i++) {
                    // The child method receives the same realm and update flag, so the element
                    // proxy decides how each child row is created or matched.
                    ActionRequired item = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ActionRequired()
                            .add(item);
                }
            }
        }
        if (json.has("ActionTaken")) {
            if (json.isNull("ActionTaken")) {
                // A null ActionTaken value clears that list through the setter rather than through
                // the live list.
                objProxy.realmSet$ActionTaken(null);
            } else {
                // clear on the live list removes the stored links before the array is read.
                objProxy.realmGet$ActionTaken()
                        .clear();
                JSONArray array = json.getJSONArray("ActionTaken");
                for (int i = 0; i < array.length(); i++) {
                    ActionTaken item = com_dalnerio_bahadur_models_ActionTakenRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ActionTaken()
                            .add(item);
                }
            }
        }
        if (json.has("assignedToOrCorrectedBy")) {
            if (json.isNull("assignedToOrCorrectedBy")) {
                // Null empties assignedToOrCorrectedBy through its setter, just as for the other
                // fields.
                objProxy.realmSet$assignedToOrCorrectedBy(null);
            } else {
                objProxy.realmGet$assignedToOrCorrectedBy()
                        .clear();
                JSONArray array = json.getJSONArray("assignedToOrCorrectedBy");
                for (int i = 0; i < array.length(); i++) {
                    // One child per array element, in array order, made by the
                    // AssignedToOrCorrectedBy proxy.
                    AssignedToOrCorrectedBy item = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assignedToOrCorrectedBy()
                            .add(item);
                }
            }
        }
        if (json.has("JobTitles")) {
            if (json.isNull("JobTitles")) {
                // A null JobTitles value removes all its links.
                objProxy.realmSet$JobTitles(null);
            } else {
                objProxy.realmGet$JobTitles()
                        .clear();
                JSONArray array = json.getJSONArray("JobTitles");
                for (int i = 0; i < array.length(); i++) {
                    // The JSON key is JobTitles, but each element is parsed as a JobTitle by that
                    // type's proxy.
                    JobTitle item = com_dalnerio_bahadur_models_JobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$JobTitles()
                            .add(item);
                }
            }
        }
        if (json.has("OwnerContactTitles")) {
            if (json.isNull("OwnerContactTitles")) {
                // A null OwnerContactTitles value removes all its links.
                objProxy.realmSet$OwnerContactTitles(null);
            } else {
                objProxy.realmGet$OwnerContactTitles()
                        .clear();
                JSONArray array = json.getJSONArray("OwnerContactTitles");
                for (int i = 0; i < array.length(); i++) {
                    // Each element object becomes an OwnerContactTitle through that type's proxy
                    // and is appended in order.
                    OwnerContactTitle item = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$OwnerContactTitles()
                            .add(item);
                }
            }
        }
        if (json.has("RootCause")) {
            if (json.isNull("RootCause")) {
                // A null RootCause value removes all its links.
                objProxy.realmSet$RootCause(null);
            } else {
                objProxy.realmGet$RootCause()
                        .clear();
                JSONArray array = json.getJSONArray("RootCause");
                for (int i = 0; i < array.length(); i++) {
                    // Each element object becomes a RootCause through that type's proxy and is
                    // appended in order.
                    RootCause item = com_dalnerio_bahadur_models_RootCauseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$RootCause()
                            .add(item);
                }
            }
        }
        if (json.has("ReasonForRecognition")) {
            if (json.isNull("ReasonForRecognition")) {
                // A null ReasonForRecognition value removes all its links.
                objProxy.realmSet$ReasonForRecognition(null);
            } else {
                objProxy.realmGet$ReasonForRecognition()
                        .clear();
                JSONArray array = json.getJSONArray("ReasonForRecognition");
                for (int i = 0; i < array.length(); i++) {
                    // Each element object becomes a ReasonForRecognition through that type's proxy
                    // and is appended in order.
                    ReasonForRecognition item = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ReasonForRecognition()
                            .add(item);
                }
            }
        }
        // The result is the managed proxy from createObjectInternal, with every key that appeared
        // in the JSON applied.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Dropdowns createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain Dropdowns built with new, not a proxy, so nothing is written to storage
        // until copyToRealm at the end.
        final Dropdowns obj = new Dropdowns();
        final com_dalnerio_bahadur_models_DropdownsRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) obj;
        // beginObject requires the stream to be positioned at an object; the matching endObject
        // after the loop consumes its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ActionRequired")) {
                // peek tests for a JSON null without consuming it; skipValue then consumes it, and
                // the field is set to null rather than to an empty list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ActionRequired(null);
                } else {
                    // A fresh empty list is assigned before the array is read, so each item parsed
                    // below is appended to it.
                    objProxy.realmSet$ActionRequired(new RealmList<ActionRequired>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the element type's createUsingJsonStream,
                        // which has to consume exactly one array value for the hasNext loop to
                        // stay in step.
                        ActionRequired item = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ActionRequired().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ActionTaken")) {
                // A null ActionTaken value is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ActionTaken(null);
                } else {
                    // A new list per occurrence of the key, so a repeated ActionTaken key keeps
                    // only its last array.
                    objProxy.realmSet$ActionTaken(new RealmList<ActionTaken>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ActionTaken item = com_dalnerio_bahadur_models_ActionTakenRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ActionTaken().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("assignedToOrCorrectedBy")) {
                // A null assignedToOrCorrectedBy value is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignedToOrCorrectedBy(null);
                } else {
                    objProxy.realmSet$assignedToOrCorrectedBy(new RealmList<AssignedToOrCorrectedBy>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AssignedToOrCorrectedBy item = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignedToOrCorrectedBy().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("JobTitles")) {
                // A null JobTitles value is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$JobTitles(null);
                } else {
                    objProxy.realmSet$JobTitles(new RealmList<JobTitle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Elements under the JobTitles key are parsed as JobTitle objects.
                        JobTitle item = com_dalnerio_bahadur_models_JobTitleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$JobTitles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("OwnerContactTitles")) {
                // A null OwnerContactTitles value is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$OwnerContactTitles(null);
                } else {
                    objProxy.realmSet$OwnerContactTitles(new RealmList<OwnerContactTitle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OwnerContactTitle item = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$OwnerContactTitles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("RootCause")) {
                // A null RootCause value is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$RootCause(null);
                } else {
                    objProxy.realmSet$RootCause(new RealmList<RootCause>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RootCause item = com_dalnerio_bahadur_models_RootCauseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$RootCause().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ReasonForRecognition")) {
                // A null ReasonForRecognition value is consumed and the field set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ReasonForRecognition(null);
                } else {
                    objProxy.realmSet$ReasonForRecognition(new RealmList<ReasonForRecognition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ReasonForRecognition item = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ReasonForRecognition().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested arrays and objects
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the unmanaged graph into the Realm and returns the managed object;
        // obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. The thread-local context is filled first because
     * realm$injectObjectContext reads it while the proxy is constructed, and it is cleared
     * afterwards so a later construction on this thread cannot pick up this row.
     */
    private static com_dalnerio_bahadur_models_DropdownsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused and nothing is excluded, so any realmSet$ call made during
        // construction returns early and the row's stored links are kept.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Dropdowns.class), false, Collections.<String> emptyList());
        com_dalnerio_bahadur_models_DropdownsRealmProxy obj = new com_dalnerio_bahadur_models_DropdownsRealmProxy();
        // The proxy already holds its own copies of these values in proxyState, so the context is
        // needed only while the constructor runs.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Dropdowns for object: the object itself when it is already managed by a
     * Realm at the same path, a copy already made in this operation when the cache has one, or
     * otherwise a new copy from copy.
     */
    public static Dropdowns copyOrUpdate(Realm realm, DropdownsColumnInfo columnInfo, Dropdowns object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy without a realm is treated like an unmanaged object and copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object has to come from the thread of the target Realm; a mismatch
                // throws IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in the target file, so no copy is
                // made; a proxy of another file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies for the whole copy operation, so an
        // object reached twice gets one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dropdowns) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row for newObject and fills its seven link lists, recursing through
     * copyOrUpdate for each element. The new proxy is put in the cache before any list is filled,
     * so when a child links back to newObject the recursive call finds this proxy instead of
     * copying again. update and flags are passed on unchanged.
     */
    public static Dropdowns copy(Realm realm, DropdownsColumnInfo columnInfo, Dropdowns newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Dropdowns) cachedRealmObject;
        } else {
            final com_dalnerio_bahadur_models_DropdownsRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) newObject;
            Table table = realm.getTable(Dropdowns.class);
            // The builder gets the table, the highest column index and the import flags; no values
            // are added before createNewObject, since every property of this type is a link list
            // filled afterwards.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Binds a proxy to the row just created; any construction-time setter call returns
            // early because defaults are refused.
            com_dalnerio_bahadur_models_DropdownsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<ActionRequired> ActionRequiredList = realmObjectSource.realmGet$ActionRequired();
            // A null source list is skipped and the new row's list is left as created; a non-null
            // list is copied element by element in order.
            if (ActionRequiredList != null) {
                RealmList<ActionRequired> ActionRequiredManagedList = realmObjectCopy.realmGet$ActionRequired();
                // The managed list is cleared first so it ends up holding only the source
                // elements.
                ActionRequiredManagedList.clear();
                for (int i = 0; i < ActionRequiredList.size(); i++) {
                    ActionRequired ActionRequiredItem = ActionRequiredList.get(i);
                    // Example: source list [p, p] copies p on the first pass; on the second pass
                    // p's managed copy is found in the cache, so the stored list links the same
                    // row twice.
                    ActionRequired cacheActionRequired = (ActionRequired) cache.get(ActionRequiredItem);
                    if (cacheActionRequired != null) {
                        ActionRequiredManagedList.add(cacheActionRequired);
                    } else {
                        // The element type's column map is fetched from the schema for each
                        // element; the element proxy's copyOrUpdate then applies its own thread,
                        // path and cache rules.
                        ActionRequiredManagedList.add(com_dalnerio_bahadur_models_ActionRequiredRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ActionRequiredRealmProxy.ActionRequiredColumnInfo) realm.getSchema().getColumnInfo(ActionRequired.class), ActionRequiredItem, update, cache, flags));
                    }
                }
            }

            // ActionTaken is copied with the same cache-or-copy rule as ActionRequired.
            RealmList<ActionTaken> ActionTakenList = realmObjectSource.realmGet$ActionTaken();
            if (ActionTakenList != null) {
                RealmList<ActionTaken> ActionTakenManagedList = realmObjectCopy.realmGet$ActionTaken();
                ActionTakenManagedList.clear();
                for (int i = 0; i < ActionTakenList.size(); i++) {
                    ActionTaken ActionTakenItem = ActionTakenList.get(i);
                    ActionTaken cacheActionTaken = (ActionTaken) cache.get(ActionTakenItem);
                    if (cacheActionTaken != null) {
                        ActionTakenManagedList.add(cacheActionTaken);
                    } else {
                        ActionTakenManagedList.add(com_dalnerio_bahadur_models_ActionTakenRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ActionTakenRealmProxy.ActionTakenColumnInfo) realm.getSchema().getColumnInfo(ActionTaken.class), ActionTakenItem, update, cache, flags));
                    }
                }
            }

            // assignedToOrCorrectedBy elements go through the AssignedToOrCorrectedBy proxy when
            // not already cached.
            RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByList = realmObjectSource.realmGet$assignedToOrCorrectedBy();
            if (assignedToOrCorrectedByList != null) {
                RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByManagedList = realmObjectCopy.realmGet$assignedToOrCorrectedBy();
                assignedToOrCorrectedByManagedList.clear();
                for (int i = 0; i < assignedToOrCorrectedByList.size(); i++) {
                    AssignedToOrCorrectedBy assignedToOrCorrectedByItem = assignedToOrCorrectedByList.get(i);
                    AssignedToOrCorrectedBy cacheassignedToOrCorrectedBy = (AssignedToOrCorrectedBy) cache.get(assignedToOrCorrectedByItem);
                    if (cacheassignedToOrCorrectedBy != null) {
                        assignedToOrCorrectedByManagedList.add(cacheassignedToOrCorrectedBy);
                    } else {
                        assignedToOrCorrectedByManagedList.add(com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.AssignedToOrCorrectedByColumnInfo) realm.getSchema().getColumnInfo(AssignedToOrCorrectedBy.class), assignedToOrCorrectedByItem, update, cache, flags));
                    }
                }
            }

            // JobTitles elements are JobTitle objects, copied through that type's proxy when not
            // already cached.
            RealmList<JobTitle> JobTitlesList = realmObjectSource.realmGet$JobTitles();
            if (JobTitlesList != null) {
                RealmList<JobTitle> JobTitlesManagedList = realmObjectCopy.realmGet$JobTitles();
                JobTitlesManagedList.clear();
                for (int i = 0; i < JobTitlesList.size(); i++) {
                    JobTitle JobTitlesItem = JobTitlesList.get(i);
                    JobTitle cacheJobTitle = (JobTitle) cache.get(JobTitlesItem);
                    if (cacheJobTitle != null) {
                        JobTitlesManagedList.add(cacheJobTitle);
                    } else {
                        JobTitlesManagedList.add(com_dalnerio_bahadur_models_JobTitleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(JobTitle.class), JobTitlesItem, update, cache, flags));
                    }
                }
            }

            // OwnerContactTitles elements are copied through the OwnerContactTitle proxy when not
            // already cached.
            RealmList<OwnerContactTitle> OwnerContactTitlesList = realmObjectSource.realmGet$OwnerContactTitles();
            if (OwnerContactTitlesList != null) {
                RealmList<OwnerContactTitle> OwnerContactTitlesManagedList = realmObjectCopy.realmGet$OwnerContactTitles();
                OwnerContactTitlesManagedList.clear();
                for (int i = 0; i < OwnerContactTitlesList.size(); i++) {
                    OwnerContactTitle OwnerContactTitlesItem = OwnerContactTitlesList.get(i);
                    OwnerContactTitle cacheOwnerContactTitle = (OwnerContactTitle) cache.get(OwnerContactTitlesItem);
                    if (cacheOwnerContactTitle != null) {
                        OwnerContactTitlesManagedList.add(cacheOwnerContactTitle);
                    } else {
                        OwnerContactTitlesManagedList.add(com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.OwnerContactTitleColumnInfo) realm.getSchema().getColumnInfo(OwnerContactTitle.class), OwnerContactTitlesItem, update, cache, flags));
                    }
                }
            }

            // RootCause elements reuse cached copies or are copied through their proxy.
            RealmList<RootCause> RootCauseList = realmObjectSource.realmGet$RootCause();
            if (RootCauseList != null) {
                RealmList<RootCause> RootCauseManagedList = realmObjectCopy.realmGet$RootCause();
                RootCauseManagedList.clear();
                for (int i = 0; i < RootCauseList.size(); i++) {
                    RootCause RootCauseItem = RootCauseList.get(i);
                    RootCause cacheRootCause = (RootCause) cache.get(RootCauseItem);
                    if (cacheRootCause != null) {
                        RootCauseManagedList.add(cacheRootCause);
                    } else {
                        RootCauseManagedList.add(com_dalnerio_bahadur_models_RootCauseRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_RootCauseRealmProxy.RootCauseColumnInfo) realm.getSchema().getColumnInfo(RootCause.class), RootCauseItem, update, cache, flags));
                    }
                }
            }

            // ReasonForRecognition is the last list; the same cache-or-copy rule applies.
            RealmList<ReasonForRecognition> ReasonForRecognitionList = realmObjectSource.realmGet$ReasonForRecognition();
            if (ReasonForRecognitionList != null) {
                RealmList<ReasonForRecognition> ReasonForRecognitionManagedList = realmObjectCopy.realmGet$ReasonForRecognition();
                ReasonForRecognitionManagedList.clear();
                for (int i = 0; i < ReasonForRecognitionList.size(); i++) {
                    ReasonForRecognition ReasonForRecognitionItem = ReasonForRecognitionList.get(i);
                    ReasonForRecognition cacheReasonForRecognition = (ReasonForRecognition) cache.get(ReasonForRecognitionItem);
                    if (cacheReasonForRecognition != null) {
                        ReasonForRecognitionManagedList.add(cacheReasonForRecognition);
                    } else {
                        ReasonForRecognitionManagedList.add(com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.ReasonForRecognitionColumnInfo) realm.getSchema().getColumnInfo(ReasonForRecognition.class), ReasonForRecognitionItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy put in the cache above, now with every non-null source list
            // copied.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object and, recursively, its link elements as new rows, and returns the row index of
     * object. A proxy already in this Realm's file is not written again: its existing row index is
     * returned. The cache maps each written object to its row index, so elements shared by several
     * lists or forming cycles are inserted once.
     */
    public static long insert(Realm realm, Dropdowns object, Map<RealmModel, Long> cache) {
        // The path comparison decides whether object already lives in this file; a proxy of
        // another file is inserted as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Dropdowns.class);
        long tableNativePtr = table.getNativePtr();
        DropdownsColumnInfo columnInfo = (DropdownsColumnInfo) realm.getSchema().getColumnInfo(Dropdowns.class);
        // The row is created and cached before the lists are walked, so an element that links back
        // to object finds this index in the cache rather than inserting object again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<ActionRequired> ActionRequiredList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionRequired();
        if (ActionRequiredList != null) {
            // Opens the ActionRequired link list of the new row by column index; only non-null
            // source lists are written.
            OsList ActionRequiredOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionRequiredIndex);
            for (ActionRequired ActionRequiredItem : ActionRequiredList) {
                // A cache hit means the element was already written in this operation; otherwise
                // the element proxy's insert writes it and returns its row index.
                Long cacheItemIndexActionRequired = cache.get(ActionRequiredItem);
                if (cacheItemIndexActionRequired == null) {
                    cacheItemIndexActionRequired = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insert(realm, ActionRequiredItem, cache);
                }
                // addRow appends, so the stored order equals the iteration order of the source
                // list, duplicates included.
                ActionRequiredOsList.addRow(cacheItemIndexActionRequired);
            }
        }

        // ActionTaken links are appended with the same cache-or-insert rule.
        RealmList<ActionTaken> ActionTakenList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionTaken();
        if (ActionTakenList != null) {
            OsList ActionTakenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionTakenIndex);
            for (ActionTaken ActionTakenItem : ActionTakenList) {
                Long cacheItemIndexActionTaken = cache.get(ActionTakenItem);
                if (cacheItemIndexActionTaken == null) {
                    cacheItemIndexActionTaken = com_dalnerio_bahadur_models_ActionTakenRealmProxy.insert(realm, ActionTakenItem, cache);
                }
                ActionTakenOsList.addRow(cacheItemIndexActionTaken);
            }
        }

        // assignedToOrCorrectedBy elements are inserted through the AssignedToOrCorrectedBy proxy
        // when missing from the cache.
        RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$assignedToOrCorrectedBy();
        if (assignedToOrCorrectedByList != null) {
            OsList assignedToOrCorrectedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedToOrCorrectedByIndex);
            for (AssignedToOrCorrectedBy assignedToOrCorrectedByItem : assignedToOrCorrectedByList) {
                Long cacheItemIndexassignedToOrCorrectedBy = cache.get(assignedToOrCorrectedByItem);
                if (cacheItemIndexassignedToOrCorrectedBy == null) {
                    cacheItemIndexassignedToOrCorrectedBy = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insert(realm, assignedToOrCorrectedByItem, cache);
                }
                assignedToOrCorrectedByOsList.addRow(cacheItemIndexassignedToOrCorrectedBy);
            }
        }

        // JobTitles elements are inserted through the JobTitle proxy when missing from the cache.
        RealmList<JobTitle> JobTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$JobTitles();
        if (JobTitlesList != null) {
            OsList JobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JobTitlesIndex);
            for (JobTitle JobTitlesItem : JobTitlesList) {
                Long cacheItemIndexJobTitles = cache.get(JobTitlesItem);
                if (cacheItemIndexJobTitles == null) {
                    cacheItemIndexJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, JobTitlesItem, cache);
                }
                JobTitlesOsList.addRow(cacheItemIndexJobTitles);
            }
        }

        // OwnerContactTitles elements are inserted through the OwnerContactTitle proxy when
        // missing from the cache.
        RealmList<OwnerContactTitle> OwnerContactTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$OwnerContactTitles();
        if (OwnerContactTitlesList != null) {
            OsList OwnerContactTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.OwnerContactTitlesIndex);
            for (OwnerContactTitle OwnerContactTitlesItem : OwnerContactTitlesList) {
                Long cacheItemIndexOwnerContactTitles = cache.get(OwnerContactTitlesItem);
                if (cacheItemIndexOwnerContactTitles == null) {
                    cacheItemIndexOwnerContactTitles = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insert(realm, OwnerContactTitlesItem, cache);
                }
                OwnerContactTitlesOsList.addRow(cacheItemIndexOwnerContactTitles);
            }
        }

        // RootCause links are appended with the same cache-or-insert rule.
        RealmList<RootCause> RootCauseList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$RootCause();
        if (RootCauseList != null) {
            OsList RootCauseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.RootCauseIndex);
            for (RootCause RootCauseItem : RootCauseList) {
                Long cacheItemIndexRootCause = cache.get(RootCauseItem);
                if (cacheItemIndexRootCause == null) {
                    cacheItemIndexRootCause = com_dalnerio_bahadur_models_RootCauseRealmProxy.insert(realm, RootCauseItem, cache);
                }
                RootCauseOsList.addRow(cacheItemIndexRootCause);
            }
        }

        // ReasonForRecognition links are appended last, with the same rule.
        RealmList<ReasonForRecognition> ReasonForRecognitionList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ReasonForRecognition();
        if (ReasonForRecognitionList != null) {
            OsList ReasonForRecognitionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ReasonForRecognitionIndex);
            for (ReasonForRecognition ReasonForRecognitionItem : ReasonForRecognitionList) {
                Long cacheItemIndexReasonForRecognition = cache.get(ReasonForRecognitionItem);
                if (cacheItemIndexReasonForRecognition == null) {
                    cacheItemIndexReasonForRecognition = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insert(realm, ReasonForRecognitionItem, cache);
                }
                ReasonForRecognitionOsList.addRow(cacheItemIndexReasonForRecognition);
            }
        }

        // The index of the new row, which is also the value cached for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: writes each Dropdowns from the iterator that is not already a cache
     * key, sharing one table handle, column map and cache across the batch. Nothing is returned;
     * each object's row index is recorded only in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dropdowns.class);
        long tableNativePtr = table.getNativePtr();
        DropdownsColumnInfo columnInfo = (DropdownsColumnInfo) realm.getSchema().getColumnInfo(Dropdowns.class);
        Dropdowns object = null;
        while (objects.hasNext()) {
            // Every element is cast to Dropdowns, so an iterator yielding another model type
            // throws ClassCastException.
            object = (Dropdowns) objects.next();
            // Objects already cached are skipped, including one that appears twice in the iterator
            // or was written earlier as someone's child. Example: iterator [d, d] writes d once.
            if(!cache.containsKey(object)) {
                // A managed object from this file is recorded with its existing row index and not
                // written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here each new object follows the same steps as the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<ActionRequired> ActionRequiredList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionRequired();
                if (ActionRequiredList != null) {
                    OsList ActionRequiredOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionRequiredIndex);
                    for (ActionRequired ActionRequiredItem : ActionRequiredList) {
                        Long cacheItemIndexActionRequired = cache.get(ActionRequiredItem);
                        if (cacheItemIndexActionRequired == null) {
                            cacheItemIndexActionRequired = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insert(realm, ActionRequiredItem, cache);
                        }
                        ActionRequiredOsList.addRow(cacheItemIndexActionRequired);
                    }
                }

                RealmList<ActionTaken> ActionTakenList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionTaken();
                if (ActionTakenList != null) {
                    OsList ActionTakenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionTakenIndex);
                    for (ActionTaken ActionTakenItem : ActionTakenList) {
                        Long cacheItemIndexActionTaken = cache.get(ActionTakenItem);
                        if (cacheItemIndexActionTaken == null) {
                            cacheItemIndexActionTaken = com_dalnerio_bahadur_models_ActionTakenRealmProxy.insert(realm, ActionTakenItem, cache);
                        }
                        ActionTakenOsList.addRow(cacheItemIndexActionTaken);
                    }
                }

                RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$assignedToOrCorrectedBy();
                if (assignedToOrCorrectedByList != null) {
                    OsList assignedToOrCorrectedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedToOrCorrectedByIndex);
                    for (AssignedToOrCorrectedBy assignedToOrCorrectedByItem : assignedToOrCorrectedByList) {
                        Long cacheItemIndexassignedToOrCorrectedBy = cache.get(assignedToOrCorrectedByItem);
                        if (cacheItemIndexassignedToOrCorrectedBy == null) {
                            cacheItemIndexassignedToOrCorrectedBy = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insert(realm, assignedToOrCorrectedByItem, cache);
                        }
                        assignedToOrCorrectedByOsList.addRow(cacheItemIndexassignedToOrCorrectedBy);
                    }
                }

                RealmList<JobTitle> JobTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$JobTitles();
                if (JobTitlesList != null) {
                    OsList JobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JobTitlesIndex);
                    for (JobTitle JobTitlesItem : JobTitlesList) {
                        Long cacheItemIndexJobTitles = cache.get(JobTitlesItem);
                        if (cacheItemIndexJobTitles == null) {
                            cacheItemIndexJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, JobTitlesItem, cache);
                        }
                        JobTitlesOsList.addRow(cacheItemIndexJobTitles);
                    }
                }

                RealmList<OwnerContactTitle> OwnerContactTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$OwnerContactTitles();
                if (OwnerContactTitlesList != null) {
                    OsList OwnerContactTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.OwnerContactTitlesIndex);
                    for (OwnerContactTitle OwnerContactTitlesItem : OwnerContactTitlesList) {
                        Long cacheItemIndexOwnerContactTitles = cache.get(OwnerContactTitlesItem);
                        if (cacheItemIndexOwnerContactTitles == null) {
                            cacheItemIndexOwnerContactTitles = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insert(realm, OwnerContactTitlesItem, cache);
                        }
                        OwnerContactTitlesOsList.addRow(cacheItemIndexOwnerContactTitles);
                    }
                }

                RealmList<RootCause> RootCauseList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$RootCause();
                if (RootCauseList != null) {
                    OsList RootCauseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.RootCauseIndex);
                    for (RootCause RootCauseItem : RootCauseList) {
                        Long cacheItemIndexRootCause = cache.get(RootCauseItem);
                        if (cacheItemIndexRootCause == null) {
                            cacheItemIndexRootCause = com_dalnerio_bahadur_models_RootCauseRealmProxy.insert(realm, RootCauseItem, cache);
                        }
                        RootCauseOsList.addRow(cacheItemIndexRootCause);
                    }
                }

                RealmList<ReasonForRecognition> ReasonForRecognitionList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ReasonForRecognition();
                if (ReasonForRecognitionList != null) {
                    OsList ReasonForRecognitionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ReasonForRecognitionIndex);
                    for (ReasonForRecognition ReasonForRecognitionItem : ReasonForRecognitionList) {
                        Long cacheItemIndexReasonForRecognition = cache.get(ReasonForRecognitionItem);
                        if (cacheItemIndexReasonForRecognition == null) {
                            cacheItemIndexReasonForRecognition = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insert(realm, ReasonForRecognitionItem, cache);
                        }
                        ReasonForRecognitionOsList.addRow(cacheItemIndexReasonForRecognition);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but elements are written through each element proxy's insertOrUpdate, and each
     * link list is reconciled instead of only appended. A proxy from this Realm's file returns its
     * index unchanged; any other object gets a new row, since the schema above declares no primary
     * key to match an existing Dropdowns by.
     */
    public static long insertOrUpdate(Realm realm, Dropdowns object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Dropdowns.class);
        long tableNativePtr = table.getNativePtr();
        DropdownsColumnInfo columnInfo = (DropdownsColumnInfo) realm.getSchema().getColumnInfo(Dropdowns.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList is opened before the source is read, so its current size can choose between
        // the in-place and the rebuilt update.
        OsList ActionRequiredOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionRequiredIndex);
        RealmList<ActionRequired> ActionRequiredList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionRequired();
        // Equal sizes overwrite each position with setRow; otherwise all links are removed and the
        // source is appended. Example: sizes 0 and 0 take the first branch and its loop runs zero
        // times.
        if (ActionRequiredList != null && ActionRequiredList.size() == ActionRequiredOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = ActionRequiredList.size();
            for (int i = 0; i < objects; i++) {
                ActionRequired ActionRequiredItem = ActionRequiredList.get(i);
                Long cacheItemIndexActionRequired = cache.get(ActionRequiredItem);
                if (cacheItemIndexActionRequired == null) {
                    // The element proxy's insertOrUpdate returns the row index that this position
                    // will link to.
                    cacheItemIndexActionRequired = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, ActionRequiredItem, cache);
                }
                ActionRequiredOsList.setRow(i, cacheItemIndexActionRequired);
            }
        } else {
            // removeAll runs even when the source list is null, so a null list leaves the column
            // empty.
            ActionRequiredOsList.removeAll();
            if (ActionRequiredList != null) {
                for (ActionRequired ActionRequiredItem : ActionRequiredList) {
                    Long cacheItemIndexActionRequired = cache.get(ActionRequiredItem);
                    if (cacheItemIndexActionRequired == null) {
                        cacheItemIndexActionRequired = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, ActionRequiredItem, cache);
                    }
                    ActionRequiredOsList.addRow(cacheItemIndexActionRequired);
                }
            }
        }

        // ActionTaken is reconciled the same way: in place for equal sizes, otherwise cleared and
        // refilled.
        OsList ActionTakenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionTakenIndex);
        RealmList<ActionTaken> ActionTakenList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionTaken();
        if (ActionTakenList != null && ActionTakenList.size() == ActionTakenOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = ActionTakenList.size();
            for (int i = 0; i < objects; i++) {
                ActionTaken ActionTakenItem = ActionTakenList.get(i);
                Long cacheItemIndexActionTaken = cache.get(ActionTakenItem);
                if (cacheItemIndexActionTaken == null) {
                    cacheItemIndexActionTaken = com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, ActionTakenItem, cache);
                }
                ActionTakenOsList.setRow(i, cacheItemIndexActionTaken);
            }
        } else {
            ActionTakenOsList.removeAll();
            if (ActionTakenList != null) {
                for (ActionTaken ActionTakenItem : ActionTakenList) {
                    Long cacheItemIndexActionTaken = cache.get(ActionTakenItem);
                    if (cacheItemIndexActionTaken == null) {
                        cacheItemIndexActionTaken = com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, ActionTakenItem, cache);
                    }
                    ActionTakenOsList.addRow(cacheItemIndexActionTaken);
                }
            }
        }

        // assignedToOrCorrectedBy is reconciled with elements written through the
        // AssignedToOrCorrectedBy proxy.
        OsList assignedToOrCorrectedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedToOrCorrectedByIndex);
        RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$assignedToOrCorrectedBy();
        if (assignedToOrCorrectedByList != null && assignedToOrCorrectedByList.size() == assignedToOrCorrectedByOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = assignedToOrCorrectedByList.size();
            for (int i = 0; i < objects; i++) {
                AssignedToOrCorrectedBy assignedToOrCorrectedByItem = assignedToOrCorrectedByList.get(i);
                Long cacheItemIndexassignedToOrCorrectedBy = cache.get(assignedToOrCorrectedByItem);
                if (cacheItemIndexassignedToOrCorrectedBy == null) {
                    cacheItemIndexassignedToOrCorrectedBy = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, assignedToOrCorrectedByItem, cache);
                }
                assignedToOrCorrectedByOsList.setRow(i, cacheItemIndexassignedToOrCorrectedBy);
            }
        } else {
            assignedToOrCorrectedByOsList.removeAll();
            if (assignedToOrCorrectedByList != null) {
                for (AssignedToOrCorrectedBy assignedToOrCorrectedByItem : assignedToOrCorrectedByList) {
                    Long cacheItemIndexassignedToOrCorrectedBy = cache.get(assignedToOrCorrectedByItem);
                    if (cacheItemIndexassignedToOrCorrectedBy == null) {
                        cacheItemIndexassignedToOrCorrectedBy = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, assignedToOrCorrectedByItem, cache);
                    }
                    assignedToOrCorrectedByOsList.addRow(cacheItemIndexassignedToOrCorrectedBy);
                }
            }
        }

        // JobTitles is reconciled with JobTitle elements written through that type's proxy.
        OsList JobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JobTitlesIndex);
        RealmList<JobTitle> JobTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$JobTitles();
        if (JobTitlesList != null && JobTitlesList.size() == JobTitlesOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = JobTitlesList.size();
            for (int i = 0; i < objects; i++) {
                JobTitle JobTitlesItem = JobTitlesList.get(i);
                Long cacheItemIndexJobTitles = cache.get(JobTitlesItem);
                if (cacheItemIndexJobTitles == null) {
                    cacheItemIndexJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, JobTitlesItem, cache);
                }
                JobTitlesOsList.setRow(i, cacheItemIndexJobTitles);
            }
        } else {
            JobTitlesOsList.removeAll();
            if (JobTitlesList != null) {
                for (JobTitle JobTitlesItem : JobTitlesList) {
                    Long cacheItemIndexJobTitles = cache.get(JobTitlesItem);
                    if (cacheItemIndexJobTitles == null) {
                        cacheItemIndexJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, JobTitlesItem, cache);
                    }
                    JobTitlesOsList.addRow(cacheItemIndexJobTitles);
                }
            }
        }

        // OwnerContactTitles is reconciled with OwnerContactTitle elements written through that
        // type's proxy.
        OsList OwnerContactTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.OwnerContactTitlesIndex);
        RealmList<OwnerContactTitle> OwnerContactTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$OwnerContactTitles();
        if (OwnerContactTitlesList != null && OwnerContactTitlesList.size() == OwnerContactTitlesOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = OwnerContactTitlesList.size();
            for (int i = 0; i < objects; i++) {
                OwnerContactTitle OwnerContactTitlesItem = OwnerContactTitlesList.get(i);
                Long cacheItemIndexOwnerContactTitles = cache.get(OwnerContactTitlesItem);
                if (cacheItemIndexOwnerContactTitles == null) {
                    cacheItemIndexOwnerContactTitles = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, OwnerContactTitlesItem, cache);
                }
                OwnerContactTitlesOsList.setRow(i, cacheItemIndexOwnerContactTitles);
            }
        } else {
            OwnerContactTitlesOsList.removeAll();
            if (OwnerContactTitlesList != null) {
                for (OwnerContactTitle OwnerContactTitlesItem : OwnerContactTitlesList) {
                    Long cacheItemIndexOwnerContactTitles = cache.get(OwnerContactTitlesItem);
                    if (cacheItemIndexOwnerContactTitles == null) {
                        cacheItemIndexOwnerContactTitles = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, OwnerContactTitlesItem, cache);
                    }
                    OwnerContactTitlesOsList.addRow(cacheItemIndexOwnerContactTitles);
                }
            }
        }

        // RootCause is reconciled the same way.
        OsList RootCauseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.RootCauseIndex);
        RealmList<RootCause> RootCauseList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$RootCause();
        if (RootCauseList != null && RootCauseList.size() == RootCauseOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = RootCauseList.size();
            for (int i = 0; i < objects; i++) {
                RootCause RootCauseItem = RootCauseList.get(i);
                Long cacheItemIndexRootCause = cache.get(RootCauseItem);
                if (cacheItemIndexRootCause == null) {
                    cacheItemIndexRootCause = com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, RootCauseItem, cache);
                }
                RootCauseOsList.setRow(i, cacheItemIndexRootCause);
            }
        } else {
            RootCauseOsList.removeAll();
            if (RootCauseList != null) {
                for (RootCause RootCauseItem : RootCauseList) {
                    Long cacheItemIndexRootCause = cache.get(RootCauseItem);
                    if (cacheItemIndexRootCause == null) {
                        cacheItemIndexRootCause = com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, RootCauseItem, cache);
                    }
                    RootCauseOsList.addRow(cacheItemIndexRootCause);
                }
            }
        }

        // ReasonForRecognition is reconciled last.
        OsList ReasonForRecognitionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ReasonForRecognitionIndex);
        RealmList<ReasonForRecognition> ReasonForRecognitionList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ReasonForRecognition();
        if (ReasonForRecognitionList != null && ReasonForRecognitionList.size() == ReasonForRecognitionOsList.size()) {
            // For lists of equal lengths, set each element in place
            int objects = ReasonForRecognitionList.size();
            for (int i = 0; i < objects; i++) {
                ReasonForRecognition ReasonForRecognitionItem = ReasonForRecognitionList.get(i);
                Long cacheItemIndexReasonForRecognition = cache.get(ReasonForRecognitionItem);
                if (cacheItemIndexReasonForRecognition == null) {
                    cacheItemIndexReasonForRecognition = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, ReasonForRecognitionItem, cache);
                }
                ReasonForRecognitionOsList.setRow(i, cacheItemIndexReasonForRecognition);
            }
        } else {
            ReasonForRecognitionOsList.removeAll();
            if (ReasonForRecognitionList != null) {
                for (ReasonForRecognition ReasonForRecognitionItem : ReasonForRecognitionList) {
                    Long cacheItemIndexReasonForRecognition = cache.get(ReasonForRecognitionItem);
                    if (cacheItemIndexReasonForRecognition == null) {
                        cacheItemIndexReasonForRecognition = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, ReasonForRecognitionItem, cache);
                    }
                    ReasonForRecognitionOsList.addRow(cacheItemIndexReasonForRecognition);
                }
            }
        }

        // The index of the row created above, also stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert; each new
     * object's lists are reconciled as in the single-object insertOrUpdate, and results are
     * recorded only in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dropdowns.class);
        long tableNativePtr = table.getNativePtr();
        DropdownsColumnInfo columnInfo = (DropdownsColumnInfo) realm.getSchema().getColumnInfo(Dropdowns.class);
        Dropdowns object = null;
        while (objects.hasNext()) {
            object = (Dropdowns) objects.next();
            // The cache check makes an object that appears twice in the iterator, or was already
            // written as a child of an earlier object, be handled once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The new row is cached before its lists are written so that elements linking back
                // to it resolve to this index.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList ActionRequiredOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionRequiredIndex);
                RealmList<ActionRequired> ActionRequiredList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionRequired();
                if (ActionRequiredList != null && ActionRequiredList.size() == ActionRequiredOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = ActionRequiredList.size();
                    // The size variable is named objectsSize because objects already names the
                    // iterator parameter, and Java does not let a local variable reuse a
                    // parameter's name in the same method.
                    for (int i = 0; i < objectsSize; i++) {
                        ActionRequired ActionRequiredItem = ActionRequiredList.get(i);
                        Long cacheItemIndexActionRequired = cache.get(ActionRequiredItem);
                        if (cacheItemIndexActionRequired == null) {
                            cacheItemIndexActionRequired = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, ActionRequiredItem, cache);
                        }
                        ActionRequiredOsList.setRow(i, cacheItemIndexActionRequired);
                    }
                } else {
                    ActionRequiredOsList.removeAll();
                    if (ActionRequiredList != null) {
                        for (ActionRequired ActionRequiredItem : ActionRequiredList) {
                            Long cacheItemIndexActionRequired = cache.get(ActionRequiredItem);
                            if (cacheItemIndexActionRequired == null) {
                                cacheItemIndexActionRequired = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, ActionRequiredItem, cache);
                            }
                            ActionRequiredOsList.addRow(cacheItemIndexActionRequired);
                        }
                    }
                }

                OsList ActionTakenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ActionTakenIndex);
                RealmList<ActionTaken> ActionTakenList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ActionTaken();
                // ActionTaken is reconciled with the same size test as ActionRequired.
                if (ActionTakenList != null && ActionTakenList.size() == ActionTakenOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = ActionTakenList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ActionTaken ActionTakenItem = ActionTakenList.get(i);
                        Long cacheItemIndexActionTaken = cache.get(ActionTakenItem);
                        if (cacheItemIndexActionTaken == null) {
                            cacheItemIndexActionTaken = com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, ActionTakenItem, cache);
                        }
                        ActionTakenOsList.setRow(i, cacheItemIndexActionTaken);
                    }
                } else {
                    ActionTakenOsList.removeAll();
                    if (ActionTakenList != null) {
                        for (ActionTaken ActionTakenItem : ActionTakenList) {
                            Long cacheItemIndexActionTaken = cache.get(ActionTakenItem);
                            if (cacheItemIndexActionTaken == null) {
                                cacheItemIndexActionTaken = com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, ActionTakenItem, cache);
                            }
                            ActionTakenOsList.addRow(cacheItemIndexActionTaken);
                        }
                    }
                }

                OsList assignedToOrCorrectedByOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignedToOrCorrectedByIndex);
                RealmList<AssignedToOrCorrectedBy> assignedToOrCorrectedByList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$assignedToOrCorrectedBy();
                // assignedToOrCorrectedBy is reconciled through the AssignedToOrCorrectedBy proxy.
                if (assignedToOrCorrectedByList != null && assignedToOrCorrectedByList.size() == assignedToOrCorrectedByOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = assignedToOrCorrectedByList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        AssignedToOrCorrectedBy assignedToOrCorrectedByItem = assignedToOrCorrectedByList.get(i);
                        Long cacheItemIndexassignedToOrCorrectedBy = cache.get(assignedToOrCorrectedByItem);
                        if (cacheItemIndexassignedToOrCorrectedBy == null) {
                            cacheItemIndexassignedToOrCorrectedBy = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, assignedToOrCorrectedByItem, cache);
                        }
                        assignedToOrCorrectedByOsList.setRow(i, cacheItemIndexassignedToOrCorrectedBy);
                    }
                } else {
                    assignedToOrCorrectedByOsList.removeAll();
                    if (assignedToOrCorrectedByList != null) {
                        for (AssignedToOrCorrectedBy assignedToOrCorrectedByItem : assignedToOrCorrectedByList) {
                            Long cacheItemIndexassignedToOrCorrectedBy = cache.get(assignedToOrCorrectedByItem);
                            if (cacheItemIndexassignedToOrCorrectedBy == null) {
                                cacheItemIndexassignedToOrCorrectedBy = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, assignedToOrCorrectedByItem, cache);
                            }
                            assignedToOrCorrectedByOsList.addRow(cacheItemIndexassignedToOrCorrectedBy);
                        }
                    }
                }

                OsList JobTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.JobTitlesIndex);
                RealmList<JobTitle> JobTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$JobTitles();
                // JobTitles is reconciled through the JobTitle proxy.
                if (JobTitlesList != null && JobTitlesList.size() == JobTitlesOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = JobTitlesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        JobTitle JobTitlesItem = JobTitlesList.get(i);
                        Long cacheItemIndexJobTitles = cache.get(JobTitlesItem);
                        if (cacheItemIndexJobTitles == null) {
                            cacheItemIndexJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, JobTitlesItem, cache);
                        }
                        JobTitlesOsList.setRow(i, cacheItemIndexJobTitles);
                    }
                } else {
                    JobTitlesOsList.removeAll();
                    if (JobTitlesList != null) {
                        for (JobTitle JobTitlesItem : JobTitlesList) {
                            Long cacheItemIndexJobTitles = cache.get(JobTitlesItem);
                            if (cacheItemIndexJobTitles == null) {
                                cacheItemIndexJobTitles = com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, JobTitlesItem, cache);
                            }
                            JobTitlesOsList.addRow(cacheItemIndexJobTitles);
                        }
                    }
                }

                OsList OwnerContactTitlesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.OwnerContactTitlesIndex);
                RealmList<OwnerContactTitle> OwnerContactTitlesList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$OwnerContactTitles();
                // OwnerContactTitles is reconciled through the OwnerContactTitle proxy.
                if (OwnerContactTitlesList != null && OwnerContactTitlesList.size() == OwnerContactTitlesOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = OwnerContactTitlesList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        OwnerContactTitle OwnerContactTitlesItem = OwnerContactTitlesList.get(i);
                        Long cacheItemIndexOwnerContactTitles = cache.get(OwnerContactTitlesItem);
                        if (cacheItemIndexOwnerContactTitles == null) {
                            cacheItemIndexOwnerContactTitles = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, OwnerContactTitlesItem, cache);
                        }
                        OwnerContactTitlesOsList.setRow(i, cacheItemIndexOwnerContactTitles);
                    }
                } else {
                    OwnerContactTitlesOsList.removeAll();
                    if (OwnerContactTitlesList != null) {
                        for (OwnerContactTitle OwnerContactTitlesItem : OwnerContactTitlesList) {
                            Long cacheItemIndexOwnerContactTitles = cache.get(OwnerContactTitlesItem);
                            if (cacheItemIndexOwnerContactTitles == null) {
                                cacheItemIndexOwnerContactTitles = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, OwnerContactTitlesItem, cache);
                            }
                            OwnerContactTitlesOsList.addRow(cacheItemIndexOwnerContactTitles);
                        }
                    }
                }

                OsList RootCauseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.RootCauseIndex);
                RealmList<RootCause> RootCauseList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$RootCause();
                // RootCause is reconciled the same way.
                if (RootCauseList != null && RootCauseList.size() == RootCauseOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = RootCauseList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        RootCause RootCauseItem = RootCauseList.get(i);
                        Long cacheItemIndexRootCause = cache.get(RootCauseItem);
                        if (cacheItemIndexRootCause == null) {
                            cacheItemIndexRootCause = com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, RootCauseItem, cache);
                        }
                        RootCauseOsList.setRow(i, cacheItemIndexRootCause);
                    }
                } else {
                    RootCauseOsList.removeAll();
                    if (RootCauseList != null) {
                        for (RootCause RootCauseItem : RootCauseList) {
                            Long cacheItemIndexRootCause = cache.get(RootCauseItem);
                            if (cacheItemIndexRootCause == null) {
                                cacheItemIndexRootCause = com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, RootCauseItem, cache);
                            }
                            RootCauseOsList.addRow(cacheItemIndexRootCause);
                        }
                    }
                }

                OsList ReasonForRecognitionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ReasonForRecognitionIndex);
                RealmList<ReasonForRecognition> ReasonForRecognitionList = ((com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) object).realmGet$ReasonForRecognition();
                // ReasonForRecognition is the last list reconciled for each object.
                if (ReasonForRecognitionList != null && ReasonForRecognitionList.size() == ReasonForRecognitionOsList.size()) {
                    // For lists of equal lengths, set each element in place
                    int objectsSize = ReasonForRecognitionList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        ReasonForRecognition ReasonForRecognitionItem = ReasonForRecognitionList.get(i);
                        Long cacheItemIndexReasonForRecognition = cache.get(ReasonForRecognitionItem);
                        if (cacheItemIndexReasonForRecognition == null) {
                            cacheItemIndexReasonForRecognition = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, ReasonForRecognitionItem, cache);
                        }
                        ReasonForRecognitionOsList.setRow(i, cacheItemIndexReasonForRecognition);
                    }
                } else {
                    ReasonForRecognitionOsList.removeAll();
                    if (ReasonForRecognitionList != null) {
                        for (ReasonForRecognition ReasonForRecognitionItem : ReasonForRecognitionList) {
                            Long cacheItemIndexReasonForRecognition = cache.get(ReasonForRecognitionItem);
                            if (cacheItemIndexReasonForRecognition == null) {
                                cacheItemIndexReasonForRecognition = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, ReasonForRecognitionItem, cache);
                            }
                            ReasonForRecognitionOsList.addRow(cacheItemIndexReasonForRecognition);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject whose link lists are copied down to maxDepth levels.
     * Depth counts links from the starting object: at currentDepth equal to maxDepth the lists are
     * set to null, and beyond it the method returns null. The cache, keyed by managed object,
     * shares copies between paths and records the smallest depth at which each copy was filled.
     */
    public static Dropdowns createDetachedCopy(Dropdowns realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 passes this test, and every list is then set to
        // null below, so the copy holds no links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Dropdowns unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Cached at the same or a smaller depth: that copy already reaches at least as
                // far, so it is returned unchanged.
                return (Dropdowns)cachedObject.object;
            }
            // Reached now at a smaller depth than before: the existing copy object is reused, so
            // references to it held elsewhere stay valid, and its lists are refilled below to
            // reach further. Example: first met at depth 2 with maxDepth 3, now met at depth 1, so
            // minDepth becomes 1 and links are copied one level deeper.
            unmanagedObject = (Dropdowns) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Dropdowns();
            // Insert object to cache before filling it to avoid infinite recursion in case
            // of cycles in the object graph.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // unmanagedCopy is used to set fields on the plain copy and realmSource to read the
        // managed lists, both through the proxy interface.
        com_dalnerio_bahadur_models_DropdownsRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) unmanagedObject;
        com_dalnerio_bahadur_models_DropdownsRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_DropdownsRealmProxyInterface) realmObject;

        // Deep copy of ActionRequired
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list.
            unmanagedCopy.realmSet$ActionRequired(null);
        } else {
            // Below the limit every element of the managed list is copied, in order.
            RealmList<ActionRequired> managedActionRequiredList = realmSource.realmGet$ActionRequired();
            RealmList<ActionRequired> unmanagedActionRequiredList = new RealmList<ActionRequired>();
            // The new list is attached before it is filled, so the copy already holds it while the
            // recursion into its elements runs.
            unmanagedCopy.realmSet$ActionRequired(unmanagedActionRequiredList);
            // Elements are copied one level deeper; with maxDepth 2 and currentDepth 0, the
            // children are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedActionRequiredList.size();
            for (int i = 0; i < size; i++) {
                ActionRequired item = com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createDetachedCopy(managedActionRequiredList.get(i), nextDepth, maxDepth, cache);
                unmanagedActionRequiredList.add(item);
            }
        }

        // Deep copy of ActionTaken
        if (currentDepth == maxDepth) {
            // ActionTaken follows the same depth rule: null at the limit, otherwise a new list of
            // copies.
            unmanagedCopy.realmSet$ActionTaken(null);
        } else {
            RealmList<ActionTaken> managedActionTakenList = realmSource.realmGet$ActionTaken();
            RealmList<ActionTaken> unmanagedActionTakenList = new RealmList<ActionTaken>();
            unmanagedCopy.realmSet$ActionTaken(unmanagedActionTakenList);
            int nextDepth = currentDepth + 1;
            int size = managedActionTakenList.size();
            for (int i = 0; i < size; i++) {
                ActionTaken item = com_dalnerio_bahadur_models_ActionTakenRealmProxy.createDetachedCopy(managedActionTakenList.get(i), nextDepth, maxDepth, cache);
                unmanagedActionTakenList.add(item);
            }
        }

        // Deep copy of assignedToOrCorrectedBy
        if (currentDepth == maxDepth) {
            // assignedToOrCorrectedBy follows the same depth rule, with AssignedToOrCorrectedBy
            // elements copied by that proxy.
            unmanagedCopy.realmSet$assignedToOrCorrectedBy(null);
        } else {
            RealmList<AssignedToOrCorrectedBy> managedassignedToOrCorrectedByList = realmSource.realmGet$assignedToOrCorrectedBy();
            RealmList<AssignedToOrCorrectedBy> unmanagedassignedToOrCorrectedByList = new RealmList<AssignedToOrCorrectedBy>();
            unmanagedCopy.realmSet$assignedToOrCorrectedBy(unmanagedassignedToOrCorrectedByList);
            int nextDepth = currentDepth + 1;
            int size = managedassignedToOrCorrectedByList.size();
            for (int i = 0; i < size; i++) {
                AssignedToOrCorrectedBy item = com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createDetachedCopy(managedassignedToOrCorrectedByList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignedToOrCorrectedByList.add(item);
            }
        }

        // Deep copy of JobTitles
        if (currentDepth == maxDepth) {
            // JobTitles follows the same depth rule, with JobTitle elements.
            unmanagedCopy.realmSet$JobTitles(null);
        } else {
            RealmList<JobTitle> managedJobTitlesList = realmSource.realmGet$JobTitles();
            RealmList<JobTitle> unmanagedJobTitlesList = new RealmList<JobTitle>();
            unmanagedCopy.realmSet$JobTitles(unmanagedJobTitlesList);
            int nextDepth = currentDepth + 1;
            int size = managedJobTitlesList.size();
            for (int i = 0; i < size; i++) {
                JobTitle item = com_dalnerio_bahadur_models_JobTitleRealmProxy.createDetachedCopy(managedJobTitlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedJobTitlesList.add(item);
            }
        }

        // Deep copy of OwnerContactTitles
        if (currentDepth == maxDepth) {
            // OwnerContactTitles follows the same depth rule, with OwnerContactTitle elements.
            unmanagedCopy.realmSet$OwnerContactTitles(null);
        } else {
            RealmList<OwnerContactTitle> managedOwnerContactTitlesList = realmSource.realmGet$OwnerContactTitles();
            RealmList<OwnerContactTitle> unmanagedOwnerContactTitlesList = new RealmList<OwnerContactTitle>();
            unmanagedCopy.realmSet$OwnerContactTitles(unmanagedOwnerContactTitlesList);
            int nextDepth = currentDepth + 1;
            int size = managedOwnerContactTitlesList.size();
            for (int i = 0; i < size; i++) {
                OwnerContactTitle item = com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createDetachedCopy(managedOwnerContactTitlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedOwnerContactTitlesList.add(item);
            }
        }

        // Deep copy of RootCause
        if (currentDepth == maxDepth) {
            // RootCause follows the same depth rule.
            unmanagedCopy.realmSet$RootCause(null);
        } else {
            RealmList<RootCause> managedRootCauseList = realmSource.realmGet$RootCause();
            RealmList<RootCause> unmanagedRootCauseList = new RealmList<RootCause>();
            unmanagedCopy.realmSet$RootCause(unmanagedRootCauseList);
            int nextDepth = currentDepth + 1;
            int size = managedRootCauseList.size();
            for (int i = 0; i < size; i++) {
                RootCause item = com_dalnerio_bahadur_models_RootCauseRealmProxy.createDetachedCopy(managedRootCauseList.get(i), nextDepth, maxDepth, cache);
                unmanagedRootCauseList.add(item);
            }
        }

        // Deep copy of ReasonForRecognition
        if (currentDepth == maxDepth) {
            // ReasonForRecognition follows the same depth rule.
            unmanagedCopy.realmSet$ReasonForRecognition(null);
        } else {
            RealmList<ReasonForRecognition> managedReasonForRecognitionList = realmSource.realmGet$ReasonForRecognition();
            RealmList<ReasonForRecognition> unmanagedReasonForRecognitionList = new RealmList<ReasonForRecognition>();
            unmanagedCopy.realmSet$ReasonForRecognition(unmanagedReasonForRecognitionList);
            int nextDepth = currentDepth + 1;
            int size = managedReasonForRecognitionList.size();
            for (int i = 0; i < size; i++) {
                ReasonForRecognition item = com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createDetachedCopy(managedReasonForRecognitionList.get(i), nextDepth, maxDepth, cache);
                unmanagedReasonForRecognitionList.add(item);
            }
        }

        // Returns either a new copy or the cached one that was refilled; in both cases it is the
        // object stored in the cache.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string before any getter is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Dropdowns = proxy[");
        stringBuilder.append("{ActionRequired:");
        stringBuilder.append("RealmList<ActionRequired>[").append(realmGet$ActionRequired().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ActionTaken:");
        stringBuilder.append("RealmList<ActionTaken>[").append(realmGet$ActionTaken().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignedToOrCorrectedBy:");
        stringBuilder.append("RealmList<AssignedToOrCorrectedBy>[").append(realmGet$assignedToOrCorrectedBy().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{JobTitles:");
        stringBuilder.append("RealmList<JobTitle>[").append(realmGet$JobTitles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{OwnerContactTitles:");
        stringBuilder.append("RealmList<OwnerContactTitle>[").append(realmGet$OwnerContactTitles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{RootCause:");
        stringBuilder.append("RealmList<RootCause>[").append(realmGet$RootCause().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ReasonForRecognition:");
        stringBuilder.append("RealmList<ReasonForRecognition>[").append(realmGet$ReasonForRecognition().size()).append("]");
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
        // Built from the same three values that equals compares, realm path, table name and row
        // index, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed 17 and multiplier 31 combine the parts; a null string contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high half into its low half.
        // Example: row 5 gives 5, and row 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a proxy never equals a plain Dropdowns, even one with the
        // same list contents.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalnerio_bahadur_models_DropdownsRealmProxy aDropdowns = (com_dalnerio_bahadur_models_DropdownsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDropdowns.proxyState.getRealm$realm().getPath();
        // Paths compare null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDropdowns.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is tested last, after the path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aDropdowns.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name of the model as used in the schema; it must match the name given to the schema builder
     * and to getObjectSchemaInfo in DropdownsColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Dropdowns";
    }

    /**
     * Holds the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Dropdowns";
    }
}
