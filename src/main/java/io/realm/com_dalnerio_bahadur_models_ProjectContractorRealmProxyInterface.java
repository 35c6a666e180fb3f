package io.realm;

import com.dalnerio.bahadur.models.Address;
import com.dalnerio.bahadur.models.ContractorType;
import com.dalnerio.bahadur.models.ProjectContractor;

/**
 * Declares Realm accessors for a contractor on a project: nullable Integer ids, companyName and
 * federalEIN text, links to a ContractorType and an Address, a primitive isSynced flag and two
 * String local ids.
 */
public interface com_dalnerio_bahadur_models_ProjectContractorRealmProxyInterface {
    public Integer realmGet$projectContractorId();
    public void realmSet$projectContractorId(Integer projectContractorId);

    public Integer realmGet$contractorId();
    public void realmSet$contractorId(Integer contractorId);

    public String realmGet$companyName();
    public void realmSet$companyName(String companyName);

    public String realmGet$federalEIN();
    public void realmSet$federalEIN(String federalEIN);

    public ContractorType realmGet$contractorType();
    public void realmSet$contractorType(ContractorType contractorType);

    public Address realmGet$address();
    public void realmSet$address(Address address);

    /**
     * lowerTiers holds records of this same ProjectContractor type, so contractors can nest to any
     * depth. If a record can be reached from its own lowerTiers, an unguarded recursive walk would
     * never end.
     */
    public RealmList<ProjectContractor> realmGet$lowerTiers();
    public void realmSet$lowerTiers(RealmList<ProjectContractor> lowerTiers);

    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);

    public String realmGet$localContractorId();
    public void realmSet$localContractorId(String value);

    public String realmGet$localProjectContractorId();
    public void realmSet$localProjectContractorId(String value);


}
