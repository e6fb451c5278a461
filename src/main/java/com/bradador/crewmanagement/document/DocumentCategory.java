/*
 * Names eight document categories as enum constants, with no fields or behaviour attached.
 */
package com.bradador.crewmanagement.document;

public enum DocumentCategory {
    PERSONAL_DETAILS,
    PASSPORT_VISA,
    SEAMANS_BOOK,
    EDUCATION_TRAINING,
    COMPETENCY_CERTIFICATES,
    COURSES,
    DNGEROUS_CARGO_CERTIFICATION,
    GENERAL_QUESTIONS;
}
