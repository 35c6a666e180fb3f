/*
 * Declares Realm accessor pairs for a client record with a primitive int clientId and String
 * fields for email, first and last name, logo path and client name, each read and written on its
 * own.
 */
package io.realm;

public interface com_dalnerio_bahadur_models_ClientRealmProxyInterface {
    public int realmGet$clientId();
    public void realmSet$clientId(int value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$logoPath();
    public void realmSet$logoPath(String value);
    public String realmGet$clientName();
    public void realmSet$clientName(String value);
}
