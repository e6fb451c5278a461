/*
 * Writes three screen keys to a Parcel and reads each one back with its AutoValue-generated
 * CREATOR, then compares the fields. The roundTrip helper carries each key through one pooled
 * parcel. The three cases cover a null payload, a string payload and a null second value.
 */
package com.bradador.crewmanagement.widget.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Flow keeps screen keys in the saved state through their CREATOR: what a key writes must be what
 * its creator reads, with and without the optional value.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailKeyParcelTest {

    private static <T> T roundTrip(Parcelable key, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            key.writeToParcel(parcel, 0);
            // Rewinds to the start, because the creator reads from the current position, which
            // sits at the end of what was just written.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void newEntryKeyKeepsNullPayloadAndIndexes() {
        // A null payload stands for a new entry, and the index list [2, 5] must come back in the
        // same order.
        CargoCertificateDetailView.Key copy = roundTrip(
                CargoCertificateDetailView.Key.create(null, Arrays.asList(2, 5)),
                AutoValue_CargoCertificateDetailView_Key.CREATOR);
        assertNull(copy.getPayload());
        assertEquals(Arrays.asList(2, 5), copy.getPageIndexes());
    }

    @Test
    public void existingEntryKeyKeepsPayload() {
        VisaDetailsView.Key copy = roundTrip(
                VisaDetailsView.Key.create("visa-1", Arrays.asList(0, 1)),
                AutoValue_VisaDetailsView_Key.CREATOR);
        assertEquals("visa-1", copy.getPayload());
        assertEquals(Arrays.asList(0, 1), copy.getPageIndexes());
    }

    @Test
    public void remarksKeyWithoutRankKeepsFieldId() {
        ExperienceMatrixRemarksView.Key copy = roundTrip(
                ExperienceMatrixRemarksView.Key.create("matrix_remarks", null),
                AutoValue_ExperienceMatrixRemarksView_Key.CREATOR);
        // getFirstValue holds the field id given as the first create argument.
        assertEquals("matrix_remarks", copy.getFirstValue());
        assertNull(copy.getSecondValue());
    }
}
