/*
 * Runs the transport use case after LocalServer has been started, and checks its HTML intro and
 * its three calls to action in order. The first is an Html detail whose image must resolve once
 * made absolute, the second a Url link, and the third an entry with id 10.
 */
package com.cydafen.mundoseat.personalarea.transport;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.TestRx;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.personalarea.transport.domain.usecase.GetTransports;
import com.cydafen.mundoseat.personalarea.transport.domain.usecase.GetTransports_;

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
public class GetTransportsTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void theButtonsBecomeDetailsOrLinksInTheirOrder() throws Exception {
        TestRx<GetTransports.ResponseValues> result = new TestRx<>();
        GetTransports_.getInstance_(RuntimeEnvironment.getApplication()).execute(result);
        GetTransports.ResponseValues values = result.single();

        assertEquals("<p>Formas de llegar al trabajo y de moverse entre centros.</p>", values.getContent());
        List<TransportCta> ctas = values.getCtas();
        assertEquals(3, ctas.size());
        Html shuttle = (Html) ctas.get(0);
        assertEquals("Lanzaderas entre centros", shuttle.getTitle());
        // The image path is passed through Utils.appendFullUrl before the request, and the result
        // must answer 200.
        assertEquals(200, ((HttpURLConnection) new URL(Utils.appendFullUrl(shuttle.getImgPath())).openConnection()).getResponseCode());
        assertEquals("https://carsharing.example/app", ((Url) ctas.get(1)).getUrl());
        // Only the third entry's id is checked, not its type.
        assertEquals(10, ctas.get(2).getId());
    }
}
