/*
 * Maps the Course model onto a row of a Realm table and moves Course objects into, out of and
 * inside a Realm. CourseColumnInfo looks up each property's column index by name in the "Course"
 * schema, and every instance accessor reads or writes the row held in proxyState at those indices.
 * The static copy, insert and detach methods walk the object graph and hand the documents list and
 * the documentSubmittedWrapper link to the Document and DocumentSubmittedWrapper proxy classes.
 * Those calls share one identity map, so each source object is written once and cycles terminate.
 * The accessors need realm$injectObjectContext to have set proxyState and columnInfo first, and
 * the setters take a separate path while the proxy is still under construction.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Course;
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
import java.util.List;
import java.util.Map;

public class com_bradador_crewmanagement_data_model_CourseRealmProxy extends Course implements RealmObjectProxy, com_bradador_crewmanagement_data_model_CourseRealmProxyInterface {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indices for the Realm this object lives in, set by realm$injectObjectContext; every
     * getter and setter indexes the row through it.
     */
    private CourseColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag and the default-value and excluded-field
     * settings. It stays null until realm$injectObjectContext runs, and once set that method
     * leaves it alone.
     */
    private ProxyState<Course> proxyState;
    /**
     * Lazily created wrapper over the row's documents link list, built on the first
     * realmGet$documents call and returned again on later calls.
     */
    private RealmList<Document> documentsRealmList;

    /**
     * Holds one column index per persisted property, nine in all, resolved by property name
     * against the "Course" object schema of a given OsSchemaInfo.
     */
    static final class CourseColumnInfo extends ColumnInfo {
        long dateOfIssueIndex;
        long documentSubmittedWrapperIndex;
        long documentsIndex;
        long formIdIndex;
        long idIndex;
        long institutionIndex;
        long numberIndex;
        long placeOfIssueIndex;
        long titleIndex;

        CourseColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 9 passed to the base class matches the nine addColumnDetails calls below and the
            // nine properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Course");
            // Each call pairs the Java field name with the stored property name. Both are the same
            // string here, so renaming a field also means renaming the string, or the lookup no
            // longer matches the schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.institutionIndex = addColumnDetails("institution", "institution", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.dateOfIssueIndex = addColumnDetails("dateOfIssue", "dateOfIssue", objectSchemaInfo);
            this.placeOfIssueIndex = addColumnDetails("placeOfIssue", "placeOfIssue", objectSchemaInfo);
            this.documentsIndex = addColumnDetails("documents", "documents", objectSchemaInfo);
            this.documentSubmittedWrapperIndex = addColumnDetails("documentSubmittedWrapper", "documentSubmittedWrapper", objectSchemaInfo);
            this.formIdIndex = addColumnDetails("formId", "formId", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from one CourseColumnInfo to another. Both arguments must really
         * be CourseColumnInfo, or the casts throw ClassCastException. A newly added index field
         * has to be copied here as well, or the target keeps its old value.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            CourseColumnInfo sourceInfo = (CourseColumnInfo) source;
            CourseColumnInfo targetInfo = (CourseColumnInfo) target;
            targetInfo.idIndex = sourceInfo.idIndex;
            targetInfo.titleIndex = sourceInfo.titleIndex;
            targetInfo.institutionIndex = sourceInfo.institutionIndex;
            targetInfo.numberIndex = sourceInfo.numberIndex;
            targetInfo.dateOfIssueIndex = sourceInfo.dateOfIssueIndex;
            targetInfo.placeOfIssueIndex = sourceInfo.placeOfIssueIndex;
            targetInfo.documentsIndex = sourceInfo.documentsIndex;
            targetInfo.documentSubmittedWrapperIndex = sourceInfo.documentSubmittedWrapperIndex;
            targetInfo.formIdIndex = sourceInfo.formIdIndex;
        }
    }

    /**
     * Marks construction as finished, so from here on the setters write straight to the row
     * instead of going through the default-value path.
     */
    com_bradador_crewmanagement_data_model_CourseRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed Course row in realm and copies every field into it, recursing into
     * linked objects. The map ties each source object to its managed copy for the whole copy
     * operation. A source that is already in the map returns its earlier copy, so calling twice
     * with the same object yields one row.
     */
    public static Course copy(Realm realm, Course course, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy cachedProxy = map.get(course);
        if (cachedProxy != null) {
            return (Course) cachedProxy;
        }
        // Creates the empty managed row and its proxy; the copied fields are filled in by the
        // setter calls that follow.
        Course course2 = (Course) realm.createObjectInternal(Course.class, false, (List<String>) Collections.<String>emptyList());
        // Registered before any link is followed, so a Document or wrapper that leads back to this
        // course finds the copy in the map instead of recursing forever.
        map.put(course, (RealmObjectProxy) course2);
        course2.realmSet$id(course.realmGet$id());
        course2.realmSet$title(course.realmGet$title());
        course2.realmSet$institution(course.realmGet$institution());
        course2.realmSet$number(course.realmGet$number());
        course2.realmSet$dateOfIssue(course.realmGet$dateOfIssue());
        course2.realmSet$placeOfIssue(course.realmGet$placeOfIssue());
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and rebuilt in the source's order.
        RealmList<Document> documents = course.realmGet$documents();
        if (documents != null) {
            RealmList<Document> copiedDocuments = course2.realmGet$documents();
            // Clearing first guarantees the target ends up holding exactly the source's elements,
            // with none left over.
            copiedDocuments.clear();
            for (int i = 0; i < documents.size(); i++) {
                Document document = documents.get(i);
                // An element already copied in this pass is reused. For example, the same Document
                // appearing twice in the list gives two links to a single copied row.
                Document document2 = (Document) map.get(document);
                if (document2 != null) {
                    copiedDocuments.add(document2);
                } else {
                    // Not yet copied, so the Document proxy class copies it and records it in the
                    // same map, where later occurrences will find it.
                    copiedDocuments.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, document, update, map));
                }
            }
        }
        // A null wrapper clears the link. Otherwise an already-copied wrapper is reused, or a new
        // copy is made through the wrapper proxy class.
        DocumentSubmittedWrapper wrapper = course.realmGet$documentSubmittedWrapper();
        if (wrapper == null) {
            course2.realmSet$documentSubmittedWrapper(null);
        } else {
            DocumentSubmittedWrapper documentSubmittedWrapper = (DocumentSubmittedWrapper) map.get(wrapper);
            if (documentSubmittedWrapper != null) {
                course2.realmSet$documentSubmittedWrapper(documentSubmittedWrapper);
            } else {
                course2.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, wrapper, update, map));
            }
        }
        course2.realmSet$formId(course.realmGet$formId());
        return course2;
    }

    /**
     * Returns the argument unchanged when it is already managed by a Realm at the same path as
     * realm. It throws when the argument belongs to a Realm on another thread. In every other case
     * it returns the cached copy from map or makes a fresh one through copy.
     */
    public static Course copyOrUpdate(Realm realm, Course course, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if (course instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) course;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // a different thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return course;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(course);
        return cachedProxy != null ? (Course) cachedProxy : copy(realm, course, update, map);
    }

    /**
     * Resolves the nine column indices against the given schema; the result is the object
     * realm$injectObjectContext later reads back through the object context.
     */
    public static CourseColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new CourseColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain, unmanaged Course holding the values of course, following links down to
     * maxDepth. The map records, for each source, the copy made and the shallowest depth at which
     * it was filled, so shared or cyclic links resolve to one copy.
     */
    public static Course createDetachedCopy(Course course, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Course course2;
        // Null input, or a depth beyond the limit, yields null; the caller stores that null in the
        // parent's field.
        if (currentDepth > maxDepth || course == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedData = map.get(course);
        if (cachedData == null) {
            course2 = new Course();
            map.put(course, new RealmObjectProxy.CacheData<>(currentDepth, course2));
        } else if (currentDepth >= cachedData.minDepth) {
            return (Course) cachedData.object;
        } else {
            // The source was first reached deeper down and is now reached closer to the root. The
            // same copy is refilled and minDepth is lowered. For example, if it was first seen at
            // depth 2 with maxDepth 2, its documents were null; seen again at depth 0, it gets its
            // documents filled.
            course2 = (Course) cachedData.object;
            cachedData.minDepth = currentDepth;
        }
        course2.realmSet$id(course.realmGet$id());
        course2.realmSet$title(course.realmGet$title());
        course2.realmSet$institution(course.realmGet$institution());
        course2.realmSet$number(course.realmGet$number());
        course2.realmSet$dateOfIssue(course.realmGet$dateOfIssue());
        course2.realmSet$placeOfIssue(course.realmGet$placeOfIssue());
        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            course2.realmSet$documents(null);
        } else {
            RealmList<Document> documents = course.realmGet$documents();
            // The list is attached to the copy before it is filled, and each element is detached
            // one level deeper by the Document proxy class, sharing the same map.
            RealmList<Document> realmList = new RealmList<>();
            course2.realmSet$documents(realmList);
            int nextDepth = currentDepth + 1;
            int size = documents.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(documents.get(i4), nextDepth, maxDepth, map));
            }
        }
        // The wrapper is handed on even when currentDepth equals maxDepth; it then receives
        // maxDepth + 1, and the wrapper proxy class decides what that yields.
        course2.realmSet$documentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(course.realmGet$documentSubmittedWrapper(), currentDepth + 1, maxDepth, map));
        course2.realmSet$formId(course.realmGet$formId());
        return course2;
    }

    /**
     * Declares nine persisted properties and no computed ones, so the counts given to the builder
     * match the calls below. The three false flags leave every scalar unindexed, nullable and not
     * a primary key. With no primary key, none of the copy or insert paths look up an existing row
     * by key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Course", 9, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("institution", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateOfIssue", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("placeOfIssue", RealmFieldType.STRING, false, false, false);
        // Links name their target tables by class name, so "Document" and
        // "DocumentSubmittedWrapper" must match the schema names those proxy classes declare.
        builder.addPersistedLinkProperty("documents", RealmFieldType.LIST, "Document");
        builder.addPersistedLinkProperty("documentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
        builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes course as a new row without creating a proxy for it and returns the row index. The
     * map collects source-to-row-index entries across one batch, so shared Documents or wrappers
     * are written once. An object already managed in a Realm at the same path just returns its
     * current row index.
     */
    public static long insert(Realm realm, Course course, Map<RealmModel, Long> map) {
        if ((course instanceof RealmObjectProxy) && ((RealmObjectProxy) course).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) course).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) course).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Course.class);
        long nativePtr = table.getNativePtr();
        CourseColumnInfo columnInfo = (CourseColumnInfo) realm.getSchema().getColumnInfo(Course.class);
        long createRow = OsObject.createRow(table);
        // Recorded before the children are written, so a child that links back to this course
        // reuses this row instead of inserting it again.
        map.put(course, Long.valueOf(createRow));
        String id = course.realmGet$id();
        if (id != null) {
            // Null fields are skipped in insert, so their columns keep whatever value the new row
            // was created with.
            Table.nativeSetString(nativePtr, columnInfo.idIndex, createRow, id, false);
        }
        String title = course.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, createRow, title, false);
        }
        String institution = course.realmGet$institution();
        if (institution != null) {
            Table.nativeSetString(nativePtr, columnInfo.institutionIndex, createRow, institution, false);
        }
        String number = course.realmGet$number();
        if (number != null) {
            Table.nativeSetString(nativePtr, columnInfo.numberIndex, createRow, number, false);
        }
        Long dateOfIssue = course.realmGet$dateOfIssue();
        if (dateOfIssue != null) {
            Table.nativeSetLong(nativePtr, columnInfo.dateOfIssueIndex, createRow, dateOfIssue.longValue(), false);
        }
        String placeOfIssue = course.realmGet$placeOfIssue();
        if (placeOfIssue != null) {
            Table.nativeSetString(nativePtr, columnInfo.placeOfIssueIndex, createRow, placeOfIssue, false);
        }
        RealmList<Document> documents = course.realmGet$documents();
        if (documents != null) {
            // Appends each document's row index to the new row's documents list in source order; a
            // null list leaves the column untouched.
            OsList osList = new OsList(table.getUncheckedRow(createRow), columnInfo.documentsIndex);
            Iterator<Document> it = documents.iterator();
            while (it.hasNext()) {
                Document next = it.next();
                // An index already in the map is reused. Otherwise the Document proxy class
                // inserts the document and records its index in the map.
                Long l = map.get(next);
                if (l == null) {
                    l = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, next, map));
                }
                osList.addRow(l.longValue());
            }
        }
        DocumentSubmittedWrapper wrapper = course.realmGet$documentSubmittedWrapper();
        if (wrapper != null) {
            Long l2 = map.get(wrapper);
            if (l2 == null) {
                l2 = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, wrapper, map));
            }
            // Stores the wrapper's row index as this row's link; a null wrapper leaves the link as
            // created.
            Table.nativeSetLink(nativePtr, columnInfo.documentSubmittedWrapperIndex, createRow, l2.longValue(), false);
        }
        String formId = course.realmGet$formId();
        if (formId != null) {
            Table.nativeSetString(nativePtr, columnInfo.formIdIndex, createRow, formId, false);
        }
        return createRow;
    }

    /**
     * Works like insert but writes every column explicitly: null fields become stored nulls and a
     * null wrapper clears the link. Children go through insertOrUpdate on their own proxy classes.
     * The row itself always comes from OsObject.createRow; no existing Course row is looked up.
     */
    public static long insertOrUpdate(Realm realm, Course course, Map<RealmModel, Long> map) {
        if ((course instanceof RealmObjectProxy) && ((RealmObjectProxy) course).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) course).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) course).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Course.class);
        long nativePtr = table.getNativePtr();
        CourseColumnInfo columnInfo = (CourseColumnInfo) realm.getSchema().getColumnInfo(Course.class);
        long createRow = OsObject.createRow(table);
        map.put(course, Long.valueOf(createRow));
        String id = course.realmGet$id();
        if (id != null) {
            Table.nativeSetString(nativePtr, columnInfo.idIndex, createRow, id, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idIndex, createRow, false);
        }
        String title = course.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, createRow, title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.titleIndex, createRow, false);
        }
        String institution = course.realmGet$institution();
        if (institution != null) {
            Table.nativeSetString(nativePtr, columnInfo.institutionIndex, createRow, institution, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.institutionIndex, createRow, false);
        }
        String number = course.realmGet$number();
        if (number != null) {
            Table.nativeSetString(nativePtr, columnInfo.numberIndex, createRow, number, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.numberIndex, createRow, false);
        }
        Long dateOfIssue = course.realmGet$dateOfIssue();
        if (dateOfIssue != null) {
            Table.nativeSetLong(nativePtr, columnInfo.dateOfIssueIndex, createRow, dateOfIssue.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.dateOfIssueIndex, createRow, false);
        }
        String placeOfIssue = course.realmGet$placeOfIssue();
        if (placeOfIssue != null) {
            Table.nativeSetString(nativePtr, columnInfo.placeOfIssueIndex, createRow, placeOfIssue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.placeOfIssueIndex, createRow, false);
        }
        // The documents column of the row just created, opened before the source list is examined
        // so its size can be compared.
        OsList osList = new OsList(table.getUncheckedRow(createRow), columnInfo.documentsIndex);
        RealmList<Document> documents = course.realmGet$documents();
        // On a size mismatch, or a null source, the list is emptied and refilled by appending. For
        // example, 3 source documents against a list of size 0 take this path and end with three
        // links. A null source leaves the list empty.
        if (documents == null || documents.size() != osList.size()) {
            osList.removeAll();
            if (documents != null) {
                Iterator<Document> it = documents.iterator();
                while (it.hasNext()) {
                    Document next = it.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            // Sizes match, so each slot is overwritten in place at the same position rather than
            // cleared and appended.
            int size = documents.size();
            for (int i = 0; i < size; i++) {
                Document document = documents.get(i);
                Long l2 = map.get(document);
                if (l2 == null) {
                    l2 = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, document, map));
                }
                osList.setRow(i, l2.longValue());
            }
        }
        DocumentSubmittedWrapper wrapper = course.realmGet$documentSubmittedWrapper();
        if (wrapper != null) {
            Long l3 = map.get(wrapper);
            if (l3 == null) {
                l3 = Long.valueOf(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, wrapper, map));
            }
            Table.nativeSetLink(nativePtr, columnInfo.documentSubmittedWrapperIndex, createRow, l3.longValue(), false);
        } else {
            // A null wrapper explicitly clears the link column.
            Table.nativeNullifyLink(nativePtr, columnInfo.documentSubmittedWrapperIndex, createRow);
        }
        String formId = course.realmGet$formId();
        if (formId != null) {
            Table.nativeSetString(nativePtr, columnInfo.formIdIndex, createRow, formId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.formIdIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Takes the realm, row, column info and construction settings from the thread-local object
     * context that the Realm fills before creating a proxy. It has to run before any accessor,
     * since each accessor dereferences proxyState and columnInfo. Later calls return at once and
     * keep the first context.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (CourseColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Derives the hash from the Realm file path, the table name and the row index, so two proxies
     * for the same row in the same file hash the same.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        // 527 is 17 × 31, the usual seed followed by multiplying by 31. The index is folded to an
        // int by XOR-ing its high and low 32 bits; for row index 5 the high half is 0, so the last
        // term is 5.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public Long realmGet$dateOfIssue() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.dateOfIssueIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.dateOfIssueIndex));
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        // Each call builds a new proxy for the linked row through Realm.get; the result is not
        // cached in a field.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.documentSubmittedWrapperIndex)) {
            return null;
        }
        return (DocumentSubmittedWrapper) this.proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, this.proxyState.getRow$realm().getLink(this.columnInfo.documentSubmittedWrapperIndex), false, (List<String>) Collections.<String>emptyList());
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public RealmList<Document> realmGet$documents() {
        // The validity check runs before the cached list is returned, so using a closed or invalid
        // Realm still fails even after the first call.
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<Document> realmList = this.documentsRealmList;
        if (realmList != null) {
            return realmList;
        }
        // Wraps the row's live link list; the wrapper is kept in documentsRealmList and reused by
        // later calls.
        this.documentsRealmList = new RealmList<>(Document.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.documentsIndex), this.proxyState.getRealm$realm());
        return this.documentsRealmList;
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public String realmGet$formId() {
        // Reads the formId column of the current row after the Realm validity check; the other
        // string getters below follow the same pattern with their own indices.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.formIdIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public String realmGet$institution() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.institutionIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public String realmGet$number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.numberIndex);
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public String realmGet$placeOfIssue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.placeOfIssueIndex);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    /**
     * Once construction is finished, a set checks the Realm and writes straight to the row,
     * storing a null Long as a cell null. While still under construction, a value is written only
     * if the context accepts default values; otherwise the call is silently ignored. That path
     * writes through the table with a trailing true, which marks the write as a default value.
     */
    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$dateOfIssue(Long l) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateOfIssueIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.dateOfIssueIndex, l.longValue());
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (l == null) {
                row.getTable().setNull(this.columnInfo.dateOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(this.columnInfo.dateOfIssueIndex, row.getIndex(), l.longValue(), true);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper documentSubmittedWrapper) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (documentSubmittedWrapper == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.documentSubmittedWrapperIndex);
                return;
            }
            this.proxyState.checkValidObject(documentSubmittedWrapper);
            this.proxyState.getRow$realm().setLink(this.columnInfo.documentSubmittedWrapperIndex, ((RealmObjectProxy) documentSubmittedWrapper).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }
        if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("documentSubmittedWrapper")) {
            // During construction an unmanaged wrapper is first copied into this Realm with
            // copyToRealm, because a link can only point at a managed row.
            if (documentSubmittedWrapper != null && !RealmObject.isManaged(documentSubmittedWrapper)) {
                documentSubmittedWrapper = (DocumentSubmittedWrapper) ((Realm) this.proxyState.getRealm$realm()).copyToRealm(documentSubmittedWrapper);
            }
            Row row = this.proxyState.getRow$realm();
            if (documentSubmittedWrapper == null) {
                row.nullifyLink(this.columnInfo.documentSubmittedWrapperIndex);
                return;
            }
            this.proxyState.checkValidObject(documentSubmittedWrapper);
            row.getTable().setLink(this.columnInfo.documentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy) documentSubmittedWrapper).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$documents(RealmList<Document> realmList) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("documents")) {
                return;
            }
            // A managed list is used as given; only an unmanaged list needs its elements copied
            // into the Realm.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<Document> realmList2 = new RealmList<>();
                Iterator<Document> it = realmList.iterator();
                while (it.hasNext()) {
                    Document next = it.next();
                    // Null entries and already managed documents are kept as they are; only
                    // unmanaged ones go through copyToRealm.
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add((Document) realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.documentsIndex);
        int i = 0;
        // On a null argument or a different size, the stored list is emptied and rebuilt by
        // appending. Equal sizes instead overwrite each position in place. Each element goes
        // through checkValidObject before its row index is stored.
        if (realmList == null || realmList.size() != osList.size()) {
            osList.removeAll();
            // A null list therefore leaves the documents column empty rather than keeping its old
            // contents.
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            while (i < size) {
                RealmModel realmModel = (Document) realmList.get(i);
                this.proxyState.checkValidObject(realmModel);
                osList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
            return;
        }
        // Same size: positions are overwritten one by one, so for example two old links become the
        // two new ones at indices 0 and 1.
        int size2 = realmList.size();
        while (i < size2) {
            RealmModel realmModel2 = (Document) realmList.get(i);
            this.proxyState.checkValidObject(realmModel2);
            osList.setRow(i, ((RealmObjectProxy) realmModel2).realmGet$proxyState().getRow$realm().getIndex());
            i++;
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$formId(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.formIdIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.formIdIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.formIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.formIdIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$id(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$institution(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.institutionIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.institutionIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.institutionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.institutionIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$number(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.numberIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.numberIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.numberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.numberIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$placeOfIssue(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.placeOfIssueIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.placeOfIssueIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.placeOfIssueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.placeOfIssueIndex, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.bradador.crewmanagement.data.model.Course, io.realm.com_bradador_crewmanagement_data_model_CourseRealmProxyInterface
    public void realmSet$title(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, str);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleIndex, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid, so the getters below, which
     * check validity, are never reached in that case. Otherwise it lists each field in schema
     * order, writing "null" for null values.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("Course = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(realmGet$title() != null ? realmGet$title() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{institution:");
        sb.append(realmGet$institution() != null ? realmGet$institution() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{number:");
        sb.append(realmGet$number() != null ? realmGet$number() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{dateOfIssue:");
        sb.append(realmGet$dateOfIssue() != null ? realmGet$dateOfIssue() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{placeOfIssue:");
        sb.append(realmGet$placeOfIssue() != null ? realmGet$placeOfIssue() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{documents:");
        sb.append("RealmList<Document>[");
        // The documents list is shown only by its size, for example "RealmList<Document>[3]", and
        // its elements are not printed.
        sb.append(realmGet$documents().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{documentSubmittedWrapper:");
        // The linked wrapper is shown only as its type name, or as "null", so printing a course
        // never walks into the linked object.
        sb.append(realmGet$documentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{formId:");
        sb.append(realmGet$formId() != null ? realmGet$formId() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
