/*
 * Declares Realm accessor pairs for a checklist question that belongs to a category, keyed by a
 * primitive int checklistId.
 */
package io.realm;

public interface com_dalnerio_bahadur_models_CategoryQuestionRealmProxyInterface {
    public int realmGet$checklistId();
    public void realmSet$checklistId(int value);
    /**
     * The sequence and categoryId fields and the isArchived and isHidden flags are boxed, so each
     * can be null. Callers that unbox them must check for null first.
     */
    public Integer realmGet$sequence();
    public void realmSet$sequence(Integer value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public Boolean realmGet$isArchived();
    public void realmSet$isArchived(Boolean value);
    public Boolean realmGet$isHidden();
    public void realmSet$isHidden(Boolean value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$updatedDate();
    public void realmSet$updatedDate(String value);
}
