/*
 * Declares the Realm getter and setter pairs for each persisted field of a finding form field
 * record, with one realmGet$ and one realmSet$ per field. The Integer and Boolean fields are boxed
 * types, so they can hold null, unlike the primitive int fields in other records.
 */
package io.realm;

public interface com_dalnerio_bahadur_models_ARFindingFormFieldRealmProxyInterface {
    public String realmGet$ARFindingFormFieldID();
    public void realmSet$ARFindingFormFieldID(String value);
    public String realmGet$findingLocalId();
    public void realmSet$findingLocalId(String value);
    public Integer realmGet$findingId();
    public void realmSet$findingId(Integer value);
    /**
     * The Boolean value and the String inputValue are separate fields, each with its own accessor
     * pair, so setting one leaves the other unchanged.
     */
    public Boolean realmGet$value();
    public void realmSet$value(Boolean value);
    public String realmGet$inputValue();
    public void realmSet$inputValue(String value);
    public Integer realmGet$findingFormFieldId();
    public void realmSet$findingFormFieldId(Integer value);
    public Integer realmGet$findingFormSectionId();
    public void realmSet$findingFormSectionId(Integer value);
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$inputType();
    public void realmSet$inputType(String value);
    public Boolean realmGet$hasInput();
    public void realmSet$hasInput(Boolean value);
}
