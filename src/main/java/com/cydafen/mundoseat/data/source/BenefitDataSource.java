/*
 * Contract for benefit categories, the benefits of one category, a single benefit found by id, and
 * every category paired with its benefits. It also has separate refresh calls for the category
 * list and the benefit list.
 */
package com.cydafen.mundoseat.data.source;

import android.util.Pair;

import com.cydafen.mundoseat.data.model.AreaEmpleadoCategory;
import com.cydafen.mundoseat.data.model.AreaEmpleadoCommonDetail;

import java.util.List;

import rx.Observable;

public interface BenefitDataSource {

    Observable<List<AreaEmpleadoCategory>> getBenefitCategories();

    Observable<List<AreaEmpleadoCommonDetail>> getBenefits(final String category);

    Observable<AreaEmpleadoCommonDetail> getBenefitById(final String id);

    Observable<List<Pair<String, List<AreaEmpleadoCommonDetail>>>> getAllCategoriesWithBenefits();

    void refreshCategories();

    void refreshBenefits();
}
