/*
 * Declares Realm accessor pairs for an address record with an int addressId, street, city and
 * zipcode text, and a link to a State object.
 */
package io.realm;

import com.dalnerio.bahadur.models.State;

public interface com_dalnerio_bahadur_models_AddressRealmProxyInterface {
    public int realmGet$addressId();
    public void realmSet$addressId(int value);
    public State realmGet$state();
    public void realmSet$state(State value);
    public String realmGet$street1();
    public void realmSet$street1(String value);
    public String realmGet$street2();
    public void realmSet$street2(String value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    public String realmGet$zipcode();
    public void realmSet$zipcode(String value);
    /**
     * Latitude and longitude are stored as Strings, so any numeric parsing must be done by the
     * caller.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
}
