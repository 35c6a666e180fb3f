/*
 * Declares Realm accessor pairs for a category record whose checklists field is a RealmList of
 * CategoryQuestion items.
 */
package io.realm;

import com.dalnerio.bahadur.models.CategoryQuestion;

public interface com_dalnerio_bahadur_models_CategoryRealmProxyInterface {
    public int realmGet$categoryId();
    public void realmSet$categoryId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public Integer realmGet$inspectionTypeId();
    public void realmSet$inspectionTypeId(Integer value);
    public Boolean realmGet$isHidden();
    public void realmSet$isHidden(Boolean value);
    /**
     * Here sequence is a primitive int, unlike the nullable Integer sequence in CategoryQuestion,
     * so it can never be null.
     */
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
    public RealmList<CategoryQuestion> realmGet$checklists();
    public void realmSet$checklists(RealmList<CategoryQuestion> value);
}
