package com.mitavik.mobile.ocr4;

import android.graphics.Rect;

import com.mitavik.mobile.ocr4.layout.TextAreasResult;
import com.mitavik.mobile.ocr4.layout.TextBlock;
import com.mitavik.mobile.rtr.TypedMarker;

import java.io.IOException;
import java.util.Collection;

/**
 * Full-text document recognition results frame merger
 */
public class FullTextFrameMerger extends ContextHolder
{
    /**
     * Document type constants
     */
    public enum DocumentType {
        /**
         * Ordinals are passed to native code, so constants must not be reordered or inserted
         * before existing ones.
         */
        None,
        FieldsByIndex,
        Passport_RU,
        Passport_RU_Top,
        Passport_RU_Bottom,
        IBAN,
        MRZ,
        DriverLicense_RU_New,
        Custom
    }

    /**
     * Field type constants
     */
    public enum FieldType {
        None,
        Passport_RU_LastName,
        Passport_RU_FirstName,
        Passport_RU_MiddleName,
        Passport_RU_Sex,
        Passport_RU_DateOfBirth,
        Passport_RU_PlaceOfBirth,
        Passport_RU_Number,
        Passport_RU_Series,
        Passport_RU_DateOfIssue,
        Passport_RU_DepartmentCode,
        Passport_RU_IssuedBy,
        IBAN,
        MRZ_DocumentType,
        MRZ_DocumentSubtype,
        MRZ_IssuingCountry,
        MRZ_LastName,
        MRZ_GivenName,
        MRZ_DocumentNumber,
        MRZ_Nationality,
        MRZ_BirthDate,
        MRZ_Sex,
        MRZ_ExpiryDate,
        MRZ_PersonalNumber,
        MRZ_OptionalData,
        DriverLicense_RU_New_LastName,
        DriverLicense_RU_New_GivenName,
        DriverLicense_RU_New_BirthDate,
        DriverLicense_RU_New_BirthPlace,
        DriverLicense_RU_New_IssuingDate,
        DriverLicense_RU_New_ExpiryDate,
        DriverLicense_RU_New_IssuingPlace,
        DriverLicense_RU_New_DocumentNumber,
        DriverLicense_RU_New_RegistrationPlace,
        Custom
    }

    /**
     * Represents full-text frame merger.
     * @param resultArea frame rect
     * @param textAreas [in] layout analysis results. Can be null.
     * @param fuzzyAreas [in] fuzzy text areas of the first frame. Can be null.
     * @param fullCustomSampleName custom sample name. Can be null.
     * @param translationLanguage listener passed to the recognition context. Can be null.
     * @param traversionLanguage name of the translation data to load. Can be null.
     * @param documentType the preferred type of document, one of {@link DocumentType} values
     */
    FullTextFrameMerger(Rect resultArea, Collection<TextBlock[]> textAreas,
                               Collection<Rect> fuzzyAreas, String fullCustomSampleName,
                               TypedMarker<String> translationLanguage, String traversionLanguage,
                               DocumentType documentType)
            throws IOException {
        // On any failure the merger is closed before the exception is rethrown. The rethrow keeps
        // the precise types, either IOException or unchecked.
        try {
            DataArray traversionData = null;
            TextBlock[][] textAreasArray = null;
            if (textAreas != null) {
                // Collections become arrays for native code. Null inputs stay null.
                textAreasArray = textAreas.toArray(new TextBlock[0][]);
            }

            Rect fuzzyAreasArray[] = null;
            if (fuzzyAreas != null) {
                fuzzyAreasArray = fuzzyAreas.toArray(new Rect[0]);
            }
            // Translation data is freed whether or not the native merger was created. Native code
            // receives handle 0 when there is none.
            try {
                if (traversionLanguage != null) {
                    traversionData = Engine.getInstance().readTranslationData(traversionLanguage);
                }

                // sendListener is true only when a translation listener was given.
                getContext().nativeCreateFullTextFrameMergerWithParams(resultArea, textAreasArray,
                        fuzzyAreasArray, fullCustomSampleName, translationLanguage != null,
                        traversionData != null ? traversionData.getHandle() : 0, documentType.ordinal());

                // The listener is set only after native creation succeeds. A failed creation
                // leaves the previous listener in place.
                getContext().setListener(translationLanguage);
            } finally {
                if (traversionData != null) {
                    traversionData.free();
                }
            }
        } catch (Exception e) {
            close();
            throw e;
        }
    }

    /**
     * Adds text areas from layout analysis results
     * @param result layout analysis results
     * @param imageIndex [in] image used for layout analysis
     */
    public void addTextAreas(TextAreasResult result, int imageIndex)
    {
        getContext().nativeFullTextFrameMergerAddTextAreas(result, imageIndex);
    }

    /**
     * Returns full-text recognition result
     *
     * @return full-text recognition result
     * @throws com.mitavik.mobile.ocr4.BadLicenseException on license error
     */
    public FullTextResult getResult() throws BadLicenseException {
        // Returns the merged result as text areas on the photo.
        return getContext().getFullTextResultOnPhoto();
    }
}
