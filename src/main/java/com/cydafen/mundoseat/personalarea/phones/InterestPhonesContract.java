/*
 * Pairs the phones screen's presenter with its view: the presenter builds PhoneItem lists, for one
 * group or for all of them, and hands them to the view through onGetPhones.
 */
package com.cydafen.mundoseat.personalarea.phones;

import com.cydafen.mundoseat.common.BasePresenter;
import com.cydafen.mundoseat.common.BaseView;

import java.util.List;

public interface InterestPhonesContract {

    public interface Presenter extends BasePresenter<View>{

        void getAllPhones();
        void getMartorellPhones();
        void getBarcelonaPhones();
        void getComponentsPhones();

    }

    public interface View extends BaseView{

        void onGetPhones(List<PhoneItem> items);

    }

}
