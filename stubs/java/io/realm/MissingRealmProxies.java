/*
 * Stand-ins for Realm's generated classes that src/main/java/io/realm lacks: the proxies of 33 models and the proxy
 * interfaces of 3, with only what DefaultRealmModuleMediator and the generated proxies call. The in-memory store
 * (RealmStore) keeps the app's own model objects, so none of this ever runs.
 */
package io.realm;

import android.util.JsonReader;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

abstract class MissingRealmProxy {
    static class Info extends ColumnInfo {
        Info() { super(0); }

        /**
         * Returns the same instance, whereas Realm's generated column info returns a new copy.
         */
        @Override
        protected ColumnInfo copy(boolean mutable) { return this; }

        @Override
        protected void copy(ColumnInfo src, ColumnInfo dst) {}
    }

    /**
     * Null here, whereas Realm's generated method describes the model's fields for the schema.
     */
    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() { return null; }

    /**
     * Null here, whereas Realm's looks up the model's column keys.
     */
    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) { return null; }

    /**
     * Hands back the given object as is, whereas Realm's returns a managed object stored in the
     * realm.
     */
    static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) { return object; }

    /**
     * Stores nothing and gives 0, whereas Realm's returns the new row's key.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return 0; }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {}

    /**
     * Like insert, stores nothing here and gives 0.
     */
    static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) { return 0; }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {}

    /**
     * Null here, whereas Realm's builds an object from the JSON.
     */
    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) { return null; }

    static <E extends RealmModel> E createUsingJsonStream(Realm realm, JsonReader reader) { return null; }

    /**
     * Returns the object itself, whereas Realm's makes a new unmanaged copy, following links down
     * to maxDepth.
     */
    static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) { return object; }
}

