package com.mitavik.mobile.ocr4;

/**
 * Superclass of result object
 */
public class RecognitionResult
{
    /**
     * Result stability status
     */
    public enum ResultStatus {
        MCS_NotReady,
        MCS_Tentative,
        MCS_Verified,
        MCS_Available,
        MCS_TentativeStable,
        MCS_Stable
    }

    /**
     * Returns result stability
     * @return stability level
     */
    public ResultStatus getStability()
    {
        throw null;
    }

    /**
     * Returns recognized document type, one of {@link FullTextFrameMerger.DocumentType} values
     * @return document type
     */
    public FullTextFrameMerger.DocumentType getDocumentType()
    {
        throw null;
    }
}
