package io.realm;

/**
 * Declares Realm accessors for an inspector record: a nullable Integer userId and String name,
 * firstName, lastName, fullName and emailId fields. Each name part is stored separately, so
 * nothing here keeps fullName consistent with the others.
 */
public interface com_dalnerio_bahadur_models_InspectorRealmProxyInterface {
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
}
