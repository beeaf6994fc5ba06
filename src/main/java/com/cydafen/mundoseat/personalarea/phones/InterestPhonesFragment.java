/*
 * Shows the phone list. After its views are bound, it sets up a vertical RecyclerView, attaches
 * itself to the presenter and asks for every group. The presenter calls back onGetPhones, which
 * fills the adapter.
 */
package com.cydafen.mundoseat.personalarea.phones;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EFragment(R.layout.fragment_personalarea_phones)
public class InterestPhonesFragment extends Fragment implements InterestPhonesContract.View {

    @Bean
    InterestPhonesAdapter adapter;

    @Bean
    InterestPhonesPresenter presenter;

    @ViewById
    RecyclerView recyclerView;


    @AfterViews
    void init() {
        initRecyclerView();

        presenter.setView(this);
        presenter.getAllPhones();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new OffsetItemDecoration());
    }


    @Override
    public boolean isActive() {
        // Returns false once the fragment is detached or its view is destroyed, so the presenter
        // skips delivering into a dead view.
        return isAdded() && getView() != null;
    }

    @Override
    public void onGetPhones(List<PhoneItem> items) {
        adapter.setItems(items);
        // The adapter is attached only after its items are set, so the list first appears already
        // filled.
        recyclerView.setAdapter(adapter);
    }

}
