/*
 * Passport data for a crew member, persisted as a Realm object and serialized by Gson under the
 * passport_* names. It holds the entered passport values, separate scan-result and scan-suggest
 * copies of them, and US and Australian visa flags, expiry dates and document lists. Callers reach
 * most values through getField and setField by serialized name; dates are stored as
 * epoch-millisecond Longs and handed out as java.util.Date. Each visa's documents live in two
 * forms, a RealmList and a DocumentSubmittedWrapper, which setDocuments, getDocuments and
 * setFormId keep aligned. The realmGet$/realmSet$ accessors read and write the raw fields with
 * none of that conversion or syncing.
 */
package com.bradador.crewmanagement.data.model;

import com.bradador.crewmanagement.form.Fillable;
import com.bradador.crewmanagement.util.EntityEquality;
import com.bradador.crewmanagement.util.FormFillChecker;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_bradador_crewmanagement_data_model_PassportRealmProxyInterface;
import timber.log.Timber;

import java.util.Date;
import java.util.List;

public class Passport extends RealmObject implements DocumentCountable, Fillable, com_bradador_crewmanagement_data_model_PassportRealmProxyInterface {

    private String formId;

    @Expose
    @SerializedName("passport_nationality")
    private String nationality;

    @Expose
    @SerializedName("passport_number")
    private String number;

    /**
     * Held as epoch milliseconds in a boxed Long, so null means no date; getField wraps it in a
     * new Date each call.
     */
    @Expose
    @SerializedName("passport_date_of_issue")
    private Long dateOfIssue;

    @Expose
    @SerializedName("passport_place_of_issue")
    private String placeOfIssue;

    @Expose
    @SerializedName("passport_date_of_expiry")
    private Long dateOfExpiry;

    /**
     * The three flags are boxed, so each can be TRUE, FALSE or null; the counting methods treat
     * null the same as FALSE.
     */
    @Expose
    @SerializedName("passport_ecnr")
    private Boolean isEcnr;

    @Expose
    @SerializedName("passport_US_Visa_CD")
    private Boolean isUsVisa;

    @Expose
    @SerializedName("passport_US_Visa_CD_date_of_expiry")
    private Long usVisaDateOfExpiry;

    @Expose
    @SerializedName("passport_Australian_Maritime_Crew_Visa")
    private Boolean isAuVisa;

    @Expose
    @SerializedName("passport_Australian_Maritime_Crew_Visa_date_of_expiry")
    private Long auVisaDateOfExpiry;

    /**
     * Scan-result copies of the main fields, stored apart from the entered values and reached
     * through the same key scheme.
     */
    @Expose
    @SerializedName("passport_scan_result_nationality")
    private String scanResultNationality;

    @Expose
    @SerializedName("passport_scan_result_number")
    private String scanResultNumber;

    @Expose
    @SerializedName("passport_scan_result_date_of_issue")
    private Long scanResultDateOfIssue;

    @Expose
    @SerializedName("passport_scan_result_place_of_issue")
    private String scanResultPlaceOfIssue;

    @Expose
    @SerializedName("passport_scan_result_date_of_expiry")
    private Long scanResultDateOfExpiry;

    /**
     * Scan-suggest copies of the main fields, again separate from both the entered and scan-result
     * values.
     */
    @Expose
    @SerializedName("passport_scan_suggest_nationality")
    private String scanSuggestNationality;

    @Expose
    @SerializedName("passport_scan_suggest_number")
    private String scanSuggestNumber;

    @Expose
    @SerializedName("passport_scan_suggest_date_of_issue")
    private Long scanSuggestDateOfIssue;

    @Expose
    @SerializedName("passport_scan_suggest_place_of_issue")
    private String scanSuggestPlaceOfIssue;

    @Expose
    @SerializedName("passport_scan_suggest_date_of_expiry")
    private Long scanSuggestDateOfExpiry;

    /**
     * Can be null, either after setDocuments(key, null) or before getDocuments or setFormId has
     * built it from the wrapper.
     */
    @Expose
    @SerializedName("passport_US_Visa_CD_documents")
    private RealmList<Document> usVisaDocuments;

