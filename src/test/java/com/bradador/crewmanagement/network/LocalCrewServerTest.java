/*
 * Checks ApiService and MrzService, built through NetworkComponent, against the local server. One
 * test checks that applications are listed per device, one that only the SMS code that was sent
 * verifies a phone number, and one that an uploaded MRZ text file is read only when its check
 * digits are valid. `scan` uploads a file to a presigned URL and asks the MRZ service to read it
 * from the download URL.
 */
package com.bradador.crewmanagement.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.network.dto.FileUpload;
import com.bradador.crewmanagement.network.dto.PassportDetails;
import com.bradador.crewmanagement.network.dto.PhoneVerificationRequest;
import com.bradador.crewmanagement.network.dto.StorageLinks;
import com.bradador.crewmanagement.network.dto.UrlDeviceInfo;
import com.bradador.crewmanagement.stubserver.LocalCrewServer;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;

/** ApiService and MrzService, built as the app builds them, against the local replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalCrewServerTest {
    @Rule
    public final LocalServerRule local = new LocalServerRule();
    private NetworkGraph network;

    @Before
    public void setUp() throws Exception {
        // JUnit applies the rule around @Before, so the server is already running and the URL
        // properties are already set when the graph is built.
        network = NetworkComponent.builder().build();
    }

    @Test
    public void quickApplicationIsListedForItsDeviceOnly() {
        Map<String, Object> form = new HashMap<>();
        form.put("type", "quick_application");
        form.put("device_id", "device-1");
        form.put("isDraft", false);
        String id = network.getApiService().createQuickApplication(form).blockingFirst().getId();

        List<Map<String, Object>> mine = network.getApiService()
            .listApplications(new DeviceLoginRequest("device-1", "")).blockingFirst().getResults();
        // The list for device-1 holds just the application created here, with the server's id and
        // type; another device id gets an empty list.
        assertEquals(1, mine.size());
        assertEquals(id, mine.get(0).get("id"));
        assertEquals("quick_application", mine.get(0).get("type"));
        assertTrue(network.getApiService()
            .listApplications(new DeviceLoginRequest("device-2", "")).blockingFirst().getResults().isEmpty());
    }

    @Test
    public void onlyTheSmsCodeSentVerifiesTheNumber() {
        ApiService api = network.getApiService();
        api.requestVerificationCode(new PhoneVerificationRequest("deviceid_1", "44", "7700900123")).blockingFirst();
        // The first message in the server's outbox is the SMS for this request, and its last four
        // characters are taken as the code.
        String sms = local.server().outbox().get(0);
        String code = sms.substring(sms.length() - 4);
        try {
            api.checkVerificationCode(new PhoneVerificationRequest("deviceid_1", "44", "7700900123",
                code.equals("0000") ? "1111" : "0000")).blockingFirst();
            fail("a wrong code was accepted");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
        // Only the code that was actually sent is accepted; an error here would fail the test.
        api.checkVerificationCode(new PhoneVerificationRequest("deviceid_1", "44", "7700900123", code)).blockingFirst();
    }

    @Test
    public void uploadedPassportIsReadOnlyWithValidCheckDigits() throws Exception {
        String names = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n";
        // From the second line the expected values are the document number L898902C3, the
        // nationality UTO and the expiry 120415, which the service returns as 2012-04-15.
        PassportDetails details = scan(names + "L898902C36UTO7408122F1204159ZE184226B<<<<<10\n");
        assertEquals("L898902C3", details.getNumber());
        assertEquals("UTO", details.getNationality());
        assertEquals("2012-04-15", details.getDateOfExpiry());
        try {
            // The only change is the expiry check digit after 120415, from 9 to 8, and the service
            // must refuse the scan with 422.
            scan(names + "L898902C36UTO7408122F1204158ZE184226B<<<<<10\n");
            fail("a wrong expiry check digit was accepted");
        } catch (HttpException e) {
            assertEquals(422, e.code());
        }
    }

    private PassportDetails scan(String content) throws Exception {
        // The MRZ is written as plain ASCII text, uploaded, and then read back by URL together
        // with the application context, as the app does after a capture.
        File file = File.createTempFile("passport", ".txt");
        Files.write(file.toPath(), content.getBytes(Charset.forName("US-ASCII")));
        StorageLinks links = DocumentUploader.uploadToPresignedUrl(new FileUpload(file.getName(), "text/plain"), file);
        return network.getMrzService()
            .getMrzPosition(new UrlDeviceInfo(RuntimeEnvironment.getApplication(), links.getDownloadUrl())).blockingFirst();
    }
}
