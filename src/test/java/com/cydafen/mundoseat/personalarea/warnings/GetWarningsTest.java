/*
 * Runs the warnings use case against the local server and reads the single result it reports. The
 * PDFs must come in a fixed order, checked through their last path segments, and the first must
 * carry the expected display name.
 */
package com.cydafen.mundoseat.personalarea.warnings;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.TestRx;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.personalarea.warnings.domain.usecase.GetWarnings;
import com.cydafen.mundoseat.personalarea.warnings.domain.usecase.GetWarnings_;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GetWarningsTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void theWarningsComeNewestFirstWithTheirSection() {
        TestRx<GetWarnings.ResponseValues> result = new TestRx<>();
        // The use case comes from its generated singleton on the test application and reports into
        // the TestRx collector, which single() then reads.
        GetWarnings_.getInstance_(RuntimeEnvironment.getApplication()).execute(result);
        List<PDFModel> pdfs = result.single().getPdfs();

        assertEquals(List.of("obras-parking", "cierre-verano", "vacunacion"),
                pdfs.stream().map(PDFModel::getPathLast).collect(Collectors.toList()));
        assertEquals("Obras en el parking", pdfs.get(0).getName());
    }
}
