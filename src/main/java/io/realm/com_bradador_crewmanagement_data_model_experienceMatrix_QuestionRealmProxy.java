/*
 * Maps a Question onto one row of a Realm table with string columns id, title and remarks, and a
 * list column of links to CheckMark rows. The instance accessors read and write through a
 * ProxyState row. They work only after realm$injectObjectContext has filled columnInfo and
 * proxyState from BaseRealm.objectContext. The static helpers describe the expected schema and
 * build column indices. They also copy unmanaged objects into a Realm, write rows directly through
 * native table calls, and build unmanaged detached copies limited by depth. Each static path
 * shares a cache keyed by source object, so one object reached twice is handled once, and
 * CheckMark items go to the CheckMark proxy's matching method.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;
import com.bradador.crewmanagement.data.model.experienceMatrix.Question;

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

/**
 * Subclass of Question that overrides every field accessor, so reads and writes go to the stored
 * row instead of the Java fields inherited from Question.
 */
public class com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy extends Question
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxyInterface {

    /**
     * Holds the column index of each of the four properties, looked up by name in the "Question"
     * object schema; super(4) sizes the base for exactly these four columns.
     */
    static final class QuestionColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long checkMarksIndex;
        long remarksIndex;

        QuestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The schema passed in must contain a "Question" object; each addColumnDetails call
            // maps a Java field name to a column name, and here both names are identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Question");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.checkMarksIndex = addColumnDetails("checkMarks", "checkMarks", objectSchemaInfo);
            this.remarksIndex = addColumnDetails("remarks", "remarks", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            QuestionColumnInfo srcInfo = (QuestionColumnInfo) src;
            QuestionColumnInfo dstInfo = (QuestionColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.checkMarksIndex = srcInfo.checkMarksIndex;
            dstInfo.remarksIndex = srcInfo.remarksIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this single shared
     * instance rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private QuestionColumnInfo columnInfo;
    private ProxyState<Question> proxyState;
    /**
     * Wrapper around the checkMarks link list, created on the first realmGet$checkMarks call and
     * returned unchanged on later calls.
     */
    private RealmList<CheckMark> checkMarksRealmList;

    com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have set it before
        // this body runs; after this call the setters take their normal write path instead of the
        // construction path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so state already bound to a row is never replaced by
        // whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // The context must already carry the realm, row, column info and flags for this object;
        // its column info is cast to QuestionColumnInfo, so a context prepared for another class
        // would throw ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Question>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether the setters write anything during construction;
        // excludeFields names fields that realmSet$checkMarks skips in that phase.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Validity is checked before each read; the column is nullable, so the result may be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When proxyState.isUnderConstruction() is true, the write goes through the row's table with a trailing true
        // flag and returns early. If proxyState.getAcceptDefaultValue$realm() is false, the value is silently dropped. The
        // title and remarks setters follow the same pattern.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the realm must still be valid, and the write goes straight to the
        // row rather than through its table.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column through setNull() instead of writing through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CheckMark> realmGet$checkMarks() {
        // The realm is validated on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (checkMarksRealmList != null) {
            return checkMarksRealmList;
        } else {
            // The wrapper is bound to this realm and to the row's link list, so edits made through
            // it are written to storage.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkMarksIndex);
            checkMarksRealmList = new RealmList<CheckMark>(CheckMark.class, osList, proxyState.getRealm$realm());
            return checkMarksRealmList;
        }
    }

    @Override
    public void realmSet$checkMarks(RealmList<CheckMark> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("checkMarks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                // Converting unmanaged items requires the owning realm to be a Realm; any other
                // BaseRealm subclass would fail this cast.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<CheckMark> original = value;
                value = new RealmList<CheckMark>();
                for (CheckMark checkMarksItem : original) {
                    // Null items and items RealmObject.isManaged accepts are kept as they are. All
                    // other items are replaced by realm.copyToRealm(item). value now points to a new list,
                    // so the caller's list is left untouched.
                    if (checkMarksItem == null || RealmObject.isManaged(checkMarksItem)) {
                        value.add(checkMarksItem);
                    } else {
                        value.add(realm.copyToRealm(checkMarksItem));
                    }
                }
            }
        }

        // Unlike the string setters, the construction branch does not return, so a list that
        // passed the checks above falls through to the same link-writing code as a normal call.
        proxyState.getRealm$realm().checkIfValid();
        // The link list is read fresh from the row on each call rather than through
        // checkMarksRealmList.
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.checkMarksIndex);
        if (value != null && value.size() == links.size()) {
            // Equal lengths: set each element in place instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckMark linkedObject = value.get(i);
                // Each element must pass checkValidObject and be a managed proxy, because its row
                // index is taken through the RealmObjectProxy cast. For example, with value [a, b]
                // over two stored links, slot 0 gets a's row and slot 1 gets b's row.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // In this path links.removeAll() runs before the null check. A null value gets that call and
            // then has nothing appended. A non-null value is appended in its own order.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckMark linkedObject = value.get(i);
                // Example: value [a, b] over three stored links first empties the list, then
                // appends a's row and then b's row, leaving two links.
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarksIndex);
    }

    @Override
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarksIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarksIndex, value);
    }

    /**
     * Declares the four persisted properties in field order. The three strings use the same
     * builder flags each time, and checkMarks becomes a link list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Question", 4, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        // The link target is the "CheckMark" class, which must exist in the same schema for this
        // list column to resolve.
        builder.addPersistedLinkProperty("checkMarks", RealmFieldType.LIST, "CheckMark");
        builder.addPersistedProperty("remarks", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuestionColumnInfo(schemaInfo);
    }

    /**
     * A managed proxy from another thread is rejected with IllegalArgumentException. One already
     * in a Realm with the same path is returned unchanged. A managed object from a different path
     * on the same thread falls through and is copied like an unmanaged one.
     */
    public static Question copyOrUpdate(Realm realm, Question object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in the same operation, so one source object
        // reached twice maps to a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static Question copy(Realm realm, Question newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Creates a new row through createObjectInternal with an empty excluded-field list. The
        // row goes into the cache before any field is copied, so a CheckMark that leads back to
        // this source resolves to that row instead of recursing without end.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Question) cachedRealmObject;
        } else {
            Question realmObject = realm.createObjectInternal(Question.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            Question realmObjectSource = newObject;
            Question realmObjectCopy = realmObject;

            // The new object has finished construction, so these setter calls take the normal
            // write path and need an open write on the realm.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());

            RealmList<CheckMark> checkMarksList = realmObjectSource.realmGet$checkMarks();
            if (checkMarksList != null) {
                // The destination list is cleared, then filled in source order. Each item comes
                // from the cache, or else from CheckMarkRealmProxy.copyOrUpdate with the same
                // update flag and cache.
                RealmList<CheckMark> checkMarksRealmList = realmObjectCopy.realmGet$checkMarks();
                checkMarksRealmList.clear();
                for (int i = 0; i < checkMarksList.size(); i++) {
                    CheckMark checkMarksItem = checkMarksList.get(i);
                    CheckMark cachecheckMarks = (CheckMark) cache.get(checkMarksItem);
                    if (cachecheckMarks != null) {
                        checkMarksRealmList.add(cachecheckMarks);
                    } else {
                        checkMarksRealmList.add(com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.copyOrUpdate(realm, checkMarksItem, update, cache));
                    }
                }
            }

            // remarks is copied after the list, in schema order; a null source value writes null
            // through the setter.
            realmObjectCopy.realmSet$remarks(realmObjectSource.realmGet$remarks());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index without writing when the object is already managed by a Realm
     * at the same path. Otherwise it creates a row and caches its index before following links, so
     * shared CheckMarks are inserted once.
     */
    public static long insert(Realm realm, Question object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativePtr();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$id = object.realmGet$id();
        // Null strings are skipped here, leaving that column as the new row holds it;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        RealmList<CheckMark> checkMarksList = object.realmGet$checkMarks();
        if (checkMarksList != null) {
            // Items are appended in source order; each row index comes from the cache or from
            // CheckMarkRealmProxy.insert, which adds the item's own index to the same cache.
            OsList checkMarksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkMarksIndex);
            for (CheckMark checkMarksItem : checkMarksList) {
                Long cacheItemIndexcheckMarks = cache.get(checkMarksItem);
                if (cacheItemIndexcheckMarks == null) {
                    cacheItemIndexcheckMarks = com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.insert(realm, checkMarksItem, cache);
                }
                checkMarksOsList.addRow(cacheItemIndexcheckMarks.longValue());
            }
        }

        String realmGet$remarks = object.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same same-path early return as insert and also creates a new row each time. It
     * differs by writing null for null strings and by syncing the link list with the length rule
     * used in realmSet$checkMarks.
     */
    public static long insertOrUpdate(Realm realm, Question object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Question.class);
        long tableNativePtr = table.getNativePtr();
        QuestionColumnInfo columnInfo = (QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        OsList checkMarksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkMarksIndex);
        RealmList<CheckMark> checkMarksList = object.realmGet$checkMarks();
        // Example: a null source list takes the else branch, which empties the link list and adds
        // nothing.
        if (checkMarksList != null && checkMarksList.size() == checkMarksOsList.size()) {
            // Equal lengths: set each element in place instead of clearing the list.
            int objects = checkMarksList.size();
            for (int i = 0; i < objects; i++) {
                CheckMark checkMarksItem = checkMarksList.get(i);
                Long cacheItemIndexcheckMarks = cache.get(checkMarksItem);
                if (cacheItemIndexcheckMarks == null) {
                    // Missing items are written through CheckMarkRealmProxy.insertOrUpdate, so the
                    // nested objects follow the same null-writing rules as this one.
                    cacheItemIndexcheckMarks = com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.insertOrUpdate(realm, checkMarksItem, cache);
                }
                checkMarksOsList.setRow(i, cacheItemIndexcheckMarks.longValue());
            }
        } else {
            checkMarksOsList.removeAll();
            if (checkMarksList != null) {
                for (CheckMark checkMarksItem : checkMarksList) {
                    Long cacheItemIndexcheckMarks = cache.get(checkMarksItem);
                    if (cacheItemIndexcheckMarks == null) {
                        cacheItemIndexcheckMarks = com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.insertOrUpdate(realm, checkMarksItem, cache);
                    }
                    checkMarksOsList.addRow(cacheItemIndexcheckMarks.longValue());
                }
            }
        }

        String realmGet$remarks = object.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null when the object is null or currentDepth is already past maxDepth. The cache
     * maps each managed object to its unmanaged copy and the smallest depth at which that copy was
     * filled.
     */
    public static Question createDetachedCopy(Question realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Question unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Question) cachedObject.object;
            } else {
                unmanagedObject = (Question) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Question();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Question unmanagedCopy = unmanagedObject;
        Question realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of checkMarks
        if (currentDepth == maxDepth) {
            // At the deepest allowed level the copy gets no list at all, not an empty one. With
            // maxDepth 0, the top Question has null checkMarks.
            unmanagedCopy.realmSet$checkMarks(null);
        } else {
            RealmList<CheckMark> managedcheckMarksList = realmSource.realmGet$checkMarks();
            RealmList<CheckMark> unmanagedcheckMarksList = new RealmList<CheckMark>();
            // The empty list is attached before it is filled, and every item is copied at
            // nextDepth. With maxDepth 1, each CheckMark is detached at depth 1.
            unmanagedCopy.realmSet$checkMarks(unmanagedcheckMarksList);
            int nextDepth = currentDepth + 1;
            int size = managedcheckMarksList.size();
            for (int i = 0; i < size; i++) {
                CheckMark item = com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.createDetachedCopy(managedcheckMarksList.get(i), nextDepth, maxDepth, cache);
                unmanagedcheckMarksList.add(item);
            }
        }

        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Returns before any column read, so a deleted or closed object prints a fixed marker
        // instead of throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Question = proxy[");
        stringBuilder.append("{").append("id:");
        stringBuilder.append((realmGet$id()) != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("title:");
        stringBuilder.append((realmGet$title()) != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("checkMarks:");
        // The list is shown only by its size, for example "RealmList<CheckMark>[3]" for three
        // links.
        stringBuilder.append("RealmList<CheckMark>[").append(realmGet$checkMarks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("remarks:");
        stringBuilder.append((realmGet$remarks()) != null ? realmGet$remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row index, so two proxies for the same row of
        // the same file hash equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; a small index
        // such as 5 contributes 5 unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
