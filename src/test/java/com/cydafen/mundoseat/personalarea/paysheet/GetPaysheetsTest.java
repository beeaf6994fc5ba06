/*
 * Runs the paysheet use case after LocalServer has been started, and checks that it returns two
 * PDFs. The January entry must come second, with its name and uuid. Both its PDF address and its
 * image address must answer HTTP 200.
 */
package com.cydafen.mundoseat.personalarea.paysheet;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.TestRx;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.personalarea.paysheet.domain.usecase.GetPaysheets;
import com.cydafen.mundoseat.personalarea.paysheet.domain.usecase.GetPaysheets_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GetPaysheetsTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void thePaysheetsComeFromTheQueryBuilderWithTheirDocuments() throws Exception {
        TestRx<GetPaysheets.ResponseValues> result = new TestRx<>();
        GetPaysheets_.getInstance_(RuntimeEnvironment.getApplication()).execute(result);
        List<PDFModel> pdfs = result.single().getPdfs();

        assertEquals(2, pdfs.size());
        // Index 1 holds the January sheet, so the order of the list is part of what is checked.
        PDFModel january = pdfs.get(1);
        assertEquals("Nómina enero 2025", january.getName());
        assertEquals("nomina-2025-01", january.getUuid());
        // Each URL is requested for real, so both addresses the use case builds must be reachable
        // during the test run.
        for (String url : new String[]{january.getPdfUrl(), january.getImageUrl()}) {
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }
}
