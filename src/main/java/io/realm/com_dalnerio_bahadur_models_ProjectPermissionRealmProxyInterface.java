package io.realm;

/**
 * Declares Realm accessors for one feature permission on a project: view, add, edit and delete
 * rights, featureId, name, label, projectId, an isOwnProject flag and a String
 * projectPermissionId.
 */
public interface com_dalnerio_bahadur_models_ProjectPermissionRealmProxyInterface {
    /**
     * The four rights are independent primitive booleans, so granting edit does not imply view;
     * each one must be set on its own.
     */
    public boolean realmGet$view();
    public boolean realmGet$add();
    public boolean realmGet$edit();
    public boolean realmGet$delete();
    public void realmSet$view(boolean view);
    public void realmSet$add(boolean add);
    public void realmSet$edit(boolean edit);
    public void realmSet$delete(boolean delete);

    public int realmGet$featureId();
    public void realmSet$featureId(int featureId);

    public String realmGet$name();
    public void realmSet$name(String name);

    public String realmGet$label();
    public void realmSet$label(String label);

    public int realmGet$projectId();
    public void realmSet$projectId(int projectId);

    /**
     * This id is a String, while projectId and featureId are primitive ints.
     */
    public String realmGet$projectPermissionId();
    public void realmSet$projectPermissionId(String projectPermissionId);

    public boolean realmGet$isOwnProject();
    public void realmSet$isOwnProject(boolean isOwnProject);

}
