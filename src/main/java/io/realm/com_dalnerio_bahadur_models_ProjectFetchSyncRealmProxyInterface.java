package io.realm;

/**
 * Declares Realm accessors for paging state: an int id, first and last flags, and totalPages,
 * pageNumber, pageSize and totalElements counters, all primitives that cannot be null. The values
 * are stored as set; nothing here derives totalPages from totalElements and pageSize.
 */
public interface com_dalnerio_bahadur_models_ProjectFetchSyncRealmProxyInterface {
   public int realmGet$projectFetchSyncId();
   public void realmSet$projectFetchSyncId(int value);
   public boolean realmGet$first();
   public void realmSet$first(boolean value);
   public boolean realmGet$last();
   public void realmSet$last(boolean value);
   public int realmGet$totalPages();
   public void realmSet$totalPages(int value);
   public int realmGet$pageNumber();
   public void realmSet$pageNumber(int value);
   public int realmGet$pageSize();
   public void realmSet$pageSize(int value);
   public int realmGet$totalElements();
   public void realmSet$totalElements(int value);
}
