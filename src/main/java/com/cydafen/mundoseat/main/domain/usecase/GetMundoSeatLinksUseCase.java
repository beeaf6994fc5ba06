/*
 * Combines three link streams from the repository into one list in a fixed order: magazine, today,
 * then calendar. Work subscribes on the computation scheduler and results are observed on the UI
 * scheduler. repository must be set, as GetMundoSeatLinksUseCase_ does, before buildUseCase runs.
 */
package com.cydafen.mundoseat.main.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.source.MainMenuRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import rx.Observable;
import rx.Scheduler;

/**
 * Use case for getting all the URLs where we can find the articles
 */
@EBean
public class GetMundoSeatLinksUseCase extends ResponseUseCase<GetMundoSeatLinksUseCase.ResponseValues> {

    @Bean
    MainMenuRepository repository;

    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // Filled lazily and shared with getSubscribeOn, so whichever getter runs first sets it.
        if (scheduleProvider == null){
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null){
            scheduleProvider = ScheduleProvider.getInstance();
        }
        return scheduleProvider.computation();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues requestValues) {
        // zipWith pairs items by position. The first zip waits for both the magazine and today
        // links; the second appends the calendar link. For example, "a", "b" and "c" give
        // ["a","b","c"]. The output stops at the shortest source, so an empty source means nothing
        // is emitted, and an error in any source ends the stream.
        return repository.getMundoSeatMagazineLink()
                .zipWith(repository.getSeatTodayLink(), (mundoSeatMagazineLink, seatTodayMagazineLink) ->
                        Arrays.asList(mundoSeatMagazineLink, seatTodayMagazineLink))
                .zipWith(repository.getCalendarLink(), (links, calendarLink) -> {
                    List<String> response = concatenate(links, Arrays.asList(calendarLink));
                    return new ResponseValues(response);
                });
    }

    /**
     * Copies each list's items, in argument order, into a new ArrayList. No arguments give an
     * empty list, and a null list throws NullPointerException at addAll.
     */
    public static <T> List<T> concatenate(List<T>... lists) {
        List<T> result = new ArrayList<>();
        for(List<T> list : lists) {
            result.addAll(list);
        }
        return result;
    }

    public static final class ResponseValues implements RxUseCase.ResponseValues {

        /**
         * Stored as given and returned without a copy, so changes made through getLinks reach this
         * object.
         */
        private final List<String> links;

        public ResponseValues(List<String> links) {
            this.links = links;
        }

        public List<String> getLinks() {
            return links;
        }
    }
}
