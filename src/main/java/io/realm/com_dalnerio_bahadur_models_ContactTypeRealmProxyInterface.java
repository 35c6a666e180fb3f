/*
 * Declares Realm accessor pairs for a contact type with an int contactTypeId and String
 * description, name, label and date fields. The dates are plain Strings, so these accessors do no
 * date parsing or ordering.
 */
package io.realm;

public interface com_dalnerio_bahadur_models_ContactTypeRealmProxyInterface {
    public int realmGet$contactTypeId();
    public void realmSet$contactTypeId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$updatedDate();
    public void realmSet$updatedDate(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
}
