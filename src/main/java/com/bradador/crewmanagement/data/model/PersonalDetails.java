/*
 * Holds one person's personal details as a Realm object. Gson serializes its exposed fields under
 * the form keys, and a generic form reads and writes them by key through getField and setField.
 * Values are converted at that boundary: epoch-millisecond Longs become Dates, Integer sizes
 * become Floats, and document fields travel as lists of Document. setFormId ties the derived
 * documents to a form: it rebuilds the yellow fever document list from the submitted wrapper and
 * refreshes the profile picture Document from the stored URL. The three yellow fever fields decide
 * whether a document is required, and the stored document list decides whether one is present.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.injection.annotations.Qualifier;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class PersonalDetails extends RealmObject implements DocumentCountable, Fillable, com_bradador_crewmanagement_data_model_PersonalDetailsRealmProxyInterface {

    /**
     * Stored URL of the profile picture; initProfilePictureFromUrl copies it into the
     * profilePicture Document, and setProfilePicture copies it back from a Document.
     */
    @Expose
    @SerializedName("personalDetails_profilePictureURL")
    private String profilePictureUrl;

    @Expose
    @SerializedName("personalDetails_firstName")
    private String firstName;

    @Expose
    @SerializedName("personalDetails_middleName")
    private String middleName;

    @Expose
    @SerializedName("personalDetails_lastName")
    private String lastName;

    @Expose
    @SerializedName("personalDetails_nationality")
    private String nationality;

    /**
     * Milliseconds since the epoch; getField turns it into a Date and setField stores
     * Date.getTime().
     */
    @Expose
    @SerializedName("personalDetails_dateOfBirth")
    private Long dateOfBirth;

    @Expose
    @SerializedName("personalDetails_placeOfBirth")
    private String placeOfBirth;

    @Qualifier
    @Expose
    @SerializedName("personalDetails_gdpr_name")
    private String gdprName;

    @Qualifier
    @Expose
    @SerializedName("personalDetails_gdpr_nationality")
    private String gdprNationality;

    /**
     * Stored as a whole number although the form exchanges Floats; height, weight and shoeSize are
     * all converted in getField and setField.
     */
    @Expose
    @SerializedName("personalDetails_height")
    private Integer height;

    @Expose
    @SerializedName("personalDetails_weight")
    private Integer weight;

    @Expose
    @SerializedName("personalDetails_bloodGroup")
    private String bloodGroup;

    @Expose
    @SerializedName("personalDetails_shoeSize")
    private Integer shoeSize;

    @Expose
    @SerializedName("personalDetails_boilerSuitSize")
    private String boilerSuitSize;

    @Expose
    @SerializedName("personalDetails_smoker")
    private Boolean isSmoker;

    @Expose
    @SerializedName("personalDetails_vegetarian")
    private Boolean isVegetarian;

    @Expose
    @SerializedName("personalDetails_UnionMembership")
    private Boolean hasUnionMembership;

    @Expose
    @SerializedName("personalDetails_indosNumber")
    private String indosNumber;

    @Expose
    @SerializedName("personalDetails_YellowFeverVaccination_BATCH_LOTNumber")
    private String yfvNumber;

    @Expose
    @SerializedName("personalDetails_YellowFeverVaccination_DateOfIssue")
    private Long yfvDateOfIssue;

    @Expose
    @SerializedName("personalDetails_YellowFeverVaccination_DateOfExpiry")
    private Long yfvDateOfExpiry;

    /**
     * Serialized form of the yellow fever documents. setDocuments rebuilds it from a document
     * list, while setFormId and getDocuments rebuild yfvDocuments from it.
     */
    @Expose
    @SerializedName("personalDetails_YellowFeverVaccination_Document")
    public DocumentSubmittedWrapper documentSubmittedWrapper;

    private String formId;

    /**
     * Yellow fever documents derived from documentSubmittedWrapper and formId; they are replaced
     * whenever setFormId, getDocuments or setDocuments runs.
     */
    private RealmList<Document> yfvDocuments;

    /**
     * Document derived from profilePictureUrl, so after initProfilePictureFromUrl its remote path
     * matches the URL.
     */
    private Document profilePicture;

    public PersonalDetails() {
        // A Realm-managed instance is a proxy subclass and needs its object context injected; a
        // plain instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Creates the Document on first use, then overwrites its remote path and form id with the
     * current URL and formId on every call. As a result, profilePicture is non-null after this
     * runs, even when the URL is null.
     */
    private void initProfilePictureFromUrl() {
        if (realmGet$profilePicture() == null) realmSet$profilePicture(new Document());
        realmGet$profilePicture().setRemotePath(realmGet$profilePictureUrl());
        realmGet$profilePicture().setFormId(realmGet$formId());
    }

    public String getProfilePictureUrl() {
        return realmGet$profilePictureUrl();
    }

    /**
     * The Document is refreshed from the URL before it is returned, so a URL set directly by
     * deserialization shows up here.
     */
    public Document getProfilePicture() {
        initProfilePictureFromUrl();
        return realmGet$profilePicture();
    }

    /**
     * The id is stored first because initProfilePictureFromUrl reads it back through
     * realmGet$formId. Any yellow fever document list held before this call is discarded and
     * rebuilt from the wrapper.
     */
    public void setFormId(String formId) {
        realmSet$formId(formId);
        realmSet$yfvDocuments(FormUtils.toDocuments(formId,
                "personalDetails_YellowFeverVaccination_Document_private",
                realmGet$documentSubmittedWrapper()));
        initProfilePictureFromUrl();
    }

    /**
     * The URL follows the Document's remote path, and a null Document clears the URL as well, so
     * the two stay consistent.
     */
    public void setProfilePicture(Document profilePicture) {
        if (profilePicture != null) {
            realmSet$profilePictureUrl(profilePicture.getRemotePath());
        } else {
            realmSet$profilePictureUrl(null);
        }
        realmSet$profilePicture(profilePicture);

    }

    @Override
    public boolean equals(Object other) {
        return EntityEquality.equalsByExposedFields(this, other);
    }

    /**
     * Looks up the value for a form key and returns it through an unchecked cast to T. The
     * caller's expected type must match the case: String, Boolean, Date, Float or List<Document>.
     * An unknown key is logged and yields null.
     */
    public <T> T getField(String key) {
        switch (key) {
            case "personalDetails_profilePicture":
                // The form handles pictures as document lists, so the single Document is wrapped
                // in a one-element list.
                Document profilePictureDocument = getProfilePicture();
                if (profilePictureDocument == null) return null;
                List<Document> list = new ArrayList<>();
                list.add(profilePictureDocument);
                return (T) list;
            case "personalDetails_firstName":
                return (T) realmGet$firstName();
            case "personalDetails_middleName":
                return (T) realmGet$middleName();
            case "personalDetails_lastName":
                return (T) realmGet$lastName();
            case "personalDetails_nationality":
                return (T) realmGet$nationality();
            case "personalDetails_dateOfBirth":
                return realmGet$dateOfBirth() != null ? (T) new Date(realmGet$dateOfBirth()) : null;
            case "personalDetails_placeOfBirth":
                return (T) realmGet$placeOfBirth();
            case "personalDetails_height":
                // Integer widened to Float, for example a stored 180 is returned as 180.0f.
                return realmGet$height() != null ? (T) ((Float) realmGet$height().floatValue()) : null;
            case "personalDetails_weight":
                return realmGet$weight() != null ? (T) ((Float) realmGet$weight().floatValue()) : null;
            case "personalDetails_bloodGroup":
                return (T) realmGet$bloodGroup();
            case "personalDetails_boilerSuitSize":
                return (T) realmGet$boilerSuitSize();
            case "personalDetails_shoeSize":
                return realmGet$shoeSize() != null ? (T) ((Float) realmGet$shoeSize().floatValue()) : null;
            case "personalDetails_smoker":
                return (T) realmGet$isSmoker();
            case "personalDetails_vegetarian":
                return (T) realmGet$isVegetarian();
            case "personalDetails_UnionMembership":
                return (T) realmGet$hasUnionMembership();
            case "personalDetails_indosNumber":
                return (T) realmGet$indosNumber();
            case "personalDetails_YellowFeverVaccination_DateOfIssue":
                return realmGet$yfvDateOfIssue() != null ? (T) new Date(realmGet$yfvDateOfIssue()) : null;
            case "personalDetails_YellowFeverVaccination_DateOfExpiry":
                return realmGet$yfvDateOfExpiry() != null ? (T) new Date(realmGet$yfvDateOfExpiry()) : null;
            case "personalDetails_YellowFeverVaccination_BATCH_LOTNumber":
                return (T) realmGet$yfvNumber();
            case "personalDetails_YellowFeverVaccination_Document_private":
                // Goes through getDocuments so the list is rebuilt from the wrapper and formId
                // before it is returned.
                return (T) getDocuments(key);
            case "personalDetails_gdpr_name":
                return (T) realmGet$gdprName();
            case "personalDetails_gdpr_nationality":
                return (T) realmGet$gdprNationality();
            default:
                Timber.e("Error getting unrecognized key: %s", key);
                return null;
        }
    }

    /**
     * Mirror of getField. The value must have the type that the matching getField case returns, or
     * the cast throws ClassCastException. A null value clears the field.
     */
    public <T> void setField(String key, T value) {
        switch (key) {
            case "personalDetails_profilePicture":
                List<Document> list = (List<Document>) value;
                // Only the last element is kept, for example [a, b] makes b the picture; a null or
                // empty list clears both the picture and its URL.
                setProfilePicture(list == null || list.isEmpty()
                        ? null
                        : list.get(list.size() - 1));
                break;
            case "personalDetails_firstName":
                realmSet$firstName((String) value);
                break;
            case "personalDetails_middleName":
                realmSet$middleName((String) value);
                break;
            case "personalDetails_lastName":
                realmSet$lastName((String) value);
                break;
            case "personalDetails_nationality":
                realmSet$nationality((String) value);
                break;
            case "personalDetails_dateOfBirth":
                realmSet$dateOfBirth(value != null ? ((Date) value).getTime() : null);
                break;
            case "personalDetails_placeOfBirth":
                realmSet$placeOfBirth((String) value);
                break;
            case "personalDetails_height":
                // intValue truncates toward zero, for example 72.9f is stored as 72; shoeSize and
                // weight behave the same way.
                realmSet$height(value != null ? ((Float) value).intValue() : null);
                break;
            case "personalDetails_weight":
                realmSet$weight(value != null ? ((Float) value).intValue() : null);
                break;
            case "personalDetails_bloodGroup":
                realmSet$bloodGroup((String) value);
                break;
            case "personalDetails_boilerSuitSize":
                realmSet$boilerSuitSize((String) value);
                break;
            case "personalDetails_shoeSize":
                realmSet$shoeSize(value != null ? ((Float) value).intValue() : null);
                break;
            case "personalDetails_smoker":
                realmSet$isSmoker((Boolean) value);
                break;
            case "personalDetails_vegetarian":
                realmSet$isVegetarian((Boolean) value);
                break;
            case "personalDetails_UnionMembership":
                realmSet$hasUnionMembership((Boolean) value);
                break;
            case "personalDetails_indosNumber":
                realmSet$indosNumber((String) value);
                break;
            case "personalDetails_YellowFeverVaccination_DateOfIssue":
                // Routed through setYfvDateOfIssue so the value passes through
                // FormatUtils.truncateToSecond, unlike dateOfBirth, which is stored as given.
                setYfvDateOfIssue(value != null ? ((Date) value).getTime() : null);
                break;
            case "personalDetails_YellowFeverVaccination_DateOfExpiry":
                setYfvDateOfExpiry(value != null ? ((Date) value).getTime() : null);
                break;
            case "personalDetails_YellowFeverVaccination_BATCH_LOTNumber":
                realmSet$yfvNumber((String) value);
                break;
            case "personalDetails_YellowFeverVaccination_Document_private":
                // Replaces both the wrapper and the list; see setDocuments.
                setDocuments(key, (List<Document>) value);
                break;
            case "personalDetails_gdpr_name":
                realmSet$gdprName((String) value);
                break;
            case "personalDetails_gdpr_nationality":
                realmSet$gdprNationality((String) value);
                break;
            default:
                Timber.e("Error setting unrecognized key: %s", key);
                break;
        }
    }

    /**
     * Only the yellow fever id is recognized; any other id returns null. Each call replaces
     * yfvDocuments with the result of FormUtils.ensureDocuments, built from the current list,
     * formId and wrapper, and returns the stored list.
     */
    public List<Document> getDocuments(String id) {
        switch (id) {
            case "personalDetails_YellowFeverVaccination_Document_private": {
                realmSet$yfvDocuments(FormUtils.ensureDocuments(
                        realmGet$yfvDocuments(),
                        realmGet$formId(),
                        id,
                        realmGet$documentSubmittedWrapper()));
                return realmGet$yfvDocuments();
            }
        }
        return null;
    }

    public List<Document> getYfvDocuments() {
        return getDocuments("personalDetails_YellowFeverVaccination_Document_private");
    }

    /**
     * Keeps documentSubmittedWrapper and yfvDocuments in step: null clears both, and a list
     * regenerates the wrapper and a copy of the list. An unrecognized id changes nothing.
     */
    public void setDocuments(String id, List<Document> documents) {
        switch (id) {
            case "personalDetails_YellowFeverVaccination_Document_private": {
                if (documents == null) {
                    realmSet$documentSubmittedWrapper(null);
                    realmSet$yfvDocuments(null);
                } else {
                    realmSet$documentSubmittedWrapper(FormUtils.toSubmittedWrapper(documents));
                    // A fresh RealmList is filled from the argument, which stays valid when the
                    // argument is the list that was stored before, as removeDocument passes it.
                    realmSet$yfvDocuments(new RealmList<>());
                    realmGet$yfvDocuments().addAll(documents);
                }
                break;
            }
        }
    }

    /**
     * Returns 1 only when a document is required and the stored list is non-empty. It reads
     * yfvDocuments directly, without the rebuild that getDocuments does.
     */
    @Override
    public int getDocumentsCount() {
        return getRequiredDocumentsCount() > 0 &&
                realmGet$yfvDocuments() != null &&
                !realmGet$yfvDocuments().isEmpty() ? 1 : 0;
    }

    @Override
    public int getRequiredDocumentsCount() {
        // One document is required as soon as any of the date of issue, date of expiry or batch
        // number is set; for example, only a batch number gives 1, and all three null gives 0.
        return realmGet$yfvDateOfIssue() == null &&
                realmGet$yfvDateOfExpiry() == null &&
                realmGet$yfvNumber() == null ? 0 : 1;
    }

    /**
     * The document is removed from the stored list by equals, and the shortened list is then
     * written back so the wrapper is regenerated. With a key other than the yellow fever id, the
     * removal still happens but the wrapper is left unchanged.
     */
    public void removeDocument(String key, Document document) {
        List<Document> list = getYfvDocuments();
        if (list != null) {
            list.remove(document);
            setDocuments(key, list);
        }
    }

    @Override
    public boolean isFilled() {
        // Delegates the filled check to FormFillChecker.hasContent.
        return FormFillChecker.hasContent(this);
    }

    public void setYfvDateOfIssue(Long yfvDateOfIssue) {
        // The timestamp passes through FormatUtils.truncateToSecond before storing; setField's
        // yellow fever date cases rely on this.
        realmSet$yfvDateOfIssue(FormatUtils.truncateToSecond(yfvDateOfIssue));
    }

    public void setYfvDateOfExpiry(Long yfvDateOfExpiry) {
        realmSet$yfvDateOfExpiry(FormatUtils.truncateToSecond(yfvDateOfExpiry));
    }

    /**
     * These Realm proxy accessors are plain field reads and writes; the rest of the class goes
     * through them rather than through the fields.
     */
    @Override
    public String realmGet$bloodGroup() {
        return bloodGroup;
    }

    @Override
    public String realmGet$boilerSuitSize() {
        return boilerSuitSize;
    }

    @Override
    public Long realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$documentSubmittedWrapper() {
        return documentSubmittedWrapper;
    }

    @Override
    public Boolean realmGet$hasUnionMembership() {
        return hasUnionMembership;
    }

    @Override
    public Integer realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$indosNumber() {
        return indosNumber;
    }

    @Override
    public Boolean realmGet$isSmoker() {
        return isSmoker;
    }

    @Override
    public Boolean realmGet$isVegetarian() {
        return isVegetarian;
    }

    @Override
    public RealmList<Document> realmGet$yfvDocuments() {
        return yfvDocuments;
    }

    @Override
    public String realmGet$yfvNumber() {
        return yfvNumber;
    }

    @Override
    public void realmSet$bloodGroup(String value) {
        bloodGroup = value;
    }

    @Override
    public void realmSet$boilerSuitSize(String value) {
        boilerSuitSize = value;
    }

    @Override
    public void realmSet$dateOfBirth(Long value) {
        dateOfBirth = value;
    }

    @Override
    public void realmSet$documentSubmittedWrapper(DocumentSubmittedWrapper value) {
        documentSubmittedWrapper = value;
    }

    @Override
    public void realmSet$hasUnionMembership(Boolean value) {
        hasUnionMembership = value;
    }

    @Override
    public void realmSet$height(Integer value) {
        height = value;
    }

    @Override
    public void realmSet$indosNumber(String value) {
        indosNumber = value;
    }

    @Override
    public void realmSet$isSmoker(Boolean value) {
        isSmoker = value;
    }

    @Override
    public void realmSet$isVegetarian(Boolean value) {
        isVegetarian = value;
    }

    @Override
    public void realmSet$yfvDocuments(RealmList<Document> value) {
        yfvDocuments = value;
    }

    @Override
    public void realmSet$yfvNumber(String value) {
        yfvNumber = value;
    }

    @Override
    public String realmGet$profilePictureUrl() {
        return profilePictureUrl;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$placeOfBirth() {
        return placeOfBirth;
    }

    @Override
    public String realmGet$gdprName() {
        return gdprName;
    }

    @Override
    public String realmGet$gdprNationality() {
        return gdprNationality;
    }

    @Override
    public Integer realmGet$weight() {
        return weight;
    }

    @Override
    public Integer realmGet$shoeSize() {
        return shoeSize;
    }

    @Override
    public Long realmGet$yfvDateOfIssue() {
        return yfvDateOfIssue;
    }

    @Override
    public Long realmGet$yfvDateOfExpiry() {
        return yfvDateOfExpiry;
    }

    @Override
    public String realmGet$formId() {
        return formId;
    }

    @Override
    public Document realmGet$profilePicture() {
        return profilePicture;
    }

    @Override
    public void realmSet$profilePictureUrl(String value) {
        profilePictureUrl = value;
    }

    @Override
    public void realmSet$firstName(String value) {
        firstName = value;
    }

    @Override
    public void realmSet$middleName(String value) {
        middleName = value;
    }

    @Override
    public void realmSet$lastName(String value) {
        lastName = value;
    }

    @Override
    public void realmSet$nationality(String value) {
        nationality = value;
    }

    @Override
    public void realmSet$placeOfBirth(String value) {
        placeOfBirth = value;
    }

    @Override
    public void realmSet$gdprName(String value) {
        gdprName = value;
    }

    @Override
    public void realmSet$gdprNationality(String value) {
        gdprNationality = value;
    }

    @Override
    public void realmSet$weight(Integer value) {
        weight = value;
    }

    @Override
    public void realmSet$shoeSize(Integer value) {
        shoeSize = value;
    }

    @Override
    public void realmSet$yfvDateOfIssue(Long value) {
        yfvDateOfIssue = value;
    }

    @Override
    public void realmSet$yfvDateOfExpiry(Long value) {
        yfvDateOfExpiry = value;
    }

    @Override
    public void realmSet$formId(String value) {
        formId = value;
    }

    @Override
    public void realmSet$profilePicture(Document value) {
        profilePicture = value;
    }
}
