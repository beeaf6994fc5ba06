/*
 * Wraps the personal-area web service caller's benefit requests in lazy Observables, so each
 * blocking call runs only when it is subscribed. There are three kinds of request: the category
 * list, the benefits of one category by id, and every category paired with its benefits. Errors
 * from the caller reach subscribers through onError.
 */
package com.cydafen.mundoseat.data.source.remote;

import android.util.Pair;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;
import com.cydafen.mundoseat.data.source.BenefitDataSource;
import com.cydafen.mundoseat.data.source.remote.webservice.WSCallerPersonalArea;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

@EBean
public class BenefitRemoteDataSource implements BenefitDataSource {

    /**
     * This is assigned only by init_ in BenefitRemoteDataSource_. An instance built any other way
     * keeps it null, and every subscription then fails through onError with a
     * NullPointerException.
     */
    @Bean
    WSCallerPersonalArea wsCaller;

    @Override
    public Observable<List<AreaEmpleadoCategory>> getBenefitCategories() {
        return Observable.fromCallable(new Callable<List<AreaEmpleadoCategory>>() {
            @Override
            public List<AreaEmpleadoCategory> call() throws Exception {
                return wsCaller.getBenefitCategories();
            }
        });
    }

    @Override
    public Observable<List<AreaEmpleadoCommonDetail>> getBenefits(String categoryId) {
        // The anonymous Callable captures categoryId. If the request runs long after this method
        // returns, it still uses the id passed in here.
        return Observable.fromCallable(new Callable<List<AreaEmpleadoCommonDetail>>() {
            @Override
            public List<AreaEmpleadoCommonDetail> call() throws Exception {
                return wsCaller.getBenefits(categoryId);
            }
        });
    }

    @Override
    public Observable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>> getAllCategoriesWithBenefits() {
        // Each Pair holds a String first and that entry's benefit list second. One subscription
        // delivers the whole structure, so the caller does not subscribe once per category.
        return Observable.fromCallable(new Callable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>>() {
            @Override
            public List<Pair<String, List<AreaEmpleadoCommonDetail>>> call() throws Exception {
                return wsCaller.getAllCategoriesWithBenefits();
            }
        });
    }

    @Override
    public Observable<AreaEmpleadoCommonDetail> getBenefitById(String benefitId) {
        return null;
    }

    @Override
    public void refreshBenefits() {

    }

    @Override
    public void refreshCategories() {

    }
}
