/*
 * Declares Realm accessors for an inspection type: text fields, an Integer image reference,
 * nullable hidden and pre-planning flags, a RealmList of Category records and two sync timestamps.
 * createdDate and updatedDate are stored as Strings, while the two sync fields are java.util.Date
 * values.
 */
package io.realm;

import com.dalnerio.bahadur.models.Category;

import java.util.Date;

public interface com_dalnerio_bahadur_models_InspectionTypeRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$updatedDate();
    public void realmSet$updatedDate(String value);
    public Integer realmGet$inspectionItemImage();
    public void realmSet$inspectionItemImage(Integer value);
    public Boolean realmGet$hidden();
    public void realmSet$hidden(Boolean value);
    /**
     * inspectionTypeId is a primitive int, so it always has a value, unlike the nullable Boolean
     * flags.
     */
    public int realmGet$inspectionTypeId();
    public void realmSet$inspectionTypeId(int value);
    public Boolean realmGet$prePlanningFeature();
    public void realmSet$prePlanningFeature(Boolean value);
    public RealmList<Category> realmGet$categories();
    public void realmSet$categories(RealmList<Category> value);
    /**
     * Both sync timestamps are nullable Dates, kept apart from the String createdDate and
     * updatedDate.
     */
    public Date realmGet$startedInspectioTypeSyncDate();
    public void realmSet$startedInspectioTypeSyncDate(Date date);
    public Date realmGet$downwardInspectioTypeSyncDate();
    public void realmSet$downwardInspectioTypeSyncDate(Date date);
}
