/*
 * Lists sections of the full application form as plain enum constants with no fields or methods,
 * in four groups separated by blank lines.
 */
package com.bradador.crewmanagement.review.full;

public enum FormSection {

    APPLIED_POSITION,
    PERSONAL_PARTICULARS,
    QUALIFICATIONS,
    VESSELS,
    EXPERIENCE_MATRIX,
    GENERAL_QUESTIONS,
    DOCUMENTS,

    PERSONAL_DETAILS,
    CONTACT_INFORMATION,
    PASSPORT_AND_VISA,
    SEAMANS_BOOK_CDC,
    NEXT_OF_KIN,
    FAMILY_DATA,
    EDUCATION_PRE_SEA_TRAINING,

    CERTIFICATES_OF_COMPETENCY,
    LIST_OF_COURSES_DONE,

    DANGEROUS_CARGO_CERTIFICATION
}
