/*
 * Declares Realm accessor pairs for an accountability record that holds scalar fields plus two
 * RealmList collections of FindingFormField items. The int findingAttachmentId cannot be null, but
 * the String ids next to it can.
 */
package io.realm;

import com.dalnerio.bahadur.models.FindingFormField;

public interface com_dalnerio_bahadur_models_AccountabilityRealmProxyInterface {
    public int realmGet$findingAttachmentId();
    public void realmSet$findingAttachmentId(int value);
    /**
     * Both lists use the same FindingFormField element type, so an item's role depends only on
     * which of the two lists holds it.
     */
    public RealmList<FindingFormField> realmGet$typeOfActionFields();
    public void realmSet$typeOfActionFields(RealmList<FindingFormField> value);
    public RealmList<FindingFormField> realmGet$reasonForActionFields();
    public void realmSet$reasonForActionFields(RealmList<FindingFormField> value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$employee1();
    public void realmSet$employee1(String value);
    public String realmGet$employee2();
    public void realmSet$employee2(String value);
    public String realmGet$supervisor();
    public void realmSet$supervisor(String value);
    public String realmGet$projectManager();
    public void realmSet$projectManager(String value);
    public String realmGet$localFindingAttachmentId();
    public void realmSet$localFindingAttachmentId(String value);
    public String realmGet$inspectionFindingId();
    public void realmSet$inspectionFindingId(String value);
}