    @Expose
    @SerializedName("passport_Australian_Maritime_Crew_Visa_documents")
    private RealmList<Document> auVisaDocuments;

    /**
     * Public and paired with usVisaDocuments; setDocuments rewrites both together, and setFormId
     * or getDocuments rebuild the list from this wrapper.
     */
    @Expose
    @SerializedName("passport_US_Visa_Document")
    public DocumentSubmittedWrapper usVisaDocumentSubmittedWrapper;

    @Expose
    @SerializedName("passport_Australian_Visa_Document")
    public DocumentSubmittedWrapper ausVisaDocumentSubmittedWrapper;

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Each date setter passes the value through FormatUtils.truncateToSecond before storing, so
     * values set here and through setField are normalized the same way.
     */
    public void setDateOfIssue(Long dateOfIssue) {
        this.dateOfIssue = FormatUtils.truncateToSecond(dateOfIssue);
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setDateOfExpiry(Long dateOfExpiry) {
        this.dateOfExpiry = FormatUtils.truncateToSecond(dateOfExpiry);
    }

    public void setUsVisaDateOfExpiry(Long usVisaDateOfExpiry) {
        this.usVisaDateOfExpiry = FormatUtils.truncateToSecond(usVisaDateOfExpiry);
    }

    public void setAuVisaDateOfExpiry(Long auVisaDateOfExpiry) {
        this.auVisaDateOfExpiry = FormatUtils.truncateToSecond(auVisaDateOfExpiry);
    }

    public void setScanResultDateOfExpiry(Long scanResultDateOfExpiry) {
        this.scanResultDateOfExpiry = FormatUtils.truncateToSecond(scanResultDateOfExpiry);
    }

    public void setScanSuggestDateOfExpiry(Long scanSuggestDateOfExpiry) {
        this.scanSuggestDateOfExpiry = FormatUtils.truncateToSecond(scanSuggestDateOfExpiry);
    }

    public void setScanSuggestDateOfIssue(Long scanSuggestDateOfIssue) {
        this.scanSuggestDateOfIssue = FormatUtils.truncateToSecond(scanSuggestDateOfIssue);
    }

    /**
     * Returns the boxed flag, which is null when never set; unboxing it straight into a boolean
     * would throw, so code here tests with Boolean.TRUE.equals instead.
     */
    public Boolean isUsVisa() {
        return isUsVisa;
    }

    public Boolean isAuVisa() {
        return isAuVisa;
    }

    /**
     * Looks a field up by its serialized name; date fields come back as a fresh Date or null, and
     * the visa document keys go through the getters, which can rebuild the list as a side effect.
     * The cast to T is unchecked, so asking for the wrong type fails with ClassCastException at
     * the caller, not here. Example: with dateOfIssue set to 1000, "passport_date_of_issue" yields
     * new Date(1000). An unknown key logs an error and returns null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getField(String key) {
        switch (key) {
            // The default branch is listed first, but a Java switch matches cases by value, so it
            // still runs only when no case matches.
            default: Timber.e("Error getting unrecognized key: %s", key); return null;
            case "passport_nationality": return (T) nationality;
            case "passport_number": return (T) number;
            case "passport_date_of_issue": return dateOfIssue != null ? (T) new Date(dateOfIssue) : null;
            case "passport_place_of_issue": return (T) placeOfIssue;
            case "passport_date_of_expiry": return dateOfExpiry != null ? (T) new Date(dateOfExpiry) : null;
            case "passport_ecnr": return (T) isEcnr;
            case "passport_US_Visa_CD": return (T) isUsVisa;
            // Goes through getUsVisaDocuments rather than the field, so the list is built from the
            // wrapper if it is still missing.
            case "passport_US_Visa_CD_documents": return (T) getUsVisaDocuments();
            case "passport_US_Visa_CD_date_of_expiry": return usVisaDateOfExpiry != null ? (T) new Date(usVisaDateOfExpiry) : null;
            case "passport_Australian_Maritime_Crew_Visa": return (T) isAuVisa;
            case "passport_Australian_Maritime_Crew_Visa_documents": return (T) getAuVisaDocuments();
            case "passport_Australian_Maritime_Crew_Visa_date_of_expiry": return auVisaDateOfExpiry != null ? (T) new Date(auVisaDateOfExpiry) : null;
            case "passport_scan_result_nationality": return (T) scanResultNationality;
            case "passport_scan_result_number": return (T) scanResultNumber;
            case "passport_scan_result_date_of_issue": return scanResultDateOfIssue != null ? (T) new Date(scanResultDateOfIssue) : null;
            case "passport_scan_result_place_of_issue": return (T) scanResultPlaceOfIssue;
            case "passport_scan_result_date_of_expiry": return scanResultDateOfExpiry != null ? (T) new Date(scanResultDateOfExpiry) : null;
            case "passport_scan_suggest_nationality": return (T) scanSuggestNationality;
            case "passport_scan_suggest_number": return (T) scanSuggestNumber;
            case "passport_scan_suggest_date_of_issue": return scanSuggestDateOfIssue != null ? (T) new Date(scanSuggestDateOfIssue) : null;
            case "passport_scan_suggest_place_of_issue": return (T) scanSuggestPlaceOfIssue;
            case "passport_scan_suggest_date_of_expiry": return scanSuggestDateOfExpiry != null ? (T) new Date(scanSuggestDateOfExpiry) : null;
        }
    }

    /**
     * Writes a field by its serialized name, casting value to the type that key expects; a
     * mismatched type throws ClassCastException. Date keys take a Date and store getTime(), and
     * null clears the field. Unknown keys are logged and ignored.
     */
    @SuppressWarnings("unchecked")
    public <T> void setField(String key, T value) {
        switch (key) {
            default: Timber.e("Error setting unrecognized key: %s", key); break;
            case "passport_nationality": setNationality((String) value); break;
            case "passport_number": setNumber((String) value); break;
            case "passport_date_of_issue": setDateOfIssue(value != null ? ((Date) value).getTime() : null); break;
            case "passport_place_of_issue": setPlaceOfIssue((String) value); break;
            case "passport_date_of_expiry": setDateOfExpiry(value != null ? ((Date) value).getTime() : null); break;
            // The visa and ECNR flags have no setter here and are assigned directly, with no
            // effect on the document lists or wrappers.
            case "passport_ecnr": isEcnr = (Boolean) value; break;
            case "passport_US_Visa_CD": isUsVisa = (Boolean) value; break;
            // Document keys are routed through setDocuments so the submitted wrapper is rebuilt
            // along with the list.
            case "passport_US_Visa_CD_documents": setDocuments(key, (List<Document>) value); break;
            case "passport_US_Visa_CD_date_of_expiry": setUsVisaDateOfExpiry(value != null ? ((Date) value).getTime() : null); break;
            case "passport_Australian_Maritime_Crew_Visa": isAuVisa = (Boolean) value; break;
            case "passport_Australian_Maritime_Crew_Visa_documents": setDocuments(key, (List<Document>) value); break;
            case "passport_Australian_Maritime_Crew_Visa_date_of_expiry": setAuVisaDateOfExpiry(value != null ? ((Date) value).getTime() : null); break;
            // Scan-result and scan-suggest strings are stored as given, without going through any
            // setter.
            case "passport_scan_result_nationality": scanResultNationality = (String) value; break;
            case "passport_scan_result_number": scanResultNumber = (String) value; break;
            // This date has no dedicated setter, so truncateToSecond is applied inline to match
            // the other date fields.
            case "passport_scan_result_date_of_issue": scanResultDateOfIssue = FormatUtils.truncateToSecond(value != null ? ((Date) value).getTime() : null); break;
            case "passport_scan_result_place_of_issue": scanResultPlaceOfIssue = (String) value; break;
            case "passport_scan_result_date_of_expiry": setScanResultDateOfExpiry(value != null ? ((Date) value).getTime() : null); break;
            case "passport_scan_suggest_nationality": scanSuggestNationality = (String) value; break;
            case "passport_scan_suggest_number": scanSuggestNumber = (String) value; break;
            case "passport_scan_suggest_date_of_issue": setScanSuggestDateOfIssue(value != null ? ((Date) value).getTime() : null); break;
            case "passport_scan_suggest_place_of_issue": scanSuggestPlaceOfIssue = (String) value; break;
            case "passport_scan_suggest_date_of_expiry": setScanSuggestDateOfExpiry(value != null ? ((Date) value).getTime() : null); break;
        }
    }

    /**
     * Both visa lists are replaced with ones built from the current wrappers, so any list content
     * not yet copied into a wrapper by setDocuments is dropped. The wrappers therefore need their
     * values before this is called, for example after deserialization.
     */
    public void setFormId(String formId) {
        this.formId = formId;
        // Rebuild both document lists for the new form id from the submitted wrappers
        auVisaDocuments = FormUtils.toDocuments(formId, "passport_Australian_Maritime_Crew_Visa_documents", ausVisaDocumentSubmittedWrapper);
        usVisaDocuments = FormUtils.toDocuments(formId, "passport_US_Visa_CD_documents", usVisaDocumentSubmittedWrapper);
    }

    /**
     * Whether anything counts as filled is decided entirely by FormFillChecker.hasContent on this
     * object.
     */
    @Override
    public boolean isFilled() {
        return FormFillChecker.hasContent(this);
    }

    @Override
    public boolean equals(Object obj) {
        return EntityEquality.equalsByExposedFields(this, obj);
    }

    /**
     * Counts one required document set per visa flag that is exactly TRUE. Example: isUsVisa TRUE
     * and isAuVisa null gives 1; both TRUE gives 2.
     */
    @Override
    public int getRequiredDocumentsCount() {
        int result = 0;

        if (Boolean.TRUE.equals(isUsVisa)) {
            result++;
        }
        if (Boolean.TRUE.equals(isAuVisa)) {
            result++;
        }

        return result;
    }

    /**
     * Counts a visa only when its flag is TRUE and its list is non-null and non-empty. It reads
     * the fields directly instead of calling getDocuments, so a list not yet rebuilt from its
     * wrapper counts as missing. Example: both flags TRUE, one US document and an empty Australian
     * list gives 1, against a required count of 2.
     */
    @Override
    public int getDocumentsCount() {
        int result = 0;

        if (Boolean.TRUE.equals(isUsVisa) && usVisaDocuments != null && !usVisaDocuments.isEmpty()) {
            result++;
        }
        if (Boolean.TRUE.equals(isAuVisa) && auVisaDocuments != null && !auVisaDocuments.isEmpty()) {
            result++;
        }

        return result;
    }

    /**
     * Delegates to getDocuments, which may replace usVisaDocuments before returning it.
     */
    public List<Document> getUsVisaDocuments() {
        return getDocuments("passport_US_Visa_CD_documents");
    }

    public List<Document> getAuVisaDocuments() {
        return getDocuments("passport_Australian_Maritime_Crew_Visa_documents");
    }

    /**
     * A null list clears both the list and its wrapper for that visa. Otherwise the wrapper is
     * built from the given documents and the contents are copied into a new RealmList, so later
     * changes to the caller's list object do not reach the stored field. A key that matches
     * neither case changes nothing.
     */
    public void setDocuments(String key, List<Document> documents) {
        switch (key) {
            case "passport_Australian_Maritime_Crew_Visa_documents":
                if (documents == null) {
                    ausVisaDocumentSubmittedWrapper = null;
                    auVisaDocuments = null;
                } else {
                    ausVisaDocumentSubmittedWrapper = FormUtils.toSubmittedWrapper(documents);
                    // A new RealmList created this way is not attached to a Realm, so it is just
                    // an in-memory list until the object is saved.
                    auVisaDocuments = new RealmList<>();
                    auVisaDocuments.addAll(documents);
                }
                break;
            case "passport_US_Visa_CD_documents":
                if (documents == null) {
                    usVisaDocumentSubmittedWrapper = null;
                    usVisaDocuments = null;
                } else {
                    usVisaDocumentSubmittedWrapper = FormUtils.toSubmittedWrapper(documents);
                    usVisaDocuments = new RealmList<>();
                    usVisaDocuments.addAll(documents);
                }
                break;
        }
    }

    /**
     * FormUtils.ensureDocuments is given the current list, formId, key and wrapper, and whatever
     * it returns is stored back and returned, so this getter can write the field. An unknown key
     * returns null.
     */
    public List<Document> getDocuments(String key) {
        switch (key) {
            case "passport_Australian_Maritime_Crew_Visa_documents":
                auVisaDocuments = FormUtils.ensureDocuments(auVisaDocuments, formId, key,
                        ausVisaDocumentSubmittedWrapper);
                return auVisaDocuments;
            case "passport_US_Visa_CD_documents":
                usVisaDocuments = FormUtils.ensureDocuments(usVisaDocuments, formId, key,
                        usVisaDocumentSubmittedWrapper);
                return usVisaDocuments;
            default:
                return null;
        }
    }

    /**
     * Removes one document from the list for the given visa key and then saves the shortened list
     * through setDocuments, which also rebuilds that visa's wrapper. Any other key does nothing.
     */
    public void removeDocument(String key, Document document) {
        List<Document> documents = null;
        if ("passport_US_Visa_CD_documents".equals(key)) {
            documents = getUsVisaDocuments();
        } else if ("passport_Australian_Maritime_Crew_Visa_documents".equals(key)) {
            documents = getAuVisaDocuments();
        }

        if (documents != null) {
            // List.remove(Object) drops only the first element that equals the given document,
            // using Document.equals.
            documents.remove(document);
            // setDocuments copies this list into a new RealmList, so the field ends up as a fresh
            // list holding the same remaining documents.
            setDocuments(key, documents);
        }
    }

    /**
     * The realmGet$ and realmSet$ methods from here on read and write the fields directly, with no
     * second truncation and no Date conversion.
     */
    @Override
    public String realmGet$nationality() {
        return this.nationality;
    }

    @Override
    public void realmSet$nationality(String value) {
        this.nationality = value;
    }

    @Override
    public String realmGet$number() {
        return this.number;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
    }

    @Override
    public Long realmGet$dateOfIssue() {
        return this.dateOfIssue;
    }

    @Override
    public void realmSet$dateOfIssue(Long value) {
        this.dateOfIssue = value;
    }

    @Override
    public String realmGet$placeOfIssue() {
        return this.placeOfIssue;
    }

    @Override
    public void realmSet$placeOfIssue(String value) {
        this.placeOfIssue = value;
    }

    @Override
    public Long realmGet$dateOfExpiry() {
        return this.dateOfExpiry;
    }

    @Override
    public void realmSet$dateOfExpiry(Long value) {
        this.dateOfExpiry = value;
    }

    @Override
    public Boolean realmGet$isEcnr() {
        return this.isEcnr;
    }

    @Override
    public void realmSet$isEcnr(Boolean value) {
        this.isEcnr = value;
    }

    @Override
    public Boolean realmGet$isUsVisa() {
        return this.isUsVisa;
    }

    @Override
    public void realmSet$isUsVisa(Boolean value) {
        this.isUsVisa = value;
    }

    /**
     * Setting this list through realmSet$ leaves usVisaDocumentSubmittedWrapper unchanged, unlike
     * setDocuments.
     */
    @Override
    public RealmList<Document> realmGet$usVisaDocuments() {
        return this.usVisaDocuments;
    }

    @Override
    public void realmSet$usVisaDocuments(RealmList<Document> value) {
        this.usVisaDocuments = value;
    }

    @Override
    public Long realmGet$usVisaDateOfExpiry() {
        return this.usVisaDateOfExpiry;
    }

    @Override
    public void realmSet$usVisaDateOfExpiry(Long value) {
        this.usVisaDateOfExpiry = value;
    }

    @Override
    public Boolean realmGet$isAuVisa() {
        return this.isAuVisa;
    }

    @Override
    public void realmSet$isAuVisa(Boolean value) {
        this.isAuVisa = value;
    }

    @Override
    public Long realmGet$auVisaDateOfExpiry() {
        return this.auVisaDateOfExpiry;
    }

    @Override
    public void realmSet$auVisaDateOfExpiry(Long value) {
        this.auVisaDateOfExpiry = value;
    }

    /**
     * As with the US list, writing auVisaDocuments here does not update
     * ausVisaDocumentSubmittedWrapper.
     */
    @Override
    public RealmList<Document> realmGet$auVisaDocuments() {
        return this.auVisaDocuments;
    }

    @Override
    public void realmSet$auVisaDocuments(RealmList<Document> value) {
        this.auVisaDocuments = value;
    }

    @Override
    public String realmGet$scanResultNationality() {
        return this.scanResultNationality;
    }

    @Override
    public void realmSet$scanResultNationality(String value) {
        this.scanResultNationality = value;
    }

    @Override
    public String realmGet$scanResultNumber() {
        return this.scanResultNumber;
    }

    @Override
    public void realmSet$scanResultNumber(String value) {
        this.scanResultNumber = value;
    }

    @Override
    public Long realmGet$scanResultDateOfIssue() {
        return this.scanResultDateOfIssue;
    }

    @Override
    public void realmSet$scanResultDateOfIssue(Long value) {
        this.scanResultDateOfIssue = value;
    }

    @Override
    public String realmGet$scanResultPlaceOfIssue() {
        return this.scanResultPlaceOfIssue;
    }

    @Override
    public void realmSet$scanResultPlaceOfIssue(String value) {
        this.scanResultPlaceOfIssue = value;
    }

    @Override
    public Long realmGet$scanResultDateOfExpiry() {
        return this.scanResultDateOfExpiry;
    }

    @Override
    public void realmSet$scanResultDateOfExpiry(Long value) {
        this.scanResultDateOfExpiry = value;
    }

    @Override
    public String realmGet$scanSuggestNationality() {
        return this.scanSuggestNationality;
    }

    @Override
    public void realmSet$scanSuggestNationality(String value) {
        this.scanSuggestNationality = value;
    }

    @Override
    public String realmGet$scanSuggestNumber() {
        return this.scanSuggestNumber;
    }

    @Override
    public void realmSet$scanSuggestNumber(String value) {
        this.scanSuggestNumber = value;
    }

    @Override
    public Long realmGet$scanSuggestDateOfIssue() {
        return this.scanSuggestDateOfIssue;
    }

    @Override
    public void realmSet$scanSuggestDateOfIssue(Long value) {
        this.scanSuggestDateOfIssue = value;
    }

    @Override
    public String realmGet$scanSuggestPlaceOfIssue() {
        return this.scanSuggestPlaceOfIssue;
    }

    @Override
    public void realmSet$scanSuggestPlaceOfIssue(String value) {
        this.scanSuggestPlaceOfIssue = value;
    }

    @Override
    public Long realmGet$scanSuggestDateOfExpiry() {
        return this.scanSuggestDateOfExpiry;
    }

    @Override
    public void realmSet$scanSuggestDateOfExpiry(Long value) {
        this.scanSuggestDateOfExpiry = value;
    }

    /**
     * Replacing the wrapper here leaves usVisaDocuments unchanged; the list follows only after
     * setFormId or when getDocuments rebuilds it.
     */
    @Override
    public DocumentSubmittedWrapper realmGet$usVisaDocumentSubmittedWrapper() {
        return this.usVisaDocumentSubmittedWrapper;
    }

    @Override
    public void realmSet$usVisaDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        this.usVisaDocumentSubmittedWrapper = value;
    }

    @Override
    public DocumentSubmittedWrapper realmGet$ausVisaDocumentSubmittedWrapper() {
        return this.ausVisaDocumentSubmittedWrapper;
    }

    @Override
    public void realmSet$ausVisaDocumentSubmittedWrapper(DocumentSubmittedWrapper value) {
        this.ausVisaDocumentSubmittedWrapper = value;
    }

    /**
     * realmSet$formId only stores the id, while setFormId also rebuilds both visa document lists.
     */
    @Override
    public String realmGet$formId() {
        return this.formId;
    }

    @Override
    public void realmSet$formId(String value) {
        this.formId = value;
    }
}
