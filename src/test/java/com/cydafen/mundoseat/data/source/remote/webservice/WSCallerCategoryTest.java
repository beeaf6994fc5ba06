/*
 * Fetches the category list through WSCallerCategory_ from the local server started before each
 * test, and checks its size and two of its entries.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.data.model.ArtCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WSCallerCategoryTest {

    @Before
    public void startServer() {
        LocalServer.start();
    }

    @Test
    public void theTagTreeGivesTheCategoriesWithTheirNames() {
        // getCategory returns the parsed list directly on the test thread; the count of 9, the
        // first tag and the third name come from the local server's data.
        List<ArtCategory> categories = WSCallerCategory_.getInstance_(RuntimeEnvironment.getApplication()).getCategory();

        assertEquals(9, categories.size());
        assertEquals("SEAT:mundoseat_app_cathegory/gente_seat", categories.get(0).getTag());
        assertEquals("Competición", categories.get(2).getName());
    }
}
