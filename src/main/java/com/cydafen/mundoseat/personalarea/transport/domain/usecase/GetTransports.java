/*
 * Turns the repository's transport JSON into the page text and a list of call-to-action items
 * ordered by id. buildUseCase walks each entry of the response object: the entry whose key starts
 * with "jcr:content" supplies the rich text, and each entry whose key starts with "button" becomes
 * an Html or a Url item, or is dropped. Work is subscribed on the io scheduler and observed on the
 * ui scheduler. Both come from one ScheduleProvider, which is fetched lazily and then shared by
 * the two getters.
 */
package com.cydafen.mundoseat.personalarea.transport.domain.usecase;

import android.util.Patterns;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.source.TransportsRepository;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;
import com.cydafen.mundoseat.personalarea.transport.Html;
import com.cydafen.mundoseat.personalarea.transport.TransportCta;
import com.cydafen.mundoseat.personalarea.transport.Url;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Scheduler;

@EBean
public class GetTransports extends ResponseUseCase<GetTransports.ResponseValues> {


    @Bean
    TransportsRepository repository;

    /**
     * Filled on first use by whichever scheduler getter runs first; later calls reuse it.
     */
    ScheduleProvider scheduleProvider;


    @Override
    protected Scheduler getObserveOn() {

        if(scheduleProvider == null){
            scheduleProvider = ScheduleProvider.getInstance();
        }

        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {

        if(scheduleProvider == null){
            scheduleProvider = ScheduleProvider.getInstance();
        }

        return scheduleProvider.io();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues requestValues) {

        // This runs inside map, so an exception thrown while parsing, such as a bad button id,
        // reaches the subscriber's onError instead of emitting a value.
        return repository.getMovilidad() .map(response -> {

            List<TransportCta> ctas = new ArrayList<>();
            // Stays empty when no key starts with "jcr:content"; if several keys do, the last one
            // iterated wins.
            String content = "";


            for (Map.Entry<String,JsonElement> entry : response.entrySet()) {

                final String key = entry.getKey();

                JsonElement jsonItem = response.get(key);


                // Entries that are not JSON objects are skipped.
                if(jsonItem.isJsonObject()){
                    JsonObject itemObject = (JsonObject) jsonItem;


                    if(key.startsWith("jcr:content")){

                        content = WSCallerPersonalArea.findJsonField(itemObject,"par.richtext.text");

                    }else if(key.startsWith("button")){

                        // The id is the key's digits joined together: "button12" gives 12, and
                        // "button1_2" gives 12 too; a key with no digits leaves an empty string,
                        // and parseInt then throws NumberFormatException.
                        int id = Integer.parseInt(key.replaceAll("\\D+",""));

                        String img = WSCallerPersonalArea.findJsonField(itemObject,"jcr:content.root.responsivegrid.responsivegrid_center.image.img_asset");

                        String name = WSCallerPersonalArea.findJsonField(itemObject,"jcr:content.jcr:title");

                        String infoTitle = WSCallerPersonalArea.findJsonField(itemObject,"jcr:content.par.title.title");

                        String infoIntro = WSCallerPersonalArea.findJsonField(itemObject,"jcr:content.root.responsivegrid.responsivegrid_center.text.text");

                        String url = WSCallerPersonalArea.findJsonField(itemObject,"android.jcr:content.root.responsivegrid.responsivegrid_center.button.link_button");

                        String htmlPath = WSCallerPersonalArea.findJsonField(itemObject,"jcr:content.jcr:title");


                        // Intro text with no link makes an Html item, and a link matching
                        // Patterns.WEB_URL makes a Url item whatever the intro. Any other button
                        // is left out, for example one with neither intro nor link, or one whose
                        // link fails the pattern.
                        if(!infoIntro.isEmpty() && url.isEmpty()){

                            //Es html
                            ctas.add(new Html(id,htmlPath,img,name,infoTitle,infoIntro,""));


                        }else if(!url.isEmpty() && Patterns.WEB_URL.matcher(url).matches()){


                            //Es url
                            ctas.add(new Url(id,htmlPath,url,infoIntro));

                        }


                    }
                  }

                // Orders by id ascending; because it sits inside the entry loop it reruns after
                // every entry, and the last pass leaves the whole list ordered.
                Collections.sort(ctas,(cta1, cta2) -> Integer.compare(cta1.getId(),cta2.getId()));


             }


            return new ResponseValues(content, ctas);
        });
    }

    public final static class ResponseValues implements RxUseCase.ResponseValues {

        private final String content;

        private final List<TransportCta> ctas;

        public ResponseValues(String content, List<TransportCta> ctas) {
            this.content = content;
            this.ctas = ctas;
        }


        public String getContent() {
            return content;
        }

        public List<TransportCta> getCtas() {
            return ctas;
        }
    }
}
