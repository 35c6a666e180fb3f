package io.realm;

import com.dalnerio.bahadur.models.Address;
import com.dalnerio.bahadur.models.Contact;
import com.dalnerio.bahadur.models.ProjectContractor;
import com.dalnerio.bahadur.models.ProjectPermission;

/**
 * Declares Realm accessors for a project: an int projectId, name and value text, and Strings for
 * the created, updated and construction start and end dates. It also holds a nullable
 * projectNumber and archived flag, one linked Address, and RealmLists of ProjectPermission,
 * ProjectContractor and Contact records.
 */
public interface com_dalnerio_bahadur_models_ProjectRealmProxyInterface {
    public int realmGet$projectId();
    public void realmSet$projectId(int value);
    public String realmGet$projectName();
    public void realmSet$projectName(String value);
    /**
     * projectValue is stored as text, so any arithmetic on it needs parsing first.
     */
    public String realmGet$projectValue();
    public void realmSet$projectValue(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$updatedDate();
    public void realmSet$updatedDate(String value);
    public Address realmGet$address();
    public void realmSet$address(Address value);
    public Integer realmGet$projectNumber();
    public void realmSet$projectNumber(Integer value);
    /**
     * The construction dates are Strings, like createdDate, so they compare by characters unless
     * they are parsed into dates.
     */
    public String realmGet$constructionStartDate();
    public void realmSet$constructionStartDate(String value);
    public String realmGet$constructionEndDate();
    public void realmSet$constructionEndDate(String value);
    /**
     * Each ProjectPermission in features also carries its own projectId field, stored separately
     * from its membership in this list.
     */
    public RealmList<ProjectPermission> realmGet$features();
    public void realmSet$features(RealmList<ProjectPermission> features);
    public Boolean realmGet$archived();
    public void realmSet$archived(Boolean archived);
    /**
     * Each contractor here can hold its own lowerTiers list, so the full set of contractors forms
     * a tree beneath this list.
     */
    public RealmList<ProjectContractor> realmGet$contractors();
    public void realmSet$contractors(RealmList<ProjectContractor> contractors);

    public RealmList<Contact> realmGet$contacts();
    public void realmSet$contacts(RealmList<Contact> contacts);
}
