/* Stand-in for Realm Java's io.realm.RealmObjectSchema (migration API). */
package io.realm;

public abstract class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema removeField(String fieldName);

    public abstract RealmObjectSchema setNullable(String fieldName, boolean nullable);

    public abstract RealmObjectSchema transform(Function function);
}
