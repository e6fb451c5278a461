/*
 * Realm's proxy for a stored document implements these accessors: form ID, title, create date,
 * size, and local and remote paths.
 */
package io.realm;

public interface com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface {
    public String realmGet$formId();
    public void realmSet$formId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The create date and file size are held as String, not as numbers, so callers parse them if
     * needed.
     */
    public String realmGet$createDate();
    public void realmSet$createDate(String value);
    public String realmGet$fileSize();
    public void realmSet$fileSize(String value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public String realmGet$remotePath();
    public void realmSet$remotePath(String value);
}
