/*
 * Binds ProjectContractor objects to rows of the Realm table "ProjectContractor". Instances of
 * this subclass read and write their fields directly on a row, using column indices held in
 * ProjectContractorColumnInfo. Data enters the table by three routes: JSON (a tree or a stream),
 * copy, copyOrUpdate and update for unmanaged object graphs, and insert and insertOrUpdate, which
 * write native columns and return row indices. Each route keys rows by the string primary key
 * localProjectContractorId. Each also passes an identity cache through its recursive calls, so
 * shared or cyclic references, including the self-referencing lowerTiers list, resolve to one row.
 * createDetachedCopy goes the other way and builds unmanaged copies up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnerio.bahadur.models.Address;
import com.dalnerio.bahadur.models.ContractorType;
import com.dalnerio.bahadur.models.ProjectContractor;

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

/** Generated from com.dalnerio.bahadur.models.ProjectContractor */
public class com_dalnerio_bahadur_models_ProjectContractorRealmProxy
    extends ProjectContractor
    implements RealmObjectProxy, com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface {

  /**
   * Holds the column index of each persisted field, looked up by name in the live schema, so the
   * accessors never depend on column order. maxColumnIndexValue sizes the OsObjectBuilder that
   * copy and update use.
   */
  static final class ProjectContractorColumnInfo extends ColumnInfo {
    /**
     * Largest column index in the table's schema, passed to each OsObjectBuilder so that it can
     * address every column.
     */
    long maxColumnIndexValue;
    long localProjectContractorIdIndex;
    long projectContractorIdIndex;
    long localContractorIdIndex;
    long contractorIdIndex;
    long companyNameIndex;
    long federalEINIndex;
    long addressIndex;
    long contractorTypeIndex;
    long lowerTiersIndex;
    long isSyncedIndex;

    ProjectContractorColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of ten matches the ten fields registered below, which are the same ten that
      // createExpectedObjectSchemaInfo declares.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectContractor");
      // Each call maps the Java field name to the internal column name (identical here) and
      // returns that column's index in the given schema, so the stored index follows the schema
      // actually opened.
      this.localProjectContractorIdIndex = addColumnDetails("localProjectContractorId", "localProjectContractorId", objectSchemaInfo);
      this.projectContractorIdIndex = addColumnDetails("projectContractorId", "projectContractorId", objectSchemaInfo);
      this.localContractorIdIndex = addColumnDetails("localContractorId", "localContractorId", objectSchemaInfo);
      this.contractorIdIndex = addColumnDetails("contractorId", "contractorId", objectSchemaInfo);
      this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
      this.federalEINIndex = addColumnDetails("federalEIN", "federalEIN", objectSchemaInfo);
      this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
      this.contractorTypeIndex = addColumnDetails("contractorType", "contractorType", objectSchemaInfo);
      this.lowerTiersIndex = addColumnDetails("lowerTiers", "lowerTiers", objectSchemaInfo);
      this.isSyncedIndex = addColumnDetails("isSynced", "isSynced", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean). The mutable flag goes to the base class, then
     * copy(src, this) transfers every index so that both instances point at the same columns.
     */
    ProjectContractorColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ProjectContractorColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts require ProjectContractorColumnInfo arguments, or a ClassCastException follows.
      // Every index field and maxColumnIndexValue is transferred, so a new persisted field needs a
      // line here as well as in the schema-based constructor.
      final ProjectContractorColumnInfo src = (ProjectContractorColumnInfo) rawSrc;
      final ProjectContractorColumnInfo dst = (ProjectContractorColumnInfo) rawDst;
      dst.localProjectContractorIdIndex = src.localProjectContractorIdIndex;
      dst.projectContractorIdIndex = src.projectContractorIdIndex;
      dst.localContractorIdIndex = src.localContractorIdIndex;
      dst.contractorIdIndex = src.contractorIdIndex;
      dst.companyNameIndex = src.companyNameIndex;
      dst.federalEINIndex = src.federalEINIndex;
      dst.addressIndex = src.addressIndex;
      dst.contractorTypeIndex = src.contractorTypeIndex;
      dst.lowerTiersIndex = src.lowerTiersIndex;
      dst.isSyncedIndex = src.isSyncedIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and shared by all callers. It describes the table layout this
   * class expects, and getExpectedObjectSchemaInfo returns it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext fills them, so every
   * accessor depends on that call having run during construction.
   */
  private ProjectContractorColumnInfo columnInfo;
  private ProxyState<ProjectContractor> proxyState;
  /**
   * Wrapper around the row's lowerTiers link list, created on first access by realmGet$lowerTiers
   * and returned again on later calls, so one proxy hands out one RealmList instance.
   */
  private RealmList<ProjectContractor> lowerTiersRealmList;

  /**
   * Within this class the constructor is only called after BaseRealm.objectContext has been set.
   * proxyState must already be non-null here, so realm$injectObjectContext has to run earlier in
   * the construction chain. Marking construction finished switches the setters from the
   * default-value path to direct writes.
   */
  com_dalnerio_bahadur_models_ProjectContractorRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Once proxyState exists, a second injection is a no-op, so the proxy keeps the row it was
    // first bound to.
    if (proxyState != null) {
      return;
    }

    // The thread-local context carries the Realm, row, column info, default-value flag and
    // excluded field names that the creating code set just before calling new. Those callers clear
    // it right after, so it can only be read during construction.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ProjectContractorColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ProjectContractor>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$localProjectContractorId() {
    // checkIfValid throws when the Realm is closed or used from another thread, so each getter
    // fails before it touches the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localProjectContractorIdIndex);
  }

  public void realmSet$localProjectContractorId(String value) {
    // The key value is written when the row is created, by createObjectInternal,
    // createRowWithPrimaryKey or OsObjectBuilder. Returning here therefore lets the model
    // constructor assign the field without failing.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // The validity check runs before the throw, so a closed Realm or a wrong thread is reported
    // first. After construction any value, even the current one, ends in RealmException.
    proxyState.getRealm$realm().checkIfValid();
    // Primary Key cannot be changed after object was created.
    throw new RealmException("Primary key field 'localProjectContractorId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public Integer realmGet$projectContractorId() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is nullable, as the schema declares, so a null cell is checked first and returned
    // as a null Integer instead of being read as a number.
    if (proxyState.getRow$realm().isNull(columnInfo.projectContractorIdIndex)) {
      return null;
    }
    // The value is stored as a 64-bit long and narrowed to int. Values written through the Integer
    // setter always fit: 42 is stored as 42L and read back as 42.
    return (int) proxyState.getRow$realm().getLong(columnInfo.projectContractorIdIndex);
  }

  public void realmSet$projectContractorId(Integer value) {
    // During construction the setter acts only when the context accepts default values. The write
    // then goes through the Table with a trailing true that flags it as a default value, and it
    // returns before the validity check because the row is still being set up.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.projectContractorIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.projectContractorIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    // After construction the setter validates the Realm, then writes either null or the unboxed
    // value to the bound row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.projectContractorIdIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.projectContractorIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$localContractorId() {
    proxyState.getRealm$realm().checkIfValid();
    // The cast has no effect. A null cell comes back as null because the column is nullable.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.localContractorIdIndex);
  }

  /**
   * Uses the same two paths as realmSet$projectContractorId. Constructor-time writes are flagged
   * as defaults and skipped when defaults are off, and later writes validate first. Null clears
   * the nullable string cell.
   */
  public void realmSet$localContractorId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.localContractorIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.localContractorIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.localContractorIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.localContractorIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Integer realmGet$contractorId() {
    proxyState.getRealm$realm().checkIfValid();
    // Same null handling as realmGet$projectContractorId: a null cell returns null, and anything
    // else is narrowed from long to int.
    if (proxyState.getRow$realm().isNull(columnInfo.contractorIdIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.contractorIdIndex);
  }

  /**
   * Follows the same construction rules as the other nullable scalar setters, writing through
   * setLong or setNull on the contractorId column.
   */
  public void realmSet$contractorId(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contractorIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.contractorIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contractorIdIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.contractorIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$companyName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.companyNameIndex);
  }

  /**
   * Same pattern as realmSet$localContractorId, applied to the companyName column. Null is stored
   * as a null cell, not as an empty string.
   */
  public void realmSet$companyName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.companyNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.companyNameIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.companyNameIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.companyNameIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$federalEIN() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.federalEINIndex);
  }

  /**
   * Same pattern as the other nullable string setters, writing to the federalEIN column.
   */
  public void realmSet$federalEIN(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.federalEINIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.federalEINIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.federalEINIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.federalEINIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public Address realmGet$address() {
    proxyState.getRealm$realm().checkIfValid();
    // isNullLink chooses between returning null and looking up the target. get builds an Address
    // proxy for the linked row of the Address table, with an empty excluded-field list.
    if (proxyState.getRow$realm().isNullLink(columnInfo.addressIndex)) {
      return null;
    }
    return (Address) proxyState.getRealm$realm().get(Address.class, proxyState.getRow$realm().getLink(columnInfo.addressIndex), false, Collections.<String>emptyList());
  }

  public void realmSet$address(Address value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields named in excludeFields are skipped during construction.
      // createOrUpdateUsingJsonObject adds a link name there when its JSON carries that key,
      // because it sets the link itself after creation.
      if (proxyState.getExcludeFields$realm().contains("address")) {
        return;
      }
      // A link can only point at a managed row, so an unmanaged value is first copied into this
      // Realm with copyToRealm, and the managed copy is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.addressIndex);
      } else {
        // checkValidObject rejects values that this proxy's Realm cannot link to before their row
        // index is used as the link target.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.addressIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Outside construction no copy is made: the value must already be a managed proxy whose row
    // index can be read.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.addressIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.addressIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public ContractorType realmGet$contractorType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.contractorTypeIndex)) {
      return null;
    }
    return (ContractorType) proxyState.getRealm$realm().get(ContractorType.class, proxyState.getRow$realm().getLink(columnInfo.contractorTypeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$address for the ContractorType link. It skips the field when excluded during
   * construction, copies unmanaged values into the Realm, and clears the link on null.
   */
  public void realmSet$contractorType(ContractorType value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("contractorType")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.contractorTypeIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.contractorTypeIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.contractorTypeIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.contractorTypeIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public RealmList<ProjectContractor> realmGet$lowerTiers() {
    // The cached list wraps the row's live link list, so returning it on later calls still
    // reflects the current contents.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (lowerTiersRealmList != null) {
      return lowerTiersRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lowerTiersIndex);
      lowerTiersRealmList = new RealmList<ProjectContractor>(ProjectContractor.class, osList, proxyState.getRealm$realm());
      return lowerTiersRealmList;
    }
  }

  public void realmSet$lowerTiers(RealmList<ProjectContractor> value) {
    // Unlike the other setters, this construction branch does not return after preparing its
    // value. An unmanaged list is replaced by a new list in which unmanaged items are copied into
    // the Realm, while null and managed items are kept as they are. Execution then falls through
    // to the normal write below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("lowerTiers")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProjectContractor> original = value;
        value = new RealmList<ProjectContractor>();
        for (ProjectContractor item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.lowerTiersIndex);
    // Equal sizes overwrite slot by slot; any other size clears the list and refills it. For
    // example, a stored [A,B,C] with a new [D,E,F] sets slots 0 to 2, while a new [D,E] removes
    // all three and then adds two. A null value leaves the list empty.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ProjectContractor linkedObject = value.get(i);
        // Every element must be a managed proxy that passes checkValidObject, because its row
        // index is read through RealmObjectProxy.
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
        ProjectContractor linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  public boolean realmGet$isSynced() {
    proxyState.getRealm$realm().checkIfValid();
    // The boolean column is required, so there is no null check, and the cast has no effect.
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSyncedIndex);
  }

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

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder receives 10 persisted and 0 computed properties. In each addPersistedProperty
    // call the three flags mean primary key, indexed and required. So localProjectContractorId is
    // a required, indexed primary key, isSynced is required, and the other scalar columns accept
    // null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectContractor", 10, 0);
    builder.addPersistedProperty("localProjectContractorId", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("projectContractorId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("localContractorId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("contractorId", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("companyName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("federalEIN", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("address", RealmFieldType.OBJECT, "Address");
    builder.addPersistedLinkProperty("contractorType", RealmFieldType.OBJECT, "ContractorType");
    // lowerTiers links back to ProjectContractor itself. This is why copy, update, insert and the
    // JSON readers all recurse into this same class for list items.
    builder.addPersistedLinkProperty("lowerTiers", RealmFieldType.LIST, "ProjectContractor");
    builder.addPersistedProperty("isSynced", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the schema of the Realm being opened. The indices recorded here are what every
   * proxy of this class later reads through columnInfo.
   */
  public static ProjectContractorColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProjectContractorColumnInfo(schemaInfo);
  }

  /**
   * Applies one JSON object to a ProjectContractor row. With update true it first binds a proxy to
   * an existing row with the same localProjectContractorId; otherwise, or when no row matches, it
   * creates a row with that key. Each key present then overwrites its field, absent keys leave
   * fields untouched, and explicit nulls clear them. Nested address, contractorType and lowerTiers
   * values go through the matching proxies' methods, recursively for lowerTiers.
   */
  public static ProjectContractor createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(3);
    ProjectContractor obj = null;
    if (update) {
      Table table = realm.getTable(ProjectContractor.class);
      ProjectContractorColumnInfo columnInfo = (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class);
      long pkColumnIndex = columnInfo.localProjectContractorIdIndex;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull returns true both for a missing key and for a JSON null, so either case
      // skips the lookup and leaves rowIndex at NO_MATCH.
      if (!json.isNull("localProjectContractorId")) {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("localProjectContractorId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy built here has default values turned off (false), so constructor-time setters
        // cannot overwrite the existing row. The context is cleared in finally, so a failure does
        // not leave it set for the next object created on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProjectContractor.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalnerio_bahadur_models_ProjectContractorRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Link fields present in the JSON are excluded for the creation step. Setters run by the
      // model constructor skip them, and the values assigned below take effect instead.
      if (json.has("address")) {
        excludeFields.add("address");
      }
      if (json.has("contractorType")) {
        excludeFields.add("contractorType");
      }
      if (json.has("lowerTiers")) {
        excludeFields.add("lowerTiers");
      }
      // The key must be present: a JSON null creates a row keyed by null, and a missing key
      // throws. For example, {"localProjectContractorId":"p1","companyName":"X"} creates row p1
      // with the model's defaults, then sets companyName to X.
      if (json.has("localProjectContractorId")) {
        if (json.isNull("localProjectContractorId")) {
          obj = (io.realm.com_dalnerio_bahadur_models_ProjectContractorRealmProxy) realm.createObjectInternal(ProjectContractor.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalnerio_bahadur_models_ProjectContractorRealmProxy) realm.createObjectInternal(ProjectContractor.class, json.getString("localProjectContractorId"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localProjectContractorId'.");
      }
    }

    // From here obj is a finished proxy, so each setter below writes straight to its row.
    final com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) obj;
    if (json.has("projectContractorId")) {
      if (json.isNull("projectContractorId")) {
        objProxy.realmSet$projectContractorId(null);
      } else {
        // getInt converts numeric JSON values, and a value it cannot convert throws JSONException
        // before anything is written for this key.
        objProxy.realmSet$projectContractorId((int) json.getInt("projectContractorId"));
      }
    }
    if (json.has("localContractorId")) {
      if (json.isNull("localContractorId")) {
        objProxy.realmSet$localContractorId(null);
      } else {
        objProxy.realmSet$localContractorId((String) json.getString("localContractorId"));
      }
    }
    if (json.has("contractorId")) {
      if (json.isNull("contractorId")) {
        objProxy.realmSet$contractorId(null);
      } else {
        objProxy.realmSet$contractorId((int) json.getInt("contractorId"));
      }
    }
    if (json.has("companyName")) {
      if (json.isNull("companyName")) {
        objProxy.realmSet$companyName(null);
      } else {
        objProxy.realmSet$companyName((String) json.getString("companyName"));
      }
    }
    if (json.has("federalEIN")) {
      if (json.isNull("federalEIN")) {
        objProxy.realmSet$federalEIN(null);
      } else {
        objProxy.realmSet$federalEIN((String) json.getString("federalEIN"));
      }
    }
    if (json.has("address")) {
      if (json.isNull("address")) {
        objProxy.realmSet$address(null);
      } else {
        // The nested object is created or updated with the same update flag through the Address
        // proxy, and the resulting managed object is then linked.
        Address addressObj = com_dalnerio_bahadur_models_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
        objProxy.realmSet$address(addressObj);
      }
    }
    if (json.has("contractorType")) {
      if (json.isNull("contractorType")) {
        objProxy.realmSet$contractorType(null);
      } else {
        ContractorType contractorTypeObj = com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contractorType"), update);
        objProxy.realmSet$contractorType(contractorTypeObj);
      }
    }
    if (json.has("lowerTiers")) {
      if (json.isNull("lowerTiers")) {
        objProxy.realmSet$lowerTiers(null);
      } else {
        // The stored list is emptied first, so the JSON replaces the list rather than appending to
        // it. Each element goes through this same method, so with update true an element whose key
        // already exists updates that row instead of adding a new one.
        objProxy.realmGet$lowerTiers().clear();
        JSONArray array = json.getJSONArray("lowerTiers");
        for (int i = 0; i < array.length(); i++) {
          ProjectContractor item = createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$lowerTiers().add(item);
        }
      }
    }
    // isSynced is a required column, so a JSON null is rejected with IllegalArgumentException
    // rather than written.
    if (json.has("isSynced")) {
      if (json.isNull("isSynced")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
      } else {
        objProxy.realmSet$isSynced((boolean) json.getBoolean("isSynced"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a new unmanaged ProjectContractor and copies it
   * into the Realm only at the end with copyToRealm. This path never looks up an existing row to
   * update. Unknown keys are skipped. Nested objects are read by recursive calls, each of which
   * returns an object already copied into the Realm.
   */
  @SuppressWarnings("cast")
  public static ProjectContractor createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final ProjectContractor obj = new ProjectContractor();
    final com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface objProxy = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) obj;
    boolean hasLocalProjectContractorId = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("localProjectContractorId")) {
        // The code peeks before reading because nextString cannot consume a JSON null. A null is
        // skipped and mapped to a null key. Either way the key counts as present for the check
        // after the loop.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$localProjectContractorId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$localProjectContractorId(null);
        }
        hasLocalProjectContractorId = true;
      } else if (name.equals("projectContractorId")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt reads the numeric token, and the cast keeps it as the int the Integer setter
          // expects.
          objProxy.realmSet$projectContractorId((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$projectContractorId(null);
        }
      } else if (name.equals("localContractorId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$localContractorId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$localContractorId(null);
        }
      } else if (name.equals("contractorId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$contractorId((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$contractorId(null);
        }
      } else if (name.equals("companyName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$companyName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$companyName(null);
        }
      } else if (name.equals("federalEIN")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$federalEIN((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$federalEIN(null);
        }
      } else if (name.equals("address")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$address(null);
        } else {
          Address addressObj = com_dalnerio_bahadur_models_AddressRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$address(addressObj);
        }
      } else if (name.equals("contractorType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$contractorType(null);
        } else {
          ContractorType contractorTypeObj = com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$contractorType(contractorTypeObj);
        }
      } else if (name.equals("lowerTiers")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$lowerTiers(null);
        } else {
          // A fresh unmanaged list is installed, then filled item by item. Each item is read by a
          // recursive call and is already managed when it is added.
          objProxy.realmSet$lowerTiers(new RealmList<ProjectContractor>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProjectContractor item = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$lowerTiers().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("isSynced")) {
        // A null for the required isSynced column throws after the null token has been consumed.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSynced' to null.");
        } else {
          objProxy.realmSet$isSynced((boolean) reader.nextBoolean());
        }
      } else {
        // Keys this model does not know are consumed in full, including nested objects or arrays,
        // so the reader stays aligned on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key check runs only after the whole object has been read. So when it throws, nested
    // objects read earlier in this call have already been copied into the Realm by their own
    // calls.
    if (!hasLocalProjectContractorId) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'localProjectContractorId'.");
    }
    // The unmanaged object, which already holds managed nested objects, is copied as a whole, and
    // the returned value is the managed copy.
    return realm.copyToRealm(obj);
  }

  /**
   * Creates a proxy for an existing row with default values turned off, so constructor-time
   * setters do nothing and the row keeps the values OsObjectBuilder wrote.
   */
  private static com_dalnerio_bahadur_models_ProjectContractorRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProjectContractor.class), false, Collections.<String>emptyList());
    io.realm.com_dalnerio_bahadur_models_ProjectContractorRealmProxy obj = new io.realm.com_dalnerio_bahadur_models_ProjectContractorRealmProxy();
    // Clearing the thread-local context right after construction keeps the next proxy created on
    // this thread from picking up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the managed counterpart of object in realm. A proxy from this same Realm file comes
   * back unchanged, one from a Realm on another thread is rejected, and an object already handled
   * in this operation comes from cache. With update true, a row with the same
   * localProjectContractorId is overwritten through update; otherwise, or when nothing matches,
   * copy inserts a new row.
   */
  public static ProjectContractor copyOrUpdate(Realm realm, ProjectContractorColumnInfo columnInfo, ProjectContractor object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so a proxy from another thread is rejected even
        // when it refers to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same Realm file, so the object is already managed here. Proxies
        // from a different file fall through and are copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed copy for the whole operation, which keeps
    // shared and cyclic references pointing at a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ProjectContractor) cachedRealmObject;
    }

    ProjectContractor realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ProjectContractor.class);
      long pkColumnIndex = columnInfo.localProjectContractorIdIndex;
      String value = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$localProjectContractorId();
      // The lookup uses the source's primary key. On a miss, canUpdate becomes false and the
      // object is inserted by copy instead of updated.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalnerio_bahadur_models_ProjectContractorRealmProxy();
          // The existing row is cached before update runs, so a lowerTiers path that leads back to
          // this object resolves to this row instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts newObject as a new row. All scalar fields go to one OsObjectBuilder and the row is
   * created with them. Links are then set through the new proxy's setters, with targets not yet in
   * cache passed to copyOrUpdate along with the caller's update flag.
   */
  public static ProjectContractor copy(Realm realm, ProjectContractorColumnInfo columnInfo, ProjectContractor newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProjectContractor) cachedRealmObject;
    }

    com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) newObject;

    Table table = realm.getTable(ProjectContractor.class);
    // The builder is sized by maxColumnIndexValue and applies the import flags that were passed
    // down from the caller.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.localProjectContractorIdIndex, realmObjectSource.realmGet$localProjectContractorId());
    builder.addInteger(columnInfo.projectContractorIdIndex, realmObjectSource.realmGet$projectContractorId());
    builder.addString(columnInfo.localContractorIdIndex, realmObjectSource.realmGet$localContractorId());
    builder.addInteger(columnInfo.contractorIdIndex, realmObjectSource.realmGet$contractorId());
    builder.addString(columnInfo.companyNameIndex, realmObjectSource.realmGet$companyName());
    builder.addString(columnInfo.federalEINIndex, realmObjectSource.realmGet$federalEIN());
    builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // newProxyInstance binds a proxy to the fresh row with defaults turned off, so the link
    // setters below are live writes on that row.
    com_dalnerio_bahadur_models_ProjectContractorRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either by updating existing
    // ones or by creating a copy of them.
    Address addressObj = realmObjectSource.realmGet$address();
    if (addressObj == null) {
      realmObjectCopy.realmSet$address(null);
    } else {
      // A link target already handled in this operation is reused from cache. Otherwise the
      // Address proxy's copyOrUpdate copies it, or updates it when update is true, using Address's
      // own column info.
      Address cachedaddress = (Address) cache.get(addressObj);
      if (cachedaddress != null) {
        realmObjectCopy.realmSet$address(cachedaddress);
      } else {
        realmObjectCopy.realmSet$address(com_dalnerio_bahadur_models_AddressRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, update, cache, flags));
      }
    }

    ContractorType contractorTypeObj = realmObjectSource.realmGet$contractorType();
    if (contractorTypeObj == null) {
      realmObjectCopy.realmSet$contractorType(null);
    } else {
      // Same cache-then-copyOrUpdate resolution as for address, using ContractorType's column
      // info.
      ContractorType cachedcontractorType = (ContractorType) cache.get(contractorTypeObj);
      if (cachedcontractorType != null) {
        realmObjectCopy.realmSet$contractorType(cachedcontractorType);
      } else {
        realmObjectCopy.realmSet$contractorType(com_dalnerio_bahadur_models_ContractorTypeRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContractorTypeRealmProxy.ContractorTypeColumnInfo) realm.getSchema().getColumnInfo(ContractorType.class), contractorTypeObj, update, cache, flags));
      }
    }

    RealmList<ProjectContractor> lowerTiersList = realmObjectSource.realmGet$lowerTiers();
    // The copy's list is cleared and then filled, with each item resolved through cache or
    // copyOrUpdate. For example, an object whose lowerTiers contains itself finds itself in cache
    // (put above) and links to its own new row. A null source list leaves the new list empty.
    if (lowerTiersList != null) {
      RealmList<ProjectContractor> lowerTiersRealmList = realmObjectCopy.realmGet$lowerTiers();
      lowerTiersRealmList.clear();
      for (int i = 0; i < lowerTiersList.size(); i++) {
        ProjectContractor lowerTiersItem = lowerTiersList.get(i);
        ProjectContractor cachelowerTiers = (ProjectContractor) cache.get(lowerTiersItem);
        if (cachelowerTiers != null) {
          lowerTiersRealmList.add(cachelowerTiers);
        } else {
          lowerTiersRealmList.add(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.copyOrUpdate(realm, (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class), lowerTiersItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row and returns its row index without creating any proxies. A managed
   * object from this Realm file simply returns its own row index. Otherwise a row is created for
   * its primary key, and an existing row with that key raises a duplicate primary key exception.
   * Null scalars and links are not written, so those cells keep the new row's initial values.
   */
  public static long insert(Realm realm, ProjectContractor object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      return proxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ProjectContractor.class);
    long tableNativePtr = table.getNativePtr();
    ProjectContractorColumnInfo columnInfo = (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class);
    long pkColumnIndex = columnInfo.localProjectContractorIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$localProjectContractorId();
    if (primaryKeyValue != null) {
      // For a null key the native lookup is skipped. rowIndex stays NO_MATCH and a row keyed by
      // null is created.
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before any links are written, so a lowerTiers entry that leads back
    // to this object reuses this row instead of inserting it again.
    cache.put(object, rowIndex);
    Integer realmGet$projectContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$projectContractorId();
    if (realmGet$projectContractorId != null) {
      // The Integer unboxes to the long that nativeSetLong takes. The trailing false, used on
      // every native setter here, marks the write as not a default value.
      Table.nativeSetLong(tableNativePtr, columnInfo.projectContractorIdIndex, rowIndex, realmGet$projectContractorId, false);
    }
    String realmGet$localContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$localContractorId();
    if (realmGet$localContractorId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localContractorIdIndex, rowIndex, realmGet$localContractorId, false);
    }
    Integer realmGet$contractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$contractorId();
    if (realmGet$contractorId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.contractorIdIndex, rowIndex, realmGet$contractorId, false);
    }
    String realmGet$companyName = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$companyName();
    if (realmGet$companyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
    }
    String realmGet$federalEIN = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$federalEIN();
    if (realmGet$federalEIN != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.federalEINIndex, rowIndex, realmGet$federalEIN, false);
    }

    Address addressObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$address();
    if (addressObj != null) {
      Long cacheaddress = cache.get(addressObj);
      if (cacheaddress == null) {
        // A link target not yet seen is inserted through the Address proxy's insert with the same
        // cache, which returns the row index to link to.
        cacheaddress = com_dalnerio_bahadur_models_AddressRealmProxy.insert(realm, addressObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
    }

    ContractorType contractorTypeObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$contractorType();
    if (contractorTypeObj != null) {
      Long cachecontractorType = cache.get(contractorTypeObj);
      if (cachecontractorType == null) {
        cachecontractorType = com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insert(realm, contractorTypeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.contractorTypeIndex, rowIndex, cachecontractorType, false);
    }

    RealmList<ProjectContractor> lowerTiersList = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$lowerTiers();
    if (lowerTiersList != null) {
      // An OsList over the new row's lowerTiers column. Items are appended in source order, each
      // resolved from cache or inserted recursively, so one source object appearing twice links
      // the same row twice.
      OsList lowerTiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lowerTiersIndex);
      for (ProjectContractor lowerTiersItem : lowerTiersList) {
        Long cacheItemIndexlowerTiers = cache.get(lowerTiersItem);
        if (cacheItemIndexlowerTiers == null) {
          cacheItemIndexlowerTiers = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, lowerTiersItem, cache);
        }
        lowerTiersOsList.addRow(cacheItemIndexlowerTiers);
      }
    }

    // isSynced is a primitive boolean and is always written, unlike the nullable fields above.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$isSynced(), false);
    return rowIndex;
  }

  /**
   * Inserts a sequence of objects with the same per-object steps as the single-object insert,
   * looking up the table, native pointer and column info once for the whole loop. Objects already
   * in cache are skipped, so a repeated object, or one inserted earlier as a link target, is
   * written once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ProjectContractor.class);
    long tableNativePtr = table.getNativePtr();
    ProjectContractorColumnInfo columnInfo = (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class);
    long pkColumnIndex = columnInfo.localProjectContractorIdIndex;
    ProjectContractor object = null;
    while (objects.hasNext()) {
      object = (ProjectContractor) objects.next();
      if(!cache.containsKey(object)) {
        // A managed object from this Realm file is not copied. Its existing row index is only
        // cached, so later links to it resolve.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$localProjectContractorId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // As in the single-object insert, an object whose key already has a row throws instead
          // of overwriting it.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$projectContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$projectContractorId();
        if (realmGet$projectContractorId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.projectContractorIdIndex, rowIndex, realmGet$projectContractorId, false);
        }
        String realmGet$localContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$localContractorId();
        if (realmGet$localContractorId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.localContractorIdIndex, rowIndex, realmGet$localContractorId, false);
        }
        Integer realmGet$contractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$contractorId();
        if (realmGet$contractorId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.contractorIdIndex, rowIndex, realmGet$contractorId, false);
        }
        String realmGet$companyName = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$companyName();
        if (realmGet$companyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
        }
        String realmGet$federalEIN = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$federalEIN();
        if (realmGet$federalEIN != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.federalEINIndex, rowIndex, realmGet$federalEIN, false);
        }

          Address addressObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$address();
          if (addressObj != null) {
              Long cacheaddress = cache.get(addressObj);
              if (cacheaddress == null) {
                  cacheaddress = com_dalnerio_bahadur_models_AddressRealmProxy.insert(realm, addressObj, cache);
              }
              // The link is written through table.setLink with the column, row, target row index
              // and the false default flag. The single-object insert reaches the same column
              // through the native call.
              table.setLink(columnInfo.addressIndex, rowIndex, cacheaddress, false);
          }

          ContractorType contractorTypeObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$contractorType();
          if (contractorTypeObj != null) {
              Long cachecontractorType = cache.get(contractorTypeObj);
              if (cachecontractorType == null) {
                  cachecontractorType = com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insert(realm, contractorTypeObj, cache);
              }
              table.setLink(columnInfo.contractorTypeIndex, rowIndex, cachecontractorType, false);
          }

          RealmList<ProjectContractor> lowerTiersList = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$lowerTiers();
        if (lowerTiersList != null) {
          OsList lowerTiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lowerTiersIndex);
          for (ProjectContractor lowerTiersItem : lowerTiersList) {
            Long cacheItemIndexlowerTiers = cache.get(lowerTiersItem);
            if (cacheItemIndexlowerTiers == null) {
              cacheItemIndexlowerTiers = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, lowerTiersItem, cache);
            }
            lowerTiersOsList.addRow(cacheItemIndexlowerTiers);
          }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$isSynced(), false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same key is reused and overwritten instead of
   * rejected. Every field is written: null scalars and null links are cleared explicitly, because
   * the target row may still hold older values.
   */
  public static long insertOrUpdate(Realm realm, ProjectContractor object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      return proxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ProjectContractor.class);
    long tableNativePtr = table.getNativePtr();
    ProjectContractorColumnInfo columnInfo = (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class);
    long pkColumnIndex = columnInfo.localProjectContractorIdIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$localProjectContractorId();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    // Only a missing key creates a row. A match keeps rowIndex, and the writes below overwrite
    // that row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Integer realmGet$projectContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$projectContractorId();
    if (realmGet$projectContractorId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.projectContractorIdIndex, rowIndex, realmGet$projectContractorId, false);
    } else {
      // A null source value clears the cell, so an update can remove a number that an earlier
      // import stored.
      Table.nativeSetNull(tableNativePtr, columnInfo.projectContractorIdIndex, rowIndex, false);
    }
    String realmGet$localContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$localContractorId();
    if (realmGet$localContractorId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localContractorIdIndex, rowIndex, realmGet$localContractorId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localContractorIdIndex, rowIndex, false);
    }
    Integer realmGet$contractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$contractorId();
    if (realmGet$contractorId != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.contractorIdIndex, rowIndex, realmGet$contractorId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdIndex, rowIndex, false);
    }
    String realmGet$companyName = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$companyName();
    if (realmGet$companyName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
    }
    String realmGet$federalEIN = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$federalEIN();
    if (realmGet$federalEIN != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.federalEINIndex, rowIndex, realmGet$federalEIN, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.federalEINIndex, rowIndex, false);
    }

    Address addressObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$address();
    if (addressObj != null) {
      Long cacheaddress = cache.get(addressObj);
      if (cacheaddress == null) {
        // Recursing with insertOrUpdate means an Address with a matching key updates its row
        // instead of failing as a duplicate.
        cacheaddress = com_dalnerio_bahadur_models_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
    } else {
      // Clearing the link covers an update where the source no longer has an address.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
    }

    ContractorType contractorTypeObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$contractorType();
    if (contractorTypeObj != null) {
      Long cachecontractorType = cache.get(contractorTypeObj);
      if (cachecontractorType == null) {
        cachecontractorType = com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insertOrUpdate(realm, contractorTypeObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.contractorTypeIndex, rowIndex, cachecontractorType, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.contractorTypeIndex, rowIndex);
    }

    // The OsList is opened before the source list is read because its current size picks the
    // strategy. Equal sizes overwrite slot by slot; anything else clears the list and appends. For
    // example, stored [A,B] with source [B,C] sets slot 0 to B and slot 1 to C, source [C] removes
    // both and adds C, and a null source leaves the list empty.
    OsList lowerTiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lowerTiersIndex);
    RealmList<ProjectContractor> lowerTiersList = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$lowerTiers();
    if (lowerTiersList != null && lowerTiersList.size() == lowerTiersOsList.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objects = lowerTiersList.size();
      for (int i = 0; i < objects; i++) {
        ProjectContractor lowerTiersItem = lowerTiersList.get(i);
        Long cacheItemIndexlowerTiers = cache.get(lowerTiersItem);
        if (cacheItemIndexlowerTiers == null) {
          // Items are written with insertOrUpdate, so an item whose key already exists overwrites
          // that row.
          cacheItemIndexlowerTiers = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, lowerTiersItem, cache);
        }
        lowerTiersOsList.setRow(i, cacheItemIndexlowerTiers);
      }
    } else {
      lowerTiersOsList.removeAll();
      if (lowerTiersList != null) {
        for (ProjectContractor lowerTiersItem : lowerTiersList) {
          Long cacheItemIndexlowerTiers = cache.get(lowerTiersItem);
          if (cacheItemIndexlowerTiers == null) {
            cacheItemIndexlowerTiers = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, lowerTiersItem, cache);
          }
          lowerTiersOsList.addRow(cacheItemIndexlowerTiers);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$isSynced(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate that shares the table and column lookups across the iterator.
   * Objects already in cache are skipped, and managed objects from this Realm file only record
   * their row index.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ProjectContractor.class);
    long tableNativePtr = table.getNativePtr();
    ProjectContractorColumnInfo columnInfo = (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class);
    long pkColumnIndex = columnInfo.localProjectContractorIdIndex;
    ProjectContractor object = null;
    while (objects.hasNext()) {
      object = (ProjectContractor) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$localProjectContractorId();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // A missing key creates the row. An existing one is overwritten field by field below,
          // with nulls clearing cells as in the single-object form.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$projectContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$projectContractorId();
        if (realmGet$projectContractorId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.projectContractorIdIndex, rowIndex, realmGet$projectContractorId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.projectContractorIdIndex, rowIndex, false);
        }
        String realmGet$localContractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$localContractorId();
        if (realmGet$localContractorId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.localContractorIdIndex, rowIndex, realmGet$localContractorId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.localContractorIdIndex, rowIndex, false);
        }
        Integer realmGet$contractorId = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$contractorId();
        if (realmGet$contractorId != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.contractorIdIndex, rowIndex, realmGet$contractorId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.contractorIdIndex, rowIndex, false);
        }
        String realmGet$companyName = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$companyName();
        if (realmGet$companyName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, realmGet$companyName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        String realmGet$federalEIN = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$federalEIN();
        if (realmGet$federalEIN != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.federalEINIndex, rowIndex, realmGet$federalEIN, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.federalEINIndex, rowIndex, false);
        }

          Address addressObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$address();
          if (addressObj != null) {
              Long cacheaddress = cache.get(addressObj);
              if (cacheaddress == null) {
                  cacheaddress = com_dalnerio_bahadur_models_AddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
              }
              Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
          } else {
              Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
          }

          ContractorType contractorTypeObj = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$contractorType();
          if (contractorTypeObj != null) {
              Long cachecontractorType = cache.get(contractorTypeObj);
              if (cachecontractorType == null) {
                  cachecontractorType = com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insertOrUpdate(realm, contractorTypeObj, cache);
              }
              Table.nativeSetLink(tableNativePtr, columnInfo.contractorTypeIndex, rowIndex, cachecontractorType, false);
          } else {
              Table.nativeNullifyLink(tableNativePtr, columnInfo.contractorTypeIndex, rowIndex);
          }

          // Uses the same size-based choice between setRow and removeAll plus addRow as the
          // single-object insertOrUpdate.
          OsList lowerTiersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.lowerTiersIndex);
        RealmList<ProjectContractor> lowerTiersList = ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) object).realmGet$lowerTiers();
        if (lowerTiersList != null && lowerTiersList.size() == lowerTiersOsList.size()) {
          // For lists of equal lengths, we need to set each element directly
          int objectsCount = lowerTiersList.size();
          for (int i = 0; i < objectsCount; i++) {
            ProjectContractor lowerTiersItem = lowerTiersList.get(i);
            Long cacheItemIndexlowerTiers = cache.get(lowerTiersItem);
            if (cacheItemIndexlowerTiers == null) {
              cacheItemIndexlowerTiers = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, lowerTiersItem, cache);
            }
            lowerTiersOsList.setRow(i, cacheItemIndexlowerTiers);
          }
        } else {
          lowerTiersOsList.removeAll();
          if (lowerTiersList != null) {
            for (ProjectContractor lowerTiersItem : lowerTiersList) {
              Long cacheItemIndexlowerTiers = cache.get(lowerTiersItem);
              if (cacheItemIndexlowerTiers == null) {
                cacheItemIndexlowerTiers = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, lowerTiersItem, cache);
              }
              lowerTiersOsList.addRow(cacheItemIndexlowerTiers);
            }
          }
        }

        // The required boolean is written last for every object, whether its row was just created
        // or already existed.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedIndex, rowIndex, ((com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface)object).realmGet$isSynced(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
   * records each source's copy and the smallest depth at which it was reached. A shared or cyclic
   * reference therefore yields one copy, which is refilled only when it is reached at a shallower
   * depth, where more of its graph fits under the limit.
   */
  public static ProjectContractor createDetachedCopy(ProjectContractor realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the limit, or for a null source, the result is null. For example, maxDepth 1 starting
    // at depth 0 copies the root and its lowerTiers items at depth 1, and those items get a null
    // lowerTiers list.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProjectContractor unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProjectContractor();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ProjectContractor)cachedObject.object;
      }
      // When an object is reached at a shallower depth than before, its existing copy is reused
      // and refilled below with the larger remaining depth. References already handed out then see
      // the fuller copy.
      unmanagedObject = (ProjectContractor)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface unmanagedCopy = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) unmanagedObject;
    com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface realmSource = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) realmObject;
    // Scalar fields are copied value by value from the managed source into the unmanaged copy.
    unmanagedCopy.realmSet$localProjectContractorId(realmSource.realmGet$localProjectContractorId());
    unmanagedCopy.realmSet$projectContractorId(realmSource.realmGet$projectContractorId());
    unmanagedCopy.realmSet$localContractorId(realmSource.realmGet$localContractorId());
    unmanagedCopy.realmSet$contractorId(realmSource.realmGet$contractorId());
    unmanagedCopy.realmSet$companyName(realmSource.realmGet$companyName());
    unmanagedCopy.realmSet$federalEIN(realmSource.realmGet$federalEIN());

    // Deep copy of address
    unmanagedCopy.realmSet$address(com_dalnerio_bahadur_models_AddressRealmProxy.createDetachedCopy(realmSource.realmGet$address(), currentDepth + 1, maxDepth, cache));

    // Deep copy of contractorType
    unmanagedCopy.realmSet$contractorType(com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createDetachedCopy(realmSource.realmGet$contractorType(), currentDepth + 1, maxDepth, cache));

    // Deep copy of lowerTiers
    if (currentDepth == maxDepth) {
      // At the depth limit the list becomes null rather than empty, which separates a cut-off list
      // from one that has no items.
      unmanagedCopy.realmSet$lowerTiers(null);
    } else {
      RealmList<ProjectContractor> managedlowerTiersList = realmSource.realmGet$lowerTiers();
      RealmList<ProjectContractor> unmanagedlowerTiersList = new RealmList<ProjectContractor>();
      unmanagedCopy.realmSet$lowerTiers(unmanagedlowerTiersList);
      int nextDepth = currentDepth + 1;
      int size = managedlowerTiersList.size();
      for (int i = 0; i < size; i++) {
        // List items share the cache and go one level deeper, so the same source object appearing
        // twice yields the same unmanaged copy both times.
        ProjectContractor item = com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createDetachedCopy(managedlowerTiersList.get(i), nextDepth, maxDepth, cache);
        unmanagedlowerTiersList.add(item);
      }
    }
    unmanagedCopy.realmSet$isSynced(realmSource.realmGet$isSynced());
    return unmanagedObject;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject in one OsObjectBuilder
   * pass and returns realmObject. Link targets are resolved from cache or through copyOrUpdate
   * with update forced to true, so nested objects with matching keys are updated rather than
   * duplicated.
   */
  static ProjectContractor update(Realm realm, ProjectContractorColumnInfo columnInfo, ProjectContractor realmObject, ProjectContractor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface realmObjectTarget = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) realmObject;
    com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface realmObjectSource = (com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface) newObject;
    Table table = realm.getTable(ProjectContractor.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.localProjectContractorIdIndex, realmObjectSource.realmGet$localProjectContractorId());
    builder.addInteger(columnInfo.projectContractorIdIndex, realmObjectSource.realmGet$projectContractorId());
    builder.addString(columnInfo.localContractorIdIndex, realmObjectSource.realmGet$localContractorId());
    builder.addInteger(columnInfo.contractorIdIndex, realmObjectSource.realmGet$contractorId());
    builder.addString(columnInfo.companyNameIndex, realmObjectSource.realmGet$companyName());
    builder.addString(columnInfo.federalEINIndex, realmObjectSource.realmGet$federalEIN());

    // Add all object references and insert it into the OsObjectBuilder  
    Address addressObj = realmObjectSource.realmGet$address();
    if (addressObj == null) {
      // A null source link clears the stored link, unlike insert, which leaves it untouched.
      builder.addNull(columnInfo.addressIndex);
    } else {
      Address cachedaddress = (Address) cache.get(addressObj);
      if (cachedaddress != null) {
        builder.addObject(columnInfo.addressIndex, cachedaddress);
      } else {
        builder.addObject(columnInfo.addressIndex, com_dalnerio_bahadur_models_AddressRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), addressObj, true, cache, flags));
      }
    }

    ContractorType contractorTypeObj = realmObjectSource.realmGet$contractorType();
    if (contractorTypeObj == null) {
      builder.addNull(columnInfo.contractorTypeIndex);
    } else {
      ContractorType cachedcontractorType = (ContractorType) cache.get(contractorTypeObj);
      if (cachedcontractorType != null) {
        builder.addObject(columnInfo.contractorTypeIndex, cachedcontractorType);
      } else {
        builder.addObject(columnInfo.contractorTypeIndex, com_dalnerio_bahadur_models_ContractorTypeRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContractorTypeRealmProxy.ContractorTypeColumnInfo) realm.getSchema().getColumnInfo(ContractorType.class), contractorTypeObj, true, cache, flags));
      }
    }

    RealmList<ProjectContractor> lowerTiersList = realmObjectSource.realmGet$lowerTiers();
    // The list is rebuilt in full from managed items and handed to the builder, which replaces the
    // stored list. A null source list becomes an empty list, which removes the stored links.
    if (lowerTiersList != null) {
    RealmList<ProjectContractor> lowerTiersManagedCopy = new RealmList<ProjectContractor>();
      for (int i = 0; i < lowerTiersList.size(); i++) {
        ProjectContractor lowerTiersItem = lowerTiersList.get(i);
        ProjectContractor cachelowerTiers = (ProjectContractor) cache.get(lowerTiersItem);
        if (cachelowerTiers != null) {
          lowerTiersManagedCopy.add(cachelowerTiers);
        } else {
          lowerTiersManagedCopy.add(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.copyOrUpdate(realm, (ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(ProjectContractor.class), lowerTiersItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.lowerTiersIndex, lowerTiersManagedCopy);
    } else {
      builder.addObjectList(columnInfo.lowerTiersIndex, new RealmList<ProjectContractor>());
    }

    builder.addBoolean(columnInfo.isSyncedIndex, realmObjectSource.realmGet$isSynced());

    // Nothing reaches the row before this call. All values collected above are applied to the
    // existing row together.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is no longer valid, for example deleted or in a closed Realm, yields a fixed
    // marker instead of throwing from the getters below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProjectContractor = proxy[");
    stringBuilder.append("{localProjectContractorId:");
    stringBuilder.append(realmGet$localProjectContractorId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectContractorId:");
    stringBuilder.append(realmGet$projectContractorId() != null ? realmGet$projectContractorId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localContractorId:");
    stringBuilder.append(realmGet$localContractorId() != null ? realmGet$localContractorId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contractorId:");
    stringBuilder.append(realmGet$contractorId() != null ? realmGet$contractorId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{companyName:");
    stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{federalEIN:");
    stringBuilder.append(realmGet$federalEIN() != null ? realmGet$federalEIN() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{address:");
    // Linked objects print only their type name and the list prints only its size, so the output
    // stays flat even when lowerTiers refers back to this object.
    stringBuilder.append(realmGet$address() != null ? "Address" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contractorType:");
    stringBuilder.append(realmGet$contractorType() != null ? "ContractorType" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lowerTiers:");
    stringBuilder.append("RealmList<ProjectContractor>[").append(realmGet$lowerTiers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSynced:");
    stringBuilder.append(realmGet$isSynced());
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
    // Identity is the Realm file path, the table name and the row index, which matches equals, so
    // two proxies of the same row hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The fold mixes the high 32 bits into the low ones before the int cast. For example, row 5
    // gives 5 ^ (5 >>> 32) = 5, which is added to 31 times the running result.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class comparison means only proxies of this class can be equal; a plain unmanaged
    // ProjectContractor never is.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalnerio_bahadur_models_ProjectContractorRealmProxy aProjectContractor = (com_dalnerio_bahadur_models_ProjectContractorRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aProjectContractor.proxyState.getRealm$realm().getPath();
    // The path and table name are compared in a null-safe way, then the row index. Any difference
    // means the proxies point at different rows.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aProjectContractor.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aProjectContractor.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Returns the Realm class name this proxy maps to, the same name used when building the schema
   * above.
   */
  public static String getSimpleClassName() {
    return "ProjectContractor";
  }

  public static final class ClassNameHelper {
    /**
     * The same internal class name, exposed as a compile-time constant.
     */
    public static final String INTERNAL_CLASS_NAME = "ProjectContractor";
  }
}
