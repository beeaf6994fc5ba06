/*
 * Runs the library use case after LocalServer has been started, and checks the two calls to action
 * it returns. The first must be an Html entry with a fixed title. The second must be a Url entry
 * whose address is fetched and must answer 200 with a PDF content type.
 */
package com.cydafen.mundoseat.personalarea.library;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.TestRx;
import com.cydafen.mundoseat.personalarea.library.domain.usecase.GetLibraries;
import com.cydafen.mundoseat.personalarea.library.domain.usecase.GetLibraries_;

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
public class GetLibrariesTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void aDescriptionIsADetailAndALinkOpensTheAgreement() throws Exception {
        TestRx<GetLibraries.ResponseValues> result = new TestRx<>();
        GetLibraries_.getInstance_(RuntimeEnvironment.getApplication()).execute(result);
        // The TestRx receives the use case's output, and single() reads the response from it.
        List<LibraryCta> ctas = result.single().getCtas();

        assertEquals(2, ctas.size());
        assertEquals("Préstamo de libros", ((Html) ctas.get(0)).getTitle());
        String agreement = ((Url) ctas.get(1)).getUrl();
        // A real HTTP request is made here, so the URL the use case builds must be reachable
        // during the test run.
        HttpURLConnection connection = (HttpURLConnection) new URL(agreement).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/pdf", connection.getContentType());
    }
}
