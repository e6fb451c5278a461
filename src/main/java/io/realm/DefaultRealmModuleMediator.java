/*
 * Routes Realm's per-class operations for the 30 model classes listed in each method: the
 * requested class is compared with each model class in turn, and the matching proxy class's static
 * method is called. getExpectedObjectSchemaInfoMap gathers the expected schema of every class.
 * createColumnInfo and newInstance are handed a class directly, while copyOrUpdate, insert,
 * insertOrUpdate and createDetachedCopy first work out the model class from an object that may be
 * a proxy. newInstance is the only method that touches shared state: BaseRealm.objectContext,
 * which it fills before building a proxy and clears afterwards. A class outside the list ends in
 * the IllegalArgumentException built by getMissingProxyClassException, unless a null class or
 * object has already failed with a NullPointerException.
 */
package io.realm;

import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.Certificate;
import com.bradador.crewmanagement.data.model.CertificatesOfCompetency;
import com.bradador.crewmanagement.data.model.ContactInformation;
import com.bradador.crewmanagement.data.model.Course;
import com.bradador.crewmanagement.data.model.DangerousCargoCertificate;
import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.DocumentSubmitted;
import com.bradador.crewmanagement.data.model.DocumentSubmittedWrapper;
import com.bradador.crewmanagement.data.model.Education;
import com.bradador.crewmanagement.data.model.ExperienceMatrix;
import com.bradador.crewmanagement.data.model.FamilyDatum;
import com.bradador.crewmanagement.data.model.FullVersion;
import com.bradador.crewmanagement.data.model.GeneralQuestion;
import com.bradador.crewmanagement.data.model.HighestCompetencyCertificate;
import com.bradador.crewmanagement.data.model.NextOfKin;
import com.bradador.crewmanagement.data.model.Passport;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.data.model.QuickVersion;
import com.bradador.crewmanagement.data.model.Reference;
import com.bradador.crewmanagement.data.model.ReferenceItem;
import com.bradador.crewmanagement.data.model.SeaServiceExperience;
import com.bradador.crewmanagement.data.model.SeamansBook;
import com.bradador.crewmanagement.data.model.VesselSize;
import com.bradador.crewmanagement.data.model.Visa;
import com.bradador.crewmanagement.data.model.experienceMatrix.CheckMark;
import com.bradador.crewmanagement.data.model.experienceMatrix.Question;
import com.bradador.crewmanagement.data.model.experienceMatrix.Section;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mediator a Realm build generates for the app's model classes (DefaultRealmModule, all
 * classes). It hands each model class to its proxy: schema, column info, new managed instances,
 * copies into and out of the Realm, and inserts.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new map on every call and caches nothing, so each call asks all 30 proxies again
     * for their expected schema.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // An initial capacity of 30 rounds up to 32 buckets with a resize threshold of 24 at the
        // default 0.75 load factor, so the 25th put doubles the table to 64. HashMap keeps no
        // order, so the order of the puts below does not change the result.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(30);
        // Each proxy name is its model's full class name with dots turned into underscores plus
        // RealmProxy. For example, com.bradador.crewmanagement.auth.UserSession pairs with
        // com_bradador_crewmanagement_auth_UserSessionRealmProxy, and every key below is matched
        // with its proxy the same way.
        infoMap.put(UserSession.class, com_bradador_crewmanagement_auth_UserSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ApplicationForm.class, com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppliedPosition.class, com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Certificate.class, com_bradador_crewmanagement_data_model_CertificateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CertificatesOfCompetency.class, com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContactInformation.class, com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Course.class, com_bradador_crewmanagement_data_model_CourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DangerousCargoCertificate.class, com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.getExpectedObjectSchemaInfo());
        // Each getExpectedObjectSchemaInfo call is static on the proxy class and takes no
        // arguments, so building this map needs no open Realm.
        infoMap.put(Document.class, com_bradador_crewmanagement_data_model_DocumentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DocumentSubmitted.class, com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DocumentSubmittedWrapper.class, com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Education.class, com_bradador_crewmanagement_data_model_EducationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExperienceMatrix.class, com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FamilyDatum.class, com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FullVersion.class, com_bradador_crewmanagement_data_model_FullVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GeneralQuestion.class, com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HighestCompetencyCertificate.class, com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NextOfKin.class, com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Passport.class, com_bradador_crewmanagement_data_model_PassportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PersonalDetails.class, com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuickVersion.class, com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reference.class, com_bradador_crewmanagement_data_model_ReferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReferenceItem.class, com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeaServiceExperience.class, com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeamansBook.class, com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VesselSize.class, com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Visa.class, com_bradador_crewmanagement_data_model_VisaRealmProxy.getExpectedObjectSchemaInfo());
        // CheckMark, Question and Section come from the experienceMatrix subpackage. The package
        // part of the proxy name keeps their proxies apart from any class elsewhere that shares
        // the same short name.
        infoMap.put(CheckMark.class, com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Question.class, com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Section.class, com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.getExpectedObjectSchemaInfo());
        // To add a model class, add it here and to each of the six if-chains below in the same
        // pattern. Any chain that lacks it rejects the class with the missing-proxy exception.
        return infoMap;
    }

    /**
     * Returns one class's column info, read by its proxy from schemaInfo. The class is matched
     * with equals, so only the exact model class is accepted, not its proxy class or a subclass.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Without this check the first clazz.equals call would still throw a NullPointerException,
        // but without a message; this gives the failure one.
        checkClass(clazz);

        // The classes are all distinct, so branch order changes only the cost: Section, last in
        // the chain, is reached after 29 failed comparisons.
        if (clazz.equals(UserSession.class)) {
            // The proxy reads its columns from the schemaInfo passed in, so the result depends on
            // that schema and on no state of this mediator, which has no fields.
            return com_bradador_crewmanagement_auth_UserSessionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ApplicationForm.class)) {
            return com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppliedPosition.class)) {
            return com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Certificate.class)) {
            return com_bradador_crewmanagement_data_model_CertificateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CertificatesOfCompetency.class)) {
            return com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContactInformation.class)) {
            return com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Course.class)) {
            return com_bradador_crewmanagement_data_model_CourseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DangerousCargoCertificate.class)) {
            return com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Document.class)) {
            return com_bradador_crewmanagement_data_model_DocumentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DocumentSubmitted.class)) {
            return com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DocumentSubmittedWrapper.class)) {
            return com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Education.class)) {
            return com_bradador_crewmanagement_data_model_EducationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExperienceMatrix.class)) {
            return com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FamilyDatum.class)) {
            return com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FullVersion.class)) {
            return com_bradador_crewmanagement_data_model_FullVersionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GeneralQuestion.class)) {
            return com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HighestCompetencyCertificate.class)) {
            return com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NextOfKin.class)) {
            return com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Passport.class)) {
            return com_bradador_crewmanagement_data_model_PassportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PersonalDetails.class)) {
            return com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(QuickVersion.class)) {
            return com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Reference.class)) {
            return com_bradador_crewmanagement_data_model_ReferenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReferenceItem.class)) {
            return com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SeaServiceExperience.class)) {
            return com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SeamansBook.class)) {
            return com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VesselSize.class)) {
            return com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Visa.class)) {
            return com_bradador_crewmanagement_data_model_VisaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CheckMark.class)) {
            return com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Question.class)) {
            return com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Section.class)) {
            return com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only for a non-null class that matches none of the 30 branches. The helper
        // builds the exception and this line throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates a fresh proxy for clazz. Its realm, row, column info, default-value flag and
     * excluded fields are not passed to the constructor, which takes no arguments; they are put
     * into the object context fetched below instead.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched, filled, used and cleared within this one call, so the values set
        // here are meant only for the proxy built below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers everything after the fetch, so the finally clears the context on every
        // path, including the NullPointerException from checkClass and the exception for an
        // unknown class.
        try {
            // Filled before any constructor below runs, because this method hands the five values
            // over no other way. baseRealm arrives as Object and is cast to BaseRealm here, so any
            // other type fails with a ClassCastException before the class is checked.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context is set, so a null class still leaves through the
            // finally that clears it.
            checkClass(clazz);

            if (clazz.equals(UserSession.class)) {
                // clazz.cast types the new proxy as E. The proxy class extends the model class, as
                // the class lookup in copyOrUpdate relies on, so the cast holds in every branch.
                return clazz.cast(new com_bradador_crewmanagement_auth_UserSessionRealmProxy());
            }
            if (clazz.equals(ApplicationForm.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy());
            }
            if (clazz.equals(AppliedPosition.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy());
            }
            if (clazz.equals(Certificate.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_CertificateRealmProxy());
            }
            if (clazz.equals(CertificatesOfCompetency.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy());
            }
            if (clazz.equals(ContactInformation.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_ContactInformationRealmProxy());
            }
            if (clazz.equals(Course.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_CourseRealmProxy());
            }
            if (clazz.equals(DangerousCargoCertificate.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy());
            }
            // Each branch builds a new proxy object; no instance is kept or reused between calls.
            if (clazz.equals(Document.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_DocumentRealmProxy());
            }
            if (clazz.equals(DocumentSubmitted.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy());
            }
            if (clazz.equals(DocumentSubmittedWrapper.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy());
            }
            if (clazz.equals(Education.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_EducationRealmProxy());
            }
            if (clazz.equals(ExperienceMatrix.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy());
            }
            if (clazz.equals(FamilyDatum.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy());
            }
            if (clazz.equals(FullVersion.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_FullVersionRealmProxy());
            }
            if (clazz.equals(GeneralQuestion.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy());
            }
            if (clazz.equals(HighestCompetencyCertificate.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy());
            }
            if (clazz.equals(NextOfKin.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_NextOfKinRealmProxy());
            }
            if (clazz.equals(Passport.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_PassportRealmProxy());
            }
            if (clazz.equals(PersonalDetails.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy());
            }
            if (clazz.equals(QuickVersion.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_QuickVersionRealmProxy());
            }
            if (clazz.equals(Reference.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_ReferenceRealmProxy());
            }
            if (clazz.equals(ReferenceItem.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy());
            }
            if (clazz.equals(SeaServiceExperience.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy());
            }
            if (clazz.equals(SeamansBook.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_SeamansBookRealmProxy());
            }
            if (clazz.equals(VesselSize.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_VesselSizeRealmProxy());
            }
            if (clazz.equals(Visa.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_VisaRealmProxy());
            }
            if (clazz.equals(CheckMark.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy());
            }
            if (clazz.equals(Question.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy());
            }
            if (clazz.equals(Section.class)) {
                return clazz.cast(new com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy());
            }
            // An unknown class throws after the context was filled; the finally below still
            // empties it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing means a later newInstance call never finds a realm or row left over from
            // this one, whether or not a proxy was built.
            objectContext.clear();
        }
    }

    /**
     * Unlike the two methods above, there is no class to null-check. A null obj is not an instance
     * of RealmObjectProxy, so it reaches obj.getClass() and fails there with a
     * NullPointerException. The update flag and cache go to the proxy unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either a generated RealmProxy class or the original
        // model class.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The (UserSession) cast holds because clazz equals UserSession.class and obj is either
        // that class or a proxy extending it. The same reasoning covers the cast in every branch
        // below.
        if (clazz.equals(UserSession.class)) {
            return clazz.cast(com_bradador_crewmanagement_auth_UserSessionRealmProxy.copyOrUpdate(realm, (UserSession) obj, update, cache));
        }
        if (clazz.equals(ApplicationForm.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy.copyOrUpdate(realm, (ApplicationForm) obj, update, cache));
        }
        if (clazz.equals(AppliedPosition.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.copyOrUpdate(realm, (AppliedPosition) obj, update, cache));
        }
        if (clazz.equals(Certificate.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_CertificateRealmProxy.copyOrUpdate(realm, (Certificate) obj, update, cache));
        }
        if (clazz.equals(CertificatesOfCompetency.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.copyOrUpdate(realm, (CertificatesOfCompetency) obj, update, cache));
        }
        if (clazz.equals(ContactInformation.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.copyOrUpdate(realm, (ContactInformation) obj, update, cache));
        }
        if (clazz.equals(Course.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_CourseRealmProxy.copyOrUpdate(realm, (Course) obj, update, cache));
        }
        if (clazz.equals(DangerousCargoCertificate.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.copyOrUpdate(realm, (DangerousCargoCertificate) obj, update, cache));
        }
        if (clazz.equals(Document.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DocumentRealmProxy.copyOrUpdate(realm, (Document) obj, update, cache));
        }
        if (clazz.equals(DocumentSubmitted.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.copyOrUpdate(realm, (DocumentSubmitted) obj, update, cache));
        }
        if (clazz.equals(DocumentSubmittedWrapper.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.copyOrUpdate(realm, (DocumentSubmittedWrapper) obj, update, cache));
        }
        if (clazz.equals(Education.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_EducationRealmProxy.copyOrUpdate(realm, (Education) obj, update, cache));
        }
        if (clazz.equals(ExperienceMatrix.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.copyOrUpdate(realm, (ExperienceMatrix) obj, update, cache));
        }
        if (clazz.equals(FamilyDatum.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.copyOrUpdate(realm, (FamilyDatum) obj, update, cache));
        }
        if (clazz.equals(FullVersion.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_FullVersionRealmProxy.copyOrUpdate(realm, (FullVersion) obj, update, cache));
        }
        if (clazz.equals(GeneralQuestion.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.copyOrUpdate(realm, (GeneralQuestion) obj, update, cache));
        }
        if (clazz.equals(HighestCompetencyCertificate.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.copyOrUpdate(realm, (HighestCompetencyCertificate) obj, update, cache));
        }
        if (clazz.equals(NextOfKin.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.copyOrUpdate(realm, (NextOfKin) obj, update, cache));
        }
        // Worked case: a managed Passport arrives as an instance of
        // com_bradador_crewmanagement_data_model_PassportRealmProxy, whose superclass Passport
        // becomes clazz, so this branch runs. An unmanaged Passport gives Passport directly and
        // takes the same branch.
        if (clazz.equals(Passport.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_PassportRealmProxy.copyOrUpdate(realm, (Passport) obj, update, cache));
        }
        if (clazz.equals(PersonalDetails.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.copyOrUpdate(realm, (PersonalDetails) obj, update, cache));
        }
        if (clazz.equals(QuickVersion.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.copyOrUpdate(realm, (QuickVersion) obj, update, cache));
        }
        if (clazz.equals(Reference.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ReferenceRealmProxy.copyOrUpdate(realm, (Reference) obj, update, cache));
        }
        if (clazz.equals(ReferenceItem.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.copyOrUpdate(realm, (ReferenceItem) obj, update, cache));
        }
        if (clazz.equals(SeaServiceExperience.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.copyOrUpdate(realm, (SeaServiceExperience) obj, update, cache));
        }
        if (clazz.equals(SeamansBook.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.copyOrUpdate(realm, (SeamansBook) obj, update, cache));
        }
        if (clazz.equals(VesselSize.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.copyOrUpdate(realm, (VesselSize) obj, update, cache));
        }
        if (clazz.equals(Visa.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_VisaRealmProxy.copyOrUpdate(realm, (Visa) obj, update, cache));
        }
        if (clazz.equals(CheckMark.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.copyOrUpdate(realm, (CheckMark) obj, update, cache));
        }
        if (clazz.equals(Question.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.copyOrUpdate(realm, (Question) obj, update, cache));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.copyOrUpdate(realm, (Section) obj, update, cache));
        }
        // Reached for an object whose class, or its proxy's superclass, is none of the 30 models.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Hands a new object to its proxy's static insert and returns nothing. The class comes from
     * the inherited getOriginalModelClass instead of the instanceof test used by copyOrUpdate.
     * Here cache maps objects to Long values, unlike the proxy-valued cache of copyOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either a generated RealmProxy class or the original
        // model class.
        Class<? extends RealmModel> clazz = getOriginalModelClass(object.getClass());

        // Written as one else-if chain with the throw in the final else. This behaves the same as
        // the separate ifs with a trailing throw above, because every branch there returns.
        if (clazz.equals(UserSession.class)) {
            // The proxy's insert does the write. This method neither opens nor checks a
            // transaction, so any transaction the write needs must come from the caller or the
            // proxy.
            com_bradador_crewmanagement_auth_UserSessionRealmProxy.insert(realm, (UserSession) object, cache);
        } else if (clazz.equals(ApplicationForm.class)) {
            com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy.insert(realm, (ApplicationForm) object, cache);
        } else if (clazz.equals(AppliedPosition.class)) {
            com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.insert(realm, (AppliedPosition) object, cache);
        } else if (clazz.equals(Certificate.class)) {
            com_bradador_crewmanagement_data_model_CertificateRealmProxy.insert(realm, (Certificate) object, cache);
        } else if (clazz.equals(CertificatesOfCompetency.class)) {
            com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.insert(realm, (CertificatesOfCompetency) object, cache);
        } else if (clazz.equals(ContactInformation.class)) {
            com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.insert(realm, (ContactInformation) object, cache);
        } else if (clazz.equals(Course.class)) {
            com_bradador_crewmanagement_data_model_CourseRealmProxy.insert(realm, (Course) object, cache);
        } else if (clazz.equals(DangerousCargoCertificate.class)) {
            com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.insert(realm, (DangerousCargoCertificate) object, cache);
        } else if (clazz.equals(Document.class)) {
            com_bradador_crewmanagement_data_model_DocumentRealmProxy.insert(realm, (Document) object, cache);
        } else if (clazz.equals(DocumentSubmitted.class)) {
            com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.insert(realm, (DocumentSubmitted) object, cache);
        } else if (clazz.equals(DocumentSubmittedWrapper.class)) {
            com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insert(realm, (DocumentSubmittedWrapper) object, cache);
        } else if (clazz.equals(Education.class)) {
            com_bradador_crewmanagement_data_model_EducationRealmProxy.insert(realm, (Education) object, cache);
        } else if (clazz.equals(ExperienceMatrix.class)) {
            com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insert(realm, (ExperienceMatrix) object, cache);
        } else if (clazz.equals(FamilyDatum.class)) {
            com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.insert(realm, (FamilyDatum) object, cache);
        } else if (clazz.equals(FullVersion.class)) {
            com_bradador_crewmanagement_data_model_FullVersionRealmProxy.insert(realm, (FullVersion) object, cache);
        } else if (clazz.equals(GeneralQuestion.class)) {
            com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.insert(realm, (GeneralQuestion) object, cache);
        } else if (clazz.equals(HighestCompetencyCertificate.class)) {
            com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.insert(realm, (HighestCompetencyCertificate) object, cache);
        } else if (clazz.equals(NextOfKin.class)) {
            com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.insert(realm, (NextOfKin) object, cache);
        } else if (clazz.equals(Passport.class)) {
            com_bradador_crewmanagement_data_model_PassportRealmProxy.insert(realm, (Passport) object, cache);
        } else if (clazz.equals(PersonalDetails.class)) {
            com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.insert(realm, (PersonalDetails) object, cache);
        } else if (clazz.equals(QuickVersion.class)) {
            com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.insert(realm, (QuickVersion) object, cache);
        } else if (clazz.equals(Reference.class)) {
            com_bradador_crewmanagement_data_model_ReferenceRealmProxy.insert(realm, (Reference) object, cache);
        } else if (clazz.equals(ReferenceItem.class)) {
            com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.insert(realm, (ReferenceItem) object, cache);
        } else if (clazz.equals(SeaServiceExperience.class)) {
            com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insert(realm, (SeaServiceExperience) object, cache);
        } else if (clazz.equals(SeamansBook.class)) {
            com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.insert(realm, (SeamansBook) object, cache);
        } else if (clazz.equals(VesselSize.class)) {
            com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.insert(realm, (VesselSize) object, cache);
        } else if (clazz.equals(Visa.class)) {
            com_bradador_crewmanagement_data_model_VisaRealmProxy.insert(realm, (Visa) object, cache);
        } else if (clazz.equals(CheckMark.class)) {
            com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.insert(realm, (CheckMark) object, cache);
        } else if (clazz.equals(Question.class)) {
            com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(Section.class)) {
            com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.insert(realm, (Section) object, cache);
        } else {
            // Only reached when no branch matched. A matched branch finishes normally, since
            // nothing follows the chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as insert, but calls each proxy's insertOrUpdate, so whether a row is added or
     * updated is decided inside the proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either a generated RealmProxy class or the original
        // model class.
        Class<? extends RealmModel> clazz = getOriginalModelClass(object.getClass());

        // The branch list and order here match insert exactly. A model class added to one chain
        // has to be added to the other, or that call alone rejects it.
        if (clazz.equals(UserSession.class)) {
            com_bradador_crewmanagement_auth_UserSessionRealmProxy.insertOrUpdate(realm, (UserSession) object, cache);
        } else if (clazz.equals(ApplicationForm.class)) {
            com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy.insertOrUpdate(realm, (ApplicationForm) object, cache);
        } else if (clazz.equals(AppliedPosition.class)) {
            com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.insertOrUpdate(realm, (AppliedPosition) object, cache);
        } else if (clazz.equals(Certificate.class)) {
            com_bradador_crewmanagement_data_model_CertificateRealmProxy.insertOrUpdate(realm, (Certificate) object, cache);
        } else if (clazz.equals(CertificatesOfCompetency.class)) {
            com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.insertOrUpdate(realm, (CertificatesOfCompetency) object, cache);
        } else if (clazz.equals(ContactInformation.class)) {
            com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.insertOrUpdate(realm, (ContactInformation) object, cache);
        } else if (clazz.equals(Course.class)) {
            com_bradador_crewmanagement_data_model_CourseRealmProxy.insertOrUpdate(realm, (Course) object, cache);
        } else if (clazz.equals(DangerousCargoCertificate.class)) {
            com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.insertOrUpdate(realm, (DangerousCargoCertificate) object, cache);
        } else if (clazz.equals(Document.class)) {
            com_bradador_crewmanagement_data_model_DocumentRealmProxy.insertOrUpdate(realm, (Document) object, cache);
        } else if (clazz.equals(DocumentSubmitted.class)) {
            com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.insertOrUpdate(realm, (DocumentSubmitted) object, cache);
        } else if (clazz.equals(DocumentSubmittedWrapper.class)) {
            com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.insertOrUpdate(realm, (DocumentSubmittedWrapper) object, cache);
        } else if (clazz.equals(Education.class)) {
            com_bradador_crewmanagement_data_model_EducationRealmProxy.insertOrUpdate(realm, (Education) object, cache);
        } else if (clazz.equals(ExperienceMatrix.class)) {
            com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.insertOrUpdate(realm, (ExperienceMatrix) object, cache);
        } else if (clazz.equals(FamilyDatum.class)) {
            com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.insertOrUpdate(realm, (FamilyDatum) object, cache);
        } else if (clazz.equals(FullVersion.class)) {
            com_bradador_crewmanagement_data_model_FullVersionRealmProxy.insertOrUpdate(realm, (FullVersion) object, cache);
        } else if (clazz.equals(GeneralQuestion.class)) {
            com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.insertOrUpdate(realm, (GeneralQuestion) object, cache);
        } else if (clazz.equals(HighestCompetencyCertificate.class)) {
            com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.insertOrUpdate(realm, (HighestCompetencyCertificate) object, cache);
        } else if (clazz.equals(NextOfKin.class)) {
            com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.insertOrUpdate(realm, (NextOfKin) object, cache);
        } else if (clazz.equals(Passport.class)) {
            com_bradador_crewmanagement_data_model_PassportRealmProxy.insertOrUpdate(realm, (Passport) object, cache);
        } else if (clazz.equals(PersonalDetails.class)) {
            com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.insertOrUpdate(realm, (PersonalDetails) object, cache);
        } else if (clazz.equals(QuickVersion.class)) {
            com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.insertOrUpdate(realm, (QuickVersion) object, cache);
        } else if (clazz.equals(Reference.class)) {
            com_bradador_crewmanagement_data_model_ReferenceRealmProxy.insertOrUpdate(realm, (Reference) object, cache);
        } else if (clazz.equals(ReferenceItem.class)) {
            com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.insertOrUpdate(realm, (ReferenceItem) object, cache);
        } else if (clazz.equals(SeaServiceExperience.class)) {
            com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.insertOrUpdate(realm, (SeaServiceExperience) object, cache);
        } else if (clazz.equals(SeamansBook.class)) {
            com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.insertOrUpdate(realm, (SeamansBook) object, cache);
        } else if (clazz.equals(VesselSize.class)) {
            com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.insertOrUpdate(realm, (VesselSize) object, cache);
        } else if (clazz.equals(Visa.class)) {
            com_bradador_crewmanagement_data_model_VisaRealmProxy.insertOrUpdate(realm, (Visa) object, cache);
        } else if (clazz.equals(CheckMark.class)) {
            com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.insertOrUpdate(realm, (CheckMark) object, cache);
        } else if (clazz.equals(Question.class)) {
            com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
        } else if (clazz.equals(Section.class)) {
            com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.insertOrUpdate(realm, (Section) object, cache);
        } else {
            // An unmatched class fails here before any proxy is called, just as in insert.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy built by the matching proxy. maxDepth and cache go through
     * unchanged, and cache is shared by the whole copy the proxy makes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either a generated RealmProxy class or the original
        // model class.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the superclass is taken without an instanceof test, so realmObject
        // is expected to be a proxy instance. For a plain model object the lookup compares the
        // model's own superclass instead.
        if (clazz.equals(UserSession.class)) {
            // Passes 0 as the starting depth, so the object handed in counts as level 0 against
            // maxDepth.
            return clazz.cast(com_bradador_crewmanagement_auth_UserSessionRealmProxy.createDetachedCopy((UserSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ApplicationForm.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ApplicationFormRealmProxy.createDetachedCopy((ApplicationForm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppliedPosition.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_AppliedPositionRealmProxy.createDetachedCopy((AppliedPosition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Certificate.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_CertificateRealmProxy.createDetachedCopy((Certificate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CertificatesOfCompetency.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_CertificatesOfCompetencyRealmProxy.createDetachedCopy((CertificatesOfCompetency) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ContactInformation.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ContactInformationRealmProxy.createDetachedCopy((ContactInformation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Course.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_CourseRealmProxy.createDetachedCopy((Course) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DangerousCargoCertificate.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DangerousCargoCertificateRealmProxy.createDetachedCopy((DangerousCargoCertificate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Document.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DocumentRealmProxy.createDetachedCopy((Document) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DocumentSubmitted.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DocumentSubmittedRealmProxy.createDetachedCopy((DocumentSubmitted) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(DocumentSubmittedWrapper.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_DocumentSubmittedWrapperRealmProxy.createDetachedCopy((DocumentSubmittedWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Education.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_EducationRealmProxy.createDetachedCopy((Education) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ExperienceMatrix.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ExperienceMatrixRealmProxy.createDetachedCopy((ExperienceMatrix) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FamilyDatum.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_FamilyDatumRealmProxy.createDetachedCopy((FamilyDatum) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FullVersion.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_FullVersionRealmProxy.createDetachedCopy((FullVersion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GeneralQuestion.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_GeneralQuestionRealmProxy.createDetachedCopy((GeneralQuestion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HighestCompetencyCertificate.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_HighestCompetencyCertificateRealmProxy.createDetachedCopy((HighestCompetencyCertificate) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(NextOfKin.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_NextOfKinRealmProxy.createDetachedCopy((NextOfKin) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Passport.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_PassportRealmProxy.createDetachedCopy((Passport) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PersonalDetails.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxy.createDetachedCopy((PersonalDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QuickVersion.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_QuickVersionRealmProxy.createDetachedCopy((QuickVersion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Reference.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ReferenceRealmProxy.createDetachedCopy((Reference) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReferenceItem.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_ReferenceItemRealmProxy.createDetachedCopy((ReferenceItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SeaServiceExperience.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_SeaServiceExperienceRealmProxy.createDetachedCopy((SeaServiceExperience) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SeamansBook.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_SeamansBookRealmProxy.createDetachedCopy((SeamansBook) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VesselSize.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_VesselSizeRealmProxy.createDetachedCopy((VesselSize) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Visa.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_VisaRealmProxy.createDetachedCopy((Visa) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CheckMark.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_experienceMatrix_CheckMarkRealmProxy.createDetachedCopy((CheckMark) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Question.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_experienceMatrix_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(com_bradador_crewmanagement_data_model_experienceMatrix_SectionRealmProxy.createDetachedCopy((Section) realmObject, 0, maxDepth, cache));
        }
        // A class outside the 30 ends here before any proxy has been called or the cache touched.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Called only by createColumnInfo and newInstance, the two methods handed a class directly.
     * The others derive the class from an object.
     */
    private static void checkClass(Class<? extends RealmModel> clazz) {
        // Only null is rejected here. A non-null class outside the schema passes and is caught
        // later by the missing-proxy exception.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /**
     * Returns the exception instead of throwing it, so each call site is a throw statement that
     * visibly ends its method.
     */
    private static IllegalArgumentException getMissingProxyClassException(Class<? extends RealmModel> clazz) {
        // Class.toString puts "class " (or "interface ") before the name, so for a class x.Foo the
        // message reads "class x.Foo is not part of the schema for this Realm."
        return new IllegalArgumentException(clazz + " is not part of the schema for this Realm.");
    }
}
