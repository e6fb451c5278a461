/*
 * Bridges the DocumentSubmittedWrapper model to Realm storage, where the model has one persisted
 * property: an ordered list of links to DocumentSubmitted rows. Static methods copy unmanaged
 * objects into a Realm (copyOrUpdate delegating to copy), write them straight to tables (insert,
 * insertOrUpdate), and build depth-limited unmanaged copies (createDetachedCopy). Each of these
 * recurses into the DocumentSubmitted proxy for list items and passes along one identity cache, so
 * an object reached twice maps to one row or one copy. A proxy instance reads and writes its list
 * through a ProxyState that realm$injectObjectContext must fill from the thread's object context
 * before any accessor runs, using the column index held by the nested column info class.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.DocumentSubmitted;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

/**
 * Instances stand for one row of the DocumentSubmittedWrapper table; the overridden getter and
 * setter turn field access into reads and writes on that row.
 */
public class com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy extends DocumentSubmittedWrapper
  implements io.realm.internal.RealmObjectProxy, com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxyInterface {

  /**
   * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
   * layout this model expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the list's column index; set together with proxyState in realm$injectObjectContext.
   */
  private DocumentSubmittedWrapperColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; that method returns early once this is set, so an
   * instance is bound to its row only once.
   */
  private ProxyState<DocumentSubmittedWrapper> proxyState;
  /**
   * Built on the first call to realmGet$documentSubmittedList and reused afterwards, so repeated
   * reads return the same RealmList view.
   */
  private RealmList<DocumentSubmitted> documentSubmittedListRealmList;

  /**
   * The proxy state must already exist when this body runs; marking construction finished ends the
   * phase in which realmSet$documentSubmittedList filters values by the default-value and
   * excluded-field rules.
   */
  com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row for newObject and registers it in cache before walking the list, so a cycle
   * leading back to newObject finds the new row instead of recursing without end. Each list item
   * is taken from cache if already copied, otherwise copied through the DocumentSubmitted proxy
   * with the same update flag and cache. A null source list leaves the new row's list untouched.
   */
  public static DocumentSubmittedWrapper copy(Realm realm, DocumentSubmittedWrapper newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DocumentSubmittedWrapper) cachedRealmObject;
    }

    // Default values are not accepted and no fields are excluded, so the setter's
    // construction-time branch returns early and the list is filled only by the loop below.
    DocumentSubmittedWrapper realmObject = realm.createObjectInternal(DocumentSubmittedWrapper.class, false, Collections.<String>emptyList());
    cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);

    RealmList<DocumentSubmitted> documentSubmittedListList = newObject.realmGet$documentSubmittedList();
    if (documentSubmittedListList != null) {
      RealmList<DocumentSubmitted> documentSubmittedListRealmList = realmObject.realmGet$documentSubmittedList();
      // Clearing first makes the managed list hold exactly the source items in source order.
      documentSubmittedListRealmList.clear();
      for (int i = 0; i < documentSubmittedListList.size(); i++) {
        DocumentSubmitted documentSubmittedListItem = documentSubmittedListList.get(i);
        DocumentSubmitted cachedocumentSubmittedList = (DocumentSubmitted) cache.get(documentSubmittedListItem);
        if (cachedocumentSubmittedList != null) {
          documentSubmittedListRealmList.add(cachedocumentSubmittedList);
        } else {
          documentSubmittedListRealmList.add(com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.copyOrUpdate(realm, documentSubmittedListItem, update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Returns object unchanged when it is already a proxy bound to a Realm at the same path, and
   * throws IllegalArgumentException for a proxy whose Realm runs on another thread. Otherwise a
   * cached copy is reused or copy is called. The update flag only reaches the list items, because
   * this model itself has no other fields.
   */
  public static DocumentSubmittedWrapper copyOrUpdate(Realm realm, DocumentSubmittedWrapper object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy) {
      io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((BaseRealm) realmObjectProxy.realmGet$proxyState().getRealm$realm());
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm: nothing to copy
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Example: if the same unmanaged wrapper is passed twice with one cache, the second call finds
    // the proxy stored by the first copy and no second row is made.
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
    return cachedRealmObject != null
        ? (DocumentSubmittedWrapper) cachedRealmObject
        : copy(realm, object, update, cache);
  }

  /**
   * Resolves the documentSubmittedList column index from the given schema through the nested
   * column info class.
   */
  public static DocumentSubmittedWrapperColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new DocumentSubmittedWrapperColumnInfo(osSchemaInfo);
  }

  /**
   * Produces an unmanaged DocumentSubmittedWrapper whose list holds unmanaged copies of the linked
   * items, descending at most maxDepth levels. Returns null for a null object or when currentDepth
   * already exceeds maxDepth. The cache maps each managed object to its copy and the shallowest
   * depth at which it was reached.
   */
  public static DocumentSubmittedWrapper createDetachedCopy(DocumentSubmittedWrapper realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DocumentSubmittedWrapper unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new DocumentSubmittedWrapper();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse an earlier copy made at the same or a shallower depth
      if (currentDepth >= cachedObject.minDepth) {
        return (DocumentSubmittedWrapper) cachedObject.object;
      } else {
        // Seen before only at a deeper level: the same object is reused but refilled from this
        // shallower depth, so it receives more levels of links.
        unmanagedObject = (DocumentSubmittedWrapper) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // At the depth limit the list is set to null rather than empty, so a cut-off list can be told
    // apart from an empty one. Example: with maxDepth 0 the top object comes back with a null
    // list; with maxDepth 1 each item is copied at depth 1.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$documentSubmittedList(null);
    } else {
      RealmList<DocumentSubmitted> managedDocumentSubmittedListList = realmObject.realmGet$documentSubmittedList();
      RealmList<DocumentSubmitted> DocumentSubmittedListList = new RealmList<DocumentSubmitted>();
      unmanagedObject.realmSet$documentSubmittedList(DocumentSubmittedListList);
      // Items are copied one level deeper with the shared cache, so an item linked from several
      // wrappers becomes one unmanaged object.
      int nextDepth = currentDepth + 1;
      int size = managedDocumentSubmittedListList.size();
      for (int i = 0; i < size; i++) {
        DocumentSubmittedListList.add(com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.createDetachedCopy(managedDocumentSubmittedListList.get(i), nextDepth, maxDepth, cache));
      }
    }
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for the single property added below: one persisted link list and nothing else.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DocumentSubmittedWrapper", 1, 0);
    builder.addPersistedLinkProperty("documentSubmittedList", RealmFieldType.LIST, "DocumentSubmitted");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes object as a new row without building proxies and returns its row index; an object
   * already managed by a Realm at the same path returns its existing index instead. The index is
   * cached before the list is written, so a cycle back to this object reuses it. Each item is
   * looked up in cache, inserted through the DocumentSubmitted proxy if absent, then appended by
   * row index.
   */
  public static long insert(Realm realm, DocumentSubmittedWrapper object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(DocumentSubmittedWrapper.class);
    long tableNativePtr = table.getNativePtr();
    DocumentSubmittedWrapperColumnInfo columnInfo = (DocumentSubmittedWrapperColumnInfo) realm.getSchema().getColumnInfo(DocumentSubmittedWrapper.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    RealmList<DocumentSubmitted> documentSubmittedListList = object.realmGet$documentSubmittedList();
    if (documentSubmittedListList != null) {
      OsList documentSubmittedListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentSubmittedListColumn);
      for (DocumentSubmitted documentSubmittedListItem : documentSubmittedListList) {
        Long cacheItemIndexdocumentSubmittedList = cache.get(documentSubmittedListItem);
        if (cacheItemIndexdocumentSubmittedList == null) {
          cacheItemIndexdocumentSubmittedList = com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.insert(realm, documentSubmittedListItem, cache);
        }
        documentSubmittedListOsList.addRow(cacheItemIndexdocumentSubmittedList);
      }
    }
    return rowIndex;
  }

  /**
   * Works like insert, but list items go through the DocumentSubmitted proxy's insertOrUpdate and
   * the link list is rewritten to match the source list.
   */
  public static long insertOrUpdate(Realm realm, DocumentSubmittedWrapper object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(DocumentSubmittedWrapper.class);
    long tableNativePtr = table.getNativePtr();
    DocumentSubmittedWrapperColumnInfo columnInfo = (DocumentSubmittedWrapperColumnInfo) realm.getSchema().getColumnInfo(DocumentSubmittedWrapper.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    OsList documentSubmittedListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentSubmittedListColumn);
    RealmList<DocumentSubmitted> documentSubmittedListList = object.realmGet$documentSubmittedList();
    // Same size: overwrite in place; otherwise clear and append
    if (documentSubmittedListList != null && documentSubmittedListList.size() == documentSubmittedListOsList.size()) {
      int objects = documentSubmittedListList.size();
      for (int i = 0; i < objects; i++) {
        DocumentSubmitted documentSubmittedListItem = documentSubmittedListList.get(i);
        Long cacheItemIndexdocumentSubmittedList = cache.get(documentSubmittedListItem);
        if (cacheItemIndexdocumentSubmittedList == null) {
          cacheItemIndexdocumentSubmittedList = com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.insertOrUpdate(realm, documentSubmittedListItem, cache);
        }
        documentSubmittedListOsList.setRow(i, cacheItemIndexdocumentSubmittedList);
      }
    } else {
      // A null source list also lands here and leaves the link list empty. Example: 3 source items
      // against 2 stored rows clear the list and append all 3.
      documentSubmittedListOsList.removeAll();
      if (documentSubmittedListList != null) {
        for (DocumentSubmitted documentSubmittedListItem : documentSubmittedListList) {
          Long cacheItemIndexdocumentSubmittedList = cache.get(documentSubmittedListItem);
          if (cacheItemIndexdocumentSubmittedList == null) {
            cacheItemIndexdocumentSubmittedList = com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.insertOrUpdate(realm, documentSubmittedListItem, cache);
          }
          documentSubmittedListOsList.addRow(cacheItemIndexdocumentSubmittedList);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Combines Realm path, table name and row index with the 17 and 31 multipliers, so two proxies
   * for the same row hash equal; the long index is folded into an int by XOR of its high and low
   * halves. Needs a bound proxyState.
   */
  @Override
  public int hashCode() {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long index = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  /**
   * Copies the Realm, row, column info, default-value flag and excluded fields from the current
   * thread's BaseRealm object context; any later call does nothing.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (DocumentSubmittedWrapperColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<DocumentSubmittedWrapper>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Calls checkIfValid on every read, then returns a RealmList backed by the row's native list;
   * the wrapper is made on first access and kept, and since it is backed by the row it does not
   * need rebuilding after writes.
   */
  @Override
  public RealmList<DocumentSubmitted> realmGet$documentSubmittedList() {
    proxyState.getRealm$realm().checkIfValid();
    if (documentSubmittedListRealmList != null) {
      return documentSubmittedListRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentSubmittedListColumn);
      documentSubmittedListRealmList = new RealmList<DocumentSubmitted>(DocumentSubmitted.class, osList, proxyState.getRealm$realm());
      return documentSubmittedListRealmList;
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * During construction the value is ignored unless default values are accepted and the field is
   * not excluded; an unmanaged list is then rebuilt with each unmanaged item copied into the Realm
   * and null or managed items kept as they are. After that each item must pass checkValidObject
   * and the native list stores the items' row indexes.
   */
  @Override
  public void realmSet$documentSubmittedList(RealmList<DocumentSubmitted> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("documentSubmittedList")) {
        return;
      }
      // Unmanaged items are copied into the Realm before linking
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<DocumentSubmitted> original = value;
        value = new RealmList<DocumentSubmitted>();
        for (DocumentSubmitted item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList documentSubmittedListOsList = proxyState.getRow$realm().getModelList(columnInfo.documentSubmittedListColumn);
    // A null value or a size change clears the list, and null leaves it empty. Example: 2 items on
    // a list of 3 rows clear and append both, while 3 items on 3 rows overwrite positions 0 to 2
    // in place.
    if (value == null || value.size() != documentSubmittedListOsList.size()) {
      documentSubmittedListOsList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DocumentSubmitted linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // The list stores row indexes, so each item must be a proxy whose row it can link to.
        documentSubmittedListOsList.addRow(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        DocumentSubmitted linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        documentSubmittedListOsList.setRow(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Reports only the list size, not item contents, for example DocumentSubmittedWrapper =
   * proxy[{documentSubmittedList:RealmList<DocumentSubmitted>[2]}] for two items; an invalid
   * object yields fixed text without touching its row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DocumentSubmittedWrapper = proxy[");
    stringBuilder.append("{documentSubmittedList:");
    stringBuilder.append("RealmList<DocumentSubmitted>[").append(realmGet$documentSubmittedList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Maps the documentSubmittedList property to its column index in the current schema; the
   * constructor reserves room for one column, and copy moves that index from one info instance to
   * another.
   */
  static final class DocumentSubmittedWrapperColumnInfo extends io.realm.internal.ColumnInfo {
    long documentSubmittedListColumn;

    DocumentSubmittedWrapperColumnInfo(OsSchemaInfo schemaInfo) {
      super(1);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DocumentSubmittedWrapper");
      // Looks the index up by property name in the DocumentSubmittedWrapper schema, so the names
      // must match those in createExpectedObjectSchemaInfo.
      this.documentSubmittedListColumn = addColumnDetails("documentSubmittedList", "documentSubmittedList", objectSchemaInfo);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
      final DocumentSubmittedWrapperColumnInfo srcInfo = (DocumentSubmittedWrapperColumnInfo) src;
      final DocumentSubmittedWrapperColumnInfo dstInfo = (DocumentSubmittedWrapperColumnInfo) dst;
      dstInfo.documentSubmittedListColumn = srcInfo.documentSubmittedListColumn;
    }
  }
}
