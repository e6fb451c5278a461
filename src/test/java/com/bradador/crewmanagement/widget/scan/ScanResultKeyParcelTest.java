/*
 * Builds a scan result key with two null fields, writes it to a Parcel, reads it back through the
 * generated CREATOR and checks all five values.
 */
package com.bradador.crewmanagement.widget.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A scan result key survives the saved state, including the values the scan could not read. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultKeyParcelTest {

    @Test
    public void keyWithMissingValuesReadsBackUnchanged() {
        // A fixed millisecond instant is used, so the equality check after the round trip compares
        // exact times.
        Date expiry = new Date(1900000000000L);
        ScanResultView.Key key = ScanResultView.Key.create("Filipino", null, null, "Manila", expiry);

        Parcel parcel = Parcel.obtain();
        ((AutoValue_ScanResultView_Key) key).writeToParcel(parcel, 0);
        // Rewinds before reading, because the creator reads from the current position.
        parcel.setDataPosition(0);
        ScanResultView.Key copy = AutoValue_ScanResultView_Key.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("Filipino", copy.nationality());
        assertNull(copy.passportNumber());
        assertNull(copy.dateOfIssue());
        assertEquals("Manila", copy.placeOfIssue());
        assertEquals(expiry, copy.dateOfExpiry());
    }
}
