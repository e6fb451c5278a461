/*
 * Binds a Section, with a nullable title and id and an ordered list of links to Question rows, to
 * a Realm table row, and moves such objects into, out of and between Realms.
 * realm$injectObjectContext must fill columnInfo and proxyState before any accessor runs; the
 * accessors then work on the bound row, and the questions list wrapper is built once and kept.
 * copy, insert and insertOrUpdate write the scalar columns themselves and pass each question to
 * QuestionRealmProxy. They share one cache map, so a question reached twice is stored once.
 * createDetachedCopy follows the same links down to maxDepth to build unmanaged objects.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.experienceMatrix.Question;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;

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
 * Managed proxy for Section. Every getter and setter goes through the row bound in proxyState, not
 * the inherited fields, so the proxy keeps no field values of its own.
 */
public class com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy extends Section
    implements RealmObjectProxy, com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface {

    /**
     * Holds the schema column indices of title, questions and id. questions is a link-list column,
     * so its index is used to open an OsList rather than to read a value.
     */
    static final class SectionColumnInfo extends ColumnInfo {
        long titleColumnIndex;
        long questionsColumnIndex;
        long idColumnIndex;

        SectionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Section");
            this.titleColumnIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.questionsColumnIndex = this.addColumnDetails("questions", "questions", objectSchemaInfo);
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        }

        /**
         * Copies the three indices; both arguments must be SectionColumnInfo, or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo source, ColumnInfo target) {
            SectionColumnInfo sourceInfo = (SectionColumnInfo)source;
            SectionColumnInfo targetInfo = (SectionColumnInfo)target;
            targetInfo.titleColumnIndex = sourceInfo.titleColumnIndex;
            targetInfo.questionsColumnIndex = sourceInfo.questionsColumnIndex;
            targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.createExpectedObjectSchemaInfo();
    private SectionColumnInfo columnInfo;
    private ProxyState<Section> proxyState;
    /**
     * Keeps the RealmList wrapper built by realmGet$questions, so later calls return the same list
     * object.
     */
    private RealmList<Question> questionsRealmList;

    /**
     * proxyState must already be set when this body runs. setConstructionFinished ends the phase
     * in which setters only store default values.
     */
    com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already injected, keeping the first context.
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SectionColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<Section>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    public static SectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SectionColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is for "Section" with 3 persisted and 0 computed properties. Both string
        // columns are nullable, and the link list needs a "Question" class in the same schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Section", 3, 0);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("questions", RealmFieldType.LIST, "Question");
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a Section already managed at the same path unchanged, and rejects one whose Realm is
     * on another thread. It returns an earlier copy from the cache if there is one; otherwise it
     * copies the whole graph through copy.
     */
    public static Section copyOrUpdate(Realm realm, Section object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Section)cachedRealmObject;
        }

        return com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row, because the type has no primary key to match an existing one
     * against.
     */
    public static Section copy(Realm realm, Section newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Creates a new row for every uncached Section, since there is no primary key to match,
        // then copies title, the questions and id in that order.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Section)cachedRealmObject;
        }

        Section realmObjectCopy = realm.createObjectInternal(Section.class, false, Collections.<String>emptyList());
        // Caching before the questions are copied means any link back to newObject found while
        // copying them resolves to this copy instead of starting another one.
        cache.put(newObject, (RealmObjectProxy)realmObjectCopy);

        realmObjectCopy.realmSet$title(newObject.realmGet$title());
        RealmList<Question> questionsList = newObject.realmGet$questions();
        // A null source list leaves the new row's list empty.
        if (questionsList != null) {
            // The new row's list is cleared and then filled in source order, so index i of the
            // copy holds the copy of source item i.
            RealmList<Question> questionsRealmList = realmObjectCopy.realmGet$questions();
            questionsRealmList.clear();
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.get(i);
                // A question already copied in this call is reused, so shared questions stay
                // shared. For example, one question in two sections gives one Question row linked
                // twice.
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    // Otherwise the question goes through QuestionRealmProxy.copyOrUpdate with the
                    // same update flag and cache.
                    questionsRealmList.add(com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.copyOrUpdate(realm, questionsItem, update, cache));
                }
            }
        }
        realmObjectCopy.realmSet$id(newObject.realmGet$id());
        return realmObjectCopy;
    }

    /**
     * Writes the Section into the native table without building a proxy and returns its row index.
     * An object already managed at this path is not rewritten; its existing row index is returned.
     */
    public static long insert(Realm realm, Section object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo)realm.getSchema().getColumnInfo(Section.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the links are written, so anything reached through the questions that
        // points back to this object maps to this row index.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) object).realmGet$title();
        // A null title is skipped, leaving the column as the new row holds it; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        }

        // The OsList is opened on the new row's questions column and receives each question's row
        // index in list order.
        OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColumnIndex);
        RealmList<Question> questionsList = ((com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) object).realmGet$questions();
        if (questionsList != null) {
            for (Question questionsItem : questionsList) {
                // A question already in the cache is linked by its recorded row index. Any other
                // question is first written by QuestionRealmProxy.insert, which returns its index.
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.insert(realm, questionsItem, cache);
                }
                questionsOsList.addRow(cacheItemIndexquestions);
            }
        }
        String realmGet$id = ((com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        }
        return rowIndex;
    }

    /**
     * Creates a new row like insert, but writes null for null strings instead of skipping them,
     * and passes the questions to QuestionRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Section object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo)realm.getSchema().getColumnInfo(Section.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = ((com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumnIndex, rowIndex, false);
        }

        OsList questionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.questionsColumnIndex);
        RealmList<Question> questionsList = ((com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) object).realmGet$questions();
        if (questionsList != null) {
            for (Question questionsItem : questionsList) {
                Long cacheItemIndexquestions = cache.get(questionsItem);
                if (cacheItemIndexquestions == null) {
                    cacheItemIndexquestions = com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.insertOrUpdate(realm, questionsItem, cache);
                }
                questionsOsList.addRow(cacheItemIndexquestions);
            }
        }
        String realmGet$id = ((com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. Otherwise it fills an
     * unmanaged Section from the managed one, sharing copies through a cache keyed by source
     * object.
     */
    public static Section createDetachedCopy(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Section unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Section();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a smaller depth is returned as it stands.
            // When it is reached at a smaller depth, the old copy is refilled and minDepth is
            // lowered, since a shallower visit can copy deeper links.
            if (currentDepth >= cachedObject.minDepth) {
                return (Section)cachedObject.object;
            }
            unmanagedObject = (Section)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface unmanagedCopy = (com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) unmanagedObject;
        com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface realmSource = (com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // At the depth limit the questions are set to null, not to an empty list. For example,
        // with maxDepth 0 the detached Section has its title and id but null questions.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = realmSource.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            // The new list is attached before it is filled, and each question is copied one level
            // deeper. Because currentDepth is below maxDepth here, nextDepth never exceeds
            // maxDepth.
            unmanagedCopy.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.add(item);
            }
        }
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleColumnIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // After construction, null clears the column through setNull and any other string is
        // stored as given.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public RealmList<Question> realmGet$questions() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once over the row's OsList and then kept, so later calls see the
        // list's current contents through the same object.
        if (this.questionsRealmList != null) {
            return this.questionsRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.questionsColumnIndex);
        this.questionsRealmList = new RealmList<Question>(Question.class, osList, this.proxyState.getRealm$realm());
        return this.questionsRealmList;
    }

    @Override
    public void realmSet$questions(RealmList<Question> value) {
        // During construction the list is dropped unless defaults are accepted and questions is
        // not among the excluded fields.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("questions")) {
                return;
            }
            // An unmanaged list is rebuilt with each unmanaged question copied in through
            // copyToRealm, because only managed rows have an index to link to. Null items and
            // already managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.questionsColumnIndex);
        // A managed list, which may be this row's own list, is first copied into an unmanaged
        // RealmList. Otherwise removeAll below would empty the source before it is read, and
        // setting a section's questions to its own list would clear them.
        if (value != null && value.isManaged()) {
            value = new RealmList<Question>(value.toArray(new Question[0]));
        }
        // Old links are removed before the new ones are added, so the call replaces the list
        // rather than appending to it; a null value leaves it empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            Question linkedObject = value.get(i);
            // proxyState checks each item before its row index is read; the cast to
            // RealmObjectProxy needs a managed object.
            this.proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Follows the same null and construction rules as realmSet$title.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.idColumnIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.idColumnIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object is reported as such instead of being read through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Section = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        // The list is shown only by its size, for example "{questions:RealmList<Question>[2]}", so
        // printing never reads the linked questions' fields.
        stringBuilder.append("RealmList<Question>[").append(this.realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
