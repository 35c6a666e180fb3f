/*
 * Declares Realm accessor pairs for a contractor record, with a link to a ContractorType object
 * among its fields.
 */
package io.realm;

import com.dalnerio.bahadur.models.ContractorType;

public interface com_dalnerio_bahadur_models_ContractorRealmProxyInterface {
    /**
     * contractorId and projectContractorId are boxed Integers that can be null. Each has a String
     * counterpart, localContractorId and localProjectContractorId, stored as a separate field, so
     * the two must be set independently.
     */
    public Integer realmGet$contractorId();
    public void realmSet$contractorId(Integer value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$localProjectContractorId();
    public void realmSet$localProjectContractorId(String value);
    public Integer realmGet$projectContractorId();
    public void realmSet$projectContractorId(Integer value);
    public String realmGet$localContractorId();
    public void realmSet$localContractorId(String value);
    public String realmGet$federalEIN();
    public void realmSet$federalEIN(String value);
    public ContractorType realmGet$contractorType();
    public void realmSet$contractorType(ContractorType value);
}
