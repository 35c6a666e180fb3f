/*
 * Declares Realm accessor pairs for a dropdown entry with String name, description and date fields
 * and a primitive int dropdownId, matching the other dropdown records.
 */
package io.realm;

public interface com_dalnerio_bahadur_models_AssignedToOrCorrectedByRealmProxyInterface {
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$updatedDate();
    public void realmSet$updatedDate(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$dropdownId();
    public void realmSet$dropdownId(int value);
}
