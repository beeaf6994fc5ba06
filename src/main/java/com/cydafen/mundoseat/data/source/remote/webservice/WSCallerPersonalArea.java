/*
 * Fetches the employee-area content from a remote content service through restClient and turns its
 * JCR-style JSON, where keys with a colon such as "jcr:content" hold metadata and the other keys
 * hold child nodes, into the app's models: categories, benefit details, PDF entries, menus and
 * leisure activities. Most fetch methods first call initClient, which installs a buffering request
 * factory once, guarded by the initialized flag. Jackson trees, Gson objects and typed responses
 * are read by nested iteration or by the dot-path helpers near the end. Most methods catch every
 * exception, print it and return null, so callers must handle null as well as empty results.
 * getOcio reads a bundled asset instead of the network.
 */
package com.cydafen.mundoseat.data.source.remote.webservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.model.Fecha;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.data.model.Ocio;
import com.cydafen.mundoseat.data.model.OcioCategory;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.GetAreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection.Collection;
import com.cydafen.mundoseat.data.source.remote.webservice.model.response.collection.JcrContent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.http.client.BufferingClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;

import timber.log.Timber;

public class WSCallerPersonalArea {

    private final String TAG = WSCallerPersonalArea.class.getName();

    /**
     * A instance for the client that call the server.
     */
    RestClientPersonalArea restClient;

    /**
     * Set after the buffering factory is installed, so later calls to initClient return at once
     * and the factory is replaced only on the first call.
     */
    private boolean initialized;

    /**
     * restClient is not assigned anywhere in this class, so it must be set before any fetch method
     * runs; otherwise the NullPointerException thrown here is caught by the calling method, which
     * then returns null.
     */
    private void initClient() {
        if (initialized) {
            return;
        }
        SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
        // Wrapping the plain factory in Spring's buffering factory keeps each response body in
        // memory, so it can be read more than once.
        BufferingClientHttpRequestFactory bufferingFactory = new BufferingClientHttpRequestFactory(
                factory);
        restClient.getRestTemplate().setRequestFactory(bufferingFactory);
        initialized = true;
    }