class com_dalnerio_bahadur_models_ActionRequiredRealmProxy extends MissingRealmProxy {
    static final class ActionRequiredColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ActionTakenRealmProxy extends MissingRealmProxy {
    static final class ActionTakenColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_AddressRealmProxy extends MissingRealmProxy {
    static final class AddressColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ProjectRealmProxy extends MissingRealmProxy {
    static final class ProjectColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy extends MissingRealmProxy {
    static final class AssignedToOrCorrectedByColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_CategoryRealmProxy extends MissingRealmProxy {
    static final class CategoryColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_InspectionTypeRealmProxy extends MissingRealmProxy {
    static final class InspectionTypeColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_CategoryQuestionRealmProxy extends MissingRealmProxy {
    static final class CategoryQuestionColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ClientRealmProxy extends MissingRealmProxy {
    static final class ClientColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_UserRealmProxy extends MissingRealmProxy {
    static final class UserColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ContactRealmProxy extends MissingRealmProxy {
    static final class ContactColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ContactTypeRealmProxy extends MissingRealmProxy {
    static final class ContactTypeColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ContractorRealmProxy extends MissingRealmProxy {
    static final class ContractorColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ContractorTypeRealmProxy extends MissingRealmProxy {
    static final class ContractorTypeColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ContractorUsersRealmProxy extends MissingRealmProxy {
    static final class ContractorUsersColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_CorrectedByRealmProxy extends MissingRealmProxy {
    static final class CorrectedByColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_FindingConfigurationRealmProxy extends MissingRealmProxy {
    static final class FindingConfigurationColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_FindingFormFieldRealmProxy extends MissingRealmProxy {
    static final class FindingFormFieldColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_RecognitionRealmProxy extends MissingRealmProxy {
    static final class RecognitionColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_InspectionFindingRealmProxy extends MissingRealmProxy {
    static final class InspectionFindingColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_InspectorRealmProxy extends MissingRealmProxy {
    static final class InspectorColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_JobTitleRealmProxy extends MissingRealmProxy {
    static final class JobTitleColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy extends MissingRealmProxy {
    static final class OwnerContactTitleColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy extends MissingRealmProxy {
    static final class ProjectFetchSyncColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ProjectPermissionRealmProxy extends MissingRealmProxy {
    static final class ProjectPermissionColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy extends MissingRealmProxy {
    static final class ReasonForRecognitionColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_RiskLevelRealmProxy extends MissingRealmProxy {
    static final class RiskLevelColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_RoleRealmProxy extends MissingRealmProxy {
    static final class RoleColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_RootCauseRealmProxy extends MissingRealmProxy {
    static final class RootCauseColumnInfo extends Info {}
}

class com_dalnerio_bahadur_models_StateRealmProxy extends MissingRealmProxy {
    static final class StateColumnInfo extends Info {}
}

class com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy extends MissingRealmProxy {
    static final class QuestionColumnInfo extends Info {}
}

class com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy extends MissingRealmProxy {
    static final class QuestionAnswersColumnInfo extends Info {}
}

class com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy extends MissingRealmProxy {
    static final class SecurityQuestionsAnswersColumnInfo extends Info {}
}

interface com_dalnerio_bahadur_models_DropdownsRealmProxyInterface {
    RealmList<com.dalnerio.bahadur.models.ActionRequired> realmGet$ActionRequired();
    void realmSet$ActionRequired(RealmList<com.dalnerio.bahadur.models.ActionRequired> value);
    RealmList<com.dalnerio.bahadur.models.ActionTaken> realmGet$ActionTaken();
    void realmSet$ActionTaken(RealmList<com.dalnerio.bahadur.models.ActionTaken> value);
    RealmList<com.dalnerio.bahadur.models.AssignedToOrCorrectedBy> realmGet$assignedToOrCorrectedBy();
    void realmSet$assignedToOrCorrectedBy(RealmList<com.dalnerio.bahadur.models.AssignedToOrCorrectedBy> value);
    RealmList<com.dalnerio.bahadur.models.JobTitle> realmGet$JobTitles();
    void realmSet$JobTitles(RealmList<com.dalnerio.bahadur.models.JobTitle> value);
    RealmList<com.dalnerio.bahadur.models.OwnerContactTitle> realmGet$OwnerContactTitles();
    void realmSet$OwnerContactTitles(RealmList<com.dalnerio.bahadur.models.OwnerContactTitle> value);
    RealmList<com.dalnerio.bahadur.models.RootCause> realmGet$RootCause();
    void realmSet$RootCause(RealmList<com.dalnerio.bahadur.models.RootCause> value);
    RealmList<com.dalnerio.bahadur.models.ReasonForRecognition> realmGet$ReasonForRecognition();
    void realmSet$ReasonForRecognition(RealmList<com.dalnerio.bahadur.models.ReasonForRecognition> value);
}

interface com_dalnerio_bahadur_models_FindingFormSectionRealmProxyInterface {
    RealmList<com.dalnerio.bahadur.models.FindingFormField> realmGet$findingFormFields();
    void realmSet$findingFormFields(RealmList<com.dalnerio.bahadur.models.FindingFormField> value);
    int realmGet$findingFormSectionId();
    void realmSet$findingFormSectionId(int value);
    String realmGet$label();
    void realmSet$label(String value);
    Integer realmGet$sequence();
    void realmSet$sequence(Integer value);
    Boolean realmGet$useForAccountability();
    void realmSet$useForAccountability(Boolean value);
    Boolean realmGet$useForRecognition();
    void realmSet$useForRecognition(Boolean value);
}

interface com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxyInterface {
    int realmGet$totalElements();
    void realmSet$totalElements(int value);
    boolean realmGet$first();
    void realmSet$first(boolean value);
    boolean realmGet$last();
    void realmSet$last(boolean value);
    int realmGet$pageNumber();
    void realmSet$pageNumber(int value);
    int realmGet$pageSize();
    void realmSet$pageSize(int value);
    int realmGet$totalPages();
    void realmSet$totalPages(int value);
    Date realmGet$syncDate();
    void realmSet$syncDate(Date value);
    int realmGet$inspectionFetchSyncId();
    void realmSet$inspectionFetchSyncId(int value);
    Date realmGet$startedSyncDate();
    void realmSet$startedSyncDate(Date value);
    Date realmGet$downwardSyncDate();
    void realmSet$downwardSyncDate(Date value);
    Date realmGet$lastPageScrolledDownWardSyncDate();
    void realmSet$lastPageScrolledDownWardSyncDate(Date value);
    int realmGet$inspectionRequestType();
    void realmSet$inspectionRequestType(int value);
}
