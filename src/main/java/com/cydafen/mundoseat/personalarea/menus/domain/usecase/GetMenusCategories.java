/*
 * Loads the menu categories from the repository, sorts them alphabetically by name ignoring case,
 * and emits them as ResponseValues. Scheduling follows the other menu use cases: computation for
 * the work and UI for delivery, from a lazily fetched ScheduleProvider.
 */
package com.cydafen.mundoseat.personalarea.menus.domain.usecase;

import com.cydafen.mundoseat.common.ResponseUseCase;
import com.cydafen.mundoseat.common.RxUseCase;
import com.cydafen.mundoseat.common.ScheduleProvider;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.source.MenusRepository;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;

public class GetMenusCategories extends ResponseUseCase<GetMenusCategories.ResponseValues> {

    /**
     * Set by GetMenusCategories_; buildUseCase needs it non-null.
     */
    MenusRepository repository;
    ScheduleProvider scheduleProvider;

    @Override
    protected Scheduler getObserveOn() {
        // The provider is fetched once by whichever scheduler getter is called first.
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
        return repository.getMenusCategories()
                .map((list) -> {
                    // Collections.sort reorders the repository's own list in place, so that same
                    // List object reaches the caller sorted; for example "bebidas", "Aperitivos",
                    // "Cafés" come out as Aperitivos, bebidas, Cafés. A category with a null name
                    // makes compareToIgnoreCase throw NullPointerException, and the error goes
                    // down the stream.
                    Collections.sort(list, (category, other) -> category.getName().compareToIgnoreCase(other.getName()));
                    return new ResponseValues(list);
                });
    }

    public static final class ResponseValues implements RxUseCase.ResponseValues {

        private final List<AreaEmpleadoCategory> categories;

        public ResponseValues(List<AreaEmpleadoCategory> categories) {
            this.categories = categories;
        }

        public List<AreaEmpleadoCategory> getCategories() {
            return categories;
        }
    }

}
