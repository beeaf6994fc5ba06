/*
 * The test class itself serves as the presenter's view. names() creates a presenter, attaches this
 * class as its view, and asks for a semicolon-separated filter. It waits until
 * onGetMenusCategories has stored a list, then returns the set of menu names. Sets are compared,
 * so order within a filter's result is not checked.
 */
package com.cydafen.mundoseat.personalarea.menus.categorylist;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.data.model.PDFModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenusCategoryPresenterTest implements MenusCategoryContract.View {

    private List<PDFModel> menus;

    @Before
    public void startServer() {
        LocalServer.start();
    }

    private Set<String> names(String filter) {
        // Resetting to null makes the wait below end only on this call's answer, not on a list
        // left by an earlier call.
        menus = null;
        MenusCategoryPresenter presenter = MenusCategoryPresenter_.getInstance_(RuntimeEnvironment.getApplication());
        presenter.setView(this);
        presenter.getMenusCategories(filter);
        TestViews.until(() -> menus != null);
        return menus.stream().map(PDFModel::getName).collect(Collectors.toSet());
    }

    @Test
    public void eachButtonShowsTheMenusOfItsCanteens() {
        assertEquals(Set.of("Comedor Martorell", "Comedor CTS"), names("cts cros;martorell"));
        assertEquals(Set.of("Comedor Zona Franca", "Comedor Componentes"), names("barcelona;componentes"));
        // menus still holds the list from the last names call, so only the second filter's entries
        // are checked for a .pdf ending.
        assertTrue(menus.stream().allMatch(menu -> menu.getPdfUrl().endsWith(".pdf")));
    }

    @Override
    public void onGetMenusCategories(List<PDFModel> list) {
        menus = list;
    }

    @Override
    public void showProgress(boolean show) {
    }

    /**
     * Always true, so the view reports itself active throughout.
     */
    @Override
    public boolean isActive() {
        return true;
    }
}
