/*
 * Describes one attached file tied to a form by formId, persisted by Realm, with a local and a
 * remote path. Its equality rule decides which entry list removal finds, and hashCode is kept
 * consistent with it by hashing formId alone.
 */
package com.bradador.crewmanagement.data.model;

import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface;

import java.util.Objects;

public class Document extends RealmObject implements com_bradador_crewmanagement_data_model_DocumentRealmProxyInterface {

    private String title;

    private String localPath;

    private String remotePath;

    private String formId;

    /**
     * createDate and fileSize are kept as strings; this class does no parsing or formatting of
     * them.
     */
    private String createDate;

    private String fileSize;

    public Document() {

    }

    /**
     * Example: two documents with formId "f", the same localPath and different remotePath are
     * equal. Two with a matching formId but both paths null on this side are equal only if they
     * are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Document)) {
            return false;
        }

        Document that = (Document) obj;
        // Equal when formId matches and either the local or the remote path matches. A path
        // that is null never counts as a match.
        return Objects.equals(this.formId, that.formId) && ((this.localPath != null && this.localPath.equals(that.localPath)) || (this.remotePath != null && this.remotePath.equals(that.remotePath)));
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Seeded with 7 and multiplied by 31; a null formId gives 7 * 31 = 217, so all documents
        // without a form id share one bucket.
        int hash = 7;
        hash = 31 * hash + (null == formId ? 0 : formId.hashCode());
        // Only formId is hashed, since equal documents may match on either path.
        return hash;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only formId and the two paths, the fields that decide equality; title, date and size
     * are left out.
     */
    @Override
    public String toString() {
        return "Document { formId = " + formId + ", localPath = " + localPath + ", remotePath = " + remotePath + " }";
    }

    /**
     * Realm proxy accessors, each reading or writing its field directly like the plain getters and
     * setters.
     */
    @Override
    public String realmGet$formId() {
        return this.formId;
    }

    @Override
    public void realmSet$formId(String value) {
        this.formId = value;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$createDate() {
        return this.createDate;
    }

    @Override
    public void realmSet$createDate(String value) {
        this.createDate = value;
    }

    @Override
    public String realmGet$fileSize() {
        return this.fileSize;
    }

    @Override
    public void realmSet$fileSize(String value) {
        this.fileSize = value;
    }

    @Override
    public String realmGet$localPath() {
        return this.localPath;
    }

    @Override
    public void realmSet$localPath(String value) {
        this.localPath = value;
    }

    @Override
    public String realmGet$remotePath() {
        return this.remotePath;
    }

    @Override
    public void realmSet$remotePath(String value) {
        this.remotePath = value;
    }
}
