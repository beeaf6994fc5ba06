/*
 * Fetches every category together with its menus from the menus repository and wraps the emitted
 * list in a ResponseValues. The two scheduler getters give the base use case a computation
 * scheduler and a UI scheduler from one lazily fetched ScheduleProvider. buildUseCase maps the
 * repository stream. The repository field has to be assigned first, as GetAllCategoriesWithMenus_
 * does.
 */
package com.cydafen.mundoseat.personalarea.menus.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.MenusMenu;
import com.cydafen.mundoseat.data.source.MenusRepository;

import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class GetAllCategoriesWithMenus   extends ResponseUseCase<GetAllCategoriesWithMenus.ResponseValues> {

    /**
     * Package-private so the subclass in the same package can assign it; it stays null until then.
     */
    MenusRepository repository;
    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // Whichever scheduler getter runs first fetches the provider, and both getters then share
        // it.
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
        // Each list the repository emits becomes one ResponseValues holding that same list; the
        // request values are not read.
        return repository.getAllCategoriesWithMenus()
                .map(GetAllCategoriesWithMenus.ResponseValues::new);
    }

    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final List<MenusMenu> all;

        public ResponseValues(List<MenusMenu> all) {
            this.all = all;
        }

        public List<MenusMenu> getAllCategoriesAndMenus() {
            return all;
        }
    }
}
