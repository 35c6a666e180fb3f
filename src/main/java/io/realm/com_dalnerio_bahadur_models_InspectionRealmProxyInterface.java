/*
 * Declares Realm accessor pairs for a stored inspection: project and type ids, dates, finding
 * counters and status text. It also links one Inspector and holds RealmLists of Category,
 * ProjectContractor, JobTitle and InspectionFinding records. Most counters and ids are primitive
 * ints that cannot be null, while inspectionId, clientId, assigned and noOfPrePlannings are boxed
 * and may be. A getter and its setter are not always declared together: localInspectionId and
 * inspectionTypeName have their getters at the top and their setters further down.
 */
package io.realm;

import com.dalnerio.bahadur.models.Category;
import com.dalnerio.bahadur.models.InspectionFinding;
import com.dalnerio.bahadur.models.Inspector;
import com.dalnerio.bahadur.models.JobTitle;
import com.dalnerio.bahadur.models.ProjectContractor;

import java.util.Date;

public interface com_dalnerio_bahadur_models_InspectionRealmProxyInterface {
    public String realmGet$localInspectionId();
    public String realmGet$inspectionTypeName();
    /**
     * inspectionId is an Integer, but projectId and inspectionTypeId below are primitive ints, so
     * only the first can hold null.
     */
    public Integer realmGet$inspectionId();
    public void realmSet$inspectionId(Integer inspectionId);


    public int realmGet$projectId();
    public void realmSet$projectId(int projectId);

    public String realmGet$projectName();
    public void realmSet$projectName(String projectName);

    public int realmGet$inspectionTypeId();
    public void realmSet$inspectionTypeId(int inspectionTypeId);

    public Date realmGet$inspectionDate();
    public void realmSet$inspectionDate(Date inspectionDate);

    /**
     * The four counters are stored values written through their setters; this contract does not
     * compute them from the inspectionFindings list, so they match its contents only if callers
     * update them together.
     */
    public int realmGet$totalFindings();
    public void realmSet$totalFindings(int totalFindings);

    public int realmGet$noOfPositiveFindings();
    public void realmSet$noOfPositiveFindings(int noOfPositiveFindings);

    public int realmGet$noOfNegativeFindings();
    public void realmSet$noOfNegativeFindings(int noOfNegativeFindings);

    public int realmGet$noOfUnresolvedFindings();
    public void realmSet$noOfUnresolvedFindings(int noOfUnresolvedFindings);

    public boolean realmGet$reportSent();
    public void realmSet$reportSent(boolean reportSent);

    /**
     * assigned is a nullable Boolean, unlike reportSent and isSynced, which are primitives.
     */
    public Boolean realmGet$assigned();
    public void realmSet$assigned(Boolean assigned);


    public Integer realmGet$clientId();
    public void realmSet$clientId(Integer clientId);

    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean isSynced);

    public String realmGet$reviewedWith();
    public void realmSet$reviewedWith(String reviewedWith);

    public Inspector realmGet$inspector();
    public void realmSet$inspector(Inspector inspector);

    public RealmList<Category> realmGet$assignedCategories();
    public void realmSet$assignedCategories(RealmList<Category> assignedCategories);

    public RealmList<ProjectContractor> realmGet$assignedContractors();
    public void realmSet$assignedContractors(RealmList<ProjectContractor> assignedContractors);

    public RealmList<JobTitle> realmGet$assignedJobTitles();
    public void realmSet$assignedJobTitles(RealmList<JobTitle> assignedJobTitles);

    /**
     * A live list of linked InspectionFinding records; each finding also keeps its own
     * inspectionId and inspectionLocalId fields, stored independently of this list.
     */
    public RealmList<InspectionFinding> realmGet$inspectionFindings();
    public void realmSet$inspectionFindings(RealmList<InspectionFinding> inspectionFindings);

    /**
     * The parameter is named typeTitle, but the method writes the inspectionTypeName field whose
     * getter is declared at the top.
     */
    public void realmSet$inspectionTypeName(String typeTitle);

    public String realmGet$status();
    public void realmSet$status(String status);

    public Integer realmGet$noOfPrePlannings();
    public void realmSet$noOfPrePlannings(Integer noOfPrePlannings);

    public Date realmGet$updatedDate();
    public void realmSet$updatedDate(Date updatedDate);

    public void realmSet$localInspectionId(String localInspectionId);

    public Date realmGet$dueDate();
    public void realmSet$dueDate(Date dueDate);

}
