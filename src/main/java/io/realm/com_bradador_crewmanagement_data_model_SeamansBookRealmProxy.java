/*
 * Maps the SeamansBook model onto one row of the SeamansBook table in a Realm database, reading
 * and writing nine properties through column indices resolved by the nested ColumnInfo class. Each
 * instance gets its realm, row and column indices from realm$injectObjectContext, and every
 * accessor then works on that shared proxyState. The static methods build the expected schema and
 * turn unmanaged object graphs into rows through copyOrUpdate, copy, insert and insertOrUpdate.
 * createDetachedCopy turns rows back into plain objects. Linked Document and
 * DocumentSubmittedWrapper objects are handed to their own proxy classes, which share one identity
 * cache per call.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.SeamansBook;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Map;

public class com_bradador_crewmanagement_data_model_SeamansBookRealmProxy extends SeamansBook
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_SeamansBookRealmProxyInterface {

  /**
   * Holds one column index per persisted property, each looked up by name in the SeamansBook
   * object schema, so the accessors read and write rows by index. The field order matches the
   * order of the addColumnDetails calls and of the schema builder.
   */
  static final class SeamansBookColumnInfo extends ColumnInfo {
    long bookIdIndex;
    long countryIndex;
    long numberIndex;
    long dateOfIssueIndex;
    long placeOfIssueIndex;
    long dateOfExpiryIndex;
    long documentsIndex;
    long documentSubmittedWrapperIndex;
    long formIdIndex;

    SeamansBookColumnInfo(OsSchemaInfo schemaInfo) {
      // The 9 passed here is the column count and matches the nine addColumnDetails calls below.
      super(9);
      // Looks up the schema named SeamansBook. Each addColumnDetails call below uses the same
      // string as Java field name and column name, and its returned index is kept in the matching
      // field.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SeamansBook");
      this.bookIdIndex = addColumnDetails("bookId", "bookId", objectSchemaInfo);
      this.countryIndex = addColumnDetails("country", "country", objectSchemaInfo);
      this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
      this.dateOfIssueIndex = addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
      this.placeOfIssueIndex = addColumnDetails("placeOfIssue", "placeOfIssue", objectSchemaInfo);
      this.dateOfExpiryIndex = addColumnDetails("dateOfExpiry", "dateOfExpiry", objectSchemaInfo);
      this.documentsIndex = addColumnDetails("documents", "documents", objectSchemaInfo);
      this.documentSubmittedWrapperIndex = addColumnDetails("documentSubmittedWrapper", "documentSubmittedWrapper", objectSchemaInfo);
      this.formIdIndex = addColumnDetails("formId", "formId", objectSchemaInfo);
    }

    /**
     * Copies all nine indices from src into dst. Both arguments are cast to SeamansBookColumnInfo,
     * so any other ColumnInfo subtype throws ClassCastException here.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final SeamansBookColumnInfo srcInfo = (SeamansBookColumnInfo) src;
      final SeamansBookColumnInfo dstInfo = (SeamansBookColumnInfo) dst;
      dstInfo.bookIdIndex = srcInfo.bookIdIndex;
      dstInfo.countryIndex = srcInfo.countryIndex;
      dstInfo.numberIndex = srcInfo.numberIndex;
      dstInfo.dateOfIssueIndex = srcInfo.dateOfIssueIndex;
      dstInfo.placeOfIssueIndex = srcInfo.placeOfIssueIndex;
      dstInfo.dateOfExpiryIndex = srcInfo.dateOfExpiryIndex;
      dstInfo.documentsIndex = srcInfo.documentsIndex;
      dstInfo.documentSubmittedWrapperIndex = srcInfo.documentSubmittedWrapperIndex;
      dstInfo.formIdIndex = srcInfo.formIdIndex;
    }
  }

  /**
   * Built once when the class is initialised and then shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for this instance, taken from the thread's object context in
   * realm$injectObjectContext. It is null until then, so no accessor can run before injection.
   */
  private SeamansBookColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the default-value flag and the excluded field names that every
   * accessor reads. Whether it is null is also the guard that lets realm$injectObjectContext do
   * its work only once.
   */
  private ProxyState<SeamansBook> proxyState;
  /**
   * Filled lazily by realmGet$documents and then returned on every later call, so all callers of
   * that getter share one list instance bound to this row.
   */
  private RealmList<com.bradador.crewmanagement.data.model.Document> documentsRealmList;

  /**
   * Calls setConstructionFinished on proxyState, so proxyState has to be non-null by this line; in
   * this class only realm$injectObjectContext assigns it.
   */
  com_bradador_crewmanagement_data_model_SeamansBookRealmProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Copies the per-thread context from BaseRealm.objectContext into columnInfo and a new
   * ProxyState: the realm, the row, whether default values are accepted, and the excluded field
   * names. It returns at once when proxyState is already set, so a second call keeps the first
   * context.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context was prepared for SeamansBook; a ColumnInfo of another model
    // throws ClassCastException here.
    this.columnInfo = (SeamansBookColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SeamansBook>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Each getter calls checkIfValid on the realm before touching the row, then reads the column at
   * the index held in columnInfo.
   */
  @Override
  public String realmGet$bookId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bookIdIndex);
  }

  @Override
  public void realmSet$bookId(String value) {
    // Every setter has two write paths. When proxyState.isUnderConstruction() is true, the value goes through
    // row.getTable() at row.getIndex(), and nothing is written at all if proxyState.getAcceptDefaultValue$realm() is false.
    // Otherwise proxyState.getRealm$realm().checkIfValid() runs first and the row is written directly. In both paths null
    // clears the column instead of storing a value.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bookIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.bookIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bookIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.bookIdIndex, value);
  }

  @Override
  public String realmGet$country() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.countryIndex);
  }

  @Override
  public void realmSet$country(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.countryIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.countryIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.countryIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
  }

  @Override
  public String realmGet$number() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.numberIndex);
  }

  @Override
  public void realmSet$number(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.numberIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
  }

  @Override
  public Long realmGet$dateOfIssue() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dateOfIssueIndex)) {
      return null;
    }
    // Returns null when getRow$realm().isNull(...) reports the column, without reading the number. Otherwise the
    // value from getLong(...) is boxed to Long. dateOfExpiry follows the same rule.
    return (long) proxyState.getRow$realm().getLong(columnInfo.dateOfIssueIndex);
  }

  @Override
  public void realmSet$dateOfIssue(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateOfIssueIndex, row.getIndex(), true);
      } else {
        // A non-null Long is unboxed for setLong. A null value never reaches this call because the
        // branch above stores a null instead.
        row.getTable().setLong(columnInfo.dateOfIssueIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateOfIssueIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.dateOfIssueIndex, value);
  }

  @Override
  public String realmGet$placeOfIssue() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.placeOfIssueIndex);
  }

  @Override
  public void realmSet$placeOfIssue(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.placeOfIssueIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.placeOfIssueIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.placeOfIssueIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.placeOfIssueIndex, value);
  }

  @Override
  public Long realmGet$dateOfExpiry() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dateOfExpiryIndex)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.dateOfExpiryIndex);
  }

  @Override
  public void realmSet$dateOfExpiry(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateOfExpiryIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.dateOfExpiryIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateOfExpiryIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.dateOfExpiryIndex, value);
  }

  /**
   * Example: the first call wraps the native list in a RealmList and stores it in
   * documentsRealmList, and a second call returns that same object. checkIfValid still runs on
   * every call, even when the cached list is returned.
   */
  @Override
  public RealmList<com.bradador.crewmanagement.data.model.Document> realmGet$documents() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (documentsRealmList != null) {
      return documentsRealmList;
    } else {
      // Reached only when nothing is cached. getModelList returns the native list for
      // documentsIndex, and the RealmList wraps it with Document.class and this realm.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsIndex);
      documentsRealmList = new RealmList<com.bradador.crewmanagement.data.model.Document>(com.bradador.crewmanagement.data.model.Document.class, osList, proxyState.getRealm$realm());
      return documentsRealmList;
    }
  }

  /**
   * Unlike the other setters, the construction branch has no return after its work. Once unmanaged
   * items are copied, control falls through to checkIfValid and the link write below, so both
   * paths end in the same list update.
   */
  @Override
  public void realmSet$documents(RealmList<com.bradador.crewmanagement.data.model.Document> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // If proxyState.getExcludeFields$realm() names "documents", this branch ignores the new value entirely.
      if (proxyState.getExcludeFields$realm().contains("documents")) {
        return;
      }
      // Builds a fresh list so the caller's list is left unchanged. Null and managed items go in
      // as they are; any other item is replaced by realm.copyToRealm(item).
      if (value != null && !value.isManaged()) {
        // The cast to Realm throws ClassCastException if this proxy's realm is another BaseRealm
        // subtype; copyToRealm below needs a Realm.
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        RealmList<com.bradador.crewmanagement.data.model.Document> original = value;
        value = new RealmList<com.bradador.crewmanagement.data.model.Document>();
        for (com.bradador.crewmanagement.data.model.Document item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsIndex);
    // Equal sizes overwrite each slot with links.setRow(i, row), so the list keeps its length. Any
    // other size clears the list and appends. For example, 3 stored and 3 given means three
    // in-place writes, while 3 stored and 2 given means a clear and two appends. A null value
    // clears the list and adds nothing, so it ends up empty rather than null.
    if (value != null && value.size() == links.size()) {
      // Lists of equal length: set each element in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.bradador.crewmanagement.data.model.Document linkedObject = value.get(i);
        // Each element is checked with checkValidObject before it is cast to RealmObjectProxy and
        // its row index is written.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      // clear and rebuild list
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        com.bradador.crewmanagement.data.model.Document linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        // Appends in the order of value, so the stored links end up in the same order as the given
        // list.
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null when getRow$realm().isNullLink(...) is true. Otherwise the object is fetched by the row index from
    // getLink(...). Unlike documents, no result is kept in a field.
    if (proxyState.getRow$realm().isNullLink(columnInfo.documentSubmittedWrapperIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.documentSubmittedWrapperIndex), false, Collections.<String>emptyList());
  }

  /**
   * Under construction, the link is written through the table at row.getIndex(). After
   * construction, the direct path below neither copies an unmanaged value nor consults the
   * excluded field names. It only validates the object and links its row.
   */
  @Override
  public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // If proxyState.getExcludeFields$realm() names "documentSubmittedWrapper", this branch ignores the new value.
      if (proxyState.getExcludeFields$realm().contains("documentSubmittedWrapper")) {
        return;
      }
      // An unmanaged wrapper is first replaced by realm.copyToRealm(value), so the link below always uses a
      // row index from the replacement.
      if (value != null && !RealmObject.isManaged(value)) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null value removes the link with nullifyLink instead of writing any row index.
        row.nullifyLink(columnInfo.documentSubmittedWrapperIndex);
      } else {
        // Runs after any copyToRealm, so the check applies to the replacement whose row index is
        // linked next.
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.documentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.documentSubmittedWrapperIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // Links by the target's row index, which is read through the cast to RealmObjectProxy.
    proxyState.getRow$realm().setLink(columnInfo.documentSubmittedWrapperIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public String realmGet$formId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.formIdIndex);
  }

  @Override
  public void realmSet$formId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.formIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.formIdIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.formIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.formIdIndex, value);
  }

  /**
   * Declares 9 persisted and 0 computed properties in the same order as SeamansBookColumnInfo. The
   * two date fields are INTEGER columns, documents is a LIST link to the Document table and
   * documentSubmittedWrapper an OBJECT link to the DocumentSubmittedWrapper table. The other five
   * are STRING columns.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SeamansBook", 9, 0);
    builder.addPersistedProperty("bookId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("country", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("placeOfIssue", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dateOfExpiry", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
    builder.addPersistedLinkProperty("documentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
    builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single instance built by createExpectedObjectSchemaInfo when the class loaded; no
   * schema is built per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new SeamansBookColumnInfo that looks up the SeamansBook schema in
   * schemaInfo.
   */
  public static SeamansBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SeamansBookColumnInfo(schemaInfo);
  }

  /**
   * For a proxy whose proxyState.getRealm$realm() is non-null, this throws IllegalArgumentException when
   * otherRealm.d differs from realm.d, and returns the object itself when the realm path matches.
   * Any other object is looked up in cache before copying, so an object reached twice maps to one
   * copy.
   */
  public static SeamansBook copyOrUpdate(Realm realm, SeamansBook object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Compares threadId, so an object managed by a realm on another thread is rejected before
        // any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A matching file path means the object already lives in this realm, and it is returned
        // unchanged. A managed object from another path falls through and is copied like an
        // unmanaged one.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A cache hit returns the copy made earlier in this same operation, so a graph that reaches
    // this book twice still produces a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SeamansBook) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /**
   * Creates a fresh row without looking for an existing one, then copies each property through the
   * new proxy's setters. The update flag is only forwarded to the copies of Document and
   * DocumentSubmittedWrapper objects.
   */
  public static SeamansBook copy(Realm realm, SeamansBook newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SeamansBook) cachedRealmObject;
    }

    SeamansBook realmObject = realm.createObjectInternal(SeamansBook.class, false, Collections.<String>emptyList());
    // The new proxy is cached before any link is followed, so a lookup of newObject during the
    // nested copies returns this proxy instead of starting a second copy.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    realmObject.realmSet$bookId(newObject.realmGet$bookId());
    realmObject.realmSet$country(newObject.realmGet$country());
    realmObject.realmSet$number(newObject.realmGet$number());
    realmObject.realmSet$dateOfIssue(newObject.realmGet$dateOfIssue());
    realmObject.realmSet$placeOfIssue(newObject.realmGet$placeOfIssue());
    realmObject.realmSet$dateOfExpiry(newObject.realmGet$dateOfExpiry());

    // A null source list leaves the new row's list as created. Only a non-null list is cleared and
    // refilled.
    RealmList<com.bradador.crewmanagement.data.model.Document> documentsList = newObject.realmGet$documents();
    if (documentsList != null) {
      RealmList<com.bradador.crewmanagement.data.model.Document> documentsRealmList = realmObject.realmGet$documents();
      // Clearing first makes the new list hold exactly the items of documentsList in their order.
      // Example: a source list [A, B, A] gives three entries in that order.
      documentsRealmList.clear();
      for (int i = 0; i < documentsList.size(); i++) {
        com.bradador.crewmanagement.data.model.Document documentsItem = documentsList.get(i);
        com.bradador.crewmanagement.data.model.Document cachedocuments = (com.bradador.crewmanagement.data.model.Document) cache.get(documentsItem);
        if (cachedocuments != null) {
          documentsRealmList.add(cachedocuments);
        } else {
          documentsRealmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, documentsItem, update, cache));
        }
      }
    }

    DocumentSubmittedWrapper documentSubmittedWrapperObj = newObject.realmGet$documentSubmittedWrapper();
    // A null source link is written as an explicit null. Otherwise the cached copy, or a new one
    // from the wrapper proxy's copyOrUpdate, is linked.
    if (documentSubmittedWrapperObj == null) {
      realmObject.realmSet$documentSubmittedWrapper(null);
    } else {
      DocumentSubmittedWrapper cachedocumentSubmittedWrapper = (DocumentSubmittedWrapper) cache.get(documentSubmittedWrapperObj);
      if (cachedocumentSubmittedWrapper != null) {
        realmObject.realmSet$documentSubmittedWrapper(cachedocumentSubmittedWrapper);
      } else {
        realmObject.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, documentSubmittedWrapperObj, update, cache));
      }
    }
    realmObject.realmSet$formId(newObject.realmGet$formId());
    return realmObject;
  }

  /**
   * Writes the object as a new row through native table calls, without building a proxy, and
   * returns that row's index. Null properties are skipped, so their columns keep whatever value
   * the new row starts with.
   */
  public static long insert(Realm realm, SeamansBook object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // An object already managed by a realm with this path is not written again; its existing row
      // index is returned.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    // The table, its native pointer and the column indices are fetched once and reused for every
    // column write below.
    Table table = realm.getTable(SeamansBook.class);
    long tableNativePtr = table.getNativePtr();
    SeamansBookColumnInfo columnInfo = (SeamansBookColumnInfo) realm.getSchema().getColumnInfo(SeamansBook.class);
    long rowIndex = OsObject.createRow(table);
    // Recorded before the links are followed, so any lookup of this object during the nested
    // inserts finds rowIndex.
    cache.put(object, rowIndex);
    String bookIdValue = object.realmGet$bookId();
    if (bookIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, bookIdValue, false);
    }
    String countryValue = object.realmGet$country();
    if (countryValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, countryValue, false);
    }
    String numberValue = object.realmGet$number();
    if (numberValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
    }
    Long dateOfIssueValue = object.realmGet$dateOfIssue();
    if (dateOfIssueValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, dateOfIssueValue.longValue(), false);
    }
    String placeOfIssueValue = object.realmGet$placeOfIssue();
    if (placeOfIssueValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueIndex, rowIndex, placeOfIssueValue, false);
    }
    Long dateOfExpiryValue = object.realmGet$dateOfExpiry();
    if (dateOfExpiryValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, dateOfExpiryValue.longValue(), false);
    }

    RealmList<com.bradador.crewmanagement.data.model.Document> documentsList = object.realmGet$documents();
    if (documentsList != null) {
      // Items are appended to the new row's list in iteration order, each taken from the cache or
      // inserted by the Document proxy. Example: for [A, B] with A already cached, A's cached
      // index is appended, then B's newly inserted index.
      OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsIndex);
      for (com.bradador.crewmanagement.data.model.Document documentsItem : documentsList) {
        Long cacheItemIndexdocuments = cache.get(documentsItem);
        if (cacheItemIndexdocuments == null) {
          cacheItemIndexdocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, documentsItem, cache);
        }
        documentsOsList.addRow(cacheItemIndexdocuments.longValue());
      }
    }

    DocumentSubmittedWrapper documentSubmittedWrapperObj = object.realmGet$documentSubmittedWrapper();
    // A null wrapper leaves the link column untouched instead of nullifying it.
    if (documentSubmittedWrapperObj != null) {
      Long cachedocumentSubmittedWrapper = cache.get(documentSubmittedWrapperObj);
      if (cachedocumentSubmittedWrapper == null) {
        cachedocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, documentSubmittedWrapperObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.documentSubmittedWrapperIndex, rowIndex, cachedocumentSubmittedWrapper, false);
    }
    String formIdValue = object.realmGet$formId();
    if (formIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.formIdIndex, rowIndex, formIdValue, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, it creates a new row for any object not already managed by this realm path and
   * never looks for an existing row. Unlike insert, every null property is written as an explicit
   * null, and the list and link are reconciled instead of only filled.
   */
  public static long insertOrUpdate(Realm realm, SeamansBook object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(SeamansBook.class);
    long tableNativePtr = table.getNativePtr();
    SeamansBookColumnInfo columnInfo = (SeamansBookColumnInfo) realm.getSchema().getColumnInfo(SeamansBook.class);
    // createRow always adds a row, so two calls for the same unmanaged object with separate caches
    // leave two rows.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String bookIdValue = object.realmGet$bookId();
    if (bookIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bookIdIndex, rowIndex, bookIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bookIdIndex, rowIndex, false);
    }
    String countryValue = object.realmGet$country();
    if (countryValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, countryValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
    }
    String numberValue = object.realmGet$number();
    if (numberValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, numberValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
    }
    Long dateOfIssueValue = object.realmGet$dateOfIssue();
    if (dateOfIssueValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, dateOfIssueValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateOfIssueIndex, rowIndex, false);
    }
    String placeOfIssueValue = object.realmGet$placeOfIssue();
    if (placeOfIssueValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.placeOfIssueIndex, rowIndex, placeOfIssueValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.placeOfIssueIndex, rowIndex, false);
    }
    Long dateOfExpiryValue = object.realmGet$dateOfExpiry();
    if (dateOfExpiryValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, dateOfExpiryValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateOfExpiryIndex, rowIndex, false);
    }

    // The list on the new row is compared by size with documentsList. Equal sizes overwrite each
    // slot with setRow, any other size clears the list and appends, and a null documentsList
    // clears it and adds nothing.
    OsList documentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsIndex);
    RealmList<com.bradador.crewmanagement.data.model.Document> documentsList = object.realmGet$documents();
    if (documentsList != null && documentsList.size() == documentsOsList.size()) {
      // Lists of equal length: set each element in place
      int objects = documentsList.size();
      for (int i = 0; i < objects; i++) {
        com.bradador.crewmanagement.data.model.Document documentsItem = documentsList.get(i);
        Long cacheItemIndexdocuments = cache.get(documentsItem);
        if (cacheItemIndexdocuments == null) {
          cacheItemIndexdocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
        }
        documentsOsList.setRow(i, cacheItemIndexdocuments.longValue());
      }
    } else {
      documentsOsList.removeAll();
      if (documentsList != null) {
        for (com.bradador.crewmanagement.data.model.Document documentsItem : documentsList) {
          Long cacheItemIndexdocuments = cache.get(documentsItem);
          if (cacheItemIndexdocuments == null) {
            cacheItemIndexdocuments = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, documentsItem, cache);
          }
          documentsOsList.addRow(cacheItemIndexdocuments.longValue());
        }
      }
    }

    DocumentSubmittedWrapper documentSubmittedWrapperObj = object.realmGet$documentSubmittedWrapper();
    if (documentSubmittedWrapperObj != null) {
      Long cachedocumentSubmittedWrapper = cache.get(documentSubmittedWrapperObj);
      if (cachedocumentSubmittedWrapper == null) {
        cachedocumentSubmittedWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, documentSubmittedWrapperObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.documentSubmittedWrapperIndex, rowIndex, cachedocumentSubmittedWrapper, false);
    } else {
      // A null wrapper clears the link explicitly, whereas insert leaves the column alone.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.documentSubmittedWrapperIndex, rowIndex);
    }
    String formIdValue = object.realmGet$formId();
    if (formIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.formIdIndex, rowIndex, formIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.formIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds a plain SeamansBook from a managed one, following links down to maxDepth. It returns
   * null for a null input or when currentDepth is past maxDepth. The cache maps each managed
   * object to its copy and to the shallowest depth at which that copy was filled.
   */
  public static SeamansBook createDetachedCopy(SeamansBook realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SeamansBook unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SeamansBook();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: a book first copied at depth 2 and met again at depth 3 is returned as it is,
        // since the deeper visit cannot reach more links.
        return (SeamansBook) cachedObject.object;
      } else {
        // When the book is met again at a shallower depth, for example 1 after 2, the same object
        // is refilled below with more levels of links, and minDepth drops to 1.
        unmanagedObject = (SeamansBook) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    unmanagedObject.realmSet$bookId(realmObject.realmGet$bookId());
    unmanagedObject.realmSet$country(realmObject.realmGet$country());
    unmanagedObject.realmSet$number(realmObject.realmGet$number());
    unmanagedObject.realmSet$dateOfIssue(realmObject.realmGet$dateOfIssue());
    unmanagedObject.realmSet$placeOfIssue(realmObject.realmGet$placeOfIssue());
    unmanagedObject.realmSet$dateOfExpiry(realmObject.realmGet$dateOfExpiry());

    // Deep copy of documents
    if (currentDepth == maxDepth) {
      // When currentDepth equals maxDepth, the list is set to null rather than to an empty list.
      // Example: with maxDepth 0, the top-level copy gets documents set to null.
      unmanagedObject.realmSet$documents(null);
    } else {
      RealmList<com.bradador.crewmanagement.data.model.Document> manageddocumentsList = realmObject.realmGet$documents();
      RealmList<com.bradador.crewmanagement.data.model.Document> unmanageddocumentsList = new RealmList<com.bradador.crewmanagement.data.model.Document>();
      unmanagedObject.realmSet$documents(unmanageddocumentsList);
      int nextDepth = currentDepth + 1;
      int size = manageddocumentsList.size();
      for (int i = 0; i < size; i++) {
        // Whatever createDetachedCopy returns, including null, is added, so the copy has as many
        // entries as the managed list.
        com.bradador.crewmanagement.data.model.Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
        unmanageddocumentsList.add(item);
      }
    }

    // Deep copy of documentSubmittedWrapper
    unmanagedObject.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmObject.realmGet$documentSubmittedWrapper(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$formId(realmObject.realmGet$formId());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A row that is no longer valid yields the fixed text "Invalid object" instead of reading any
    // column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SeamansBook = proxy[");
    stringBuilder.append("{bookId:");
    stringBuilder.append(realmGet$bookId() != null ? realmGet$bookId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{country:");
    stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateOfIssue:");
    stringBuilder.append(realmGet$dateOfIssue() != null ? realmGet$dateOfIssue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{placeOfIssue:");
    stringBuilder.append(realmGet$placeOfIssue() != null ? realmGet$placeOfIssue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateOfExpiry:");
    stringBuilder.append(realmGet$dateOfExpiry() != null ? realmGet$dateOfExpiry() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documents:");
    // The list is shown only by its size and the wrapper only by its type name or "null", so
    // linked objects are never expanded. The output starts, for example, with SeamansBook =
    // proxy[{bookId:null}.
    stringBuilder.append("RealmList<Document>[").append(realmGet$documents().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentSubmittedWrapper:");
    stringBuilder.append(realmGet$documentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{formId:");
    stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the state set by realm$injectObjectContext. copyOrUpdate, insert and the link setters
   * read a proxy's realm and row index through it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Derived only from the realm path, the table name and the row index, so two proxies for the
   * same row of the same file give the same hash. Example: for rowIndex 5 the last step adds
   * (int)(5 ^ 0) = 5 to 31 times the previous result. The shift folds the high 32 bits of large
   * indices into the low ones.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
