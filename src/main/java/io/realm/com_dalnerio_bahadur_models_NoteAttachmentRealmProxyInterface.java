package io.realm;

import com.dalnerio.bahadur.models.ARFindingFormField;

/**
 * Declares Realm accessors for a note attachment: file key, path and server URL, type, title and
 * icon text, and names recorded on a form. It also holds two RealmLists of ARFindingFormField
 * records and the ids that tie the attachment to its finding. Four primitive booleans, isSynced,
 * isArchived, isEdited and isEditable, cannot be null, while the Integer ids can.
 */
public interface com_dalnerio_bahadur_models_NoteAttachmentRealmProxyInterface {
    public Integer realmGet$attachmentFileId();
    public String realmGet$fileKey();
    public String realmGet$filePath();
    public void realmSet$attachmentFileId(Integer value);
    public void realmSet$fileKey(String value);
    public void realmSet$filePath(String value);
    public String realmGet$attachmentType();
    public void realmSet$attachmentType(String value);
    /**
     * recFormFields and accFormFields are two distinct lists of the same type; adding a record to
     * one does not add it to the other.
     */
    public RealmList<ARFindingFormField> realmGet$recFormFields();
    public void realmSet$recFormFields(RealmList<ARFindingFormField> value);
    public RealmList<ARFindingFormField> realmGet$accFormFields();
    public void realmSet$accFormFields(RealmList<ARFindingFormField> value);
    public String realmGet$supervisor();
    public void realmSet$supervisor(String value);
    public String realmGet$projectManager();
    public void realmSet$projectManager(String value);
    public String realmGet$formDescription();
    public void realmSet$formDescription(String value);
    public String realmGet$accountabilityDescription();
    public void realmSet$accountabilityDescription(String value);
    public String realmGet$employee1();
    public void realmSet$employee1(String value);
    public String realmGet$employee2();
    public void realmSet$employee2(String value);
    /**
     * findingAttachmentId and inspectionFindingId are nullable Integers, while
     * inspectionLocalFindingId and attachmentLocalId are Strings; each is its own stored field.
     */
    public Integer realmGet$findingAttachmentId();
    public void realmSet$findingAttachmentId(Integer value);

    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);

    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);

    public boolean realmGet$isEdited();
    public void realmSet$isEdited(boolean value);

    public String realmGet$inspectionLocalFindingId();
    public void realmSet$inspectionLocalFindingId(String inspectionLocalFindingId);

    public String realmGet$icon();
    public void realmSet$icon(String value);

    public String realmGet$serverFileUrl();
    public void realmSet$serverFileUrl(String value);

    public String realmGet$attachmentLocalId();
    public void realmSet$attachmentLocalId(String value);

    public String realmGet$attachmentTitle();
    public void realmSet$attachmentTitle(String title);

    /**
     * isEditable is a separate primitive flag from isEdited above, and setting one leaves the
     * other unchanged.
     */
    public boolean realmGet$isEditable();
    public void realmSet$isEditable(boolean isEditable);

    public Integer realmGet$inspectionFindingId();
    public void realmSet$inspectionFindingId(Integer value);

}