    /**
     * Returns one category per "jcr:title" found under a top-level node's "jcr:content". For
     * example {"jcr:primaryType":"x","ofertas":{"jcr:content":{"jcr:title":"Ofertas"}}} gives one
     * category with id "ofertas" and name "Ofertas".
     */
    public List<AreaEmpleadoCategory> getBenefitCategories() {

        try {
            initClient();
            String rawAreaempleadojson = restClient.getBenefitCategories();
            JsonFactory factory = new JsonFactory();
            ObjectMapper mapper = new ObjectMapper(factory);
            JsonNode rootNode = null;
            List<AreaEmpleadoCategory> categories = new ArrayList<>();
            try {
                // A parse failure is only printed and leaves rootNode null, so malformed JSON
                // yields an empty list rather than null.
                rootNode = mapper.readTree(rawAreaempleadojson);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (rootNode != null) {

                Iterator<Map.Entry<String, JsonNode>> fieldsIterator = rootNode.fields();
                while (fieldsIterator.hasNext()) {
                    Map.Entry<String, JsonNode> field = fieldsIterator.next();

                    // Only these three metadata keys are skipped; any other top-level key,
                    // including other colon keys, is treated as a category id. A value that is not
                    // an object has no fields, so Jackson iterates over nothing and adds no
                    // category.
                    if ((!field.getKey().equals("jcr:primaryType")) && (!field.getKey().equals("jcr:createdBy")) && (!field.getKey().equals("jcr:created"))) {
                        String id = field.getKey();
                        Iterator<Map.Entry<String, JsonNode>> childFieldsIterator = field.getValue().fields();
                        while (childFieldsIterator.hasNext()) {
                            Map.Entry<String, JsonNode> childField = childFieldsIterator.next();
                            if (childField.getKey().equals("jcr:content")) {
                                Iterator<Map.Entry<String, JsonNode>> contentFieldsIterator = childField.getValue().fields();

                                while (contentFieldsIterator.hasNext()) {
                                    Map.Entry<String, JsonNode> contentField = contentFieldsIterator.next();
                                    if (contentField.getKey().equals("jcr:title")) {
                                        // textValue gives null when the title is not a JSON
                                        // string, so the category is still added with a null name.
                                        String name = contentField.getValue().textValue();
                                        categories.add(new AreaEmpleadoCategory(id, name));
                                    }
                                }
                            }
                        }
                    }
                }
            }


            return categories;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one detail per hit that has content and a center column, in hit order. A null
     * response or null hit list gives an empty list.
     */
    public List<AreaEmpleadoCommonDetail> getBenefits(String category) {
        try {
            initClient();
            List<AreaEmpleadoCommonDetail> benefits = new ArrayList<>();
            GetAreaEmpleadoCommonDetail rawresponse = restClient.getBenefits(category);
            if (rawresponse != null && rawresponse.getHits() != null) {
                for (GetAreaEmpleadoCommonDetail.Hit hit : rawresponse.getHits()) {
                    GetAreaEmpleadoCommonDetail.Hit.Content content = hit.getContent();
                    if (content != null && content.getCenterColumn() != null) {
                        // The image, title and body are dereferenced without checks, so a single
                        // hit lacking any of them throws, and the whole call returns null instead
                        // of skipping that hit.
                        benefits.add(new AreaEmpleadoCommonDetail(content.getUuid(), content.getCenterColumn().getImage().getFileReference(), content.getCenterColumn().getTitle().getTitle(), content.getCenterColumn().getBody().getText()));
                    }
                }
            }
            return benefits;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Makes one request for the category list and then one per category, pairing each category
     * name with its benefits in category order. A null or empty category list gives an empty
     * result.
     */
    public List<Pair<String, List<AreaEmpleadoCommonDetail>>> getAllCategoriesWithBenefits() {
        try {
            List<Pair<String, List<AreaEmpleadoCommonDetail>>> categoriesBenefits = new ArrayList<>();
            List<AreaEmpleadoCategory> benefitsCategories = getBenefitCategories();
            if (benefitsCategories != null && benefitsCategories.size() > 0) {
                for (AreaEmpleadoCategory category : benefitsCategories) {
                    // A failed fetch for one category yields null here, and that null is stored in
                    // the pair rather than stopping the loop.
                    List<AreaEmpleadoCommonDetail> benefits = getBenefits(category.getId());
                    Pair<String, List<AreaEmpleadoCommonDetail>> categoryRegister = new Pair<String, List<AreaEmpleadoCommonDetail>>(category.getName(), benefits);
                    categoriesBenefits.add(categoryRegister);
                }
            }
            return categoriesBenefits;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns null when the response or its "jcr:content" part is missing. A center column without
     * image, title or text throws, which is also turned into null.
     */
    public AreaEmpleadoCommonDetail getSeatCollection() {
        try {
            initClient();
            Collection rawresponse = restClient.getSeatCollection();

            if (rawresponse != null) {
                JcrContent content = rawresponse.getJcrContent();
                if (content != null) {
                    return new AreaEmpleadoCommonDetail(content.getJcrUuid(), content.getCenterColumn().getImage().getImgAsset(), content.getCenterColumn().getTitle().getJcrTitle(), content.getCenterColumn().getText().getText());
                }
            }
            return null;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Maps each hit with content to a PDFModel and leaves fields unset when their source is null.
     * Hits without content are dropped.
     */
    public List<PDFModel> getPaysheets() {
        try {
            initClient();
            List<PDFModel> nominas = new ArrayList<>();
            GetAreaEmpleadoCommonDetail rawresponse = restClient.getPaysheets();
            // A response with no hits returns null here, not an empty list, so callers cannot tell
            // "nothing published" from a failed request.
            if ((rawresponse != null) && (rawresponse.getHits() != null) && (rawresponse.getHits().size() > 0)) {
                for (GetAreaEmpleadoCommonDetail.Hit hit : rawresponse.getHits()) {
                    if (hit.getContent() != null) {

                        PDFModel pdf = new PDFModel();

                        if (hit.getContent().getUuid() != null) {
                            pdf.setUuid(hit.getContent().getUuid());
                        }

                        if (hit.getContent().getTitle() != null) {
                            pdf.setName(hit.getContent().getTitle());
                        }


                        // The PDF link is taken from the center column's title text, not from a
                        // dedicated URL field.
                        if ((hit.getContent().getCenterColumn() != null) && (hit.getContent().getCenterColumn().getTitle() != null) && (hit.getContent().getCenterColumn().getTitle().getTitle() != null)) {
                            pdf.setPdfUrl(hit.getContent().getCenterColumn().getTitle().getTitle());
                        }

                        if ((hit.getContent().getCenterColumn() != null) && (hit.getContent().getCenterColumn().getImage() != null) && (hit.getContent().getCenterColumn().getImage().getFileReference() != null)) {
                            pdf.setImageUrl(hit.getContent().getCenterColumn().getImage().getFileReference());
                        }

                        nominas.add(pdf);
                    }
                }

                return nominas;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Passes the raw JSON through unchanged. Failures are logged through Timber and give null.
     */
    public JsonObject getMovilidad() {

        try {
            initClient();
            return restClient.getMovilidad();
        } catch (Exception e) {
            Timber.e(e);

            return null;
        }


    }

    /**
     * Same pass-through and failure handling as getMovilidad, for a different endpoint.
     */
    public JsonObject getBiblioteca() {

        try {
            initClient();
            return restClient.getBiblioteca();
        } catch (Exception e) {
            Timber.e(e);

            return null;
        }


    }


    /**
     * Each path lookup returns "" when a key is missing, including when the whole response is
     * null, so a sparse page yields a detail with empty strings. A path that ends on an object
     * instead of a value throws, and the method then returns null.
     */
    public AreaEmpleadoCommonDetail getTransports() {
        try {
            initClient();
            JsonObject rawresponse = restClient.getTransports();

            String urlImage = getValuefromJsonPathString(rawresponse, "jcr:content.par.image.fileReference");
            String uuid = getValuefromJsonPathString(rawresponse, "jcr:content.jcr:uuid");
            String title = getValuefromJsonPathString(rawresponse, "jcr:content.jcr:title");
            String coverTitle = getValuefromJsonPathString(rawresponse, "jcr:content.par.title.title");
            String coverDescription = getValuefromJsonPathString(rawresponse, "jcr:content.par.richtext.text");
            return new AreaEmpleadoCommonDetail(uuid, urlImage, title, coverTitle, coverDescription);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the rich text from the same endpoint that getMovilidad uses and strips its tags. A
     * missing text gives "" because the path lookup never returns null.
     */
    public String getTransportSting() {
        try {
            initClient();
            JsonObject rawresponse = restClient.getMovilidad();
            String coverDescription = getValuefromJsonPathString(rawresponse, "jcr:content.par.richtext.text");
            return htmlTrim(coverDescription);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same mapping as getPaysheets, plus the hit path and its last segment. No hits gives null.
     */
    public List<PDFModel> getWorkCalendars() {
        try {
            initClient();
            List<PDFModel> calendarios = new ArrayList<>();
            GetAreaEmpleadoCommonDetail rawresponse = restClient.getWorkCalendars();
            if ((rawresponse != null) && (rawresponse.getHits() != null) && (rawresponse.getHits().size() > 0)) {
                for (GetAreaEmpleadoCommonDetail.Hit hit : rawresponse.getHits()) {
                    if (hit.getContent() != null) {

                        PDFModel pdf = new PDFModel();

                        if (hit.getContent().getUuid() != null) {
                            pdf.setUuid(hit.getContent().getUuid());
                        }

                        if (hit.getContent().getTitle() != null) {
                            pdf.setName(hit.getContent().getTitle());
                        }

                        if ((hit.getContent().getCenterColumn() != null) && (hit.getContent().getCenterColumn().getTitle() != null) && (hit.getContent().getCenterColumn().getTitle().getTitle() != null)) {
                            pdf.setPdfUrl(hit.getContent().getCenterColumn().getTitle().getTitle());
                        }

                        if ((hit.getContent().getCenterColumn() != null) && (hit.getContent().getCenterColumn().getImage() != null) && (hit.getContent().getCenterColumn().getImage().getFileReference() != null)) {
                            pdf.setImageUrl(hit.getContent().getCenterColumn().getImage().getFileReference());
                        }

                        pdf.setPath(hit.getPath());

                        if (!TextUtils.isEmpty(pdf.getPath())) {
                            // Only the path component of the URI is kept, and pathLast is whatever
                            // follows its final slash. For example "/a/b/calendario.pdf" gives
                            // "calendario.pdf", and a trailing slash gives "". A path that URI
                            // cannot parse throws, and the whole list is then lost as null.
                            String path = (new URI(pdf.getPath())).getPath();
                            pdf.setPathLast(path.substring(path.lastIndexOf('/') + 1));
                        }


                        calendarios.add(pdf);
                    }
                }
                return calendarios;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Maps hits like getWorkCalendars, marks each entry as a warning, copies its date, and orders
     * the list newest first when every entry has a date. No hits gives null.
     */
    public List<PDFModel> getWarnings() {
        try {
            initClient();
            List<PDFModel> avisos = new ArrayList<>();
            GetAreaEmpleadoCommonDetail rawresponse = restClient.getWarnings();
            if ((rawresponse != null) && (rawresponse.getHits() != null) && (rawresponse.getHits().size() > 0)) {

                for (GetAreaEmpleadoCommonDetail.Hit hit : rawresponse.getHits()) {
                    GetAreaEmpleadoCommonDetail.Hit.Content content = hit.getContent();
                    if (content != null) {
                        PDFModel pdf = new PDFModel();

                        pdf.setWarning(true);

                        if (content.getUuid() != null) {
                            pdf.setUuid(content.getUuid());
                        }

                        if (content.getTitle() != null) {
                            pdf.setName(content.getTitle());
                        }

                        if ((content.getCenterColumn() != null) && (content.getCenterColumn().getTitle() != null) && (content.getCenterColumn().getTitle().getTitle() != null)) {
                            pdf.setPdfUrl(content.getCenterColumn().getTitle().getTitle());
                        }


                        if ((content.getCenterColumn() != null) && (content.getCenterColumn().getImage() != null) && (content.getCenterColumn().getImage().getFileReference() != null)) {
                            pdf.setImageUrl(content.getCenterColumn().getImage().getFileReference());
                        }

                        Date date = content.getDate();
                        if (date != null) {
                            pdf.setDate(date);
                        }


                        pdf.setPath(hit.getPath());

                        if (!TextUtils.isEmpty(pdf.getPath())) {
                            String path = (new URI(pdf.getPath())).getPath();
                            pdf.setPathLast(path.substring(path.lastIndexOf('/') + 1));
                        }

                        avisos.add(pdf);
                    }

                    // The comparator treats any pair with a null date as equal, so entries without
                    // a date are not placed at a fixed position relative to dated ones.
                    Collections.sort(avisos, (o1, o2) -> {
                        if (o1.getDate() != null && o2.getDate() != null) {
                            return o1.getDate().compareTo(o2.getDate());
                        } else {
                            return 0;
                        }
                    });
                    // Sorting oldest first and then reversing gives newest first. Both run after
                    // every hit, so the order left after the last hit is what is returned, and
                    // entries that compare equal end up in reversed insertion order.
                    Collections.reverse(avisos);
                }
                return avisos;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the first hit is used, and only its uuid, name and PDF link are copied. Unlike the list
     * methods, a missing response or an empty hit list returns an empty PDFModel rather than null.
     */
    public PDFModel getPermissions() {
        try {
            initClient();
            PDFModel permisos = new PDFModel();
            GetAreaEmpleadoCommonDetail rawresponse = restClient.getPermissions();
            if ((rawresponse != null) && (rawresponse.getHits() != null) && (rawresponse.getHits().size() > 0)) {
                    GetAreaEmpleadoCommonDetail.Hit hit = rawresponse.getHits().get(0);
                    if (hit.getContent() != null) {
                        if (hit.getContent().getUuid() != null) {
                            permisos.setUuid(hit.getContent().getUuid());
                        }

                        if (hit.getContent().getTitle() != null) {
                            permisos.setName(hit.getContent().getTitle());
                        }

                        if ((hit.getContent().getCenterColumn() != null) && (hit.getContent().getCenterColumn().getTitle() != null) && (hit.getContent().getCenterColumn().getTitle().getTitle() != null)) {
                            permisos.setPdfUrl(hit.getContent().getCenterColumn().getTitle().getTitle());
                        }


                    }
                }


                // Reached with the blank model when there were no hits or the first hit had no
                // content.
                return permisos;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Same single-hit mapping and the same blank-model result as getPermissions, for the
     * collective agreement endpoint.
     */
    public PDFModel getCollectiveAgreement() {
        try {
            initClient();
            PDFModel agreement = new PDFModel();
            GetAreaEmpleadoCommonDetail rawresponse = restClient.getCollectiveAgreement();
            if ((rawresponse != null) && (rawresponse.getHits() != null) && (rawresponse.getHits().size() > 0)) {
                    GetAreaEmpleadoCommonDetail.Hit hit = rawresponse.getHits().get(0);
                    if (hit.getContent() != null) {
                        if (hit.getContent().getUuid() != null) {
                            agreement.setUuid(hit.getContent().getUuid());
                        }

                        if (hit.getContent().getTitle() != null) {
                            agreement.setName(hit.getContent().getTitle());
                        }

                        if ((hit.getContent().getCenterColumn() != null) && (hit.getContent().getCenterColumn().getTitle() != null) && (hit.getContent().getCenterColumn().getTitle().getTitle() != null)) {
                            agreement.setPdfUrl(hit.getContent().getCenterColumn().getTitle().getTitle());
                        }


                    }
                }

                return agreement;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }




    /**
     * Parses the menu category tree exactly as getBenefitCategories does, against a different
     * endpoint. Malformed JSON gives an empty list, and other failures give null.
     */
    public List<AreaEmpleadoCategory> getMenuCategories() {

        try {
            initClient();
            String rawAreaempleadojson = restClient.getMenuCategories();
            JsonFactory factory = new JsonFactory();
            ObjectMapper mapper = new ObjectMapper(factory);
            JsonNode rootNode = null;
            List<AreaEmpleadoCategory> categories = new ArrayList<>();
            try {
                rootNode = mapper.readTree(rawAreaempleadojson);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (rootNode != null) {
                Iterator<Map.Entry<String, JsonNode>> fieldsIterator = rootNode.fields();
                while (fieldsIterator.hasNext()) {
                    Map.Entry<String, JsonNode> field = fieldsIterator.next();
                    if ((!field.getKey().equals("jcr:primaryType")) && (!field.getKey().equals("jcr:createdBy")) && (!field.getKey().equals("jcr:created"))) {
                        String id = field.getKey();
                        Iterator<Map.Entry<String, JsonNode>> childFieldsIterator = field.getValue().fields();
                        while (childFieldsIterator.hasNext()) {
                            Map.Entry<String, JsonNode> childField = childFieldsIterator.next();
                            if (childField.getKey().equals("jcr:content")) {
                                Iterator<Map.Entry<String, JsonNode>> contentFieldsIterator = childField.getValue().fields();
                                while (contentFieldsIterator.hasNext()) {
                                    Map.Entry<String, JsonNode> contentField = contentFieldsIterator.next();
                                    if (contentField.getKey().equals("jcr:title")) {
                                        String name = contentField.getValue().textValue();
                                        categories.add(new AreaEmpleadoCategory(id, name));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return categories;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Builds a PDFModel for each non-metadata child of the menu categories JSON that has a button
     * link, keeping JSON order.
     */
    public List<PDFModel> getMenus() {
        try {
            initClient();
            List<MenusMenu> menus = new ArrayList<>();
            List<PDFModel> menusList = new ArrayList<>();

            JsonObject rawJson = restClient.getAllMenuCategories();
            // Throws if any non-colon child is not a JSON object, and the whole method then
            // returns null.
            List<JsonObject> jsonObjects = getObjectsFromJsonObject(rawJson);

            for (JsonObject menuFile : jsonObjects) {


                String links = getValuefromJsonPathString(menuFile, "jcr:content.root.responsivegrid.responsivegrid_center.button.link_button");

                // The lookup returns "" rather than null for a missing link, so the isEmpty test
                // is what drops children without a button.
                if ((links == null) || (links.isEmpty())) {
                    continue;
                }else {
                 // Every entry gets order 1, so the sort below is stable and leaves entries in the
                 // order they were found. The title and text are stripped of tags, while the link
                 // and image are kept raw.
                 menus.add(new MenusMenu(1, new PDFModel(getValuefromJsonPathString(menuFile, "jcr:content.jcr:uuid"),
                                                         htmlTrim(getValuefromJsonPathString(menuFile, "jcr:content.jcr:title")),
                                                         htmlTrim(getValuefromJsonPathString(menuFile, "jcr:content.root.responsivegrid.responsivegrid_center.text.text")),
                                                         getValuefromJsonPathString(menuFile, "jcr:content.root.responsivegrid.responsivegrid_center.button.link_button"),
                                                         getValuefromJsonPathString(menuFile, "jcr:content.root.responsivegrid.responsivegrid_center.image.img_asset"))));
                }

            }

            // Collections.sort is stable, so entries with equal order keep their relative order.
            Collections.sort(menus, new Comparator<MenusMenu>() {

                @Override
                public int compare(MenusMenu o1, MenusMenu o2) {
                    return Integer.compare(o1.getOrder(), o2.getOrder());
                }
            });

            for (MenusMenu menu : menus) {
                menusList.add(menu.getPdf());
            }

            return menusList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the leisure category from the bundled ocio.json asset: a cover entry from the root
     * page plus one entry per non-colon child, all sorted by order. initClient still runs, but no
     * request is made.
     */
    public OcioCategory getOcio(Context context) {
        try {
            initClient();

            // Icons are handed out by position, one per child in JSON iteration order, which Gson
            // keeps as insertion order. A ninth child runs past these eight entries, throws
            // IndexOutOfBoundsException, and makes the method return null.
            List<Integer> drawables = new ArrayList<>();
            drawables.add(R.drawable.ic_runners);
            drawables.add(R.drawable.ic_artesmarciales);
            drawables.add(R.drawable.ic_caminatassolidarias);
            drawables.add(R.drawable.ic_moteros);
            drawables.add(R.drawable.ic_runners);
            drawables.add(R.drawable.ic_bicicleta);
            drawables.add(R.drawable.ic_moteros);
            drawables.add(R.drawable.ic_navegacion);

            // A missing asset gives null here; Gson then returns null for it, and getAsJsonObject
            // throws, so the result is null.
            String ocioContent = loadOcioFromAsset(context);

            JsonElement jsonElement = new Gson().fromJson(ocioContent, JsonElement.class);
            JsonObject rawJson = jsonElement.getAsJsonObject();
            int i = 0;

            Ocio coverOcio = new Ocio(getValuefromJsonPathString(rawJson, "jcr:content.par.title.title"),
                                      getValuefromJsonPathString(rawJson, "jcr:content.par.image.fileReference"),
                                      getValuefromJsonPathString(rawJson, "jcr:content.par.richtext.text"),
                                      getValuefromJsonPathString(rawJson, "jcr:content.par.richtext_0.text"));
            // Fails here if any non-metadata child is not a JSON object
            getObjectsFromJsonObject(rawJson);
            List<Ocio> ocios = new ArrayList<>();
            ocios.add(coverOcio);

            Iterator<Map.Entry<String, JsonElement>> fieldsIterator = rawJson.entrySet().iterator();

            while (fieldsIterator.hasNext()) {
                Map.Entry<String, JsonElement> field = fieldsIterator.next();
                // Colon keys such as "jcr:content" are metadata and are skipped, so only activity
                // nodes reach the mapping.
                if (field.getKey().contains(":")) {
                    continue;
                } else {

                    JsonObject ocioObjet = field.getValue().getAsJsonObject();
                    String idJson = field.getKey();
                    Log.d("DEEPLINK_OCIO_ID_INNER", idJson);
                    // The match is by substring, so any child key containing "fecha" counts as a
                    // date node.
                    List<JsonObject> jsonDates = getObjectsFromJsonObject(ocioObjet, "fecha");
                    List<Fecha> dates = new ArrayList<>();
                    for (JsonObject jsonDate : jsonDates) {
                        // The date's order comes from its sling:alias. A missing alias defaults to
                        // 1, while a non-numeric alias throws NumberFormatException and voids the
                        // whole category.
                        Fecha date = new Fecha(htmlTrim(getValuefromJsonPathString(jsonDate, "jcr:content.par.richtext.text")),
                                               htmlTrim(getValuefromJsonPathString(jsonDate, "jcr:content.par.richtext_0.text")),
                                               Integer.parseInt(getAliasfromJsonPathString(jsonDate, "jcr:content.sling:alias")));
                        dates.add(date);
                    }

                    Collections.sort(dates, new Comparator<Fecha>() {

                        @Override
                        public int compare(Fecha o1, Fecha o2) {
                            return Integer.compare(o1.getOrder(), o2.getOrder());
                        }
                    });


                    // Returns null when any part of the gallery path is missing, in which case the
                    // activity simply has no pictures.
                    JsonObject galleryJson = getValuefromJsonPath(ocioObjet, "gallery.jcr:content.par");
                    List<String> pictures = new ArrayList<>();
                    if (galleryJson != null) {
                        for (JsonObject gallery : getObjectsFromJsonObject(galleryJson, "image")) {
                            pictures.add(getValuefromJsonPathString(gallery, "fileReference"));
                        }
                    }
                    Timber.d("OCIO LIST");
                    Timber.d(htmlTrim(getValuefromJsonPathString(ocioObjet, "jcr:content.par.richtext.text")));
                    // The second rich text keeps its anchor tags so links survive, while the other
                    // texts are fully stripped. The activity's order is its sling:alias, or 1 if
                    // that is absent.
                    ocios.add(new Ocio(idJson,
                                        htmlTrim(getValuefromJsonPathString(ocioObjet, "jcr:content.jcr:title")),
                                        drawables.get(i++),
                                        getValuefromJsonPathString(ocioObjet, "jcr:content.par.image_0.fileReference"),
                                        htmlTrim(getValuefromJsonPathString(ocioObjet, "jcr:content.par.richtext.text")),
                                        htmlTrimExceptAnchors(getValuefromJsonPathString(ocioObjet, "jcr:content.par.richtext_0.text")),
                                        dates, pictures, Integer.parseInt(getAliasfromJsonPathString(ocioObjet, "jcr:content.sling:alias"))));
                }
            }
            // The cover entry takes part in this sort too, so its place depends on the order its
            // own constructor gives it.
            Collections.sort(ocios, new Comparator<Ocio>() {

                @Override
                public int compare(Ocio o1, Ocio o2) {
                    return Integer.compare(o1.getOrder(), o2.getOrder());
                }
            });
            return new OcioCategory(ocios);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Sizes the buffer from available(), fills it with a single read call and decodes it as UTF-8.
     * An IOException is printed and gives null.
     */
    private String loadOcioFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("ocio.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Collects the values of all keys without a colon. A value that is not an object makes
     * getAsJsonObject throw IllegalStateException, which callers turn into null.
     */
    private List<JsonObject> getObjectsFromJsonObject(JsonObject baseJsonObject) {

        List<JsonObject> jsonObjects = new ArrayList<>();
        Iterator<Map.Entry<String, JsonElement>> fieldsIterator = baseJsonObject.entrySet().iterator();

        while (fieldsIterator.hasNext()) {
            Map.Entry<String, JsonElement> field = fieldsIterator.next();
            if (field.getKey().contains(":")) {
                continue;
            } else {
                JsonObject jsonObject = field.getValue().getAsJsonObject();
                jsonObjects.add(jsonObject);
            }
        }

        return jsonObjects;
    }

    /**
     * Keeps values whose key contains childName anywhere. For example, with "image" both "image"
     * and "image_0" match. Each matching value must be an object, or the call throws.
     */
    private List<JsonObject> getObjectsFromJsonObject(JsonObject baseJsonObject, String childName) {

        List<JsonObject> jsonObjects = new ArrayList<>();
        Iterator<Map.Entry<String, JsonElement>> fieldsIterator = baseJsonObject.entrySet().iterator();

        while (fieldsIterator.hasNext()) {
            Map.Entry<String, JsonElement> field = fieldsIterator.next();
            if (field.getKey().contains(childName)) {
                JsonObject jsonObject = field.getValue().getAsJsonObject();
                jsonObjects.add(jsonObject);
            }
        }

        return jsonObjects;
    }

    /**
     * Walks a dot-separated path such as "gallery.jcr:content.par" and returns the object at its
     * end, or null when a key is missing or jObj is null. Keys that contain a dot cannot be
     * addressed.
     */
    public static JsonObject getValuefromJsonPath(JsonObject jObj, String fieldString) throws JsonSyntaxException {
        JsonElement jsonElem = null;
        for (String key : fieldString.split("\\.")) {
            if (jObj == null) {
                return null;
            }
            jsonElem = jObj.get(key);
            if (jsonElem == null) {
                return null;
            }
            // A non-object step, including an explicit JSON null, makes getAsJsonObject throw
            // IllegalStateException rather than return, so this branch never yields a value.
            if (!jsonElem.isJsonObject()) {
                return jsonElem.getAsJsonObject();
            }
            jObj = jsonElem.getAsJsonObject();
        }
        return jObj;
    }

    private String getValuefromJsonPathString(JsonObject jObj, String fieldString) throws JsonSyntaxException {
       return findJsonField(jObj, fieldString);
    }

    /**
     * Walks a dot path and returns the first non-object value found as a string, or "" when jObj
     * or any key is missing. It never returns null, which is why callers can pass its result
     * straight to htmlTrim.
     */
    public static String findJsonField(JsonObject jObj, String fieldString) {
        JsonElement jsonElem = null;
        for (String key : fieldString.split("\\.")) {
            if (jObj == null) {
                return "";
            }
            jsonElem = jObj.get(key);
            if (jsonElem == null) {
                return "";
            }
            // This returns early even if keys remain in the path. For example, with
            // {"a":{"b":"x"}} the path "a.b.c" gives "x". An explicit JSON null here throws
            // UnsupportedOperationException.
            if (!jsonElem.isJsonObject()) {
                return jsonElem.getAsString();
            }
            jObj = jsonElem.getAsJsonObject();
        }
        // Reached only when the path ends on an object, and a JsonObject cannot be read as a
        // string, so this throws.
        return jObj.getAsString();
    }

    /**
     * Same walk as findJsonField, but a missing key or object gives "1", so Integer.parseInt on a
     * missing alias yields order 1 instead of failing.
     */
    private String getAliasfromJsonPathString(JsonObject jObj, String fieldString) throws JsonSyntaxException {
        JsonElement jsonElem = null;
        for (String key : fieldString.split("\\.")) {
            if (jObj == null) {
                return "1";
            }
            jsonElem = jObj.get(key);
            if (jsonElem == null) {
                return "1";
            }
            if (!jsonElem.isJsonObject()) {
                return jsonElem.getAsString();
            }
            jObj = jsonElem.getAsJsonObject();
        }
        return jObj.getAsString();
    }


    /**
     * Turns each non-colon child of the menu categories JSON into a MenusMenu sorted by
     * "order-priority". Children with a title become single-menu entries, and the others are read
     * from their "martorell-tablet" child.
     */
    public List<MenusMenu> getAllCategoriesWithMenus() {
        try {
            initClient();
            List<MenusMenu> menusList = new ArrayList<>();

            JsonObject rawJson = restClient.getAllMenuCategories();

            List<JsonObject> jsonObjects = getObjectsFromJsonObject(rawJson);


            JsonObject allMenus = null;

            for (JsonObject menuCategory : jsonObjects) {
                // Both paths below parse "order-priority" with Integer.parseInt. A missing value
                // gives "", throws NumberFormatException, and makes the whole method return null.
                String idcategory = getValuefromJsonPathString(menuCategory, "jcr:content.par.title.title");
                if ((idcategory != null) && !idcategory.isEmpty()) {

                    // The title text serves both as the test above and as the fourth PDFModel
                    // argument. The two rich texts are stripped of tags, while the title and image
                    // are kept raw.
                    MenusMenu menu = new MenusMenu(Integer.parseInt(getValuefromJsonPathString(menuCategory, "jcr:content.order-priority")), new PDFModel(getValuefromJsonPathString(menuCategory, "jcr:content.jcr:uuid"), htmlTrim(getValuefromJsonPathString(menuCategory, "jcr:content.par.richtext_0.text")),
                                                                                                                                                           htmlTrim(getValuefromJsonPathString(menuCategory, "jcr:content.par.richtext.text")),
                                                                                                                                                           getValuefromJsonPathString(menuCategory, "jcr:content.par.title.title"),
                                                                                                                                                           getValuefromJsonPathString(menuCategory, "jcr:content.par.image.fileReference")));
                    menusList.add(menu);
                } else {

                    // If the "martorell-tablet" child is missing, allMenus is null and every
                    // lookup below gives "", so the entry is still added with empty texts. The
                    // order is read from the parent node, not from this child.
                    allMenus = getValuefromJsonPath(menuCategory, "martorell-tablet");

                    MenusMenu menu = new MenusMenu(
                            htmlTrim(getValuefromJsonPathString(allMenus, "jcr:content.par.richtext.text")),
                            htmlTrim(getValuefromJsonPathString(allMenus, "jcr:content.par.richtext_0.text")),
                            getValuefromJsonPathString(allMenus, "jcr:content.par.richtext_1.text"),
                            getValuefromJsonPathString(allMenus, "jcr:content.par.image.fileReference"),
                            htmlTrim(getValuefromJsonPathString(allMenus, "jcr:content.par.richtext_2.text")),
                            Integer.parseInt(getValuefromJsonPathString(menuCategory, "jcr:content.order-priority")));
                    menusList.add(menu);

                }
            }

            // A stable sort by order, so categories with the same priority keep their JSON order.
            Collections.sort(menusList, new Comparator<MenusMenu>() {

                @Override
                public int compare(MenusMenu o1, MenusMenu o2) {
                    return Integer.compare(o1.getOrder(), o2.getOrder());
                }
            });

            return menusList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Strips every tag with a non-greedy match, then trims. For example "<p>Hola <b>mundo</b></p>
     * " gives "Hola mundo". Entities such as &amp; are left as they are. A null input throws
     * NullPointerException.
     */
    private String htmlTrim(String textToTrim) {
        return textToTrim.replaceAll("\\<.*?\\>", "").trim();
    }

    /**
     * Removes every tag except opening and closing anchor tags, then trims. For example "<p>Ver <a
     * href=\"x\">web</a></p>" gives "Ver <a href=\"x\">web</a>", and "<abbr>" is still removed
     * because "a" must be followed by ">" or whitespace. A null input throws NullPointerException.
     */
    private String htmlTrimExceptAnchors(String textToTrim) {
        return textToTrim.replaceAll("<(?!\\/?a(?=>|\\s.*>))\\/?.*?>", "").trim();
    }

}
