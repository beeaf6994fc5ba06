/*
 * Lists the library CTAs as buttons and opens the one tapped. init binds the presenter to this
 * view and asks for data. The presenter answers through onGetLibraryCta, showProgress or
 * onDataNotAvailable. Each button carries its CTA id as a tag, and a tap looks the CTA up in ctas.
 * An Html CTA opens an in-app detail and a Url CTA opens a web view of its address; both are
 * pushed onto the back stack.
 */
package com.cydafen.mundoseat.personalarea.library;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewFragment;
import com.cydafen.mundoseat.common.PersonalAreaPDFWebViewFragment_;
import com.cydafen.mundoseat.data.model.LibraryMenu;
import com.cydafen.mundoseat.extras.AdobeMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class LibraryFragment extends Fragment implements LibraryContract.View {

	 private final String TAG = "";

	/**
	 * The CTAs currently shown, replaced on each result. Click lookups search this list by id.
	 */
	private final List<LibraryCta> ctas = new ArrayList<>();

	public LibraryFragment() {
    }

	LibraryPresenter presenter;

	LibraryMenu library;

	View progressBar;

	TextView transportDescription;

	LinearLayout ctaContainer;

	private PersonalAreaPDFWebViewFragment fragment;

	void init() {
		// setView must precede getData, because getData calls methods on the view.
		presenter.setView(this);
		presenter.getData();
	}

	private void onClickCta(View v) {
		LibraryCta libraryCta = getCtaFor(v);
		// A tag that matches no CTA returns null, and the tap does nothing.
		if (libraryCta != null) {
			AdobeMetrics.trackButton("Area Personal - Libreria", libraryCta.getCtaTitle());
			// A CTA that is neither Html nor Url is only tracked, never opened.
			if (libraryCta instanceof  Html) {
				AdobeMetrics.trackState("Area Personal", "Area Personal - Libreria - " + libraryCta.getCtaTitle());
				Timber.d("Abriendo PDF EN FRAGMENT");
				// Replacing with addToBackStack lets Back return to this list. getActivity must be
				// non-null when the tap happens.
				getActivity().getSupportFragmentManager().beginTransaction()
								.replace(R.id.fragmentContainer, LibraryDetailFragment_.builder()
												.extraContent((Html)libraryCta)
												.build())
								.addToBackStack(null)
								.commit();
			} else if (libraryCta instanceof Url) {
				fragment = PersonalAreaPDFWebViewFragment_.builder().pdfUrl(((Url) libraryCta).getUrl()).build();
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack(null).commit();
				Timber.d("Abriendo PDF EN NAVEGADOR");
			}
		}
	}

	private LibraryCta getCtaFor(View v) {
		for (LibraryCta cta : ctas) {
			// Buttons are tagged with CTA ids in onGetLibraryCta. The first match in ctas wins, so
			// with duplicate ids the one earlier in the presenter's order opens.
			if (cta.getId() == (Integer) v.getTag()) {
				return cta;
			}
		}
		return null;
	}

	@Override
	public void onGetLibraryCta(List<LibraryCta> newlibraryCtas) {
		// The copy is made before the reversal below, so ctas keeps the presenter's order.
		ctas.clear();
		ctas.addAll(newlibraryCtas);

		ctaContainer.removeAllViews();

		// Reverses the caller's list in place. For example, [A, B, C] becomes [C, B, A], the
		// buttons are appended in that order, and A's button ends up last.
		Collections.reverse(newlibraryCtas);
		for (LibraryCta cta : newlibraryCtas) {
			// inflate attaches the button to the container, so the new button is its last child
			ViewGroup parent = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.library_button, ctaContainer, true);
			View v = parent.getChildAt(parent.getChildCount() - 1);
			TextView textView = v.findViewById(R.id.tv_library_btn);
			textView.setTag(cta.getId());
			textView.setText(cta.getCtaTitle());
			textView.setOnClickListener(this::onClickCta);

			String ctaHelpText = cta.getCtaHelpText();
			if (!TextUtils.isEmpty(ctaHelpText)) {
				TextView txtHelpText = v.findViewById(R.id.tv_help_text);
				txtHelpText.setVisibility(View.VISIBLE);
				// Trims the help text and strips paragraph tags before parsing, so "<p>Info</p>"
				// shows as "Info". Null or empty help text leaves the view at its layout
				// visibility.
				txtHelpText.setText(android.text.Html.fromHtml(ctaHelpText.trim().replace("<p>" , "").replace("</p>" , "")));
			}

		}
	}

	@Override
	public boolean isActive() {
		// The presenter checks this before every callback. It turns false once the view is
		// destroyed.
		return isAdded() && getView() != null;
	}

	@Override
	public void onDataNotAvailable() {
		Timber.d("onDataNotAvailable");
	}

	@Override
	public void showProgress(boolean show) {
		// progressBar is null after onDestroyView. The presenter calls this only while isActive is
		// true.
		progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
