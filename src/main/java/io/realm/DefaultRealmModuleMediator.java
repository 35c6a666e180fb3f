/*
 * Routes the Realm persistence operations for 41 model classes to the proxy class that handles
 * each one. Most methods take a model class or object, find its class by an exact equals test
 * against one fixed list of 41 classes, and call the matching proxy's static method of the same
 * purpose. A class outside that list ends in the exception built by getMissingProxyClassException.
 * The only shared state is MODEL_CLASSES, built once in the static block and never changed; schema
 * maps, column info, caches and instances are produced fresh on each call. Methods that receive an
 * object first unwrap a managed proxy to its parent model class, so managed and unmanaged objects
 * reach the same branch.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of the 41 model classes this mediator accepts. Each of them also has a branch
     * in every dispatch chain below and an entry in getExpectedObjectSchemaInfoMap; if the lists
     * drift apart, getModelClasses would report a class that some method then rejects with the
     * missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 41 makes HashSet allocate 64 buckets with a resize threshold of 48 (64
        // × 0.75), so all 41 adds fit without rehashing. Up to seven more classes keep that true;
        // the 49th entry would cause one resize, which costs time but changes no result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(41);
        // The order of these add calls has no effect on how the set iterates, because HashSet
        // orders by hash. The same order is reused in every dispatch chain, where it only decides
        // how many equals tests a lookup costs before it hits its branch.
        modelClasses.add(com.dalnerio.bahadur.models.ARFindingFormField.class);
        modelClasses.add(com.dalnerio.bahadur.models.NoteAttachment.class);
        modelClasses.add(com.dalnerio.bahadur.models.Accountability.class);
        modelClasses.add(com.dalnerio.bahadur.models.ActionRequired.class);
        modelClasses.add(com.dalnerio.bahadur.models.Dropdowns.class);
        modelClasses.add(com.dalnerio.bahadur.models.ActionTaken.class);
        modelClasses.add(com.dalnerio.bahadur.models.Address.class);
        modelClasses.add(com.dalnerio.bahadur.models.Project.class);
        modelClasses.add(com.dalnerio.bahadur.models.ProjectContractor.class);
        modelClasses.add(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class);
        modelClasses.add(com.dalnerio.bahadur.models.Category.class);
        modelClasses.add(com.dalnerio.bahadur.models.Inspection.class);
        modelClasses.add(com.dalnerio.bahadur.models.InspectionType.class);
        modelClasses.add(com.dalnerio.bahadur.models.CategoryQuestion.class);
        modelClasses.add(com.dalnerio.bahadur.models.Client.class);
        modelClasses.add(com.dalnerio.bahadur.models.User.class);
        modelClasses.add(com.dalnerio.bahadur.models.Contact.class);
        modelClasses.add(com.dalnerio.bahadur.models.ContactType.class);
        modelClasses.add(com.dalnerio.bahadur.models.Contractor.class);
        modelClasses.add(com.dalnerio.bahadur.models.ContractorType.class);
        modelClasses.add(com.dalnerio.bahadur.models.ContractorUsers.class);
        // CorrectedBy and AssignedToOrCorrectedBy are separate entries; the set compares Class
        // objects, so one name containing the other has no bearing on membership.
        modelClasses.add(com.dalnerio.bahadur.models.CorrectedBy.class);
        modelClasses.add(com.dalnerio.bahadur.models.FindingConfiguration.class);
        modelClasses.add(com.dalnerio.bahadur.models.FindingFormField.class);
        modelClasses.add(com.dalnerio.bahadur.models.FindingFormSection.class);
        modelClasses.add(com.dalnerio.bahadur.models.Recognition.class);
        modelClasses.add(com.dalnerio.bahadur.models.InspectionFetchSync.class);
        modelClasses.add(com.dalnerio.bahadur.models.InspectionFinding.class);
        modelClasses.add(com.dalnerio.bahadur.models.Inspector.class);
        modelClasses.add(com.dalnerio.bahadur.models.JobTitle.class);
        modelClasses.add(com.dalnerio.bahadur.models.OwnerContactTitle.class);
        modelClasses.add(com.dalnerio.bahadur.models.ProjectFetchSync.class);
        modelClasses.add(com.dalnerio.bahadur.models.ProjectPermission.class);
        // These three classes sit outside the package that holds the other models, yet they are
        // registered, dispatched and named exactly like the rest; every class reference in this
        // file is written with its full package name, so no import is involved for any of them.
        modelClasses.add(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class);
        modelClasses.add(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class);
        modelClasses.add(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class);
        modelClasses.add(com.dalnerio.bahadur.models.ReasonForRecognition.class);
        modelClasses.add(com.dalnerio.bahadur.models.RiskLevel.class);
        modelClasses.add(com.dalnerio.bahadur.models.Role.class);
        modelClasses.add(com.dalnerio.bahadur.models.RootCause.class);
        modelClasses.add(com.dalnerio.bahadur.models.State.class);
        // Only the unmodifiable view is published. The modifiable local set goes out of scope when
        // the static block ends, so nothing can change the contents afterwards, and add or remove
        // on MODEL_CLASSES throws UnsupportedOperationException. The static block runs once when
        // the class is initialized, before any method here can run.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds, on every call, a new map from each of the 41 model classes to the object schema its
     * proxy expects, by calling each proxy's static getExpectedObjectSchemaInfo once. Nothing is
     * cached, so each call repeats all 41 calls and hands back a map the caller may change without
     * affecting later calls or the static MODEL_CLASSES set.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 41 again yields 64 buckets and a threshold of 48, so the 41 puts never rehash.
        // Keys are the model classes, not the proxy classes, matching the members of
        // MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(41);
        // Keys are Class objects compared by identity, so a duplicated key would silently replace
        // the earlier value; the map ends with 41 entries only because every key put below is a
        // different class.
        infoMap.put(com.dalnerio.bahadur.models.ARFindingFormField.class, com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.NoteAttachment.class, com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Accountability.class, com_dalnerio_bahadur_models_AccountabilityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ActionRequired.class, com_dalnerio_bahadur_models_ActionRequiredRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Dropdowns.class, com_dalnerio_bahadur_models_DropdownsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ActionTaken.class, com_dalnerio_bahadur_models_ActionTakenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Address.class, com_dalnerio_bahadur_models_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Project.class, com_dalnerio_bahadur_models_ProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ProjectContractor.class, com_dalnerio_bahadur_models_ProjectContractorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class, com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Category.class, com_dalnerio_bahadur_models_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Inspection.class, com_dalnerio_bahadur_models_InspectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.InspectionType.class, com_dalnerio_bahadur_models_InspectionTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.CategoryQuestion.class, com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Client.class, com_dalnerio_bahadur_models_ClientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.User.class, com_dalnerio_bahadur_models_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Contact.class, com_dalnerio_bahadur_models_ContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ContactType.class, com_dalnerio_bahadur_models_ContactTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Contractor.class, com_dalnerio_bahadur_models_ContractorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ContractorType.class, com_dalnerio_bahadur_models_ContractorTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ContractorUsers.class, com_dalnerio_bahadur_models_ContractorUsersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.CorrectedBy.class, com_dalnerio_bahadur_models_CorrectedByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.FindingConfiguration.class, com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.FindingFormField.class, com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.FindingFormSection.class, com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Recognition.class, com_dalnerio_bahadur_models_RecognitionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.InspectionFetchSync.class, com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.InspectionFinding.class, com_dalnerio_bahadur_models_InspectionFindingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Inspector.class, com_dalnerio_bahadur_models_InspectorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.JobTitle.class, com_dalnerio_bahadur_models_JobTitleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.OwnerContactTitle.class, com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ProjectFetchSync.class, com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ProjectPermission.class, com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.getExpectedObjectSchemaInfo());
        // Each proxy name is the model's full package with dots replaced by underscores, followed
        // by the simple name and RealmProxy; that rule holds for every pairing in this file, which
        // is why the classes from the security-questions package carry the longest proxy names.
        infoMap.put(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class, com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class, com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class, com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.ReasonForRecognition.class, com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.RiskLevel.class, com_dalnerio_bahadur_models_RiskLevelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.Role.class, com_dalnerio_bahadur_models_RoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.RootCause.class, com_dalnerio_bahadur_models_RootCauseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalnerio.bahadur.models.State.class, com_dalnerio_bahadur_models_StateRealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain HashMap, so iteration follows hashing rather than the put order
        // above.
        return infoMap;
    }

    /**
     * Asks the proxy for the given model class to build that class's ColumnInfo from schemaInfo,
     * which is passed on unchanged. Selection uses the same 41-way chain as the other methods, and
     * a class outside the list ends in the exception from getMissingProxyClassException, so this
     * method never returns null.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass is called before any branch, so whatever it rejects never
        // reaches the chain.
        checkClass(clazz);

        // Class.equals is identity for Class objects: a subclass of a model class, or a proxy
        // class itself, fails every test and falls through to the exception, so callers must pass
        // the model class exactly.
        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            return com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            return com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            return com_dalnerio_bahadur_models_AccountabilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            return com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            return com_dalnerio_bahadur_models_DropdownsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            // ActionRequired (fourth) and ActionTaken (sixth) have separate proxies, so each
            // builds its own ColumnInfo from the same schemaInfo; only the class argument decides
            // which one is built.
            return com_dalnerio_bahadur_models_ActionTakenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            return com_dalnerio_bahadur_models_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            // Project sits eighth, so resolving it costs eight equals tests; cost grows linearly
            // with position, from one test for ARFindingFormField to 41 for State, in this and
            // every other chain.
            return com_dalnerio_bahadur_models_ProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            return com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            return com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            return com_dalnerio_bahadur_models_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            // Inspection is twelfth and InspectionType thirteenth; InspectionFetchSync,
            // InspectionFinding and Inspector at 27 to 29 are separate classes with separate
            // proxies, and a shared name prefix plays no part in the match.
            return com_dalnerio_bahadur_models_InspectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            return com_dalnerio_bahadur_models_InspectionTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            return com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            return com_dalnerio_bahadur_models_ClientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            return com_dalnerio_bahadur_models_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            return com_dalnerio_bahadur_models_ContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            return com_dalnerio_bahadur_models_ContactTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            // Contractor, ContractorType and ContractorUsers occupy positions 19 to 21; a
            // ContractorUsers lookup tests and rejects the other two first, then takes its own
            // branch.
            return com_dalnerio_bahadur_models_ContractorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            return com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            return com_dalnerio_bahadur_models_ContractorUsersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            // CorrectedBy at position 22 is reached only after AssignedToOrCorrectedBy at position
            // 10 has been ruled out, but because the test is class identity, their order could
            // change without either being mistaken for the other.
            return com_dalnerio_bahadur_models_CorrectedByRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            return com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            // FindingFormField at position 24 is a different class from ARFindingFormField at
            // position 1; a FindingFormField lookup rejects ARFindingFormField on the very first
            // test.
            return com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            return com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            return com_dalnerio_bahadur_models_RecognitionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            return com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            return com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            return com_dalnerio_bahadur_models_InspectorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            return com_dalnerio_bahadur_models_JobTitleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            return com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            return com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            return com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            // Question comes from the security-questions package but gets its ColumnInfo from the
            // same schemaInfo argument as the other models; the package never enters the dispatch.
            return com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            return com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            return com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            // ReasonForRecognition at position 37 and Recognition at position 26 resolve to
            // different proxies and different ColumnInfo objects.
            return com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            return com_dalnerio_bahadur_models_RiskLevelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            return com_dalnerio_bahadur_models_RoleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            return com_dalnerio_bahadur_models_RootCauseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // State is the 41st and last test, the most expensive class to resolve here and in
            // each chain below.
            return com_dalnerio_bahadur_models_StateRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 41, for example RealmModel.class itself or a proxy
            // class; the exception object comes from getMissingProxyClassException and is thrown
            // here rather than returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string literal that matches its simple class name, without
     * any reflective lookup. The strings carry no package, so two model classes with the same
     * simple name in different packages would get the same string; the 41 literals here are all
     * distinct.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The literal is returned as written, so renaming a model class without updating its
            // string here would leave this method reporting the old name.
            return "ARFindingFormField";
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            return "NoteAttachment";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            return "Accountability";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            return "ActionRequired";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            return "Dropdowns";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            return "ActionTaken";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            return "Address";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            // Project and ProjectContractor sit next to each other (8 and 9) but each returns its
            // own literal; no string is built from another.
            return "Project";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            return "ProjectContractor";
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            return "AssignedToOrCorrectedBy";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            return "Category";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            return "Inspection";
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            return "InspectionType";
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            return "CategoryQuestion";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            return "Client";
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            return "User";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            return "Contact";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            return "ContactType";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            return "Contractor";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            return "ContractorType";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            return "ContractorUsers";
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            return "CorrectedBy";
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            return "FindingConfiguration";
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            return "FindingFormField";
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            return "FindingFormSection";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            return "Recognition";
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            return "InspectionFetchSync";
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            return "InspectionFinding";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            return "Inspector";
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            return "JobTitle";
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            return "OwnerContactTitle";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            return "ProjectFetchSync";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            return "ProjectPermission";
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            // Question lives in the security-questions package yet yields plain "Question",
            // exactly as a class of the same simple name in any other package would under this
            // scheme.
            return "Question";
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            return "QuestionAnswers";
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            return "SecurityQuestionsAnswers";
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            return "ReasonForRecognition";
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            return "RiskLevel";
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            return "Role";
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            return "RootCause";
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // For every listed class the returned literal equals what clazz.getSimpleName() would
            // give, e.g. "State" for the State class after 41 tests.
            return "State";
        } else {
            // A proxy class passed here fails every equals test too, so callers must unwrap to the
            // model class before asking for its name.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object for the requested model class and links it to the given realm,
     * row and column info by placing them, along with acceptDefaultValue and excludeFields, in
     * BaseRealm's object context just before construction. The proxy constructors take no
     * arguments, so these values are handed over through that context rather than as parameters,
     * and the context is cleared afterwards on every path, whether the call returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once outside the try so that the finally block can clear this
        // same instance whatever happens inside.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled in before checkClass and before any constructor runs, so the values are
            // present while the proxy is built; baseRealm arrives typed as Object and is cast to
            // BaseRealm here, so a wrong type throws ClassCastException inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so if it throws, the finally block is what
            // empties the context again.
            checkClass(clazz);

            // Exact class identity again; a proxy class or a subclass of a model falls through to
            // the exception, still inside the try.
            if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
                // The proxy is built with its no-argument constructor, and clazz.cast turns it
                // into E at runtime; the cast succeeds because each proxy is a subtype of its
                // model, the same property the object-taking methods rely on when they unwrap with
                // getSuperclass.
                return clazz.cast(new com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_NoteAttachmentRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_AccountabilityRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ActionRequiredRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_DropdownsRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ActionTakenRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_AddressRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
                // For clazz equal to Project.class a new ProjectRealmProxy is returned typed as
                // Project, so the caller works with the model type and never names the proxy.
                return clazz.cast(new com_dalnerio_bahadur_models_ProjectRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ProjectContractorRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_CategoryRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_InspectionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_InspectionTypeRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_CategoryQuestionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ClientRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_UserRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
                // A Contact request always builds ContactRealmProxy and a ContactType request
                // ContactTypeRealmProxy; the constructor chosen is fixed by the equals test alone,
                // not by any similarity in names.
                return clazz.cast(new com_dalnerio_bahadur_models_ContactRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ContactTypeRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ContractorRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ContractorTypeRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ContractorUsersRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_CorrectedByRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_FindingConfigurationRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_FindingFormFieldRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_FindingFormSectionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
                // Recognition, at position 26, builds its own proxy; ReasonForRecognition further
                // down is matched by a separate branch.
                return clazz.cast(new com_dalnerio_bahadur_models_RecognitionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_InspectionFindingRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_InspectorRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_JobTitleRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_ProjectPermissionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
                return clazz.cast(new com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
                return clazz.cast(new com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
                return clazz.cast(new com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
                // ReasonForRecognition is matched only after 36 other classes have been rejected,
                // all while the context set above stays in place.
                return clazz.cast(new com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_RiskLevelRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_RoleRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
                return clazz.cast(new com_dalnerio_bahadur_models_RootCauseRealmProxy());
            } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
                // State is the last branch, so a State request passes 40 failed tests before its
                // proxy is constructed with the context still filled.
                return clazz.cast(new com_dalnerio_bahadur_models_StateRealmProxy());
            } else {
                // Thrown from inside the try, so even an unknown class leaves the context cleared
                // by the finally block.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit: a normal return after construction, a failed cast of
            // baseRealm, a checkClass rejection or an unknown class. Without it, this call's
            // realm, row and column info would stay in the context for the next object created
            // through it.
            objectContext.clear();
        }
    }

    /**
     * Returns the one shared, unmodifiable set built in the static block, the same instance on
     * every call, so callers can iterate or test membership but any attempt to change it throws.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to its proxy's copyOrUpdate together with that class's ColumnInfo taken from
     * realm's schema, passing update, cache and flags through untouched; this method neither reads
     * nor clears the cache, so its lifetime belongs to the caller. Unlike the Class-taking methods
     * there is no checkClass call: the class comes from the object itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of a proxy subclass, so its superclass is the model
        // class; an unmanaged object is the model class itself. Example: a managed Project is a
        // ProjectRealmProxy whose superclass Project matches the eighth branch, while new
        // Project() yields Project directly; an object whose class merely extends a model without
        // being a proxy yields its own class and matches nothing.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Testing the unwrapped class sends a managed object and an unmanaged one of the same
        // model to the same proxy call; what differs between them is left to the proxy.
        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The column info is looked up on each call through realm.getSchema().getColumnInfo
            // for the model class and cast to the proxy's nested column-info type, so a schema
            // entry of another type would fail with ClassCastException before the proxy runs. The
            // cast of obj cannot fail, because clazz was taken from obj.
            return clazz.cast(com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.ARFindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ARFindingFormField.class), (com.dalnerio.bahadur.models.ARFindingFormField) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            // The nested column-info type is named after the model's simple name,
            // NoteAttachmentColumnInfo here, and each branch casts to its own proxy's type; a
            // branch copied for a new class needs its cast changed along with the class names.
            return clazz.cast(com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.NoteAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.NoteAttachment.class), (com.dalnerio.bahadur.models.NoteAttachment) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AccountabilityRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_AccountabilityRealmProxy.AccountabilityColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Accountability.class), (com.dalnerio.bahadur.models.Accountability) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionRequiredRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ActionRequiredRealmProxy.ActionRequiredColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ActionRequired.class), (com.dalnerio.bahadur.models.ActionRequired) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_DropdownsRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_DropdownsRealmProxy.DropdownsColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Dropdowns.class), (com.dalnerio.bahadur.models.Dropdowns) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionTakenRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ActionTakenRealmProxy.ActionTakenColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ActionTaken.class), (com.dalnerio.bahadur.models.ActionTaken) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AddressRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Address.class), (com.dalnerio.bahadur.models.Address) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            // Example: copyOrUpdate(realm, project, true, cache, flags) with an unmanaged Project
            // takes this branch after eight tests and returns whatever
            // ProjectRealmProxy.copyOrUpdate returns, typed back to Project by clazz.cast.
            return clazz.cast(com_dalnerio_bahadur_models_ProjectRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Project.class), (com.dalnerio.bahadur.models.Project) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ProjectContractorRealmProxy.ProjectContractorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ProjectContractor.class), (com.dalnerio.bahadur.models.ProjectContractor) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.AssignedToOrCorrectedByColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class), (com.dalnerio.bahadur.models.AssignedToOrCorrectedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Category.class), (com.dalnerio.bahadur.models.Category) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            // Inspection's column info is fetched with Inspection.class, never with
            // InspectionType.class or InspectionFinding.class, so each of those classes reads only
            // the column info registered for it.
            return clazz.cast(com_dalnerio_bahadur_models_InspectionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectionRealmProxy.InspectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspection.class), (com.dalnerio.bahadur.models.Inspection) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionTypeRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectionTypeRealmProxy.InspectionTypeColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionType.class), (com.dalnerio.bahadur.models.InspectionType) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.CategoryQuestionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.CategoryQuestion.class), (com.dalnerio.bahadur.models.CategoryQuestion) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ClientRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ClientRealmProxy.ClientColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Client.class), (com.dalnerio.bahadur.models.Client) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            // A User object gets UserColumnInfo from the same realm it is copied into, so column
            // info always comes from the destination realm's schema rather than from the object's
            // own realm.
            return clazz.cast(com_dalnerio_bahadur_models_UserRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.User.class), (com.dalnerio.bahadur.models.User) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Contact.class), (com.dalnerio.bahadur.models.Contact) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactTypeRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContactTypeRealmProxy.ContactTypeColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ContactType.class), (com.dalnerio.bahadur.models.ContactType) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContractorRealmProxy.ContractorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Contractor.class), (com.dalnerio.bahadur.models.Contractor) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorTypeRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContractorTypeRealmProxy.ContractorTypeColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ContractorType.class), (com.dalnerio.bahadur.models.ContractorType) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorUsersRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ContractorUsersRealmProxy.ContractorUsersColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ContractorUsers.class), (com.dalnerio.bahadur.models.ContractorUsers) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CorrectedByRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_CorrectedByRealmProxy.CorrectedByColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.CorrectedBy.class), (com.dalnerio.bahadur.models.CorrectedBy) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.FindingConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingConfiguration.class), (com.dalnerio.bahadur.models.FindingConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.FindingFormFieldColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormField.class), (com.dalnerio.bahadur.models.FindingFormField) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.FindingFormSectionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.FindingFormSection.class), (com.dalnerio.bahadur.models.FindingFormSection) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RecognitionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_RecognitionRealmProxy.RecognitionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Recognition.class), (com.dalnerio.bahadur.models.Recognition) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.InspectionFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFetchSync.class), (com.dalnerio.bahadur.models.InspectionFetchSync) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFindingRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectionFindingRealmProxy.InspectionFindingColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.InspectionFinding.class), (com.dalnerio.bahadur.models.InspectionFinding) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectorRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_InspectorRealmProxy.InspectorColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Inspector.class), (com.dalnerio.bahadur.models.Inspector) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_JobTitleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_JobTitleRealmProxy.JobTitleColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.JobTitle.class), (com.dalnerio.bahadur.models.JobTitle) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.OwnerContactTitleColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.OwnerContactTitle.class), (com.dalnerio.bahadur.models.OwnerContactTitle) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.ProjectFetchSyncColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ProjectFetchSync.class), (com.dalnerio.bahadur.models.ProjectFetchSync) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.ProjectPermissionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ProjectPermission.class), (com.dalnerio.bahadur.models.ProjectPermission) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            // For Question the column info is requested with the security-questions Question class
            // object, not with a name, so the package of the class is part of what is looked up.
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class), (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.QuestionAnswersColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class), (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.SecurityQuestionsAnswersColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class), (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.ReasonForRecognitionColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.ReasonForRecognition.class), (com.dalnerio.bahadur.models.ReasonForRecognition) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RiskLevelRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_RiskLevelRealmProxy.RiskLevelColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.RiskLevel.class), (com.dalnerio.bahadur.models.RiskLevel) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RoleRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.Role.class), (com.dalnerio.bahadur.models.Role) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RootCauseRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_RootCauseRealmProxy.RootCauseColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.RootCause.class), (com.dalnerio.bahadur.models.RootCause) obj, update, cache, flags));
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // State, last in the chain, has its column info fetched only after 40 class
            // comparisons have failed; the cost of the lookup itself is the same as for every
            // other branch.
            return clazz.cast(com_dalnerio_bahadur_models_StateRealmProxy.copyOrUpdate(realm, (com_dalnerio_bahadur_models_StateRealmProxy.StateColumnInfo) realm.getSchema().getColumnInfo(com.dalnerio.bahadur.models.State.class), (com.dalnerio.bahadur.models.State) obj, update, cache, flags));
        } else {
            // No checkClass precedes this chain, so an object of an unlisted class is rejected
            // here, before any column info is looked up.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its proxy's static insert, sharing the caller's cache
     * map, and returns nothing, unlike copyOrUpdate. The cache is neither created nor cleared
     * here, so whoever passes it in decides how long its entries live.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The same unwrapping as copyOrUpdate: a proxy instance is mapped to its model superclass
        // before the chain, so managed and unmanaged objects choose the same proxy.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Branch order mirrors MODEL_CLASSES; a model added there without a branch here would have
        // its objects reach the exception even though getModelClasses lists the class.
        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The cast to ARFindingFormField is guaranteed by the equals test just above; cache is
            // the caller's map and goes on unchanged.
            com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ARFindingFormField) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.insert(realm, (com.dalnerio.bahadur.models.NoteAttachment) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            com_dalnerio_bahadur_models_AccountabilityRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Accountability) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ActionRequired) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            com_dalnerio_bahadur_models_DropdownsRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Dropdowns) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            com_dalnerio_bahadur_models_ActionTakenRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ActionTaken) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            com_dalnerio_bahadur_models_AddressRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Address) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            com_dalnerio_bahadur_models_ProjectRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Project) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ProjectContractor) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insert(realm, (com.dalnerio.bahadur.models.AssignedToOrCorrectedBy) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            com_dalnerio_bahadur_models_CategoryRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Category) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            com_dalnerio_bahadur_models_InspectionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Inspection) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            com_dalnerio_bahadur_models_InspectionTypeRealmProxy.insert(realm, (com.dalnerio.bahadur.models.InspectionType) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.CategoryQuestion) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            com_dalnerio_bahadur_models_ClientRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Client) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            // A User is passed to UserRealmProxy.insert as the model type; if it was a managed
            // UserRealmProxy, it still arrives here because its superclass was compared, not its
            // own class.
            com_dalnerio_bahadur_models_UserRealmProxy.insert(realm, (com.dalnerio.bahadur.models.User) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            com_dalnerio_bahadur_models_ContactRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Contact) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            com_dalnerio_bahadur_models_ContactTypeRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ContactType) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            com_dalnerio_bahadur_models_ContractorRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Contractor) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ContractorType) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            com_dalnerio_bahadur_models_ContractorUsersRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ContractorUsers) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            com_dalnerio_bahadur_models_CorrectedByRealmProxy.insert(realm, (com.dalnerio.bahadur.models.CorrectedBy) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.insert(realm, (com.dalnerio.bahadur.models.FindingConfiguration) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, (com.dalnerio.bahadur.models.FindingFormField) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.FindingFormSection) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            com_dalnerio_bahadur_models_RecognitionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Recognition) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.insert(realm, (com.dalnerio.bahadur.models.InspectionFetchSync) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            // InspectionFinding resolves at position 28, after Inspection and InspectionFetchSync
            // have been rejected; the three never share a proxy.
            com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insert(realm, (com.dalnerio.bahadur.models.InspectionFinding) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            com_dalnerio_bahadur_models_InspectorRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Inspector) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, (com.dalnerio.bahadur.models.JobTitle) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insert(realm, (com.dalnerio.bahadur.models.OwnerContactTitle) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ProjectFetchSync) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ProjectPermission) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.insert(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.insert(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.insert(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ReasonForRecognition) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            com_dalnerio_bahadur_models_RiskLevelRealmProxy.insert(realm, (com.dalnerio.bahadur.models.RiskLevel) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            com_dalnerio_bahadur_models_RoleRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Role) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            com_dalnerio_bahadur_models_RootCauseRealmProxy.insert(realm, (com.dalnerio.bahadur.models.RootCause) object, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            com_dalnerio_bahadur_models_StateRealmProxy.insert(realm, (com.dalnerio.bahadur.models.State) object, cache);
        } else {
            // With no checkClass call, this exception is where an unlisted class is rejected, and
            // nothing has been written by the time it is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by inspecting only its first element: that element's class picks
     * the proxy, the first element goes through the single-object insert, and the rest of the
     * iterator goes to the same proxy's bulk insert. One cache map is created here and shared by
     * both calls, so it serves exactly this collection and is dropped when the method returns.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both steps, so the bulk call resumes where the first next()
        // left off rather than starting again from the beginning.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null only when the collection is empty, and in that case it is never read.
        RealmModel object = null;
        // Sized to objects.size() as a capacity hint; for 10 objects HashMap(10) allocates 16
        // buckets with a threshold of 12. The map is local, so entries never carry over between
        // calls.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called, no exception is thrown, and
        // the method simply returns.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element goes through the same static insert that insert(Realm, RealmModel,
            // Map) uses, but with the cache created just above.
            if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
                com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ARFindingFormField) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
                com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.insert(realm, (com.dalnerio.bahadur.models.NoteAttachment) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
                com_dalnerio_bahadur_models_AccountabilityRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Accountability) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
                com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ActionRequired) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
                com_dalnerio_bahadur_models_DropdownsRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Dropdowns) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
                com_dalnerio_bahadur_models_ActionTakenRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ActionTaken) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
                com_dalnerio_bahadur_models_AddressRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Address) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
                // For a collection of Projects of any size, the first element lands here after
                // eight tests and the rest is dispatched once more below, not element by element;
                // 1000 Projects cost 16 equals tests in this method.
                com_dalnerio_bahadur_models_ProjectRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Project) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
                com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ProjectContractor) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
                com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insert(realm, (com.dalnerio.bahadur.models.AssignedToOrCorrectedBy) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
                com_dalnerio_bahadur_models_CategoryRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Category) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
                com_dalnerio_bahadur_models_InspectionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Inspection) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
                com_dalnerio_bahadur_models_InspectionTypeRealmProxy.insert(realm, (com.dalnerio.bahadur.models.InspectionType) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
                com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.CategoryQuestion) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
                com_dalnerio_bahadur_models_ClientRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Client) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
                com_dalnerio_bahadur_models_UserRealmProxy.insert(realm, (com.dalnerio.bahadur.models.User) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
                com_dalnerio_bahadur_models_ContactRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Contact) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
                com_dalnerio_bahadur_models_ContactTypeRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ContactType) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
                com_dalnerio_bahadur_models_ContractorRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Contractor) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
                com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ContractorType) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
                com_dalnerio_bahadur_models_ContractorUsersRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ContractorUsers) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
                com_dalnerio_bahadur_models_CorrectedByRealmProxy.insert(realm, (com.dalnerio.bahadur.models.CorrectedBy) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
                com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.insert(realm, (com.dalnerio.bahadur.models.FindingConfiguration) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
                com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, (com.dalnerio.bahadur.models.FindingFormField) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
                com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.FindingFormSection) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
                com_dalnerio_bahadur_models_RecognitionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Recognition) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
                com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.insert(realm, (com.dalnerio.bahadur.models.InspectionFetchSync) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
                com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insert(realm, (com.dalnerio.bahadur.models.InspectionFinding) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
                com_dalnerio_bahadur_models_InspectorRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Inspector) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
                com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, (com.dalnerio.bahadur.models.JobTitle) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
                com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insert(realm, (com.dalnerio.bahadur.models.OwnerContactTitle) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
                com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ProjectFetchSync) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
                com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ProjectPermission) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
                com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.insert(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
                com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.insert(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
                com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.insert(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
                com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insert(realm, (com.dalnerio.bahadur.models.ReasonForRecognition) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
                com_dalnerio_bahadur_models_RiskLevelRealmProxy.insert(realm, (com.dalnerio.bahadur.models.RiskLevel) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
                com_dalnerio_bahadur_models_RoleRealmProxy.insert(realm, (com.dalnerio.bahadur.models.Role) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
                com_dalnerio_bahadur_models_RootCauseRealmProxy.insert(realm, (com.dalnerio.bahadur.models.RootCause) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
                // For a collection of State objects this chain and the next cost 41 tests each, 82
                // in all, whatever the collection's size.
                com_dalnerio_bahadur_models_StateRealmProxy.insert(realm, (com.dalnerio.bahadur.models.State) object, cache);
            } else {
                // For an unlisted class this throws before any element is written and before the
                // iterator has moved past the first element.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first insert; with more elements, the
            // remainder is handed over as the iterator itself.
            if (iterator.hasNext()) {
                // This second chain tests the same clazz against the same 41 classes in the same
                // order, so it takes the branch matching the one taken above.
                if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
                    // Worked example: for a list of three ARFindingFormField objects a, b and c, a
                    // went through the single insert above, and this call receives the iterator
                    // positioned at b, so it handles b and c with the same cache a's insert
                    // already used.
                    com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
                    com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
                    com_dalnerio_bahadur_models_AccountabilityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
                    com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
                    com_dalnerio_bahadur_models_DropdownsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
                    com_dalnerio_bahadur_models_ActionTakenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
                    com_dalnerio_bahadur_models_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
                    // The Project branch here mirrors the one taken above for the first element,
                    // handing ProjectRealmProxy the iterator and the shared cache.
                    com_dalnerio_bahadur_models_ProjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
                    com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
                    com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
                    com_dalnerio_bahadur_models_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
                    com_dalnerio_bahadur_models_InspectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
                    com_dalnerio_bahadur_models_InspectionTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
                    com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
                    com_dalnerio_bahadur_models_ClientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
                    com_dalnerio_bahadur_models_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
                    com_dalnerio_bahadur_models_ContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
                    com_dalnerio_bahadur_models_ContactTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
                    com_dalnerio_bahadur_models_ContractorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
                    com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
                    com_dalnerio_bahadur_models_ContractorUsersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
                    com_dalnerio_bahadur_models_CorrectedByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
                    com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
                    com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
                    com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
                    com_dalnerio_bahadur_models_RecognitionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
                    com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
                    // An InspectionFinding collection reaches its bulk insert at position 28, the
                    // same position its first element reached in the chain above.
                    com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
                    com_dalnerio_bahadur_models_InspectorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
                    com_dalnerio_bahadur_models_JobTitleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
                    com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
                    com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
                    com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
                    com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
                    com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
                    com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
                    com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
                    com_dalnerio_bahadur_models_RiskLevelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
                    com_dalnerio_bahadur_models_RoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
                    com_dalnerio_bahadur_models_RootCauseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
                    com_dalnerio_bahadur_models_StateRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Not reachable while both chains list the same classes, because the first
                    // chain would already have thrown; keep the two lists in step when adding or
                    // removing a model.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same shape as the single-object insert but calls each proxy's insertOrUpdate: the class
     * comes from the object, with a proxy unwrapped to its model superclass, and the caller's
     * cache is passed through without being read or cleared.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // The unwrapping is identical to insert, so a managed object and an unmanaged object of
        // the same model choose the same proxy method.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass runs first, so the equals chain alone decides whether the object's class
        // is supported.
        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The cast to the model type cannot fail because clazz was derived from obj one step
            // earlier.
            com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ARFindingFormField) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.NoteAttachment) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            com_dalnerio_bahadur_models_AccountabilityRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Accountability) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ActionRequired) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            com_dalnerio_bahadur_models_DropdownsRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Dropdowns) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ActionTaken) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            com_dalnerio_bahadur_models_AddressRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Address) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            // A Project passed here goes to ProjectRealmProxy.insertOrUpdate; the method returns
            // nothing, so any row the proxy touches is not reported back to the caller.
            com_dalnerio_bahadur_models_ProjectRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Project) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ProjectContractor) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.AssignedToOrCorrectedBy) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Category) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            com_dalnerio_bahadur_models_InspectionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Inspection) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            com_dalnerio_bahadur_models_InspectionTypeRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.InspectionType) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.CategoryQuestion) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            com_dalnerio_bahadur_models_ClientRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Client) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            com_dalnerio_bahadur_models_UserRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.User) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            com_dalnerio_bahadur_models_ContactRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Contact) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            com_dalnerio_bahadur_models_ContactTypeRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ContactType) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            com_dalnerio_bahadur_models_ContractorRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Contractor) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ContractorType) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            com_dalnerio_bahadur_models_ContractorUsersRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ContractorUsers) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            com_dalnerio_bahadur_models_CorrectedByRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.CorrectedBy) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.FindingConfiguration) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.FindingFormField) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.FindingFormSection) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            com_dalnerio_bahadur_models_RecognitionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Recognition) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.InspectionFetchSync) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.InspectionFinding) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            // Inspector, position 29, is the last of the three Inspection-named classes tested in
            // a row, each mapped to a different proxy.
            com_dalnerio_bahadur_models_InspectorRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Inspector) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.JobTitle) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.OwnerContactTitle) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ProjectFetchSync) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ProjectPermission) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ReasonForRecognition) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            com_dalnerio_bahadur_models_RiskLevelRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.RiskLevel) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            com_dalnerio_bahadur_models_RoleRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Role) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.RootCause) obj, cache);
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // State again sits last, reached after 40 rejections.
            com_dalnerio_bahadur_models_StateRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.State) obj, cache);
        } else {
            // Thrown before any proxy is called, so an unlisted object leaves the realm untouched
            // by this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Applies insertOrUpdate to a collection in two steps: the first element, which also fixes the
     * class, goes through the single-object call, then the rest goes through the proxy's
     * iterator-taking call. One cache map is created for this collection and shared by both calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in the insert variant, one iterator is used for both steps, so the bulk call starts
        // at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh local cache per call; entries from one collection never affect another call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without calling any proxy and without throwing.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
                com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ARFindingFormField) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
                com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.NoteAttachment) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
                com_dalnerio_bahadur_models_AccountabilityRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Accountability) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
                com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ActionRequired) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
                com_dalnerio_bahadur_models_DropdownsRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Dropdowns) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
                com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ActionTaken) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
                com_dalnerio_bahadur_models_AddressRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Address) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
                // The first Project of the collection is handled here, after eight failed tests,
                // before the remainder is passed on below.
                com_dalnerio_bahadur_models_ProjectRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Project) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
                com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ProjectContractor) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
                com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.AssignedToOrCorrectedBy) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
                com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Category) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
                com_dalnerio_bahadur_models_InspectionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Inspection) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
                com_dalnerio_bahadur_models_InspectionTypeRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.InspectionType) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
                com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.CategoryQuestion) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
                com_dalnerio_bahadur_models_ClientRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Client) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
                com_dalnerio_bahadur_models_UserRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.User) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
                com_dalnerio_bahadur_models_ContactRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Contact) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
                com_dalnerio_bahadur_models_ContactTypeRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ContactType) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
                com_dalnerio_bahadur_models_ContractorRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Contractor) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
                com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ContractorType) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
                com_dalnerio_bahadur_models_ContractorUsersRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ContractorUsers) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
                com_dalnerio_bahadur_models_CorrectedByRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.CorrectedBy) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
                com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.FindingConfiguration) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
                com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.FindingFormField) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
                com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.FindingFormSection) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
                com_dalnerio_bahadur_models_RecognitionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Recognition) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
                com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.InspectionFetchSync) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
                com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.InspectionFinding) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
                com_dalnerio_bahadur_models_InspectorRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Inspector) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
                com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.JobTitle) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
                com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.OwnerContactTitle) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
                com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ProjectFetchSync) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
                com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ProjectPermission) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
                com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
                com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
                com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
                com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.ReasonForRecognition) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
                com_dalnerio_bahadur_models_RiskLevelRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.RiskLevel) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
                com_dalnerio_bahadur_models_RoleRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.Role) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
                com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.RootCause) object, cache);
            } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
                // A State collection pays 41 tests here and 41 more in the next chain, 82 in
                // total, independent of its size.
                com_dalnerio_bahadur_models_StateRealmProxy.insertOrUpdate(realm, (com.dalnerio.bahadur.models.State) object, cache);
            } else {
                // An unlisted first element throws here with nothing yet written and the remaining
                // elements untouched.
                throw getMissingProxyClassException(clazz);
            }
            // With exactly one element the method ends after the single call above.
            if (iterator.hasNext()) {
                // Same classes, same order, same clazz as the first chain, so the branch taken
                // mirrors it.
                if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
                    // Worked example: for [x, y] of ARFindingFormField, x went through the single
                    // call above and this call receives the iterator positioned at y, sharing the
                    // cache x's call used.
                    com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
                    com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
                    com_dalnerio_bahadur_models_AccountabilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
                    com_dalnerio_bahadur_models_ActionRequiredRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
                    com_dalnerio_bahadur_models_DropdownsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
                    com_dalnerio_bahadur_models_ActionTakenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
                    com_dalnerio_bahadur_models_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
                    // The remaining Projects are handed to ProjectRealmProxy in one call with the
                    // iterator, not one call per element.
                    com_dalnerio_bahadur_models_ProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
                    com_dalnerio_bahadur_models_ProjectContractorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
                    com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
                    com_dalnerio_bahadur_models_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
                    com_dalnerio_bahadur_models_InspectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
                    com_dalnerio_bahadur_models_InspectionTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
                    com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
                    com_dalnerio_bahadur_models_ClientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
                    com_dalnerio_bahadur_models_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
                    com_dalnerio_bahadur_models_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
                    com_dalnerio_bahadur_models_ContactTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
                    com_dalnerio_bahadur_models_ContractorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
                    com_dalnerio_bahadur_models_ContractorTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
                    com_dalnerio_bahadur_models_ContractorUsersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
                    com_dalnerio_bahadur_models_CorrectedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
                    com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
                    com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
                    com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
                    com_dalnerio_bahadur_models_RecognitionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
                    com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
                    com_dalnerio_bahadur_models_InspectionFindingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
                    com_dalnerio_bahadur_models_InspectorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
                    com_dalnerio_bahadur_models_JobTitleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
                    com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
                    com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
                    com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
                    com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
                    com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
                    com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
                    com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
                    com_dalnerio_bahadur_models_RiskLevelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
                    com_dalnerio_bahadur_models_RoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
                    com_dalnerio_bahadur_models_RootCauseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
                    // The last bulk branch; for State it is reached only after the first chain has
                    // already matched State.
                    com_dalnerio_bahadur_models_StateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Not reachable while both chains list the same classes; the first chain would
                    // have thrown already.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the given class from an org.json JSONObject by delegating
     * to the proxy's createOrUpdateUsingJsonObject with realm, json and update unchanged. Any
     * JSONException from the proxy reaches the caller, as the throws clause allows, and whatever
     * the proxy returns is cast to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This method takes a Class, like createColumnInfo, so checkClass runs first and the
        // argument must be the model class exactly, not a proxy class.
        checkClass(clazz);

        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The same branch is taken whether update is true or false; the flag only matters
            // inside the proxy.
            return clazz.cast(com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            // The cast back to E succeeds when the proxy returns an Accountability or a subtype,
            // which matches the type its branch was chosen for.
            return clazz.cast(com_dalnerio_bahadur_models_AccountabilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_DropdownsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionTakenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ClientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            // A User request goes to UserRealmProxy only; json is handed over as the same object,
            // so the caller sees no copy made here.
            return clazz.cast(com_dalnerio_bahadur_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorUsersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CorrectedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RecognitionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_JobTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            // Question from the security-questions package is chosen by class identity, so a
            // JSONObject for it must be paired with that exact class object.
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RiskLevelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RootCauseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // State is reached after 40 failed tests; the JSON is not examined at all before the
            // class is chosen.
            return clazz.cast(com_dalnerio_bahadur_models_StateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws here before json is read, so a bad class never consumes or
            // inspects the input.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from an android.util.JsonReader through the proxy's
     * createUsingJsonStream. Unlike the JSONObject variant there is no update flag, and read
     * failures surface as IOException through the throws clause.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is touched, so a rejected class leaves the reader
        // where it was.
        checkClass(clazz);

        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The reader is passed as is; how far the proxy advances it is up to the proxy.
            return clazz.cast(com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AccountabilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_DropdownsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionTakenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            // A Project stream is read by ProjectRealmProxy, chosen after eight tests, and
            // returned typed as Project.
            return clazz.cast(com_dalnerio_bahadur_models_ProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ClientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorUsersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CorrectedByRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RecognitionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            // InspectionFetchSync, at position 27, gets its own reader-based proxy call, separate
            // from Inspection's.
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_JobTitleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RiskLevelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RootCauseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // The last branch; by this point 40 other classes have been ruled out.
            return clazz.cast(com_dalnerio_bahadur_models_StateRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown before the reader is used, so an unlisted class consumes no input from it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a realm object through its proxy's createDetachedCopy, passing 0
     * as the starting depth and maxDepth and the caller's cache unchanged. The class is read from
     * the object's superclass with no instanceof test, so the argument is expected to be a managed
     * proxy instance.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For a ProjectRealmProxy the superclass is Project and the eighth branch is taken; a
        // plain Project instance would yield Project's own parent class instead, and unless that
        // parent is one of the 41, the call ends in the exception.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.dalnerio.bahadur.models.ARFindingFormField.class)) {
            // The literal 0 is the starting depth for this top-level call; maxDepth and cache go
            // through untouched, and the cast of realmObject holds because its superclass was just
            // matched.
            return clazz.cast(com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ARFindingFormField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.NoteAttachment.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_NoteAttachmentRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.NoteAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Accountability.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AccountabilityRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Accountability) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionRequired.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionRequiredRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ActionRequired) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Dropdowns.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_DropdownsRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Dropdowns) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ActionTaken.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ActionTakenRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ActionTaken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Address.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AddressRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Project.class)) {
            // For a managed Project the copy comes from ProjectRealmProxy and is cast back to
            // Project, so the caller receives the model type.
            return clazz.cast(com_dalnerio_bahadur_models_ProjectRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Project) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectContractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectContractorRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ProjectContractor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.AssignedToOrCorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.AssignedToOrCorrectedBy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Category.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Inspection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionTypeRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.InspectionType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CategoryQuestion.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CategoryQuestionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.CategoryQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Client.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ClientRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Client) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.User.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_UserRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contact.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Contact) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContactType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContactTypeRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ContactType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Contractor.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Contractor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorType.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorTypeRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ContractorType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ContractorUsers.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ContractorUsersRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ContractorUsers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.CorrectedBy.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_CorrectedByRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.CorrectedBy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingConfiguration.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingConfigurationRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.FindingConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormField.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormFieldRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.FindingFormField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.FindingFormSection.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_FindingFormSectionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.FindingFormSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Recognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RecognitionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Recognition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFetchSyncRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.InspectionFetchSync) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.InspectionFinding.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectionFindingRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.InspectionFinding) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Inspector.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_InspectorRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Inspector) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.JobTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_JobTitleRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.JobTitle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.OwnerContactTitle.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_OwnerContactTitleRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.OwnerContactTitle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectFetchSync.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ProjectFetchSync) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ProjectPermission.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ProjectPermissionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ProjectPermission) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question.class)) {
            // A managed Question is recognised through its proxy's superclass, the
            // security-questions Question class, and copied by that class's proxy.
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_QuestionAnswersRealmProxy.createDetachedCopy((com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.QuestionAnswers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers.class)) {
            return clazz.cast(com_dalnerio_bahadur_modules_dashboardscreen_settings_securityquestions_model_SecurityQuestionsAnswersRealmProxy.createDetachedCopy((com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionsAnswers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.ReasonForRecognition.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_ReasonForRecognitionRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.ReasonForRecognition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RiskLevel.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RiskLevelRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.RiskLevel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.Role.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RoleRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.Role) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.RootCause.class)) {
            return clazz.cast(com_dalnerio_bahadur_models_RootCauseRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.RootCause) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dalnerio.bahadur.models.State.class)) {
            // State is the 41st test here as well; its copy starts at depth 0 like every other
            // branch.
            return clazz.cast(com_dalnerio_bahadur_models_StateRealmProxy.createDetachedCopy((com.dalnerio.bahadur.models.State) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass is not one of the 41, for example when a plain unmanaged
            // model instance is passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed true; the result depends on no argument or state, so every call and every
     * instance answers the same.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
