/*
 * Loads the list of PDF menus from the menus repository and wraps it as ResponseValues. The work
 * runs on the computation scheduler and results arrive on the UI scheduler, both from a lazily
 * fetched ScheduleProvider. The use case takes no request values, so the repository call has no
 * arguments.
 */
package com.cydafen.mundoseat.personalarea.menus.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.PDFModel;
import com.cydafen.mundoseat.data.source.MenusRepository;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class GetMenusByCategory extends ResponseUseCase<GetMenusByCategory.ResponseValues> {

    /**
     * Assigned by GetMenusByCategory_ in init_; buildUseCase dereferences it, so it must be set
     * before the use case runs.
     */
    MenusRepository repository;
    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // The first getter called fetches the provider, and both getters then reuse it.
        if (scheduleProvider == null)
            scheduleProvider = ScheduleProvider.getInstance();
        return scheduleProvider.ui();
    }

    @Override
    protected Scheduler getSubscribeOn() {
        if (scheduleProvider == null)
            scheduleProvider = ScheduleProvider.getInstance();
        return scheduleProvider.computation();
    }

    @Override
    protected Observable<ResponseValues> buildUseCase(RxUseCase.NoRequestValues requestValues) {
        // Produces one ResponseValues for each list the repository emits, holding that same list
        // reference.
        return repository.getMenus()
                .map(menus -> new ResponseValues(menus));
    }

    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final List<PDFModel> menus;

        public ResponseValues(List<PDFModel> menus) {
            this.menus = menus;
        }

        public List<PDFModel> getMenus() {
            return menus;
        }

    }

}
