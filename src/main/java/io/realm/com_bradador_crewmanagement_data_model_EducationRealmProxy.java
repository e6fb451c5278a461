/*
 * Backs the Education model with one row of a Realm table. Each realmGet$/realmSet$ accessor reads
 * or writes one column of that row through the ProxyState, using column indices held in
 * EducationColumnInfo. Static helpers move data between unmanaged Education objects and the
 * database: copyOrUpdate and copy build a managed proxy, insert and insertOrUpdate write rows
 * through native table calls, and createDetachedCopy builds an unmanaged copy down to a depth
 * limit. Each helper passes an identity cache through its recursion into the Document and
 * DocumentSubmittedWrapper proxies, so shared or cyclic references map to one row or one copy.
 * realm$injectObjectContext must fill proxyState and columnInfo before any accessor runs.
 */
package io.realm;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.Education;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Subclasses Education so a managed instance can be used wherever an Education is expected. The
 * RealmObjectProxy side exposes its ProxyState to the library and to the copy and insert code of
 * the other proxies.
 */
public class com_bradador_crewmanagement_data_model_EducationRealmProxy extends Education
  implements RealmObjectProxy, com_bradador_crewmanagement_data_model_EducationRealmProxyInterface {

  /**
   * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo. It describes
   * the 14 columns this proxy expects, in the order the builder adds them.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column indices for the current schema. They are set only in realm$injectObjectContext, so
   * every accessor depends on that call having run first.
   */
  private EducationColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the construction flag, the default-value flag and the excluded field
   * names. It stays null until realm$injectObjectContext runs, and the constructor, the accessors,
   * hashCode and toString all dereference it.
   */
  private ProxyState<Education> proxyState;
  /**
   * Wrapper around the documentsEducation link list, created on the first getter call. Later calls
   * return this same RealmList instance.
   */
  private RealmList<Document> documentsEducationRealmList;
  /**
   * Wrapper around the documentsTraining link list, created and reused the same way as
   * documentsEducationRealmList.
   */
  private RealmList<Document> documentsTrainingRealmList;

  com_bradador_crewmanagement_data_model_EducationRealmProxy() {
    // Marks construction as over, so later setter calls write straight to the row instead of
    // taking the under-construction path. proxyState must already be set by
    // realm$injectObjectContext when this body runs, or this line throws a NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns here and keeps the state already injected, so the context is read only
    // once per proxy.
    if (this.proxyState != null) {
      return;
    }

    // Takes everything this proxy needs from the context held in BaseRealm.objectContext. The cast
    // assumes that the context's column info belongs to Education.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (EducationColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Education>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$certReceivedEducation() {
    // checkIfValid runs before the row is touched, so a read on a closed or otherwise invalid
    // realm is stopped at the realm rather than inside the row access.
    proxyState.getRealm$realm().checkIfValid();
    // A null stored in this nullable string column comes back as null. The cast only restates the
    // return type.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.certReceivedEducationIndex);
  }

  @Override
  public void realmSet$certReceivedEducation(String value) {
    // There are two write paths. While the proxy is still under construction, the value is written
    // through the row's table using the row index, and the realm is not checked. Once construction
    // is finished, the write goes through the row after checkIfValid.
    if (proxyState.isUnderConstruction()) {
      // When the construction context does not accept default values, any value assigned during
      // construction is dropped. The row then keeps whatever the creating call put there.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      // A null value clears the column. The schema allows this because every string property is
      // declared nullable.
      if (value == null) {
        row.getTable().setNull(columnInfo.certReceivedEducationIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.certReceivedEducationIndex, row.getIndex(), value, true);
      }
    } else {
      // Outside construction each write is checked against the realm first. Writes to a realm
      // normally need an open write transaction, and this method does not start one.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.certReceivedEducationIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.certReceivedEducationIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$schoolEducation() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.schoolEducationIndex);
  }

  @Override
  public void realmSet$schoolEducation(String value) {
    // Uses the same two-path write as realmSet$certReceivedEducation, on the schoolEducation
    // column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.schoolEducationIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.schoolEducationIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.schoolEducationIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.schoolEducationIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$passingYearEducation() {
    proxyState.getRealm$realm().checkIfValid();
    // The null check comes first, so an empty cell maps to null rather than to a number.
    if (proxyState.getRow$realm().isNull(columnInfo.passingYearEducationIndex)) {
      return null;
    }
    // The column holds a 64-bit integer but the model type is Integer, so the value is narrowed
    // with an int cast. For example, a stored 2015 comes back as 2015. Values written through this
    // proxy's setter always came from an Integer, so they fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.passingYearEducationIndex);
  }

  @Override
  public void realmSet$passingYearEducation(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.passingYearEducationIndex, row.getIndex(), true);
      } else {
        // The Integer is unboxed to long here. The null case was handled by the branch above, so
        // unboxing cannot throw.
        row.getTable().setLong(columnInfo.passingYearEducationIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.passingYearEducationIndex);
      } else {
        // The explicit (long) cast unboxes the Integer and widens it. Null was already routed to
        // setNull.
        proxyState.getRow$realm().setLong(columnInfo.passingYearEducationIndex, (long) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultGradeEducation() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultGradeEducationIndex);
  }

  @Override
  public void realmSet$resultGradeEducation(String value) {
    // Uses the same two-path write as the other string setters, on the resultGradeEducation
    // column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.resultGradeEducationIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.resultGradeEducationIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.resultGradeEducationIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.resultGradeEducationIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Document> realmGet$documentsEducation() {
    proxyState.getRealm$realm().checkIfValid();
    // The RealmList wrapper is built once and cached in the field, so every later call returns
    // that same instance without going back to the row.
    if (documentsEducationRealmList != null) {
      return documentsEducationRealmList;
    } else {
      // getModelList gives the native list of links stored in this row's column. The wrapper ties
      // it to Document.class and to this proxy's realm.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsEducationIndex);
      documentsEducationRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
      return documentsEducationRealmList;
    }
  }

  @Override
  public void realmSet$documentsEducation(RealmList<Document> value) {
    // The incoming list is prepared only during construction. It is skipped when defaults are
    // refused or the field is excluded, and it is copied into the realm if it is unmanaged. After
    // that, both paths share the link-writing code below.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      // Excluded field names come from the construction context. A field on that list is left as
      // the creating call set it.
      if (proxyState.getExcludeFields$realm().contains("documentsEducation")) {
        return;
      }
      // An unmanaged list is rebuilt into a new list whose items are all managed or null. Managed
      // and null items are kept as they are, and unmanaged ones are copied into this realm with
      // copyToRealm. The cast to Realm assumes the proxy lives in a Realm instance.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        RealmList<Document> original = value;
        value = new RealmList<Document>();
        for (Document item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here both paths write the list. Each element must be a managed Document, because it is
    // cast to RealmObjectProxy to read its row index.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsEducationIndex);
    // objects is the new length, and 0 when value is null.
    int objects = (value == null) ? 0 : value.size();
    // When the new list has the same length as the stored links, each slot is overwritten in place
    // with setRow. For example, 3 stored links and a 3-item list give three setRow calls and no
    // removal. Any other length, or a null list, clears the links and appends the items again.
    if (value != null && objects == links.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // checkValidObject is called on each element before its row index is read and stored.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // removeAll empties the stored links first, so a null value leaves the list empty rather
      // than unchanged. A 2-item list replacing 3 links ends with exactly those 2, in order.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$certReceivedTraining() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.certReceivedTrainingIndex);
  }

  @Override
  public void realmSet$certReceivedTraining(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.certReceivedTrainingIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.certReceivedTrainingIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.certReceivedTrainingIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.certReceivedTrainingIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$schoolTraining() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.schoolTrainingIndex);
  }

  @Override
  public void realmSet$schoolTraining(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.schoolTrainingIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.schoolTrainingIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.schoolTrainingIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.schoolTrainingIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$dateFromTraining() {
    proxyState.getRealm$realm().checkIfValid();
    // The null check comes first, so an empty date cell maps to null. Otherwise the stored 64-bit
    // integer is returned unchanged.
    if (proxyState.getRow$realm().isNull(columnInfo.dateFromTrainingIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateFromTrainingIndex);
  }

  @Override
  public void realmSet$dateFromTraining(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.dateFromTrainingIndex, row.getIndex(), true);
      } else {
        // The Long is unboxed into setLong. Null was handled by the branch above.
        row.getTable().setLong(columnInfo.dateFromTrainingIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.dateFromTrainingIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.dateFromTrainingIndex, (long) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Long realmGet$dateToTraining() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dateToTrainingIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.dateToTrainingIndex);
  }

  @Override
  public void realmSet$dateToTraining(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.dateToTrainingIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.dateToTrainingIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.dateToTrainingIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.dateToTrainingIndex, (long) value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$resultGradeTraining() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resultGradeTrainingIndex);
  }

  @Override
  public void realmSet$resultGradeTraining(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      final Row row = proxyState.getRow$realm();

      if (value == null) {
        row.getTable().setNull(columnInfo.resultGradeTrainingIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.resultGradeTrainingIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.resultGradeTrainingIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.resultGradeTrainingIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Document> realmGet$documentsTraining() {
    proxyState.getRealm$realm().checkIfValid();
    if (documentsTrainingRealmList != null) {
      return documentsTrainingRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentsTrainingIndex);
      documentsTrainingRealmList = new RealmList<Document>(Document.class, osList, proxyState.getRealm$realm());
      return documentsTrainingRealmList;
    }
  }

  @Override
  public void realmSet$documentsTraining(RealmList<Document> value) {
    // Uses the same preparation and link writing as realmSet$documentsEducation, with the
    // documentsTraining column and excluded-field name.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("documentsTraining")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        RealmList<Document> original = value;
        value = new RealmList<Document>();
        for (Document item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.documentsTrainingIndex);
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == links.size()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      links.removeAll();
      if (value == null) {
        return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public DocumentSubmittedWrapper realmGet$educationDocumentSubmittedWrapper() {
    proxyState.getRealm$realm().checkIfValid();
    // isNullLink tells an empty link apart from a set one. An empty link yields null instead of an
    // object.
    if (proxyState.getRow$realm().isNullLink(columnInfo.educationDocumentSubmittedWrapperIndex)) {
      return null;
    }
    // Returns the DocumentSubmittedWrapper for the linked row index through realm.get, with no
    // excluded fields. Nothing is cached in this proxy, unlike the list getters, so each call asks
    // the realm again.
    return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.educationDocumentSubmittedWrapperIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$educationDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
    // During construction, an unmanaged wrapper is first copied into this realm with copyToRealm,
    // so the link always points to a managed row. After construction the value must already be
    // managed, because it is cast to RealmObjectProxy.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("educationDocumentSubmittedWrapper")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // nullifyLink clears only the link column. The wrapper row it pointed to is not deleted.
        row.nullifyLink(columnInfo.educationDocumentSubmittedWrapperIndex);
      } else {
        proxyState.checkValidObject(value);
        // The target's row index is read from the value's own ProxyState and written with setLink
        // on this row's table.
        row.getTable().setLink(columnInfo.educationDocumentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.educationDocumentSubmittedWrapperIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.educationDocumentSubmittedWrapperIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public DocumentSubmittedWrapper realmGet$trainingDocumentSubmittedWrapper() {
    proxyState.getRealm$realm().checkIfValid();
    // Same as the education wrapper getter, on the trainingDocumentSubmittedWrapper column.
    if (proxyState.getRow$realm().isNullLink(columnInfo.trainingDocumentSubmittedWrapperIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(DocumentSubmittedWrapper.class, proxyState.getRow$realm().getLink(columnInfo.trainingDocumentSubmittedWrapperIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$trainingDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
    // Same construction handling and link writing as realmSet$educationDocumentSubmittedWrapper,
    // on the training wrapper column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("trainingDocumentSubmittedWrapper")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.trainingDocumentSubmittedWrapperIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.trainingDocumentSubmittedWrapperIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.trainingDocumentSubmittedWrapperIndex);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.trainingDocumentSubmittedWrapperIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$formId() {
    proxyState.getRealm$realm().checkIfValid();
    // formId is a plain nullable string column with no primary-key or index flag, so several rows
    // may hold the same value.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.formIdIndex);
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
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.formIdIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.formIdIndex, value);
      }
    }
  }

  /**
   * Declares the expected Education table: 14 persisted properties and 0 computed ones, added in
   * the order EducationColumnInfo later looks them up. The three booleans on each
   * addPersistedProperty call are all false, so no column is a primary key or indexed, and every
   * value column is nullable.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Education", 14, 0);
    builder.addPersistedProperty("certReceivedEducation", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("schoolEducation", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("passingYearEducation", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("resultGradeEducation", RealmFieldType.STRING, false, false, false);
    // The list properties are link lists to the Document class. The two wrapper properties below
    // are single OBJECT links to DocumentSubmittedWrapper.
    builder.addPersistedLinkProperty("documentsEducation", RealmFieldType.LIST, "Document");
    builder.addPersistedProperty("certReceivedTraining", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("schoolTraining", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("dateFromTraining", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("dateToTraining", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("resultGradeTraining", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("documentsTraining", RealmFieldType.LIST, "Document");
    builder.addPersistedLinkProperty("educationDocumentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
    builder.addPersistedLinkProperty("trainingDocumentSubmittedWrapper", RealmFieldType.OBJECT, "DocumentSubmittedWrapper");
    builder.addPersistedProperty("formId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the same schema object, built at class load, on every call.
    return expectedObjectSchemaInfo;
  }

  public static EducationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves column indices against the given schema info each time it is called.
    return new EducationColumnInfo(schemaInfo);
  }

  /**
   * Returns the object itself when a realm with the same path already manages it, and throws when
   * it belongs to a realm on another thread. It returns a cached copy when this call tree has
   * already copied it, and otherwise copies it with copy. The update flag is only passed on, since
   * Education has no primary key to find an existing row by.
   */
  public static Education copyOrUpdate(Realm realm, Education object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose ProxyState has no realm is treated like a plain unmanaged object and falls
    // through to the copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Thread ids are compared before paths, so an object from another thread is rejected even if
      // it points at the same file.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // The same path means the same database file, so the object is already stored and is
      // returned unchanged. A managed object from a different file on this thread falls through
      // and is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to managed proxies created earlier in the same copy, so an
    // Education reached twice becomes one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Education) cachedRealmObject;
    }

    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new managed row and records it in the cache, then copies the fields in schema order.
   * It recurses into the Document and DocumentSubmittedWrapper proxies for linked objects.
   */
  public static Education copy(Realm realm, Education newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Education) cachedRealmObject;
    }

    List<String> excludeFields = Collections.<String>emptyList();
    // createObjectInternal with an empty excluded-field list gives a fresh managed Education row
    // wrapped in its proxy.
    Education realmObject = (Education) realm.createObjectInternal(Education.class, false, excludeFields);
    // The new proxy goes into the cache before any field is copied. A link that leads back to
    // newObject then reuses this row instead of recursing forever.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // realmObject is a finished managed proxy, so these setters take the checked write path
    // straight to the row.
    realmObject.realmSet$certReceivedEducation(newObject.realmGet$certReceivedEducation());
    realmObject.realmSet$schoolEducation(newObject.realmGet$schoolEducation());
    realmObject.realmSet$passingYearEducation(newObject.realmGet$passingYearEducation());
    realmObject.realmSet$resultGradeEducation(newObject.realmGet$resultGradeEducation());

    // A null source list leaves the managed list as created, and a non-null one replaces its
    // contents. Each item is taken from the cache if it was already copied, or is passed to the
    // Document proxy's copyOrUpdate.
    RealmList<Document> documentsEducationList = newObject.realmGet$documentsEducation();
    if (documentsEducationList != null) {
      RealmList<Document> managedDocumentsEducationList = realmObject.realmGet$documentsEducation();
      // clear empties the managed list before items are appended, so the result matches the source
      // in order and length.
      managedDocumentsEducationList.clear();
      for (int i = 0; i < documentsEducationList.size(); i++) {
        Document documentsEducationItem = documentsEducationList.get(i);
        Document cacheDocumentsEducation = (Document) cache.get(documentsEducationItem);
        if (cacheDocumentsEducation != null) {
          managedDocumentsEducationList.add(cacheDocumentsEducation);
        } else {
          managedDocumentsEducationList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, documentsEducationItem, update, cache));
        }
      }
    }

    realmObject.realmSet$certReceivedTraining(newObject.realmGet$certReceivedTraining());
    realmObject.realmSet$schoolTraining(newObject.realmGet$schoolTraining());
    realmObject.realmSet$dateFromTraining(newObject.realmGet$dateFromTraining());
    realmObject.realmSet$dateToTraining(newObject.realmGet$dateToTraining());
    realmObject.realmSet$resultGradeTraining(newObject.realmGet$resultGradeTraining());

    // The documentsTraining list is copied the same way as documentsEducation: cleared, then
    // filled from the cache or through the Document proxy's copyOrUpdate.
    RealmList<Document> documentsTrainingList = newObject.realmGet$documentsTraining();
    if (documentsTrainingList != null) {
      RealmList<Document> managedDocumentsTrainingList = realmObject.realmGet$documentsTraining();
      managedDocumentsTrainingList.clear();
      for (int i = 0; i < documentsTrainingList.size(); i++) {
        Document documentsTrainingItem = documentsTrainingList.get(i);
        Document cacheDocumentsTraining = (Document) cache.get(documentsTrainingItem);
        if (cacheDocumentsTraining != null) {
          managedDocumentsTrainingList.add(cacheDocumentsTraining);
        } else {
          managedDocumentsTrainingList.add(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, documentsTrainingItem, update, cache));
        }
      }
    }

    // A null wrapper is written as a null link. Otherwise the cached managed copy is used, or a
    // new one is made through the wrapper proxy's copyOrUpdate.
    DocumentSubmittedWrapper educationWrapperObj = newObject.realmGet$educationDocumentSubmittedWrapper();
    if (educationWrapperObj == null) {
      realmObject.realmSet$educationDocumentSubmittedWrapper(null);
    } else {
      DocumentSubmittedWrapper cacheEducationWrapper = (DocumentSubmittedWrapper) cache.get(educationWrapperObj);
      if (cacheEducationWrapper != null) {
        realmObject.realmSet$educationDocumentSubmittedWrapper(cacheEducationWrapper);
      } else {
        realmObject.realmSet$educationDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, educationWrapperObj, update, cache));
      }
    }

    // The training wrapper follows the same null, cache, then copy order as the education wrapper
    // above.
    DocumentSubmittedWrapper trainingWrapperObj = newObject.realmGet$trainingDocumentSubmittedWrapper();
    if (trainingWrapperObj == null) {
      realmObject.realmSet$trainingDocumentSubmittedWrapper(null);
    } else {
      DocumentSubmittedWrapper cacheTrainingWrapper = (DocumentSubmittedWrapper) cache.get(trainingWrapperObj);
      if (cacheTrainingWrapper != null) {
        realmObject.realmSet$trainingDocumentSubmittedWrapper(cacheTrainingWrapper);
      } else {
        realmObject.realmSet$trainingDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, trainingWrapperObj, update, cache));
      }
    }

    // formId is copied last, matching the schema order. The returned object is the managed proxy,
    // not newObject.
    realmObject.realmSet$formId(newObject.realmGet$formId());
    return realmObject;
  }

  /**
   * Writes the object straight into a new table row through native setters without building a
   * proxy, and returns the new row index. An object already managed by a realm at the same path is
   * not written again, and its existing row index is returned.
   */
  public static long insert(Realm realm, Education object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // The table and its native pointer are fetched once and reused for every native setter below.
    // The column info comes from the realm's schema, not from a proxy.
    Table table = realm.getTable(Education.class);
    long tableNativePtr = table.getNativePtr();
    EducationColumnInfo columnInfo = (EducationColumnInfo) realm.getSchema().getColumnInfo(Education.class);
    // A new row is always created here, since Education has no primary key to look up an existing
    // row by.
    long rowIndex = OsObject.createRow(table);
    // The row index is cached before any field is written, so a cyclic reference back to this
    // object reuses it.
    cache.put(object, rowIndex);

    String certReceivedEducation = object.realmGet$certReceivedEducation();
    // Null values are skipped here, leaving the new row's cell as created. insertOrUpdate writes
    // explicit nulls instead.
    if (certReceivedEducation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.certReceivedEducationIndex, rowIndex, certReceivedEducation, false);
    }
    String schoolEducation = object.realmGet$schoolEducation();
    if (schoolEducation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.schoolEducationIndex, rowIndex, schoolEducation, false);
    }
    Integer passingYearEducation = object.realmGet$passingYearEducation();
    if (passingYearEducation != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.passingYearEducationIndex, rowIndex, passingYearEducation.longValue(), false);
    }
    String resultGradeEducation = object.realmGet$resultGradeEducation();
    if (resultGradeEducation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultGradeEducationIndex, rowIndex, resultGradeEducation, false);
    }

    RealmList<Document> documentsEducationList = object.realmGet$documentsEducation();
    if (documentsEducationList != null) {
      // The OsList is bound to the new row's documentsEducation column. Each item is appended with
      // its cached row index, or with the index returned by the Document proxy's insert.
      OsList documentsEducationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsEducationIndex);
      for (Document documentsEducationItem : documentsEducationList) {
        Long cacheItemIndex = cache.get(documentsEducationItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, documentsEducationItem, cache);
        }
        documentsEducationOsList.addRow(cacheItemIndex);
      }
    }

    String certReceivedTraining = object.realmGet$certReceivedTraining();
    if (certReceivedTraining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.certReceivedTrainingIndex, rowIndex, certReceivedTraining, false);
    }
    String schoolTraining = object.realmGet$schoolTraining();
    if (schoolTraining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.schoolTrainingIndex, rowIndex, schoolTraining, false);
    }
    Long dateFromTraining = object.realmGet$dateFromTraining();
    if (dateFromTraining != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateFromTrainingIndex, rowIndex, dateFromTraining, false);
    }
    Long dateToTraining = object.realmGet$dateToTraining();
    if (dateToTraining != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateToTrainingIndex, rowIndex, dateToTraining, false);
    }
    String resultGradeTraining = object.realmGet$resultGradeTraining();
    if (resultGradeTraining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultGradeTrainingIndex, rowIndex, resultGradeTraining, false);
    }

    // Uses the same append-only list write as documentsEducation, on the documentsTraining column.
    RealmList<Document> documentsTrainingList = object.realmGet$documentsTraining();
    if (documentsTrainingList != null) {
      OsList documentsTrainingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsTrainingIndex);
      for (Document documentsTrainingItem : documentsTrainingList) {
        Long cacheItemIndex = cache.get(documentsTrainingItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, documentsTrainingItem, cache);
        }
        documentsTrainingOsList.addRow(cacheItemIndex);
      }
    }

    // The cached row index is used if the wrapper was inserted earlier in this call tree.
    // Otherwise the wrapper proxy's insert writes it and returns its index.
    DocumentSubmittedWrapper educationWrapperObj = object.realmGet$educationDocumentSubmittedWrapper();
    if (educationWrapperObj != null) {
      Long cacheEducationWrapper = cache.get(educationWrapperObj);
      if (cacheEducationWrapper == null) {
        cacheEducationWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, educationWrapperObj, cache);
      }
      // The link stores the wrapper's row index. A null wrapper leaves the link unset.
      Table.nativeSetLink(tableNativePtr, columnInfo.educationDocumentSubmittedWrapperIndex, rowIndex, cacheEducationWrapper, false);
    }

    DocumentSubmittedWrapper trainingWrapperObj = object.realmGet$trainingDocumentSubmittedWrapper();
    if (trainingWrapperObj != null) {
      Long cacheTrainingWrapper = cache.get(trainingWrapperObj);
      if (cacheTrainingWrapper == null) {
        cacheTrainingWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, trainingWrapperObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trainingDocumentSubmittedWrapperIndex, rowIndex, cacheTrainingWrapper, false);
    }

    String formId = object.realmGet$formId();
    if (formId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.formIdIndex, rowIndex, formId, false);
    }
    return rowIndex;
  }

  /**
   * Works like insert, but every column is written, with explicit nulls for null values and null
   * links, and list columns are reconciled rather than only appended. A new row is still created
   * each time, and linked objects are passed to the other proxies' insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, Education object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Education.class);
    long tableNativePtr = table.getNativePtr();
    EducationColumnInfo columnInfo = (EducationColumnInfo) realm.getSchema().getColumnInfo(Education.class);
    // As in insert, the row index is cached right after the row is created, so cycles resolve to
    // this row.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    String certReceivedEducation = object.realmGet$certReceivedEducation();
    if (certReceivedEducation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.certReceivedEducationIndex, rowIndex, certReceivedEducation, false);
    } else {
      // Writing null explicitly means each column's final value comes from the object, whatever
      // the row held before.
      Table.nativeSetNull(tableNativePtr, columnInfo.certReceivedEducationIndex, rowIndex, false);
    }
    String schoolEducation = object.realmGet$schoolEducation();
    if (schoolEducation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.schoolEducationIndex, rowIndex, schoolEducation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.schoolEducationIndex, rowIndex, false);
    }
    Integer passingYearEducation = object.realmGet$passingYearEducation();
    if (passingYearEducation != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.passingYearEducationIndex, rowIndex, passingYearEducation.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.passingYearEducationIndex, rowIndex, false);
    }
    String resultGradeEducation = object.realmGet$resultGradeEducation();
    if (resultGradeEducation != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultGradeEducationIndex, rowIndex, resultGradeEducation, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultGradeEducationIndex, rowIndex, false);
    }

    // The native list for the row is opened before the source list is read, so its current size
    // can be compared.
    OsList documentsEducationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsEducationIndex);
    RealmList<Document> documentsEducationList = object.realmGet$documentsEducation();
    // This uses the same reconciliation as the list setters. Equal sizes overwrite slot by slot
    // with setRow; otherwise the list is cleared with removeAll and the items are appended. A null
    // source list therefore ends as an empty link list.
    if (documentsEducationList != null && documentsEducationList.size() == documentsEducationOsList.size()) {
      // Same size: overwrite the existing links in place
      int objectCount = documentsEducationList.size();
      for (int i = 0; i < objectCount; i++) {
        Document documentsEducationItem = documentsEducationList.get(i);
        Long cacheItemIndex = cache.get(documentsEducationItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, documentsEducationItem, cache);
        }
        documentsEducationOsList.setRow(i, cacheItemIndex);
      }
    } else {
      documentsEducationOsList.removeAll();
      if (documentsEducationList != null) {
        for (Document documentsEducationItem : documentsEducationList) {
          Long cacheItemIndex = cache.get(documentsEducationItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, documentsEducationItem, cache);
          }
          documentsEducationOsList.addRow(cacheItemIndex);
        }
      }
    }

    String certReceivedTraining = object.realmGet$certReceivedTraining();
    if (certReceivedTraining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.certReceivedTrainingIndex, rowIndex, certReceivedTraining, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.certReceivedTrainingIndex, rowIndex, false);
    }
    String schoolTraining = object.realmGet$schoolTraining();
    if (schoolTraining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.schoolTrainingIndex, rowIndex, schoolTraining, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.schoolTrainingIndex, rowIndex, false);
    }
    Long dateFromTraining = object.realmGet$dateFromTraining();
    if (dateFromTraining != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateFromTrainingIndex, rowIndex, dateFromTraining, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateFromTrainingIndex, rowIndex, false);
    }
    Long dateToTraining = object.realmGet$dateToTraining();
    if (dateToTraining != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.dateToTrainingIndex, rowIndex, dateToTraining, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateToTrainingIndex, rowIndex, false);
    }
    String resultGradeTraining = object.realmGet$resultGradeTraining();
    if (resultGradeTraining != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.resultGradeTrainingIndex, rowIndex, resultGradeTraining, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.resultGradeTrainingIndex, rowIndex, false);
    }

    // Reconciles documentsTraining the same way as documentsEducation above.
    OsList documentsTrainingOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentsTrainingIndex);
    RealmList<Document> documentsTrainingList = object.realmGet$documentsTraining();
    if (documentsTrainingList != null && documentsTrainingList.size() == documentsTrainingOsList.size()) {
      // Same size: overwrite the existing links in place
      int objectCount = documentsTrainingList.size();
      for (int i = 0; i < objectCount; i++) {
        Document documentsTrainingItem = documentsTrainingList.get(i);
        Long cacheItemIndex = cache.get(documentsTrainingItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, documentsTrainingItem, cache);
        }
        documentsTrainingOsList.setRow(i, cacheItemIndex);
      }
    } else {
      documentsTrainingOsList.removeAll();
      if (documentsTrainingList != null) {
        for (Document documentsTrainingItem : documentsTrainingList) {
          Long cacheItemIndex = cache.get(documentsTrainingItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, documentsTrainingItem, cache);
          }
          documentsTrainingOsList.addRow(cacheItemIndex);
        }
      }
    }

    DocumentSubmittedWrapper educationWrapperObj = object.realmGet$educationDocumentSubmittedWrapper();
    // The wrapper is written via the cache or the wrapper proxy's insertOrUpdate, then linked by
    // its row index.
    if (educationWrapperObj != null) {
      Long cacheEducationWrapper = cache.get(educationWrapperObj);
      if (cacheEducationWrapper == null) {
        cacheEducationWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, educationWrapperObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.educationDocumentSubmittedWrapperIndex, rowIndex, cacheEducationWrapper, false);
    } else {
      // A null wrapper clears the link column rather than leaving it untouched.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.educationDocumentSubmittedWrapperIndex, rowIndex);
    }

    DocumentSubmittedWrapper trainingWrapperObj = object.realmGet$trainingDocumentSubmittedWrapper();
    if (trainingWrapperObj != null) {
      Long cacheTrainingWrapper = cache.get(trainingWrapperObj);
      if (cacheTrainingWrapper == null) {
        cacheTrainingWrapper = com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, trainingWrapperObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.trainingDocumentSubmittedWrapperIndex, rowIndex, cacheTrainingWrapper, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.trainingDocumentSubmittedWrapperIndex, rowIndex);
    }

    String formId = object.realmGet$formId();
    if (formId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.formIdIndex, rowIndex, formId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.formIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Builds an unmanaged Education from a managed one, following links only while currentDepth
   * stays within maxDepth. It returns null for a null object or when currentDepth is past
   * maxDepth. The cache maps each managed object to its copy and to the shallowest depth it was
   * copied at, so shared objects are copied once.
   */
  public static Education createDetachedCopy(Education realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Education unmanagedObject;
    // On the first visit, a new unmanaged Education is cached with the current depth before its
    // fields are filled, so cycles back to realmObject reuse it.
    if (cachedObject == null) {
      unmanagedObject = new Education();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless this path reaches the object at a shallower depth
      if (currentDepth >= cachedObject.minDepth) {
        return (Education) cachedObject.object;
      }
      // When the object is reached again at a shallower depth, the same copy is refilled and its
      // minDepth lowered, so lists that were cut off can now be filled. For example, an object
      // first reached at depth 2 with maxDepth 2 got null lists; reached later at depth 0, its
      // lists are rebuilt with items at depth 1.
      unmanagedObject = (Education) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }

    unmanagedObject.realmSet$certReceivedEducation(realmObject.realmGet$certReceivedEducation());
    unmanagedObject.realmSet$schoolEducation(realmObject.realmGet$schoolEducation());
    unmanagedObject.realmSet$passingYearEducation(realmObject.realmGet$passingYearEducation());
    unmanagedObject.realmSet$resultGradeEducation(realmObject.realmGet$resultGradeEducation());

    // At the depth limit the list is set to null rather than to an empty list, so a cut-off list
    // can be told apart from an empty one.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$documentsEducation(null);
    } else {
      RealmList<Document> managedDocumentsEducationList = realmObject.realmGet$documentsEducation();
      RealmList<Document> unmanagedDocumentsEducationList = new RealmList<Document>();
      unmanagedObject.realmSet$documentsEducation(unmanagedDocumentsEducationList);
      // Items are copied one level deeper, by Document's createDetachedCopy with the same cache
      // and maxDepth.
      int nextDepth = currentDepth + 1;
      // The new list was attached to the copy before this loop, and the loop appends to that same
      // instance.
      int size = managedDocumentsEducationList.size();
      for (int i = 0; i < size; i++) {
        Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedDocumentsEducationList.get(i), nextDepth, maxDepth, cache);
        unmanagedDocumentsEducationList.add(item);
      }
    }

    unmanagedObject.realmSet$certReceivedTraining(realmObject.realmGet$certReceivedTraining());
    unmanagedObject.realmSet$schoolTraining(realmObject.realmGet$schoolTraining());
    unmanagedObject.realmSet$dateFromTraining(realmObject.realmGet$dateFromTraining());
    unmanagedObject.realmSet$dateToTraining(realmObject.realmGet$dateToTraining());
    unmanagedObject.realmSet$resultGradeTraining(realmObject.realmGet$resultGradeTraining());

    // The documentsTraining list is cut off or copied item by item under the same depth rule as
    // documentsEducation.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$documentsTraining(null);
    } else {
      RealmList<Document> managedDocumentsTrainingList = realmObject.realmGet$documentsTraining();
      RealmList<Document> unmanagedDocumentsTrainingList = new RealmList<Document>();
      unmanagedObject.realmSet$documentsTraining(unmanagedDocumentsTrainingList);
      int nextDepth = currentDepth + 1;
      int size = managedDocumentsTrainingList.size();
      for (int i = 0; i < size; i++) {
        Document item = com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy(managedDocumentsTrainingList.get(i), nextDepth, maxDepth, cache);
        unmanagedDocumentsTrainingList.add(item);
      }
    }

    // Both wrapper links are handed to the wrapper proxy's createDetachedCopy at nextDepth with
    // the same cache. Unlike the lists, this method does not check maxDepth before the call.
    int nextDepth = currentDepth + 1;
    unmanagedObject.realmSet$educationDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmObject.realmGet$educationDocumentSubmittedWrapper(), nextDepth, maxDepth, cache));
    unmanagedObject.realmSet$trainingDocumentSubmittedWrapper(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy(realmObject.realmGet$trainingDocumentSubmittedWrapper(), nextDepth, maxDepth, cache));
    // formId is copied last. The returned object is the copy, whether it is new or refilled.
    unmanagedObject.realmSet$formId(realmObject.realmGet$formId());

    return unmanagedObject;
  }

  /**
   * Holds one column index per persisted property, looked up by name in the schema, so the
   * accessors use the indices the schema reports rather than fixed positions.
   */
  static final class EducationColumnInfo extends io.realm.internal.ColumnInfo {
    long certReceivedEducationIndex;
    long schoolEducationIndex;
    long passingYearEducationIndex;
    long resultGradeEducationIndex;
    long documentsEducationIndex;
    long certReceivedTrainingIndex;
    long schoolTrainingIndex;
    long dateFromTrainingIndex;
    long dateToTrainingIndex;
    long resultGradeTrainingIndex;
    long documentsTrainingIndex;
    long educationDocumentSubmittedWrapperIndex;
    long trainingDocumentSubmittedWrapperIndex;
    long formIdIndex;

    EducationColumnInfo(OsSchemaInfo schemaInfo) {
      // 14 is the number of columns registered below, and it must match the count in
      // createExpectedObjectSchemaInfo.
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Education");
      // addColumnDetails takes the Java field name and the internal column name, identical here,
      // and returns that column's index in the Education table.
      this.certReceivedEducationIndex = addColumnDetails("certReceivedEducation", "certReceivedEducation", objectSchemaInfo);
      this.schoolEducationIndex = addColumnDetails("schoolEducation", "schoolEducation", objectSchemaInfo);
      this.passingYearEducationIndex = addColumnDetails("passingYearEducation", "passingYearEducation", objectSchemaInfo);
      this.resultGradeEducationIndex = addColumnDetails("resultGradeEducation", "resultGradeEducation", objectSchemaInfo);
      this.documentsEducationIndex = addColumnDetails("documentsEducation", "documentsEducation", objectSchemaInfo);
      this.certReceivedTrainingIndex = addColumnDetails("certReceivedTraining", "certReceivedTraining", objectSchemaInfo);
      this.schoolTrainingIndex = addColumnDetails("schoolTraining", "schoolTraining", objectSchemaInfo);
      this.dateFromTrainingIndex = addColumnDetails("dateFromTraining", "dateFromTraining", objectSchemaInfo);
      this.dateToTrainingIndex = addColumnDetails("dateToTraining", "dateToTraining", objectSchemaInfo);
      this.resultGradeTrainingIndex = addColumnDetails("resultGradeTraining", "resultGradeTraining", objectSchemaInfo);
      this.documentsTrainingIndex = addColumnDetails("documentsTraining", "documentsTraining", objectSchemaInfo);
      this.educationDocumentSubmittedWrapperIndex = addColumnDetails("educationDocumentSubmittedWrapper", "educationDocumentSubmittedWrapper", objectSchemaInfo);
      this.trainingDocumentSubmittedWrapperIndex = addColumnDetails("trainingDocumentSubmittedWrapper", "trainingDocumentSubmittedWrapper", objectSchemaInfo);
      this.formIdIndex = addColumnDetails("formId", "formId", objectSchemaInfo);
    }

    @Override
    protected final void copy(final io.realm.internal.ColumnInfo src, final io.realm.internal.ColumnInfo dst) {
      // Copies every index from src to dst. Both must be EducationColumnInfo, or the casts throw
      // ClassCastException. A new property needs a line here as well as in the constructor and in
      // the field list.
      final EducationColumnInfo srcInfo = (EducationColumnInfo) src;
      final EducationColumnInfo dstInfo = (EducationColumnInfo) dst;
      dstInfo.certReceivedEducationIndex = srcInfo.certReceivedEducationIndex;
      dstInfo.schoolEducationIndex = srcInfo.schoolEducationIndex;
      dstInfo.passingYearEducationIndex = srcInfo.passingYearEducationIndex;
      dstInfo.resultGradeEducationIndex = srcInfo.resultGradeEducationIndex;
      dstInfo.documentsEducationIndex = srcInfo.documentsEducationIndex;
      dstInfo.certReceivedTrainingIndex = srcInfo.certReceivedTrainingIndex;
      dstInfo.schoolTrainingIndex = srcInfo.schoolTrainingIndex;
      dstInfo.dateFromTrainingIndex = srcInfo.dateFromTrainingIndex;
      dstInfo.dateToTrainingIndex = srcInfo.dateToTrainingIndex;
      dstInfo.resultGradeTrainingIndex = srcInfo.resultGradeTrainingIndex;
      dstInfo.documentsTrainingIndex = srcInfo.documentsTrainingIndex;
      dstInfo.educationDocumentSubmittedWrapperIndex = srcInfo.educationDocumentSubmittedWrapperIndex;
      dstInfo.trainingDocumentSubmittedWrapperIndex = srcInfo.trainingDocumentSubmittedWrapperIndex;
      dstInfo.formIdIndex = srcInfo.formIdIndex;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public ProxyState<?> realmGet$proxyState() {
    // Returns the state set by realm$injectObjectContext, which is null before that call.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, the table name and the row index, so two proxies for the same row of
    // the same file hash alike whatever their field values. This needs proxyState to be set.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves. For row index 5
    // the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An object whose row or realm is no longer valid prints a fixed message instead of reading
    // columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field prints as {name:value} in schema order, joined by commas, and nulls print as the
    // word null. Each getter is called twice per field, once for the null test and once for the
    // value.
    StringBuilder stringBuilder = new StringBuilder("Education = proxy[");
    stringBuilder.append("{certReceivedEducation:");
    stringBuilder.append(realmGet$certReceivedEducation() != null ? realmGet$certReceivedEducation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schoolEducation:");
    stringBuilder.append(realmGet$schoolEducation() != null ? realmGet$schoolEducation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{passingYearEducation:");
    stringBuilder.append(realmGet$passingYearEducation() != null ? realmGet$passingYearEducation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultGradeEducation:");
    stringBuilder.append(realmGet$resultGradeEducation() != null ? realmGet$resultGradeEducation() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentsEducation:");
    // Lists print only their length, for example RealmList<Document>[3], so their documents are
    // not printed.
    stringBuilder.append("RealmList<Document>[").append(realmGet$documentsEducation().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{certReceivedTraining:");
    stringBuilder.append(realmGet$certReceivedTraining() != null ? realmGet$certReceivedTraining() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{schoolTraining:");
    stringBuilder.append(realmGet$schoolTraining() != null ? realmGet$schoolTraining() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateFromTraining:");
    stringBuilder.append(realmGet$dateFromTraining() != null ? realmGet$dateFromTraining() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateToTraining:");
    stringBuilder.append(realmGet$dateToTraining() != null ? realmGet$dateToTraining() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{resultGradeTraining:");
    stringBuilder.append(realmGet$resultGradeTraining() != null ? realmGet$resultGradeTraining() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{documentsTraining:");
    stringBuilder.append("RealmList<Document>[").append(realmGet$documentsTraining().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{educationDocumentSubmittedWrapper:");
    // Links print only the class name or null, so toString never recurses into linked objects.
    stringBuilder.append(realmGet$educationDocumentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trainingDocumentSubmittedWrapper:");
    stringBuilder.append(realmGet$trainingDocumentSubmittedWrapper() != null ? "DocumentSubmittedWrapper" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{formId:");
    stringBuilder.append(realmGet$formId() != null ? realmGet$formId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
