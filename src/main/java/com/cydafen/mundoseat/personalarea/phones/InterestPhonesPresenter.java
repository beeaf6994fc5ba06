/*
 * Builds a fixed phone and contact list as PhoneItem groups and pushes it to whichever view was
 * set last. Each private builder returns a one-element list holding a header item whose children
 * are the rows. Labels come from string resources through the context field. The public getters
 * combine one or more groups and call onGetPhones only when the view reports itself active.
 * setView must come before any getter, and because one instance is shared, a later setView
 * replaces the earlier view.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;

import com.cydafen.mundoseat.R;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.List;

@EBean(scope = EBean.Scope.Singleton)
public class InterestPhonesPresenter implements InterestPhonesContract.Presenter {

    private final String TAG = InterestPhonesPresenter.class.getName();
    /**
     * The only mutable state: it holds the last view passed to setView, and no method here clears
     * it.
     */
    private InterestPhonesContract.View view;

    @RootContext
    Context context;

    @Override
    public void getAllPhones() {
        // Groups appear in the call order below, with getCanalesConsulta placed before
        // getCanalesDenuncia. Each call builds new PhoneItem objects, so the adapter receives
        // fresh instances every time.
        List<PhoneItem> items = new ArrayList<>();

        items.addAll(getMartorell());
        items.addAll(getBarcelona());
        items.addAll(getComponents());
        items.addAll(getCanalesConsulta());
        items.addAll(getCanalesDenuncia());
        items.addAll(getAgenteIgualdad());

        // When no view is active, the list is built and discarded; nothing is kept for later
        // delivery.
        if (view.isActive()) {
            view.onGetPhones(items);
        }
    }

    @Override
    public void getMartorellPhones() {
        // Copies the one-element list, so the view receives a new ArrayList holding just this
        // group's header.
        ArrayList<PhoneItem> items = new ArrayList<>(getMartorell());

        if (view.isActive()) {
            view.onGetPhones(items);
        }
    }

    @Override
    public void getBarcelonaPhones() {
        ArrayList<PhoneItem> items = new ArrayList<>(getBarcelona());

        if (view.isActive()) {
            view.onGetPhones(items);
        }
    }

    @Override
    public void getComponentsPhones() {
        ArrayList<PhoneItem> items = new ArrayList<>(getComponents());

        if (view.isActive()) {
            view.onGetPhones(items);
        }
    }

    /**
     * No subscriptions are kept, so both lifecycle hooks do nothing.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
    }

    @Override
    public void setView(InterestPhonesContract.View view) {
        this.view = view;
    }

    /**
     * Builds a header with ten children. The returned list holds only that header; its children
     * are not in the top-level list, and the adapter splices them in when the header is clicked.
     */
    private List<PhoneItem> getMartorell() {
        List<PhoneItem> items = new ArrayList<>();

        List<PhoneItem> martorell = new ArrayList<>();

        PhoneItem phoneItem = new PhoneItem(
                context.getString(R.string.interest_phones_emergency),
                "555 010 001"
        );
        // In each of the six builders, the first child gets addMarginInDps(18, 2). Every other row
        // keeps whatever margins PhoneItem gives it unless it is set explicitly, as comunicacion
        // is below.
        phoneItem.addMarginInDps(18, 2);

        martorell.add(phoneItem);
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_firefigthers), "555 010 001"));
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_firefighters_query), "555 010 002"));
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_security), "555 010 003"));
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_medical), "555 010 004"));
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_medical_query), "555 010 005"));
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_prevention), "555 010 006"));
        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_issues), "555 010 007"));

        martorell.add(new PhoneItem(context.getString(R.string.interest_phones_maintenance), "1000"));

        // The three-argument constructor passes the extra value (3 here, and 4 for some rows in
        // getCanalesDenuncia) through to PhoneItem unchanged. Rows that lack it use the
        // two-argument form.
        PhoneItem comunicacion = new PhoneItem(context.getString(R.string.interest_phones_communication), "comunicacion.interna@company.example", 3);
        comunicacion.addMarginInDps(15, 18);
        martorell.add(comunicacion);

        items.add(new PhoneItem(context.getString(R.string.interest_phones_martorell), martorell));

        return items;
    }

    /**
     * Same shape as getMartorell but with eight children: it has no rows after issues, so issues
     * carries the margin with 18 as its second argument.
     */
    private List<PhoneItem> getBarcelona() {
        List<PhoneItem> items = new ArrayList<>();

        List<PhoneItem> barcelona = new ArrayList<>();

        PhoneItem phoneItem = new PhoneItem(
                context.getString(R.string.interest_phones_emergency),
                "555 020 001"
        );

        phoneItem.addMarginInDps(18, 2);

        barcelona.add(phoneItem);
        barcelona.add(new PhoneItem(context.getString(R.string.interest_phones_firefigthers), "555 020 001"));
        barcelona.add(new PhoneItem(context.getString(R.string.interest_phones_firefighters_query), "555 020 002"));
        barcelona.add(new PhoneItem(context.getString(R.string.interest_phones_security), "555 020 003"));
        barcelona.add(new PhoneItem(context.getString(R.string.interest_phones_medical), "555 020 004"));
        barcelona.add(new PhoneItem(context.getString(R.string.interest_phones_medical_query), "555 020 005"));
        barcelona.add(new PhoneItem(context.getString(R.string.interest_phones_prevention), "555 020 006"));


        PhoneItem issues = new PhoneItem(context.getString(R.string.interest_phones_issues), "555 010 007");
        issues.addMarginInDps(0, 18);

        barcelona.add(issues);

        items.add(new PhoneItem(context.getString(R.string.interest_phones_barcelona), barcelona));

        return items;
    }

    /**
     * Matches getBarcelona child for child, including the issues row and its margin. Only the
     * header label and the first seven numbers differ.
     */
    private List<PhoneItem> getComponents() {
        List<PhoneItem> items = new ArrayList<>();

        List<PhoneItem> components = new ArrayList<>();

        PhoneItem phoneItem = new PhoneItem(
                context.getString(R.string.interest_phones_emergency),
                "555 030 001"
        );
        phoneItem.addMarginInDps(18, 2);

        components.add(phoneItem);
        components.add(new PhoneItem(context.getString(R.string.interest_phones_firefigthers), "555 030 001"));
        components.add(new PhoneItem(context.getString(R.string.interest_phones_firefighters_query), "555 030 002"));
        components.add(new PhoneItem(context.getString(R.string.interest_phones_security), "555 030 003"));
        components.add(new PhoneItem(context.getString(R.string.interest_phones_medical), "555 030 004"));
        components.add(new PhoneItem(context.getString(R.string.interest_phones_medical_query), "555 030 005"));
        components.add(new PhoneItem(context.getString(R.string.interest_phones_prevention), "555 030 006"));

        PhoneItem issues = new PhoneItem(context.getString(R.string.interest_phones_issues), "555 010 007");
        issues.addMarginInDps(0, 18);

        components.add(issues);

        items.add(new PhoneItem(context.getString(R.string.interest_phones_components), components));

        return items;
    }


    /**
     * Builds the largest group, one flat child list. Rows with an empty second argument carry only
     * a label, and rows with an empty first argument carry only contact text. Sections are formed
     * purely by their order within this single list; nothing nests below the one header.
     */
    private List<PhoneItem> getCanalesDenuncia() {
        List<PhoneItem> items = new ArrayList<>();

        List<PhoneItem> canalesDenuncia = new ArrayList<>();

        PhoneItem phoneItem = new PhoneItem(
                context.getString(R.string.interest_phones_grupo_seat),
                "",
                4
        );

        phoneItem.addMarginInDps(18, 2);
        canalesDenuncia.add(phoneItem);

        canalesDenuncia.add(new PhoneItem(context.getString(R.string.interest_phones_oficina_analisis), ""));

        canalesDenuncia.add(new PhoneItem("", "SEAT : transparencia@company.example", 3));
        canalesDenuncia.add(new PhoneItem("", "CUPRA : transparencia.brand2@company.example", 3));
        canalesDenuncia.add(new PhoneItem("", "SEAT M\u00d3 : transparencia.brand3@company.example", 3));
        canalesDenuncia.add(new PhoneItem("", "SEAT CODE : transparencia@subsidiary.example", 3));

        canalesDenuncia.add(new PhoneItem(context.getString(R.string.interest_phones_canal_externo), ""));

        canalesDenuncia.add(new PhoneItem("", "ombudsman.contact@ombudsman.example", 3));
        canalesDenuncia.add(new PhoneItem("", "555 040 001"));


        PhoneItem ombudsmanVw = new PhoneItem(context.getString(R.string.interest_phones_grupo_vw), "", 4);
        // Opens a later section and uses 15 as the first margin, where the first child uses 18.
        ombudsmanVw.addMarginInDps(15, 2);

        canalesDenuncia.add(ombudsmanVw);

        canalesDenuncia.add(new PhoneItem(context.getString(R.string.interest_phones_canal_interno_generico), ""));

        canalesDenuncia.add(new PhoneItem("", "io@volkswagen.de", 3));
        canalesDenuncia.add(new PhoneItem("", "+800 444 46300 (24/7)"));
        canalesDenuncia.add(new PhoneItem("", "+49 5361 946 300"));
        canalesDenuncia.add(new PhoneItem("", "www.bkms-system.com/vw", 3));

        canalesDenuncia.add(new PhoneItem(context.getString(R.string.interest_phones_canal_externo_vw), ""));

        PhoneItem ombudsmen = new PhoneItem("", "www.ombudsmen-of-volkswagen.com", 3);
        // This row's margin ends with 18 but it is not the last child. The four rows added after
        // it keep their default margins.
        ombudsmen.addMarginInDps(0, 18);

        canalesDenuncia.add(ombudsmen);

        canalesDenuncia.add(new PhoneItem(context.getString(R.string.interest_phones_denuncia_españa), ""));
        // Here the contact text itself comes from string resources, unlike the literal rows above.
        canalesDenuncia.add(new PhoneItem("", context.getString(R.string.interest_phones_protección_informante)));
        canalesDenuncia.add(new PhoneItem("", context.getString(R.string.interest_phones_denuncia_cataluña)));
        canalesDenuncia.add(new PhoneItem("", context.getString(R.string.interest_phones_antifraude)));

        items.add(new PhoneItem(context.getString(R.string.interest_phones_canales_denuncia), canalesDenuncia));

        return items;
    }


    /**
     * Builds three children: a resource-labelled row with empty contact text, then two rows built
     * with the three-argument form. The second row's literal label keeps its leading and trailing
     * spaces as written. No row after the first gets a margin.
     */
    private List<PhoneItem> getCanalesConsulta() {
        List<PhoneItem> items = new ArrayList<>();

        List<PhoneItem> canalesConsulta = new ArrayList<>();

        PhoneItem phoneItem = new PhoneItem(
                context.getString(R.string.interest_phones_consultas_compliance),
                ""
        );
        phoneItem.addMarginInDps(18, 2);

        canalesConsulta.add(phoneItem);

        canalesConsulta.add(new PhoneItem("", "https://cms.company.example/", 3));
        canalesConsulta.add(new PhoneItem("  Buz\u00f3n de C&I ", "compliance@company.example", 3));

        items.add(new PhoneItem(context.getString(R.string.interest_phones_canales_consulta), canalesConsulta));
        return items;
    }


    /**
     * Builds a single child holding both a resource label and contact text. It uses the
     * two-argument constructor and the usual first-child margin.
     */
    private List<PhoneItem> getAgenteIgualdad() {
        List<PhoneItem> items = new ArrayList<>();

        List<PhoneItem> agenteIgualdad = new ArrayList<>();

        PhoneItem phoneItem = new PhoneItem(
                context.getString(R.string.interest_phones_agente_igualdad_seat),
                "cooltura@company.example"
        );
        phoneItem.addMarginInDps(18, 2);

        agenteIgualdad.add(phoneItem);

        items.add(new PhoneItem(context.getString(R.string.interest_phones_agente_igualdad), agenteIgualdad));
        return items;
    }
}
