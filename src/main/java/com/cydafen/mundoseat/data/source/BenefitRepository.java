/*
 * Caches benefit categories, keyed by id, and the benefits of the last requested category, keyed
 * by uuid, in insertion-ordered maps. It refetches from the remote source when a map is missing or
 * marked dirty, or, for benefits, when a different category is asked for. Each get replaces its
 * map and raises its dirty flag before fetching. The stream fills the map as items pass and clears
 * the flag on completion, so a fetch that stops partway is repeated next time instead of being
 * served half full. getBenefitById reads only the benefit map. The list of categories with their
 * benefits passes straight through from the remote without being stored.
 */
package com.cydafen.mundoseat.data.source;

import android.util.Pair;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.remote.BenefitRemoteDataSource;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class BenefitRepository implements BenefitDataSource {

    /* LOCAL */

    private Map<String, AreaEmpleadoCategory> cacheCategory;
    /**
     * Keyed by uuid and holds only the benefits of currentCategory.
     */
    private Map<String, AreaEmpleadoCommonDetail> cacheBenefit;
    /**
     * The category whose benefits cacheBenefit holds; a request for any other category triggers a
     * refetch.
     */
    private String currentCategory;

    /* FLAGS */

    private boolean isCategoryCacheDirty = false;
    private boolean isBenefitsCacheDirty = false;

    /* REMOTE */

    BenefitRemoteDataSource remote;

    /* GET CATEGORY */

    @Override
    public Observable<List<AreaEmpleadoCategory>> getBenefitCategories() {
        // Check is our data is dirty or not
        if (cacheCategory != null && !isCategoryCacheDirty) {
            // Values come out in the order they were first put, because the map is always created
            // as a LinkedHashMap.
            return Observable.from(cacheCategory.values()).toList();
        }

        // The map is replaced before fetching, so categories missing from a newer response are
        // dropped.
        this.cacheCategory = new LinkedHashMap<>();
        // Raising the flag before the fetch means that if the stream errors or is unsubscribed
        // before completing, the next call refetches instead of returning the partly filled map.
        isCategoryCacheDirty = true;

        return getRemoteCategories();
    }

    private Observable<List<AreaEmpleadoCategory>> getRemoteCategories() {
        return remote.getBenefitCategories()
                .flatMap(new Func1<List<AreaEmpleadoCategory>, Observable<List<AreaEmpleadoCategory>>>() {
                    @Override
                    public Observable<List<AreaEmpleadoCategory>> call(List<AreaEmpleadoCategory> areaEmpleadoCategories) {
                        // Each category is stored under its id as it passes, then the list is
                        // rebuilt for the subscriber. A repeated id replaces the earlier entry in
                        // the map, but both items stay in the emitted list.
                        return Observable.from(areaEmpleadoCategories)
                                .doOnNext(new Action1<AreaEmpleadoCategory>() {
                                    @Override
                                    public void call(AreaEmpleadoCategory benefitCategory) {
                                        // Save as cache data
                                        cacheCategory.put(benefitCategory.getId(), benefitCategory);
                                    }
                                })
                                .toList();
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        isCategoryCacheDirty = false;
                    }
                });
    }

    /* GET BENEFITS */

    @Override
    public Observable<List<AreaEmpleadoCommonDetail>> getBenefits(final String category) {
        // A fetch happens when no category was requested yet, the category differs, there is no
        // map, or the map is dirty. A null category never matches, so it always refetches.
        // Example: getBenefits("A") twice returns the cached list the second time, and
        // getBenefits("B") then discards A's entries.
        if (currentCategory == null || !currentCategory.equals(category) ||
                cacheBenefit == null || isBenefitsCacheDirty) {
            this.currentCategory = category;
            this.cacheBenefit = new LinkedHashMap<>();
            isBenefitsCacheDirty = true;
            return getRemoteBenefits(category);
        }

        return Observable.from(cacheBenefit.values()).toList();
    }

    private Observable<List<AreaEmpleadoCommonDetail>> getRemoteBenefits(String category) {
        // The map is captured at call time, so a slow response for an earlier category fills its
        // own, already replaced map rather than the current one.
        final Map<String, AreaEmpleadoCommonDetail> benefitsTarget = cacheBenefit;
        return remote.getBenefits(category)
                .flatMap(new Func1<List<AreaEmpleadoCommonDetail>, Observable<List<AreaEmpleadoCommonDetail>>>() {
                    @Override
                    public Observable<List<AreaEmpleadoCommonDetail>> call(List<AreaEmpleadoCommonDetail> benefits) {
                        return Observable.from(benefits)
                                .doOnNext(new Action1<AreaEmpleadoCommonDetail>() {
                                    @Override
                                    public void call(AreaEmpleadoCommonDetail benefit) {
                                        // Save as cache data
                                        benefitsTarget.put(benefit.getUuid(), benefit);
                                    }
                                })
                                .toList();
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The flag is cleared only if no newer getBenefits call has replaced the
                        // map. Example: getBenefits("A"), then getBenefits("B") before A
                        // completes; A's completion finds B's map in place and leaves the flag set
                        // until B's own stream completes.
                        if (cacheBenefit == benefitsTarget) {
                            isBenefitsCacheDirty = false;
                        }
                    }
                });
    }

    @Override
    public Observable<AreaEmpleadoCommonDetail> getBenefitById(String id) {
        // Returns null, not an Observable, when nothing is cached or the id is absent, so callers
        // must check for null before subscribing.
        if (cacheBenefit != null && cacheBenefit.size() > 0 && cacheBenefit.containsKey(id)) {
            return Observable.just(cacheBenefit.get(id));
        }
        return null;
    }

    @Override
    public Observable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>> getAllCategoriesWithBenefits() {
        // Always goes to the remote; no cache or dirty flag applies to this list.
        return getRemoteAllCategoriesWithBenefits();
    }

    private Observable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>> getRemoteAllCategoriesWithBenefits() {
        return remote.getAllCategoriesWithBenefits()
                .flatMap(new Func1<List<Pair<String, List<AreaEmpleadoCommonDetail>>>,
                        Observable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>>>() {
                    @Override
                    public Observable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>>
                    call(List<Pair<String, List<AreaEmpleadoCommonDetail>>> benefits) {
                        return Observable.from(benefits)
                                .doOnNext(new Action1<Pair<String, List<AreaEmpleadoCommonDetail>>>() {
                                    @Override
                                    public void call(Pair<String, List<AreaEmpleadoCommonDetail>> my) {

                                    }
                                })
                                .toList();
                    }
                }).doOnCompleted(new Action0() {
                    @Override
                    public void call() {

                    }
                });
    }

    /* REFRESH */

    @Override
    public void refreshCategories() {
        // Only marks the categories stale; the refetch happens on the next getBenefitCategories()
        // call.
        isCategoryCacheDirty = true;
    }

    @Override
    public void refreshBenefits() {
        // Forces a refetch on the next getBenefits() call, even for the same category.
        isBenefitsCacheDirty = true;
    }
}
