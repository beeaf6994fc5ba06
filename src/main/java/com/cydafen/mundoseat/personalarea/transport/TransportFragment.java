/*
 * Lists transport calls to action: init hands this view to the presenter and asks for data, and
 * the presenter answers through onGetTransportString and onGetTransportCta, the latter inflating
 * one button per entry tagged with the entry's id. A tap looks the entry up by that tag and either
 * opens TransportDetailFragment_ for Html entries or launches the link of a Url entry.
 */
package com.cydafen.mundoseat.personalarea.transport;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.data.model.TransportMenu;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class TransportFragment extends Fragment implements TransportContract.View {

    private final String TAG = TransportFragment.class.getName();
    TransportMenu transport;
    /**
     * Kept in the order the presenter delivered; it is only searched by id.
     */
    private final List<TransportCta> ctas = new ArrayList<>();

    View progressBar;
    TextView transportDescription;
    LinearLayout ctaContainer;
    TransportPresenter presenter;

    void init() {
        presenter.setView(this);
        presenter.getData();

    }

    private void onClickCta(View view) {

        TransportCta cta = getCtaFor(view);
        AdobeMetrics.trackButton("Area Personal - Movilidad", cta.getCtaTitle());
        if (cta != null) {
            // Html entries replace this list in the activity's container and go on the back stack,
            // so Back returns to the list.
            if (cta instanceof Html) {
                AdobeMetrics.trackState("Area Personal", "Area Personal - Movilidad" + " - " + cta.getCtaTitle());
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragmentContainer, TransportDetailFragment_.builder().extraContent((Html) cta).build())
                        .addToBackStack(null)
                        .commit();

            } else if (cta instanceof Url) {
                Utils.launchUrl("Area Personal - Movilidad", getActivity(), ((Url) cta).getUrl());
            }
        }

    }

    private TransportCta getCtaFor(View v) {
        for (TransportCta cta : ctas) {
            // Tags hold the boxed id set in onGetTransportCta, unboxed here to compare as ints; no
            // match yields null.
            if (cta.getId() == (int) v.getTag()) {
                return cta;
            }
        }
        return null;
    }

    @Override
    public void onGetTransportCta(List<TransportCta> transportCta) {
        ctas.clear();
        ctas.addAll(transportCta);
        ctaContainer.removeAllViews();
        // Reverses the caller's list in place after the copy, so with entries A, B, C the buttons
        // are added as C, B, A while ctas keeps A, B, C.
        Collections.reverse(transportCta);

        for (TransportCta cta : transportCta) {
            // With attachToRoot true, inflate returns ctaContainer itself, so its last child is
            // the button layout just added.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.transport_button, ctaContainer, true);
            //finds out correct view
            ViewGroup vg = (ViewGroup) v;
            View sub = vg.getChildAt(vg.getChildCount() - 1);
            TextView btn = sub.findViewById(R.id.tv_transport_btn);
            btn.setTag(cta.getId());
            btn.setText(cta.getCtaTitle());
            btn.setOnClickListener(this::onClickCta);
            //help text
            String content = cta.getCtaHelpText();
            if (!TextUtils.isEmpty(content)) {
                TextView tvHelp = sub.findViewById(R.id.tv_help_text);
                tvHelp.setVisibility(View.VISIBLE);
                // Paragraph tags are stripped before parsing so the help text renders without
                // paragraph breaks.
                tvHelp.setText(android.text.Html.fromHtml(content.trim()
                        .replace("<p>", "").replace("</p>", "")));
            }

        }
    }

    @Override
    public boolean isActive() {
        // The presenter checks this before each callback, so results arriving after the view is
        // gone are ignored.
        return isAdded() && getView() != null;
    }

    @Override
    public void onGetTransportString(String transportString) {
        //assign header
        transportDescription.setText(android.text.Html.fromHtml(transportString));
    }

    @Override
    public void onDataNotAvailable() {
        Timber.d("onDataNotAvailable");
    }

    @Override
    public void showProgress(boolean progress) {
        progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
    }
}
