/*
 * Declares the accessor pairs, one realmGet$ and one realmSet$ per field, through which Realm
 * reads and writes each stored field of an inspection finding. Most fields are plain values. Two
 * are links to other Realm types: a RealmList of NoteAttachment records and a single Inspector as
 * createdBy. Boxed types such as Integer, Boolean and Date accept null. The two primitive
 * booleans, isSynced and isArchived, always hold true or false.
 */
package io.realm;

import com.dalnerio.bahadur.models.Inspector;
import com.dalnerio.bahadur.models.NoteAttachment;

import java.util.Date;

public interface com_dalnerio_bahadur_models_InspectionFindingRealmProxyInterface {

    /**
     * The id is an Integer, so null is a legal stored value; code that unboxes it into an int must
     * check for null first.
     */
    public Integer realmGet$inspectionFindingId();
    public void realmSet$inspectionFindingId(Integer value);
    public String realmGet$description();
    public String realmGet$location();
    public void realmSet$description(String value);
    public void realmSet$location(String value);
    public String realmGet$categoryText();
    public void realmSet$categoryText(String value);
    public String realmGet$comments();
    public void realmSet$comments(String value);
    public String realmGet$checklistText();
    public void realmSet$checklistText(String value);
    /**
     * isSubmitted is a nullable Boolean with three states (true, false, null), whereas isSynced
     * just below is a primitive and can never be null.
     */
    public Boolean realmGet$isSubmitted();
    public void realmSet$isSubmitted(Boolean value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public Integer realmGet$inspectionId();
    public void realmSet$inspectionId(Integer value);
    public Integer realmGet$questionId();
    public void realmSet$questionId(Integer value);
    /**
     * Realm lists on managed objects are live, so adding to or removing from the returned list
     * changes the stored links to NoteAttachment records.
     */
    public RealmList<NoteAttachment> realmGet$noteAttachments();
    public void realmSet$noteAttachments(RealmList<NoteAttachment> value);

    public Integer realmGet$projectId();
    public void realmSet$projectId(Integer value);

    public String realmGet$projectName();
    public void realmSet$projectName(String value);

    public Integer realmGet$submittedById();
    public void realmSet$submittedById(Integer value);

    public Integer realmGet$noOfFindings();
    public void realmSet$noOfFindings(Integer value);

    public Date realmGet$submittedDate();
    public void realmSet$submittedDate(Date value);

    public Date realmGet$updatedDate();
    public void realmSet$updatedDate(Date value);

    public Boolean realmGet$isUnsafeCondition();
    public void realmSet$isUnsafeCondition(Boolean value);

    public Boolean realmGet$isUnsafeBehaviour();
    public void realmSet$isUnsafeBehaviour(Boolean value);

    public Boolean realmGet$isCorrected();
    public void realmSet$isCorrected(Boolean value);

    public Integer realmGet$rootCausesId();
    public void realmSet$rootCausesId(Integer value);

    /**
     * contractor is typed Integer, not a ProjectContractor link, so it stores only a number and
     * creates no Realm relation; contractorName is a separate text field.
     */
    public Integer realmGet$contractor();
    public void realmSet$contractor(Integer value);

    public String realmGet$contractorName();
    public void realmSet$contractorName(String value);

    public Integer realmGet$correctedById();
    public void realmSet$correctedById(Integer value);

    public Integer realmGet$inspectionTypeId();
    public void realmSet$inspectionTypeId(Integer value);

    public String realmGet$inspectionTypeName();
    public void realmSet$inspectionTypeName(String value);

    public Date realmGet$createdDate();
    public void realmSet$createdDate(Date value);

    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);

    public Date realmGet$correctedDate();
    public void realmSet$correctedDate(Date value);

    public Integer realmGet$actionTakenId();
    public void realmSet$actionTakenId(Integer value);

    public Integer realmGet$assignedToId();
    public void realmSet$assignedToId(Integer value);

    public Integer realmGet$actionRequiredId();
    public void realmSet$actionRequiredId(Integer value);

    public String realmGet$type();
    public void realmSet$type(String value);

    /**
     * riskLevel is a plain Integer rather than a link to a RiskLevel record.
     */
    public Integer realmGet$riskLevel();
    public void realmSet$riskLevel(Integer value);

    public String realmGet$deliverable();
    public void realmSet$deliverable(String value);

    public Date realmGet$dueDate();
    public void realmSet$dueDate(Date value);

    public Boolean realmGet$acceptedAndClose();
    public void realmSet$acceptedAndClose(Boolean value);

    /**
     * createdBy is a single link to an Inspector record; passing null clears the link.
     */
    public Inspector realmGet$createdBy();
    public void realmSet$createdBy(Inspector value);

    /**
     * Like isSynced, isArchived is primitive and cannot be null.
     */
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);

    /**
     * These three String ids are separate fields beside the Integer ids above, such as
     * inspectionId and inspectionFindingId; nothing in this contract keeps the two kinds in step.
     */
    public String realmGet$projectContractorLocalId();
    public void realmSet$projectContractorLocalId(String value);

    public String realmGet$localInspectionFindingId();
    public void realmSet$localInspectionFindingId(String value);

    public String realmGet$inspectionLocalId();
    public void realmSet$inspectionLocalId(String value);
}
