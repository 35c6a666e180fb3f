package io.realm;

import com.dalnerio.bahadur.models.FindingFormField;

/**
 * Declares Realm accessors for a recognition form: description, employee1, employee2,
 * projectManager and supervisor text, attachment and finding ids, a localFindingAttachment String
 * and a RealmList of FindingFormField records.
 */
public interface com_dalnerio_bahadur_models_RecognitionRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$employee1();
    public void realmSet$employee1(String value);
    public String realmGet$employee2();
    public void realmSet$employee2(String value);
    public String realmGet$projectManager();
    public void realmSet$projectManager(String value);
    public String realmGet$supervisor();
    public void realmSet$supervisor(String value);
    /**
     * Here findingAttachmentId is a primitive int and inspectionFindingId is a String, whereas
     * NoteAttachment types the same-named fields as nullable Integers. Values therefore need
     * conversion when moved between the two types.
     */
    public int realmGet$findingAttachmentId();
    public void realmSet$findingAttachmentId(int value);
    public String realmGet$inspectionFindingId();
    public void realmSet$inspectionFindingId(String value);
    public RealmList<FindingFormField> realmGet$recFormFields();
    public void realmSet$recFormFields(RealmList<FindingFormField> value);
    public String realmGet$localFindingAttachment();
    public void realmSet$localFindingAttachment(String localFindingAttachment);
}
