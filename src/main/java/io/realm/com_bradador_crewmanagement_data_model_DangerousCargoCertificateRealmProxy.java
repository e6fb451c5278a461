/*
 * Maps DangerousCargoCertificate onto one row of a Realm table: the proxy subclass overrides each
 * realmGet$ and realmSet$ accessor to read or write a column of that row instead of a Java field.
 * Column indices come from DangerousCargoCertificateColumnInfo, resolved by property name, and
 * each instance reaches its row through proxyState, which realm$injectObjectContext fills from the
 * thread's object context. copy and copyOrUpdate build a managed copy through its setters, insert
 * and insertOrUpdate write columns through the native table, and createDetachedCopy builds an
 * unmanaged copy up to a depth limit. Each threads one identity map through its recursive calls
 * into the Document and DocumentSubmittedWrapper proxies.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Subclasses the model so that, once proxyState and columnInfo are set, every field access goes to
 * the database row. proxyState must already be non-null when the constructor body runs, because
 * that body calls a method on it.
 */
public class com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy extends DangerousCargoCertificate
        implements RealmObjectProxy, com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxyInterface {

    /**
     * Holds, for one schema, the column index of each of the eleven stored properties. The indices
     * are resolved once by name and then read through each proxy's columnInfo field, so getters
     * and setters never look a column up by name.
     */
    static final class DangerousCargoCertificateColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long levelIndex;
        long numberIndex;
        long limitationIndex;
        long dateOfIssueIndex;
        long placeOfIssueIndex;
        long validUntilIndex;
        long documentsIndex;
        long documentSubmittedWrapperIndex;
        long formIdIndex;

        DangerousCargoCertificateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed to the base class equals the number of addColumnDetails calls that
            // follow; adding or removing a property means changing this count, the fields above,
            // copy below and the schema builder together.
            super(11);
            // Properties are looked up in the object schema registered under the class name
            // DangerousCargoCertificate, the same name used by createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DangerousCargoCertificate");
            // Each call takes the Java field name and the stored property name, identical for
            // every property here, and returns the column index that the accessors and the native
            // writers use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.levelIndex = addColumnDetails("level", "level", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.limitationIndex = addColumnDetails("limitation", "limitation", objectSchemaInfo);
            this.dateOfIssueIndex = addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
            this.placeOfIssueIndex = addColumnDetails("placeOfIssue", "placeOfIssue", objectSchemaInfo);
            this.validUntilIndex = addColumnDetails("validUntil", "validUntil", objectSchemaInfo);
            // documents and documentSubmittedWrapper are link columns; their indices are used with
            // OsList and link calls rather than with the plain value setters.
            this.documentsIndex = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.documentSubmittedWrapperIndex = addColumnDetails("documentSubmittedWrapper", "documentSubmittedWrapper", objectSchemaInfo);
            this.formIdIndex = addColumnDetails("formId", "formId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast, so passing any other ColumnInfo subclass throws
            // ClassCastException; after the call the target holds exactly the source's eleven
            // indices.
            DangerousCargoCertificateColumnInfo source = (DangerousCargoCertificateColumnInfo) src;
            DangerousCargoCertificateColumnInfo target = (DangerousCargoCertificateColumnInfo) dst;
            target.idIndex = source.idIndex;
            target.titleIndex = source.titleIndex;
            target.levelIndex = source.levelIndex;
            target.numberIndex = source.numberIndex;
            target.limitationIndex = source.limitationIndex;
            target.dateOfIssueIndex = source.dateOfIssueIndex;
            target.placeOfIssueIndex = source.placeOfIssueIndex;
            target.validUntilIndex = source.validUntilIndex;
            target.documentsIndex = source.documentsIndex;
            target.documentSubmittedWrapperIndex = source.documentSubmittedWrapperIndex;
            target.formIdIndex = source.formIdIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it to find its
     * column.
     */
    private DangerousCargoCertificateColumnInfo columnInfo;
    /**
     * Created lazily by realmGet$documents and then reused, so repeated reads on one proxy return
     * the same RealmList wrapper.
     */
    private RealmList<Document> documentsRealmList;
    /**
     * Links this object to its Realm and row and records whether it is still under construction;
     * assigned only in realm$injectObjectContext.
     */
    private ProxyState<DangerousCargoCertificate> proxyState;

    /**
     * Marks construction finished so later setter calls take the direct-write path instead of the
     * construction path; if proxyState were still null, this line would throw
     * NullPointerException.
     */
    com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row for a source not found in map, then fills it by calling the
     * managed object's setters. The map is keyed by source object, so a graph that reaches the
     * same source twice shares one managed copy.
     */
    public static DangerousCargoCertificate copy(Realm realm, DangerousCargoCertificate dangerousCargoCertificate, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(dangerousCargoCertificate);
        if (realmObjectProxy != null) {
            return (DangerousCargoCertificate) realmObjectProxy;
        }
        DangerousCargoCertificate realmObject = (DangerousCargoCertificate) realm.createObjectInternal(DangerousCargoCertificate.class, false, Collections.emptyList());
        // The new object is put into map before any link is followed, so later map lookups during
        // this copy, such as those for list entries below, can find it instead of starting a
        // second copy.
        map.put(dangerousCargoCertificate, (RealmObjectProxy) realmObject);
        realmObject.realmSet$id(dangerousCargoCertificate.realmGet$id());
        realmObject.realmSet$title(dangerousCargoCertificate.realmGet$title());
        realmObject.realmSet$level(dangerousCargoCertificate.realmGet$level());
        realmObject.realmSet$number(dangerousCargoCertificate.realmGet$number());
        realmObject.realmSet$limitation(dangerousCargoCertificate.realmGet$limitation());
        realmObject.realmSet$dateOfIssue(dangerousCargoCertificate.realmGet$dateOfIssue());
        realmObject.realmSet$placeOfIssue(dangerousCargoCertificate.realmGet$placeOfIssue());
        realmObject.realmSet$validUntil(dangerousCargoCertificate.realmGet$validUntil());
        // A null source list leaves the managed list untouched; otherwise the managed list is
        // refilled in source order, so it ends with exactly the source's entries.
        RealmList<Document> realmGet$documents = dangerousCargoCertificate.realmGet$documents();
        if (realmGet$documents != null) {
            // Because the managed list is cleared first, whatever the new row held is discarded
            // before the source entries are added.
            RealmList<Document> managedDocuments = realmObject.realmGet$documents();
            managedDocuments.clear();
            for (int i = 0; i < realmGet$documents.size(); i++) {
                Document document = realmGet$documents.get(i);
                // An entry already copied earlier in this call chain is reused; any other entry
                // goes through the Document proxy's copyOrUpdate with the same update flag and
                // map. The update flag is only forwarded to nested copies in this method.
                Document cachedDocument = (Document) map.get(document);
                if (cachedDocument != null) {
                    managedDocuments.add(cachedDocument);
                } else {
                    managedDocuments.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, document, update, map));
                }
            }
        }
        DocumentSubmittedWrapper realmGet$documentSubmittedWrapper = dangerousCargoCertificate.realmGet$documentSubmittedWrapper();
        // Null is written explicitly as a null link; a non-null wrapper is resolved the same way
        // as list entries, from map first, else through the wrapper proxy's copyOrUpdate.
        if (realmGet$documentSubmittedWrapper == null) {
            realmObject.realmSet$documentSubmittedWrapper(null);
        } else {
            DocumentSubmittedWrapper documentSubmittedWrapper = (DocumentSubmittedWrapper) map.get(realmGet$documentSubmittedWrapper);
            if (documentSubmittedWrapper != null) {
                realmObject.realmSet$documentSubmittedWrapper(documentSubmittedWrapper);
            } else {
                realmObject.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, realmGet$documentSubmittedWrapper, update, map));
            }
        }
        realmObject.realmSet$formId(dangerousCargoCertificate.realmGet$formId());
        return realmObject;
    }

    /**
     * Returns the argument itself when it is already a proxy managed by a Realm at the same file
     * path on the same thread. A proxy from a Realm on another thread throws
     * IllegalArgumentException; a proxy from a different file on the same thread, or any unmanaged
     * object, falls through and is copied.
     */
    public static DangerousCargoCertificate copyOrUpdate(Realm realm, DangerousCargoCertificate dangerousCargoCertificate, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((dangerousCargoCertificate instanceof RealmObjectProxy)
                && ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRealm$realm();
            // Thread is compared before path, so even an object in the very same file is rejected
            // when its Realm instance belongs to another thread.
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.getPath().equals(realm.getPath())) {
                return dangerousCargoCertificate;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this call chain returns its existing copy; copy repeats this
        // lookup itself and records each new copy, so one map yields one copy per source.
        RealmObjectProxy realmObjectProxy = map.get(dangerousCargoCertificate);
        if (realmObjectProxy != null) {
            return (DangerousCargoCertificate) realmObjectProxy;
        }
        return copy(realm, dangerousCargoCertificate, update, map);
    }

    /**
     * Each call builds a fresh info object by resolving the property names against the given
     * schema.
     */
    public static DangerousCargoCertificateColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new DangerousCargoCertificateColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged DangerousCargoCertificate from a managed one, following links only down
     * to maxDepth. map records, for each source, the copy made and the smallest depth it was
     * filled at. Returns null when currentDepth exceeds maxDepth or the source is null.
     */
    public static DangerousCargoCertificate createDetachedCopy(DangerousCargoCertificate dangerousCargoCertificate, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        DangerousCargoCertificate unmanagedObject;
        if (currentDepth > maxDepth || dangerousCargoCertificate == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(dangerousCargoCertificate);
        // Three cases. Unseen: a new object is made and recorded at currentDepth. Seen at the same
        // or a shallower depth: the earlier copy is returned as is. Seen only deeper: the same
        // copy is refilled and its minDepth lowered, so links that were cut off can go further.
        // Example with maxDepth 2: a source first met at depth 2 gets documents null; met again at
        // depth 1, it is refilled and its documents are copied at depth 2.
        if (cacheData == null) {
            unmanagedObject = new DangerousCargoCertificate();
            map.put(dangerousCargoCertificate, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (DangerousCargoCertificate) cacheData.object;
        } else {
            unmanagedObject = (DangerousCargoCertificate) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        // Plain values are copied at every depth, including maxDepth; only the two links are
        // limited by depth.
        unmanagedObject.realmSet$id(dangerousCargoCertificate.realmGet$id());
        unmanagedObject.realmSet$title(dangerousCargoCertificate.realmGet$title());
        unmanagedObject.realmSet$level(dangerousCargoCertificate.realmGet$level());
        unmanagedObject.realmSet$number(dangerousCargoCertificate.realmGet$number());
        unmanagedObject.realmSet$limitation(dangerousCargoCertificate.realmGet$limitation());
        unmanagedObject.realmSet$dateOfIssue(dangerousCargoCertificate.realmGet$dateOfIssue());
        unmanagedObject.realmSet$placeOfIssue(dangerousCargoCertificate.realmGet$placeOfIssue());
        unmanagedObject.realmSet$validUntil(dangerousCargoCertificate.realmGet$validUntil());
        // At maxDepth the list is set to null rather than to an empty list, so a cut-off list can
        // be told apart from a loaded empty one.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$documents(null);
        } else {
            RealmList<Document> realmGet$documents = dangerousCargoCertificate.realmGet$documents();
            RealmList<Document> realmList = new RealmList<>();
            unmanagedObject.realmSet$documents(realmList);
            int nextDepth = currentDepth + 1;
            // size() is called without a null check, so the source must return a non-null list
            // here. Entries are copied at nextDepth, which is at most maxDepth in this branch, and
            // each resulting copy is appended in source order.
            int size = realmGet$documents.size();
            for (int i = 0; i < size; i++) {
                realmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(realmGet$documents.get(i), nextDepth, maxDepth, map));
            }
        }
        // No depth test here: currentDepth + 1 is passed on and the wrapper proxy's
        // createDetachedCopy decides, so at maxDepth that call receives a depth above the limit.
        unmanagedObject.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(dangerousCargoCertificate.realmGet$documentSubmittedWrapper(), currentDepth + 1, maxDepth, map));
        unmanagedObject.realmSet$formId(dangerousCargoCertificate.realmGet$formId());
        return unmanagedObject;
    }

    /**
     * Describes the eleven stored properties the Realm file holds for this class; the 11 given to
     * the builder matches the number of add calls. dateOfIssue and validUntil are INTEGER columns
     * read back as Long, documents is a list link to Document and documentSubmittedWrapper a
     * single link to DocumentSubmittedWrapper, each target named by its class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DangerousCargoCertificate", 11, 0);
        // Every value property passes false for all three flags, and the accessors below treat
        // every value column as nullable.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("limitation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("placeOfIssue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validUntil", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("documentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes the object as a new row through native table calls, bypassing proxies and setters,
     * and returns the row index. An object already managed by a Realm at the same path is not
     * written again; its existing row index is returned. Unlike copyOrUpdate, no thread check is
     * made here.
     */
    public static long insert(Realm realm, DangerousCargoCertificate dangerousCargoCertificate, Map<RealmModel, Long> map) {
        if ((dangerousCargoCertificate instanceof RealmObjectProxy)
                && ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer and column info are fetched once and reused for every column write
        // below.
        Table table = realm.getTable(DangerousCargoCertificate.class);
        long nativePtr = table.getNativePtr();
        DangerousCargoCertificateColumnInfo dangerousCargoCertificateColumnInfo = (DangerousCargoCertificateColumnInfo) realm.getSchema().getColumnInfo(DangerousCargoCertificate.class);
        long createRow = OsObject.createRow(table);
        // The new row index is recorded before nested objects are inserted, so map lookups later
        // in this call chain can resolve this object to its row.
        map.put(dangerousCargoCertificate, Long.valueOf(createRow));
        String realmGet$id = dangerousCargoCertificate.realmGet$id();
        // Null values are skipped, so a column whose value is null keeps whatever the new row
        // already holds; insertOrUpdate writes explicit nulls instead.
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.idIndex, createRow, realmGet$id, false);
        }
        String realmGet$title = dangerousCargoCertificate.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.titleIndex, createRow, realmGet$title, false);
        }
        String realmGet$level = dangerousCargoCertificate.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.levelIndex, createRow, realmGet$level, false);
        }
        String realmGet$number = dangerousCargoCertificate.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.numberIndex, createRow, realmGet$number, false);
        }
        String realmGet$limitation = dangerousCargoCertificate.realmGet$limitation();
        if (realmGet$limitation != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.limitationIndex, createRow, realmGet$limitation, false);
        }
        Long realmGet$dateOfIssue = dangerousCargoCertificate.realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(nativePtr, dangerousCargoCertificateColumnInfo.dateOfIssueIndex, createRow, realmGet$dateOfIssue.longValue(), false);
        }
        String realmGet$placeOfIssue = dangerousCargoCertificate.realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.placeOfIssueIndex, createRow, realmGet$placeOfIssue, false);
        }
        Long realmGet$validUntil = dangerousCargoCertificate.realmGet$validUntil();
        if (realmGet$validUntil != null) {
            Table.nativeSetLong(nativePtr, dangerousCargoCertificateColumnInfo.validUntilIndex, createRow, realmGet$validUntil.longValue(), false);
        }
        RealmList<Document> realmGet$documents = dangerousCargoCertificate.realmGet$documents();
        if (realmGet$documents != null) {
            // The list of the new row is filled by appending, in source order; a null source list
            // leaves it as created.
            OsList osList = new OsList(table.getUncheckedRow(createRow), dangerousCargoCertificateColumnInfo.documentsIndex);
            Iterator<Document> it = realmGet$documents.iterator();
            while (it.hasNext()) {
                Document document = it.next();
                // An entry already inserted in this call chain reuses its row index; otherwise the
                // Document proxy's insert writes it and returns its index, which is then appended.
                Long index = map.get(document);
                if (index == null) {
                    index = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, document, map));
                }
                osList.addRow(index.longValue());
            }
        }
        DocumentSubmittedWrapper realmGet$documentSubmittedWrapper = dangerousCargoCertificate.realmGet$documentSubmittedWrapper();
        if (realmGet$documentSubmittedWrapper != null) {
            Long wrapperIndex = map.get(realmGet$documentSubmittedWrapper);
            if (wrapperIndex == null) {
                wrapperIndex = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, realmGet$documentSubmittedWrapper, map));
            }
            // The wrapper is linked by row index after being resolved from map or inserted; a null
            // wrapper leaves the link column unset.
            Table.nativeSetLink(nativePtr, dangerousCargoCertificateColumnInfo.documentSubmittedWrapperIndex, createRow, wrapperIndex.longValue(), false);
        }
        String realmGet$formId = dangerousCargoCertificate.realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.formIdIndex, createRow, realmGet$formId, false);
        }
        return createRow;
    }

    /**
     * Same flow as insert, with three differences: nested objects go through insertOrUpdate, every
     * value column is written, with setNull for null values, and the documents list and wrapper
     * link are reconciled rather than only added to. For an object not managed by a Realm at this
     * path a new row is still created on each call; no existing row is looked up by id.
     */
    public static long insertOrUpdate(Realm realm, DangerousCargoCertificate dangerousCargoCertificate, Map<RealmModel, Long> map) {
        if ((dangerousCargoCertificate instanceof RealmObjectProxy)
                && ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) dangerousCargoCertificate).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DangerousCargoCertificate.class);
        long nativePtr = table.getNativePtr();
        DangerousCargoCertificateColumnInfo dangerousCargoCertificateColumnInfo = (DangerousCargoCertificateColumnInfo) realm.getSchema().getColumnInfo(DangerousCargoCertificate.class);
        long createRow = OsObject.createRow(table);
        // Recorded before any nested write, as in insert, so later lookups in this call chain
        // resolve this object to the new row.
        map.put(dangerousCargoCertificate, Long.valueOf(createRow));
        String realmGet$id = dangerousCargoCertificate.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.idIndex, createRow, realmGet$id, false);
        } else {
            // Writing null explicitly means every value column of the row ends up matching the
            // source, nulls included.
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.idIndex, createRow, false);
        }
        String realmGet$title = dangerousCargoCertificate.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.titleIndex, createRow, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.titleIndex, createRow, false);
        }
        String realmGet$level = dangerousCargoCertificate.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.levelIndex, createRow, realmGet$level, false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.levelIndex, createRow, false);
        }
        String realmGet$number = dangerousCargoCertificate.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.numberIndex, createRow, realmGet$number, false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.numberIndex, createRow, false);
        }
        String realmGet$limitation = dangerousCargoCertificate.realmGet$limitation();
        if (realmGet$limitation != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.limitationIndex, createRow, realmGet$limitation, false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.limitationIndex, createRow, false);
        }
        Long realmGet$dateOfIssue = dangerousCargoCertificate.realmGet$dateOfIssue();
        if (realmGet$dateOfIssue != null) {
            Table.nativeSetLong(nativePtr, dangerousCargoCertificateColumnInfo.dateOfIssueIndex, createRow, realmGet$dateOfIssue.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.dateOfIssueIndex, createRow, false);
        }
        String realmGet$placeOfIssue = dangerousCargoCertificate.realmGet$placeOfIssue();
        if (realmGet$placeOfIssue != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.placeOfIssueIndex, createRow, realmGet$placeOfIssue, false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.placeOfIssueIndex, createRow, false);
        }
        Long realmGet$validUntil = dangerousCargoCertificate.realmGet$validUntil();
        if (realmGet$validUntil != null) {
            Table.nativeSetLong(nativePtr, dangerousCargoCertificateColumnInfo.validUntilIndex, createRow, realmGet$validUntil.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.validUntilIndex, createRow, false);
        }
        // The row's list is opened before the source is read so its current size can be compared
        // with the source's.
        OsList osList = new OsList(table.getUncheckedRow(createRow), dangerousCargoCertificateColumnInfo.documentsIndex);
        RealmList<Document> realmGet$documents = dangerousCargoCertificate.realmGet$documents();
        // A null source list, or one whose size differs from osList.size(), causes osList.removeAll() to run
        // and the entries to be appended. A null source ends with that call alone.
        if (realmGet$documents == null || realmGet$documents.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$documents != null) {
                Iterator<Document> it = realmGet$documents.iterator();
                while (it.hasNext()) {
                    Document document = it.next();
                    // An entry already written in this call chain reuses its index; otherwise the
                    // Document proxy's insertOrUpdate writes it and supplies the row index to
                    // append.
                    Long index = map.get(document);
                    if (index == null) {
                        index = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, document, map));
                    }
                    osList.addRow(index.longValue());
                }
            }
        } else {
            // Equal sizes keep the list's length and overwrite each slot with setRow. Example: a
            // current list of 2 and a source [X, Y] give setRow(0, X) and setRow(1, Y); a source
            // of 3 would instead clear the list and append all three.
            int size = realmGet$documents.size();
            for (int i = 0; i < size; i++) {
                Document document = realmGet$documents.get(i);
                Long index = map.get(document);
                if (index == null) {
                    index = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, document, map));
                }
                osList.setRow(i, index.longValue());
            }
        }
        DocumentSubmittedWrapper realmGet$documentSubmittedWrapper = dangerousCargoCertificate.realmGet$documentSubmittedWrapper();
        if (realmGet$documentSubmittedWrapper != null) {
            Long wrapperIndex = map.get(realmGet$documentSubmittedWrapper);
            if (wrapperIndex == null) {
                wrapperIndex = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, realmGet$documentSubmittedWrapper, map));
            }
            Table.nativeSetLink(nativePtr, dangerousCargoCertificateColumnInfo.documentSubmittedWrapperIndex, createRow, wrapperIndex.longValue(), false);
        } else {
            // A null wrapper clears the link column, where insert would leave it untouched.
            Table.nativeNullifyLink(nativePtr, dangerousCargoCertificateColumnInfo.documentSubmittedWrapperIndex, createRow);
        }
        String realmGet$formId = dangerousCargoCertificate.realmGet$formId();
        if (realmGet$formId != null) {
            Table.nativeSetString(nativePtr, dangerousCargoCertificateColumnInfo.formIdIndex, createRow, realmGet$formId, false);
        } else {
            Table.nativeSetNull(nativePtr, dangerousCargoCertificateColumnInfo.formIdIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Combines the Realm file path, the table name and the row index with the usual 31 multiplier,
     * starting from 527, which is 17 times 31; int arithmetic wraps on overflow. The index is
     * folded to an int as index ^ (index >>> 32). Example: path hash p, table hash t, index 5
     * gives ((527 + p) * 31 + t) * 31 + 5. Needs proxyState with a realm and row set.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    @Override
    public void realm$injectObjectContext() {
        // The body runs only while proxyState is null, so the first context read wins and later
        // calls change nothing. Column info, realm, row, the default-value flag and excluded field
        // names all come from the current thread's BaseRealm.objectContext at the time of the
        // call.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (DangerousCargoCertificateColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public Long realmGet$dateOfIssue() {
        // The Realm is checked before the row is read; the null test is needed because getLong
        // returns a primitive that cannot express a missing value.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateOfIssueIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.dateOfIssueIndex));
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link returns null; otherwise the linked row index is turned into a
        // DocumentSubmittedWrapper object through the Realm's get.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.documentSubmittedWrapperIndex)) {
            return null;
        }
        return (DocumentSubmittedWrapper) this.proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, this.proxyState.getRow$realm().getLink(this.columnInfo.documentSubmittedWrapperIndex), false, Collections.emptyList());
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public RealmList<Document> realmGet$documents() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once over the row's model list; the Realm validity check above
        // still runs on every call, cached ones included.
        if (this.documentsRealmList != null) {
            return this.documentsRealmList;
        }
        // getModelList gives the row's list at documentsIndex; the RealmList wraps it together
        // with the Document class and this object's Realm.
        this.documentsRealmList = new RealmList<>(Document.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.documentsIndex), this.proxyState.getRealm$realm());
        return this.documentsRealmList;
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$formId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The row value is returned as read, with no separate null test, unlike the Long getters.
        return this.proxyState.getRow$realm().getString(this.columnInfo.formIdIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$level() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.levelIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$limitation() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.limitationIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.numberIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$placeOfIssue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.placeOfIssueIndex);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state without any validity check, unlike the field getters; copyOrUpdate and
        // insert rely on it to find an object's Realm and row.
        return this.proxyState;
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public Long realmGet$validUntil() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.validUntilIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.validUntilIndex));
    }

    /**
     * Two write paths. When isUnderConstruction() and getAcceptDefaultValue$realm() both hold, the value is written through row.getTable() with a
     * trailing true. When isUnderConstruction() is false, it is written straight to the row. When isUnderConstruction() holds and getAcceptDefaultValue$realm()
     * does not, nothing is written.
     */
    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$dateOfIssue(Long l) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (l == null) {
                    row.getTable().setNull(this.columnInfo.dateOfIssueIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.dateOfIssueIndex, row.getIndex(), l.longValue(), true);
                }
            }
        } else {
            // checkIfValid runs only on this direct path; the construction path writes through the
            // table without it.
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateOfIssueIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.dateOfIssueIndex, l.longValue());
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper documentSubmittedWrapper) {
        // Outside construction the argument must already be a valid managed object, since
        // checkValidObject runs before it is cast to RealmObjectProxy for its row index; a null
        // argument just clears the link.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (documentSubmittedWrapper == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.documentSubmittedWrapperIndex);
                return;
            }
            this.proxyState.checkValidObject(documentSubmittedWrapper);
            this.proxyState.getRow$realm().setLink(this.columnInfo.documentSubmittedWrapperIndex, ((RealmObjectProxy) documentSubmittedWrapper).realmGet$proxyState().getRow$realm().getIndex());
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Field names in getExcludeFields$realm() are skipped, and the stored link is not changed.
            if (this.proxyState.getExcludeFields$realm().contains("documentSubmittedWrapper")) {
                return;
            }
            // During construction an unmanaged wrapper is first copied into this Realm with
            // copyToRealm, and the cast requires the object's Realm to be a Realm instance; the
            // link then points at the copy, not at the argument.
            if (documentSubmittedWrapper != null && !RealmObject.isManaged(documentSubmittedWrapper)) {
                documentSubmittedWrapper = (DocumentSubmittedWrapper) ((Realm) this.proxyState.getRealm$realm()).copyToRealm(documentSubmittedWrapper);
            }
            Row row = this.proxyState.getRow$realm();
            if (documentSubmittedWrapper == null) {
                row.nullifyLink(this.columnInfo.documentSubmittedWrapperIndex);
                return;
            }
            this.proxyState.checkValidObject(documentSubmittedWrapper);
            // The link is written through the table with a trailing true, like the value setters'
            // construction path; when the default-value flag is false, this setter writes nothing
            // during construction.
            row.getTable().setLink(this.columnInfo.documentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy) documentSubmittedWrapper).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$documents(RealmList<Document> realmList) {
        // Same list rule as insertOrUpdate. A null argument or a size different from osList.size()
        // leads to removeAll() and appending. Equal sizes overwrite each position in place. Every entry is
        // cast to RealmObjectProxy for its row index.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The row's live list is changed in place; every entry must be a valid managed
            // Document, because its row index is taken through a cast to RealmObjectProxy.
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.documentsIndex);
            int i = 0;
            if (realmList == null || realmList.size() != osList.size()) {
                osList.removeAll();
                if (realmList != null) {
                    int size = realmList.size();
                    while (i < size) {
                        Document document = realmList.get(i);
                        // checkValidObject runs on each entry before the cast; if it fails part
                        // way through, the entries appended before it stay in the list, which
                        // removeAll has already emptied.
                        this.proxyState.checkValidObject(document);
                        osList.addRow(((RealmObjectProxy) document).realmGet$proxyState().getRow$realm().getIndex());
                        i++;
                    }
                    return;
                }
                return;
            }
            int size = realmList.size();
            while (i < size) {
                Document document = realmList.get(i);
                this.proxyState.checkValidObject(document);
                osList.setRow(i, ((RealmObjectProxy) document).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Field names in getExcludeFields$realm() are skipped, and the stored list is not changed.
            if (this.proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // An argument for which isManaged() is false is rebuilt entry by entry before writing. The
            // original argument list is not altered.
            if (realmList != null && !realmList.isManaged()) {
                // The cast means the construction path needs the object's Realm to be a Realm
                // instance; the new list is itself unmanaged and only collects the entries to be
                // linked.
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<Document> managedList = new RealmList<>();
                Iterator<Document> it = realmList.iterator();
                while (it.hasNext()) {
                    Document document = it.next();
                    // Null entries and managed entries are kept as they are; each unmanaged one is
                    // replaced by its copyToRealm result. Example: [managed A, unmanaged B]
                    // becomes [A, copy of B].
                    if (document == null || RealmObject.isManaged(document)) {
                        managedList.add(document);
                    } else {
                        managedList.add(realm.copyToRealm(document));
                    }
                }
                realmList = managedList;
            }
            // The validity check comes after the copying above, just before the row's list is
            // read.
            this.proxyState.getRealm$realm().checkIfValid();
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.documentsIndex);
            if (realmList == null || realmList.size() != osList.size()) {
                osList.removeAll();
                if (realmList == null) {
                    // A null argument leaves the list emptied by removeAll.
                    return;
                }
                int size = realmList.size();
                for (int i = 0; i < size; i++) {
                    Document document = realmList.get(i);
                    this.proxyState.checkValidObject(document);
                    osList.addRow(((RealmObjectProxy) document).realmGet$proxyState().getRow$realm().getIndex());
                }
                return;
            }
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                Document document = realmList.get(i);
                this.proxyState.checkValidObject(document);
                osList.setRow(i, ((RealmObjectProxy) document).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$formId(String str) {
        // Same write paths as realmSet$dateOfIssue, using setString for non-null values and
        // setNull for null.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.formIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.formIdIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.formIdIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.formIdIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$id(String str) {
        // id is written like any other string column: nothing here checks it against other rows or
        // treats it as a key.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$level(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.levelIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.levelIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.levelIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.levelIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$limitation(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.limitationIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.limitationIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.limitationIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.limitationIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$number(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.numberIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.numberIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.numberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.numberIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$placeOfIssue(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.placeOfIssueIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.placeOfIssueIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.placeOfIssueIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.placeOfIssueIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$title(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.titleIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, str);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.DangerousCargoCertificate
    public void realmSet$validUntil(Long l) {
        // Mirrors realmSet$dateOfIssue on the validUntil column: a boxed Long in, setLong or
        // setNull out.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (l == null) {
                    row.getTable().setNull(this.columnInfo.validUntilIndex, row.getIndex(), true);
                } else {
                    row.getTable().setLong(this.columnInfo.validUntilIndex, row.getIndex(), l.longValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.validUntilIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.validUntilIndex, l.longValue());
            }
        }
    }

    @Override
    public String toString() {
        // Checked first, so an object that RealmObject.isValid rejects yields the fixed text and
        // no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each non-null field getter is called twice, once to test and once to print. Links are
        // summarised, not expanded: documents shows only its size and the wrapper only its type
        // name or null, so printing never recurses into linked objects.
        return "DangerousCargoCertificate = proxy[" + "{id:" + (realmGet$id() != null ? realmGet$id() : "null") + "}" + "," + "{title:" + (realmGet$title() != null ? realmGet$title() : "null") + "}" + "," + "{level:" + (realmGet$level() != null ? realmGet$level() : "null") + "}" + "," + "{number:" + (realmGet$number() != null ? realmGet$number() : "null") + "}" + "," + "{limitation:" + (realmGet$limitation() != null ? realmGet$limitation() : "null") + "}" + "," + "{dateOfIssue:" + (realmGet$dateOfIssue() != null ? realmGet$dateOfIssue() : "null") + "}" + "," + "{placeOfIssue:" + (realmGet$placeOfIssue() != null ? realmGet$placeOfIssue() : "null") + "}" + "," + "{validUntil:" + (realmGet$validUntil() != null ? realmGet$validUntil() : "null") + "}" + "," + "{documents:" + "RealmList<Document>[" + realmGet$documents().size() + "]" + "}" + "," + "{documentSubmittedWrapper:" + (realmGet$documentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null") + "}" + "," + "{formId:" + (realmGet$formId() != null ? realmGet$formId() : "null") + "}" + "]";
    }
}
