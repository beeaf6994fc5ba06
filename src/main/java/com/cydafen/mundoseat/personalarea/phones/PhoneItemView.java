/*
 * Renders one contact row from a PhoneItem, with tvName and tvPhone found by the PhoneItemView_
 * subclass before bind is called. bind sets both views' layout params from which of name and phone
 * is empty, resets and then sets padding, fonts and sizes, and attaches a click handler that turns
 * the phone text into a mail, web or dial action. The model's OffsetDp is kept and handed back
 * through getOffsetRect, so the row's spacing follows the item last bound.
 */
package com.cydafen.mundoseat.personalarea.phones;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.Utils;
import com.cydafen.mundoseat.recyclerview.offsets.OffsetDp;
import com.cydafen.mundoseat.recyclerview.offsets.OffsetItemDecoration;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * The type Phone item view.
 */
public class PhoneItemView extends LinearLayout implements OffsetItemDecoration.OffsetProvider {

    /**
     * The Tv name.
     */
    TextView tvName;
    /**
     * The Tv phone.
     */
    TextView tvPhone;

    /**
     * The same OffsetDp object the bound PhoneItem holds, so later addMarginInDps calls on that
     * item show up here; it is null until the first bind.
     */
    private OffsetDp offset;

    /**
     * Padding of tvPhone as first seen, before any bind changed it.
     */
    private int[] defaultPhonePadding;

    /**
     * Instantiates a new Phone item view.
     *
     * @param context the context
     */
    public PhoneItemView(Context context) {
        super(context);
    }

    public void afterViews() {
        // Makes the row fill the parent's width and take the height its content needs.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Bind.
     *
     * @param model the model
     */
    public void bind(final PhoneItem model) {
        // The offset is swapped on every bind, so getOffsetRect always answers for the item
        // currently shown.
        offset = model.getOffset();

        LayoutParams temp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // A width of 0 with weight 1 lets the LinearLayout size this view from its weight rather
        // than from its content.
        LayoutParams tempWeight = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // The padding is captured only once, on the first bind, because the name-less branch below
        // enlarges it and a reused view must start each bind from the layout's own values.
        if (defaultPhonePadding == null) {
            defaultPhonePadding = new int[]{tvPhone.getPaddingLeft(), tvPhone.getPaddingTop(), tvPhone.getPaddingRight(), tvPhone.getPaddingBottom()};
        }
        tvPhone.setPadding(defaultPhonePadding[0], defaultPhonePadding[1], defaultPhonePadding[2], defaultPhonePadding[3]);
        // Name empty and phone set, for example name "" and phone "900123456": the phone gets the
        // full-size params and a default_margin left padding in place of the label.
        if (TextUtils.isEmpty(model.getName()) && !TextUtils.isEmpty(model.getPhone())) {
            tvName.setLayoutParams(tempWeight);
            tvPhone.setLayoutParams(temp);
            tvPhone.setPadding((int) getResources().getDimension(R.dimen.default_margin), (int) getResources().getDimension(R.dimen.default_margin_small), (int) getResources().getDimension(R.dimen.default_margin_small), (int) getResources().getDimension(R.dimen.default_margin_small));
        } else if (!TextUtils.isEmpty(model.getName()) && TextUtils.isEmpty(model.getPhone())) {
            tvName.setLayoutParams(temp);
            tvPhone.setLayoutParams(tempWeight);
        } else {
            // Covers both filled and both empty: the name takes the weighted space and the phone
            // wraps its text.
            LayoutParams tempWrap = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tvName.setLayoutParams(tempWeight);
            tvPhone.setLayoutParams(tempWrap);
        }
        if (model.getViewType() == PhoneItem.HEADER_INTERIOR_VIEW_TYPE) {

            tvName.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ebb_gray));
            CalligraphyUtils.applyFontToTextView(tvName, TypefaceUtils.load(tvName.getContext().getAssets(), "fonts/seatbcn_bold.ttf"));

            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        }


        tvPhone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tvName.setText(model.getName());
        tvPhone.setText(model.getPhone());

        tvPhone.setOnClickListener(view -> {
            if (model.getPhone().contains("@") && model.getPhone().contains(":")) {
                String phone = model.getPhone();
                String[] phoneSplit = phone.split(":");
                openMail(phoneSplit[1]);
            } else if (model.getPhone().contains("@")){
                openMail(model.getPhone());
            } else if (model.getPhone().contains("www") || model.getPhone().contains(".")) {
                openWeb(model.getPhone());
            } else if (model.getPhone().matches(".*\\d.*")) {
                openDialer(model.getPhone());
            }
        });

        // Email rows get the regular font on the phone text.
        if (model.getViewType() == PhoneItem.EMAIL_VIEW_TYPE) {
            CalligraphyUtils.applyFontToTextView(tvPhone, TypefaceUtils.load(tvPhone.getContext().getAssets(), "fonts/seatbcn_regular.ttf"));
        }
    }

    /**
     * Open mail.
     *
     * @param email the email
     */
    private void openMail(String email) {
        AdobeMetrics.trackToEmail(email);
        // Passes the address with a fixed string and null to Utils.openEmail, after the tap is
        // tracked.
        Utils.openEmail(getContext(), email, "App ONETRIBE", null);
    }

    /**
     * Open web.
     *
     * @param url the url
     */
    private void openWeb(String url) {
        // Web taps are tracked under a fixed section label before the page opens.
        AdobeMetrics.trackExternalLink("Area Personal - Teléfonos de interés", url);
        Utils.openWeb(getContext(), url);
    }

    /**
     * Open dialer.
     *
     * @param phoneNumber the phone number
     */
    private void openDialer(String phoneNumber) {
        AdobeMetrics.trackToPhone(phoneNumber);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed from
        // here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        getContext().startActivity(intent);
    }

    @Override
    public OffsetDp getOffsetRect() {
        // Returns null before the first bind.
        return offset;
    }
}
