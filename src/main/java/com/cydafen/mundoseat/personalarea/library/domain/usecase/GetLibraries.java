/*
 * Turns the library JSON from LibrariesRepository into an intro text plus a list of call-to-action
 * entries, run as an Rx use case. buildUseCase maps the repository observable. A child object
 * whose key starts with "jcr:content" supplies the intro text, and each child whose key starts
 * with "button" becomes an Html or Url entry keyed by the digits in its key. The scheduler getters
 * fetch the shared ScheduleProvider lazily, so a subclass only has to set the repository.
 */
package com.cydafen.mundoseat.personalarea.library.domain.usecase;

import android.util.Patterns;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.source.LibrariesRepository;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;
import com.cydafen.mundoseat.personalarea.library.Html;
import com.cydafen.mundoseat.personalarea.library.LibraryCta;
import com.cydafen.mundoseat.personalarea.library.Url;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;

public class GetLibraries extends ResponseUseCase<GetLibraries.ResponseValues> {

    /**
     * Not set in this class; GetLibraries_ fills it from its context, and buildUseCase needs it
     * before it can run.
     */
    LibrariesRepository repository;

    ScheduleProvider scheduleProvider;

    /**
     * The provider is fetched lazily because nothing assigns it at construction; both scheduler
     * getters share the cached instance.
     */
    @Override
    protected Scheduler getObserveOn() {
        if (scheduleProvider == null) {
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null) {
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.io();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues values) {
        // Children that are not JSON objects are skipped, and if several keys start with
        // "jcr:content", the last one iterated sets the content.
        return repository.getBiblioteca().map(jsonObject -> {
            List<LibraryCta> ctas = new ArrayList<>();
            String content = "";

            for (Map.Entry<String, JsonElement> element : jsonObject.entrySet()) {
                String elementKey = element.getKey();
                JsonElement jsonElement = jsonObject.get(elementKey);
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObj = (JsonObject) jsonElement;
                    if (elementKey.startsWith("jcr:content")) {
                        content = WSCallerPersonalArea.findJsonField(jsonObj, "par.richtext.text");
                    } else if (elementKey.startsWith("button")) {
                        // Every non-digit is stripped, so "button12" gives id 12 and "button-1a2"
                        // also gives 12. A key with no digits leaves "", so parseInt throws
                        // NumberFormatException, which surfaces as an error on the observable.
                        int id = Integer.parseInt(elementKey.replaceAll("\\D+", ""));
                        String image = WSCallerPersonalArea.findJsonField(jsonObj, "jcr:content.par.image.fileReference");
                        String name = WSCallerPersonalArea.findJsonField(jsonObj, "jcr:content.jcr:title");
                        String title = WSCallerPersonalArea.findJsonField(jsonObj, "jcr:content.par.title.title");
                        String description = WSCallerPersonalArea.findJsonField(jsonObj, "jcr:content.par.richtext.text");
                        // The link is read from an "android."-prefixed path unlike the other
                        // fields, while name and button label both come from the same title field.
                        String link = WSCallerPersonalArea.findJsonField(jsonObj, "android.jcr:content.root.responsivegrid.responsivegrid_center.button.link_button");
                        String button = WSCallerPersonalArea.findJsonField(jsonObj, "jcr:content.jcr:title");
                        // Rich text with no link becomes an Html entry, and a link matching
                        // Patterns.WEB_URL becomes a Url entry whatever the description. A link
                        // that fails the pattern, or an entry with neither text nor link, adds
                        // nothing.
                        if (!description.isEmpty() && link.isEmpty()) {
                            ctas.add(new Html(id, button, image, name, title, description, ""));
                        } else if (!link.isEmpty() && Patterns.WEB_URL.matcher(link).matches()) {
                            ctas.add(new Url(id, button, link, description));
                        }
                    }
                }
                // Runs after each child, so the list ends in ascending id order whatever the JSON
                // key order; for example, button3 then button1 gives ids 1, 3.
                Collections.sort(ctas, ((cta, cta1) -> Integer.compare(cta.getId(), cta1.getId())));
            }
            return new ResponseValues(content, ctas);
        });
    }


    /**
     * Holder handed to subscribers; its list is the same instance built inside the map step.
     */
    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final String content;
        private final List<LibraryCta> ctas;

        public ResponseValues(String content, List<LibraryCta> ctas) {
            this.content = content;
            this.ctas = ctas;
        }

        public String getContent() {
            return content;
        }

        public List<LibraryCta> getCtas() {
            return ctas;
        }
    }
}
