/*
 * Declares Realm accessor pairs for the contractor type that Contractor links to, with an int
 * contractorTypeId and String description, name and label.
 */
package io.realm;

public interface com_dalnerio_bahadur_models_ContractorTypeRealmProxyInterface {
    public int realmGet$contractorTypeId();
    public void realmSet$contractorTypeId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
}
